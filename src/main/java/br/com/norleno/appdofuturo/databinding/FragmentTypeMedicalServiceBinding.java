/*
 * Wraps the fragment_type_medical_service layout, whose root is a SafeAreaLayout, as typed
 * references to its eleven children. They are two TelvetraButtons, a RadioGroup, two RadioButtons,
 * three TextViews, a linear progress indicator, a content ConstraintLayout, and the included
 * progress view wrapped as a ProgressLoadingBinding. inflate creates the tree and passes its root
 * to bind. bind resolves every id in a fixed order and either returns a complete instance with
 * final fields or throws a NullPointerException naming the first missing id.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

@SuppressWarnings("unchecked")
public final class FragmentTypeMedicalServiceBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TelvetraButton primaryButton;

  /**
   * Binding of the included progress layout rather than the bare included view, so callers reach
   * its children through it.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  /**
   * rbAgreement and rbPrivate are looked up from the root independently of rbTypeMedicalService,
   * so each is a separate reference.
   */
  @NonNull
  public final RadioButton rbAgreement;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioGroup rbTypeMedicalService;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totemAgreementOrPrivate;

  @NonNull
  public final LinearProgressIndicator unityProgressIndicator;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentTypeMedicalServiceBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull ConstraintLayout contentView,
      @NonNull TelvetraButton primaryButton, @NonNull ProgressLoadingBinding progressView,
      @NonNull RadioButton rbAgreement, @NonNull RadioButton rbPrivate,
      @NonNull RadioGroup rbTypeMedicalService, @NonNull TextView textStep, @NonNull TextView title,
      @NonNull TextView totemAgreementOrPrivate,
      @NonNull LinearProgressIndicator unityProgressIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.primaryButton = primaryButton;
    this.progressView = progressView;
    this.rbAgreement = rbAgreement;
    this.rbPrivate = rbPrivate;
    this.rbTypeMedicalService = rbTypeMedicalService;
    this.textStep = textStep;
    this.title = title;
    this.totemAgreementOrPrivate = totemAgreementOrPrivate;
    this.unityProgressIndicator = unityProgressIndicator;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeMedicalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeMedicalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind needs, while
    // parent can still provide layout parameters.
    View root = inflater.inflate(R.layout.fragment_type_medical_service, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeMedicalServiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies the view that was not found.
    int id;
    // Any missing view breaks out of this labelled block; the return inside runs only when all
    // eleven lookups succeed.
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
      // The included view is wrapped as soon as it is found, ahead of the radio and text lookups;
      // a later failure discards it.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.rb_agreement;
      RadioButton rbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rbAgreement == null) {
        break missingId;
      }

      id = R.id.rb_private;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rb_type_medical_service;
      // The group is resolved after both radio buttons, so a missing group is reported only when
      // both buttons exist.
      RadioGroup rbTypeMedicalService = ViewBindings.findChildViewById(rootView, id);
      if (rbTypeMedicalService == null) {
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

      id = R.id.totem_agreement_or_private;
      TextView totemAgreementOrPrivate = ViewBindings.findChildViewById(rootView, id);
      if (totemAgreementOrPrivate == null) {
        break missingId;
      }

      id = R.id.unity_progress_indicator;
      LinearProgressIndicator unityProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unityProgressIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView really is a SafeAreaLayout.
      return new FragmentTypeMedicalServiceBinding((SafeAreaLayout) rootView, backButton,
          contentView, primaryButton, binding_progressView, rbAgreement, rbPrivate,
          rbTypeMedicalService, textStep, title, totemAgreementOrPrivate, unityProgressIndicator);
    }
    // For example, if only unity_progress_indicator is missing, the ten earlier lookups pass and
    // the message names unity_progress_indicator's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
