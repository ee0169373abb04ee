/*
 * Inflates the layout fragment_forgot_password_v2 and holds typed references to its SafeAreaLayout
 * root and to 21 views found in it by id, so callers reach each widget through a public final
 * field instead of repeated lookups. Both inflate overloads end in bind, which is also the entry
 * point when the view already exists. bind is the only place an instance is built, through the
 * private constructor. Either every listed view is found and a fully populated binding is
 * returned, or bind throws a NullPointerException naming the first missing id, so no field is ever
 * left null.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.login.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its declared type fixes what bind casts the given
   * view to.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btContactUs;

  @NonNull
  public final Button btSend;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView loginLabelBirthdate;

  @NonNull
  public final AppCompatTextView loginLabelCpf;

  @NonNull
  public final TextInputLayout tlBirthdate;

  @NonNull
  public final TextInputLayout tlCpf;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewConfirmData;

  @NonNull
  public final ConstraintLayout viewEmail;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null; it
   * stores each argument in the field of the same name.
   */
  private FragmentForgotPasswordV2Binding(@NonNull SafeAreaLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView btContactUs, @NonNull Button btSend,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout10,
      @NonNull TextInputEditText etBirthdate, @NonNull TextInputEditText etCpf,
      @NonNull TextInputEditText etEmail, @NonNull LinearLayout imageProfile,
      @NonNull AppCompatTextView labelEmail, @NonNull AppCompatTextView loginLabelBirthdate,
      @NonNull AppCompatTextView loginLabelCpf, @NonNull TextInputLayout tlBirthdate,
      @NonNull TextInputLayout tlCpf, @NonNull TextInputLayout tlEmail,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarTitle,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvTopDisclaimer,
      @NonNull ConstraintLayout viewConfirmData, @NonNull ConstraintLayout viewEmail) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btContactUs = btContactUs;
    this.btSend = btSend;
    this.clContainer = clContainer;
    this.constraintLayout10 = constraintLayout10;
    this.etBirthdate = etBirthdate;
    this.etCpf = etCpf;
    this.etEmail = etEmail;
    this.imageProfile = imageProfile;
    this.labelEmail = labelEmail;
    this.loginLabelBirthdate = loginLabelBirthdate;
    this.loginLabelCpf = loginLabelCpf;
    this.tlBirthdate = tlBirthdate;
    this.tlCpf = tlCpf;
    this.tlEmail = tlEmail;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEnter = tvEnter;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewConfirmData = viewConfirmData;
    this.viewEmail = viewEmail;
  }

  /**
   * Returns the SafeAreaLayout itself rather than the plain View that ViewBinding declares, so
   * callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must place it in a hierarchy.
   */
  @NonNull
  public static FragmentForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attachment is always false here, so inflate
    // returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_forgot_password_v2, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordV2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search and later ids are not looked up, so with several views
      // absent only the earliest in this order is reported.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btContactUs;
      TextView btContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btContactUs == null) {
        break missingId;
      }

      id = R.id.btSend;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      TextInputEditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etCpf;
      TextInputEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      AppCompatTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.loginLabelBirthdate;
      AppCompatTextView loginLabelBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelBirthdate == null) {
        break missingId;
      }

      id = R.id.loginLabelCpf;
      AppCompatTextView loginLabelCpf = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelCpf == null) {
        break missingId;
      }

      id = R.id.tlBirthdate;
      TextInputLayout tlBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthdate == null) {
        break missingId;
      }

      id = R.id.tlCpf;
      TextInputLayout tlCpf = ViewBindings.findChildViewById(rootView, id);
      if (tlCpf == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // R.id.toolbar_title is stored in toolbarTitle, so an error for this view shows the layout's
      // underscore name, not the field name.
      id = R.id.toolbar_title;
      ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvTopDisclaimer;
      AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDisclaimer == null) {
        break missingId;
      }

      id = R.id.viewConfirmData;
      ConstraintLayout viewConfirmData = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmData == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      ConstraintLayout viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast throws ClassCastException
      // unless rootView is a SafeAreaLayout, the root type this layout is expected to have.
      return new FragmentForgotPasswordV2Binding((SafeAreaLayout) rootView, appBar, btContactUs,
          btSend, clContainer, constraintLayout10, etBirthdate, etCpf, etEmail, imageProfile,
          labelEmail, loginLabelBirthdate, loginLabelCpf, tlBirthdate, tlCpf, tlEmail, toolbar,
          toolbarTitle, tvEnter, tvTopDisclaimer, viewConfirmData, viewEmail);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if
    // btContactUs is the first view absent, the message ends in id/btContactUs.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, it needs no throws clause and reaches the caller of inflate or bind at
    // binding time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
