/*
 * Holds typed references to the views of the fragment_login_user_v2 layout, including the user and
 * password inputs, the remember CheckBox and the viewForgotPassword and viewToggle containers.
 * Both inflate methods inflate that layout and pass its root to bind. bind finds twenty-two child
 * views by ID in a fixed order, then hands them and the root, cast to SafeAreaLayout, to the
 * private constructor. Since construction happens only after every lookup succeeds, each public
 * field is non-null and final for the life of the binding. A missing view makes bind throw rather
 * than return.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * Implements ViewBinding, narrowing getRoot's return type to SafeAreaLayout.
 */
public final class FragmentLoginUserV2Binding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view that bind was given, after the cast to
   * SafeAreaLayout.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btEnter;

  @NonNull
  public final Button btFirstAccess;

  @NonNull
  public final Button btLoginCpf;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final TextInputEditText etUser;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final AppCompatTextView loginLabelPass;

  @NonNull
  public final AppCompatTextView loginLabelUser;

  /**
   * The only CheckBox in this binding; like every other field it is looked up, not created, so its
   * state is whatever the inflated layout and later callers set.
   */
  @NonNull
  public final CheckBox remember;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUser;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  @NonNull
  public final ConstraintLayout viewForgotPassword;

  @NonNull
  public final ConstraintLayout viewToggle;

  /**
   * Private so that bind alone builds instances, which is how the non-null guarantee on all
   * twenty-two views and the root holds; no checks are repeated here.
   */
  private FragmentLoginUserV2Binding(@NonNull SafeAreaLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btEnter, @NonNull Button btFirstAccess, @NonNull Button btLoginCpf,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout11,
      @NonNull LinearLayout divider, @NonNull TextInputEditText etPass,
      @NonNull TextInputEditText etUser, @NonNull LinearLayout imageProfile,
      @NonNull AppCompatTextView loginLabelPass, @NonNull AppCompatTextView loginLabelUser,
      @NonNull CheckBox remember, @NonNull TextInputLayout tlPassword,
      @NonNull TextInputLayout tlUser, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView toolbarTitle, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields,
      @NonNull ConstraintLayout viewForgotPassword, @NonNull ConstraintLayout viewToggle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btEnter = btEnter;
    this.btFirstAccess = btFirstAccess;
    this.btLoginCpf = btLoginCpf;
    this.clContainer = clContainer;
    this.constraintLayout11 = constraintLayout11;
    this.divider = divider;
    this.etPass = etPass;
    this.etUser = etUser;
    this.imageProfile = imageProfile;
    this.loginLabelPass = loginLabelPass;
    this.loginLabelUser = loginLabelUser;
    this.remember = remember;
    this.tlPassword = tlPassword;
    this.tlUser = tlUser;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEnter = tvEnter;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
    this.viewForgotPassword = viewForgotPassword;
    this.viewToggle = viewToggle;
  }

  /**
   * Returns the stored root on every call without re-inflating or re-finding anything.
   */
  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from XML are not applied, since the inflater
   * has no parent to generate LayoutParams from; the root stays detached.
   */
  @NonNull
  public static FragmentLoginUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching even when attachToParent is true, because an attaching inflate
   * would return the parent instead of the layout root. The parent is still used for the root's
   * LayoutParams, and addView does the attach. A true attachToParent therefore needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentLoginUserV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_user_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a required view is missing the exception comes with the root
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts any inflated hierarchy; lookups happen first, and only then is the root cast to
   * SafeAreaLayout, which throws ClassCastException for another root type.
   */
  @NonNull
  public static FragmentLoginUserV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view, which is then reported.
    int id;
    // Because the block's last statement returns, control passes beyond it only through a break,
    // with id holding the ID that was not found.
    missingId: {
      id = R.id.appBar;
      // A null result means no view below rootView has this ID. A view found with the wrong class
      // instead throws ClassCastException when assigned here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btEnter;
      Button btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.btFirstAccess;
      Button btFirstAccess = ViewBindings.findChildViewById(rootView, id);
      if (btFirstAccess == null) {
        break missingId;
      }

      id = R.id.btLoginCpf;
      Button btLoginCpf = ViewBindings.findChildViewById(rootView, id);
      if (btLoginCpf == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPass;
      TextInputEditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etUser;
      TextInputEditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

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

      // Lookups go in a fixed order, so with two views missing, for example remember and
      // viewToggle, only remember's ID is reported, since the first break ends the search.
      id = R.id.remember;
      CheckBox remember = ViewBindings.findChildViewById(rootView, id);
      if (remember == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      id = R.id.viewForgotPassword;
      ConstraintLayout viewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewForgotPassword == null) {
        break missingId;
      }

      // The constant uses the layout's spelling view_toggle while the field is viewToggle, as with
      // toolbar_title and view_fields above; renaming an ID in the layout changes these constants.
      id = R.id.view_toggle;
      ConstraintLayout viewToggle = ViewBindings.findChildViewById(rootView, id);
      if (viewToggle == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeeded; the arguments must stay in the
      // constructor's parameter order.
      return new FragmentLoginUserV2Binding((SafeAreaLayout) rootView, appBar, btEnter,
          btFirstAccess, btLoginCpf, clContainer, constraintLayout11, divider, etPass, etUser,
          imageProfile, loginLabelPass, loginLabelUser, remember, tlPassword, tlUser, toolbar,
          toolbarTitle, tvEnter, tvTopDisclaimer, viewFields, viewForgotPassword, viewToggle);
    }
    // getResourceName yields the full package:type/entry form of the failing ID, for example the
    // name behind R.id.etPass if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
