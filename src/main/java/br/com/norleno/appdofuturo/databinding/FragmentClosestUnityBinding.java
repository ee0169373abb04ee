/*
 * Holds typed references to the views of the fragment_closest_unity layout through AndroidX
 * ViewBinding, with no observable state or rebind step. inflate inflates without attaching, adds
 * the root to the parent itself when asked, then passes the root to bind. bind looks up each
 * required child by id in a fixed order and wraps the progress_view child in its own
 * ProgressLoadingBinding. It then builds the binding from the found views, or throws with the name
 * of the first id it could not find. The root must be a SafeAreaLayout, because bind casts it.
 */
package br.com.norleno.appdofuturo.databinding;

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

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Final and immutable: every field is assigned once in the private constructor, and only bind
 * calls that constructor.
 */
public final class FragmentClosestUnityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, unlike the child views.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imageReference;

  @NonNull
  public final TelvetraButton primaryButton;

  /**
   * Stored as a nested binding rather than a View, so callers reach the progress layout's own
   * views through it.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final TelvetraButton secondaryButton;

  @NonNull
  public final TextView textPointOfCareLocale;

  @NonNull
  public final TextView textUnity;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleHelperText;

  @NonNull
  public final LinearProgressIndicator unityProgressIndicator;

  private FragmentClosestUnityBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull ConstraintLayout contentView,
      @NonNull ImageView imageReference, @NonNull TelvetraButton primaryButton,
      @NonNull ProgressLoadingBinding progressView, @NonNull TelvetraButton secondaryButton,
      @NonNull TextView textPointOfCareLocale, @NonNull TextView textUnity, @NonNull TextView title,
      @NonNull TextView titleHelperText, @NonNull LinearProgressIndicator unityProgressIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.imageReference = imageReference;
    this.primaryButton = primaryButton;
    this.progressView = progressView;
    this.secondaryButton = secondaryButton;
    this.textPointOfCareLocale = textPointOfCareLocale;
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
  public static FragmentClosestUnityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosestUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_closest_unity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosestUnityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup assigns id before searching, so after a break id names exactly the view that
    // failed. For example, a missing primary_button exits with id equal to R.id.primary_button,
    // and the later ids are never checked.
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

      id = R.id.image_reference;
      ImageView imageReference = ViewBindings.findChildViewById(rootView, id);
      if (imageReference == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TelvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Found as a plain View because only the binding wrapped around it is stored.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wrapped right away, but the wrapper is used only if all later lookups succeed.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.secondary_button;
      TelvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.text_point_of_care_locale;
      TextView textPointOfCareLocale = ViewBindings.findChildViewById(rootView, id);
      if (textPointOfCareLocale == null) {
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

      // The cast throws ClassCastException if the root is not a SafeAreaLayout.
      return new FragmentClosestUnityBinding((SafeAreaLayout) rootView, backButton, contentView,
          imageReference, primaryButton, binding_progressView, secondaryButton,
          textPointOfCareLocale, textUnity, title, titleHelperText, unityProgressIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a view fails at bind time rather than
    // later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
