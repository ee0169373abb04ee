/*
 * Plain view binding for the fragment_success_feedback layout, whose root is a SafeAreaLayout.
 * bind looks up nine child views by id in a fixed order, stops at the first one missing, and
 * throws a NullPointerException naming that id's resource; only when all are found does it build
 * the binding. The inflate overloads inflate the layout detached and then call bind.
 */
package br.com.norleno.comunicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.comunicacao.R;

@SuppressWarnings("unused")
public final class FragmentSuccessFeedbackBinding implements ViewBinding {
  @NonNull
  private final br.com.norleno.core.ui.SafeAreaLayout rootView;

  @NonNull
  public final Button btBack;

  @NonNull
  public final ConstraintLayout clProtocolButton;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView titleSuccess;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSuccessFeedbackProtocol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentSuccessFeedbackBinding(@NonNull br.com.norleno.core.ui.SafeAreaLayout rootView,
      @NonNull Button btBack, @NonNull ConstraintLayout clProtocolButton, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFeedback, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView titleSuccess, @NonNull TextView tvMessage,
      @NonNull TextView tvSuccessFeedbackProtocol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.clProtocolButton = clProtocolButton;
    this.ivCopy = ivCopy;
    this.ivFeedback = ivFeedback;
    this.nestedScroll = nestedScroll;
    this.titleSuccess = titleSuccess;
    this.tvMessage = tvMessage;
    this.tvSuccessFeedbackProtocol = tvSuccessFeedbackProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public br.com.norleno.core.ui.SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind receives the layout root rather than the parent;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies exactly which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the return
    // inside it is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.btBack;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent.
      Button btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.cl_protocol_button;
      ConstraintLayout clProtocolButton = ViewBindings.findChildViewById(rootView, id);
      if (clProtocolButton == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.titleSuccess;
      TextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccess == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_success_feedback_protocol;
      TextView tvSuccessFeedbackProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessFeedbackProtocol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a SafeAreaLayout; any other view type
      // throws ClassCastException.
      return new FragmentSuccessFeedbackBinding((br.com.norleno.core.ui.SafeAreaLayout) rootView,
          btBack, clProtocolButton, ivCopy, ivFeedback, nestedScroll, titleSuccess, tvMessage,
          tvSuccessFeedbackProtocol, tvTitle);
    }
    // Example: if ivCopy is absent, id still equals R.id.ivCopy, and getResourceName turns it into
    // the full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
