/*
 * Collects typed references to the views of the employee login screen, such as its text inputs
 * with their layouts and labels, a checkbox, a switch and the continue button. bind resolves
 * fifteen children by ID in a fixed order and takes layout_2 straight from the root instead of
 * from a lookup. It then passes those sixteen views plus the root to the private constructor.
 * inflate only builds the tree and defers to bind, so an instance exists only when every looked-up
 * view was found.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView emailDomain;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final TextInputEditText etUser;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same object as rootView, because bind assigns it from the root cast rather than from a child
   * lookup. It therefore has no missing-ID check, and getRoot() returns this same view.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final AppCompatTextView loginLabelPass;

  @NonNull
  public final AppCompatTextView loginLabelUser;

  @NonNull
  public final CheckBox privacy;

  @NonNull
  public final SwitchCompat remember;

  @NonNull
  public final TextView termsAndPrivacy;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUser;

  @NonNull
  public final ConstraintLayout viewFields;

  @NonNull
  public final ConstraintLayout viewToggle;

  /**
   * Private, so every instance comes from bind with each looked-up view already checked non-null.
   * The arguments are stored as given.
   */
  private ActivityLoginEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull TextView call, @NonNull TextView emailDomain,
      @NonNull TextInputEditText etPass, @NonNull TextInputEditText etUser,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout layout_2,
      @NonNull AppCompatTextView loginLabelPass, @NonNull AppCompatTextView loginLabelUser,
      @NonNull CheckBox privacy, @NonNull SwitchCompat remember, @NonNull TextView termsAndPrivacy,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUser,
      @NonNull ConstraintLayout viewFields, @NonNull ConstraintLayout viewToggle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.call = call;
    this.emailDomain = emailDomain;
    this.etPass = etPass;
    this.etUser = etUser;
    this.imageView2 = imageView2;
    this.layout_2 = layout_2;
    this.loginLabelPass = loginLabelPass;
    this.loginLabelUser = loginLabelUser;
    this.privacy = privacy;
    this.remember = remember;
    this.termsAndPrivacy = termsAndPrivacy;
    this.tlPassword = tlPassword;
    this.tlUser = tlUser;
    this.viewFields = viewFields;
    this.viewToggle = viewToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating attached would return the parent instead of the new root, so attaching is deferred
    // to addView. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for, so after a break it names the view that
    // was not found. For example, if privacy is absent, the message names it even though the eight
    // lookups before it succeeded.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.emailDomain;
      TextView emailDomain = ViewBindings.findChildViewById(rootView, id);
      if (emailDomain == null) {
        break missingId;
      }

      id = R.id.etPass;
      // Both text inputs must be TextInputEditText. A view with this ID but another type throws
      // ClassCastException instead of taking the missing-ID path.
      TextInputEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etUser;
      TextInputEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here once the first six views are found, before any later view is
      // checked for absence.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.loginLabelPass;
      AppCompatTextView loginLabelPass = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelPass == null) {
        break missingId;
      }

      id = R.id.loginLabelUser;
      AppCompatTextView loginLabelUser = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelUser == null) {
        break missingId;
      }

      id = R.id.privacy;
      CheckBox privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.remember;
      SwitchCompat remember = ViewBindings.findChildViewById(rootView, id);
      if (remember == null) {
        break missingId;
      }

      id = R.id.termsAndPrivacy;
      TextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUser;
      TextInputLayout tlUser = ViewBindings.findChildViewById(rootView, id);
      if (tlUser == null) {
        break missingId;
      }

      // The resource IDs are view_fields and view_toggle while the fields are viewFields and
      // viewToggle. Use the underscore names when matching these views in the layout.
      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      id = R.id.view_toggle;
      ConstraintLayout viewToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewToggle == null) {
        break missingId;
      }

      return new ActivityLoginEmployeeBinding((ConstraintLayout) rootView, btContinue, call,
          emailDomain, etPass, etUser, imageView2, layout_2, loginLabelPass, loginLabelUser, privacy,
          remember, termsAndPrivacy, tlPassword, tlUser, viewFields, viewToggle);
    }
    // getResourceName resolves the stored ID to its full package:id/entry name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
