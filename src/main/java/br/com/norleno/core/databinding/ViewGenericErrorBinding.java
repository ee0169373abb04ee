/*
 * Binds the view_generic_error layout to eight typed fields under a ConstraintLayout root: an
 * action text, two nested ConstraintLayouts, three image views, and message and title texts. Both
 * inflate overloads inflate without attaching, add the root to the parent when asked, and hand it
 * to bind. bind resolves the ids in declaration order and either builds the binding with all eight
 * views or throws a NullPointerException naming the first id that was not found.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

@SuppressWarnings("all")
public final class ViewGenericErrorBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot(), while each child view is a
   * public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAction;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerAnimation;

  @NonNull
  public final ImageView ivConnectionError;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final ImageView ivServerError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ViewGenericErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btAction,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerAnimation,
      @NonNull ImageView ivConnectionError, @NonNull ImageView ivNoContent,
      @NonNull ImageView ivServerError, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.container = container;
    this.containerAnimation = containerAnimation;
    this.ivConnectionError = ivConnectionError;
    this.ivNoContent = ivNoContent;
    this.ivServerError = ivServerError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; with a null parent, the inflater applies no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_generic_error, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGenericErrorBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    // Eight lookups share one failure path, and id tracks the current lookup; a layout missing
    // both ivNoContent and tvTitle reports only ivNoContent, the earlier of the two.
    missingId: {
      id = R.id.btAction;
      // The result is assigned to TextView, so a view of an incompatible class under btAction
      // fails here with ClassCastException instead of returning null.
      TextView btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerAnimation;
      ConstraintLayout containerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (containerAnimation == null) {
        break missingId;
      }

      id = R.id.ivConnectionError;
      ImageView ivConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectionError == null) {
        break missingId;
      }

      id = R.id.ivNoContent;
      ImageView ivNoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoContent == null) {
        break missingId;
      }

      id = R.id.ivServerError;
      ImageView ivServerError = ViewBindings.findChildViewById(rootView, id);
      if (ivServerError == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child was found, so a wrong root
      // type shows up as ClassCastException, not as a missing-view error.
      return new ViewGenericErrorBinding((ConstraintLayout) rootView, btAction, container,
          containerAnimation, ivConnectionError, ivNoContent, ivServerError, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
