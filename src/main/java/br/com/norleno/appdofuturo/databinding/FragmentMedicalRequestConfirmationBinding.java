/*
 * Ties the confirmation screen's layout to typed view references. inflate builds the view tree,
 * bind finds each required child by id, and the private constructor stores them. Lookups run in a
 * fixed order and stop at the first id that is absent, after which bind throws a
 * NullPointerException naming that id's resource. The progress_view child is not kept as a plain
 * view but wrapped in a ProgressLoadingBinding, so callers reach its inner views through that
 * nested binding.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMedicalRequestConfirmationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to this type, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TelvetraButton primaryButton;

  /**
   * Nested binding built over the included progress layout rather than the raw view.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final TelvetraButton secondaryButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearProgressIndicator unityProgressIndicator;

  private FragmentMedicalRequestConfirmationBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull ConstraintLayout contentView,
      @NonNull TelvetraButton primaryButton, @NonNull ProgressLoadingBinding progressView,
      @NonNull TelvetraButton secondaryButton, @NonNull TextView subtitle, @NonNull TextView textOk,
      @NonNull TextView textStep, @NonNull TextView title,
      @NonNull LinearProgressIndicator unityProgressIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.primaryButton = primaryButton;
    this.progressView = progressView;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.textOk = textOk;
    this.textStep = textStep;
    this.title = title;
    this.unityProgressIndicator = unityProgressIndicator;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRequestConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching is
    // always done by hand below.
    View root = inflater.inflate(R.layout.fragment_medical_request_confirmation, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRequestConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out, and code after the block runs only on failure,
    // because a full match returns from inside.
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that was not found.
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
      // The nested bind runs as soon as its root is found, before the later lookups, so it is
      // built even when a later id turns out to be missing.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.secondary_button;
      TelvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unity_progress_indicator;
      LinearProgressIndicator unityProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unityProgressIndicator == null) {
        break missingId;
      }

      return new FragmentMedicalRequestConfirmationBinding((SafeAreaLayout) rootView, backButton,
          contentView, primaryButton, binding_progressView, secondaryButton, subtitle, textOk,
          textStep, title, unityProgressIndicator);
    }
    // Example: if back_button is found but content_view is not, id still holds R.id.content_view,
    // and getResourceName turns it into the package:id/content_view form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
