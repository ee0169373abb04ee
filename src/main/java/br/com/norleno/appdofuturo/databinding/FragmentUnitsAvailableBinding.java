/*
 * Wraps the fragment_units_available layout, whose root is a SafeAreaLayout, as typed references
 * to nine children. They are back and primary TelvetraButtons, a content ConstraintLayout, a
 * RecyclerView, three TextViews, a linear progress indicator, and the included progress view
 * wrapped as a ProgressLoadingBinding. inflate builds the tree and hands its root to bind. bind
 * resolves the ids in a fixed order and returns an instance whose fields are final, or throws a
 * NullPointerException naming the first id that could not be found.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings("unchecked")
public final class FragmentUnitsAvailableBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TelvetraButton primaryButton;

  /**
   * Held as the included layout's own binding, giving typed access to its children.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textUnity;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHelperText;

  @NonNull
  public final LinearProgressIndicator unityProgressIndicator;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every view.
   */
  private FragmentUnitsAvailableBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull ConstraintLayout contentView,
      @NonNull TelvetraButton primaryButton, @NonNull ProgressLoadingBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textUnity, @NonNull TextView title,
      @NonNull TextView titleHelperText,
      @NonNull LinearProgressIndicator unityProgressIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.primaryButton = primaryButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.textUnity = textUnity;
    this.title = title;
    this.titleHelperText = titleHelperText;
    this.unityProgressIndicator = unityProgressIndicator;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is the layout root rather than parent; parent is
    // still passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_units_available, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitsAvailableBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error path can name the failing view.
    int id;
    // A missing view breaks out of this block; falling through to the return requires all nine
    // lookups to succeed.
    missingId: {
      id = R.id.back_button;
      TelvetraButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TelvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wrapped immediately after its lookup; if a later view is missing, the wrapper is thrown
      // away along with the other references.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_unity;
      TextView textUnity = ViewBindings.findChildViewById(rootView, id);
      if (textUnity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_helper_text;
      TextView titleHelperText = ViewBindings.findChildViewById(rootView, id);
      if (titleHelperText == null) {
        break missingId;
      }

      id = R.id.unity_progress_indicator;
      LinearProgressIndicator unityProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unityProgressIndicator == null) {
        break missingId;
      }

      // rootView must be a SafeAreaLayout, otherwise this cast throws ClassCastException.
      return new FragmentUnitsAvailableBinding((SafeAreaLayout) rootView, backButton, contentView,
          primaryButton, binding_progressView, recyclerView, textUnity, title, titleHelperText,
          unityProgressIndicator);
    }
    // For example, if recycler_view is absent, the first four lookups succeed, id holds
    // R.id.recycler_view, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
