/*
 * Holds typed references to the views of the fraud consent layout: a close button, a confirmation
 * checkbox, an alert image, and the warning title and description. inflate creates the layout and
 * hands it to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find. The root itself doubles as fraudConsentContainer.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentFraudConsentBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CheckBox checkboxConfirm;

  /**
   * The same object as rootView, exposed publicly under its layout name.
   */
  @NonNull
  public final SafeAreaLayout fraudConsentContainer;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final TextView textWarningDescription;

  @NonNull
  public final TextView textWarningTitle;

  private FragmentFraudConsentBinding(@NonNull SafeAreaLayout rootView, @NonNull Button btnClose,
      @NonNull CheckBox checkboxConfirm, @NonNull SafeAreaLayout fraudConsentContainer,
      @NonNull ImageView imageAlert, @NonNull TextView textWarningDescription,
      @NonNull TextView textWarningTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkboxConfirm = checkboxConfirm;
    this.fraudConsentContainer = fraudConsentContainer;
    this.imageAlert = imageAlert;
    this.textWarningDescription = textWarningDescription;
    this.textWarningTitle = textWarningTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFraudConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFraudConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so root is always the layout's own top view, which
    // is what bind expects. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fraud_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFraudConsentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the missing
    // view. If checkbox_confirm is absent, the image and text lookups never run.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkbox_confirm;
      CheckBox checkboxConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConfirm == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup is needed and it cannot be missing. The
      // cast throws ClassCastException if the top view is not a SafeAreaLayout.
      SafeAreaLayout fraudConsentContainer = (SafeAreaLayout) rootView;

      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.text_warning_description;
      TextView textWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (textWarningDescription == null) {
        break missingId;
      }

      id = R.id.text_warning_title;
      TextView textWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWarningTitle == null) {
        break missingId;
      }

      return new FragmentFraudConsentBinding((SafeAreaLayout) rootView, btnClose, checkboxConfirm,
          fraudConsentContainer, imageAlert, textWarningDescription, textWarningTitle);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
