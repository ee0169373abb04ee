/*
 * Holds typed references to the views of the fragment_login_cpf_v2 layout, so callers can reach
 * them without their own lookups. Either inflate method inflates that layout and hands its root to
 * bind. bind finds nineteen child views by ID in a fixed order and passes them, with the root cast
 * to SafeAreaLayout, to the private constructor. A binding is built only after every lookup has
 * succeeded, so each public field is non-null and final. If any view is absent, bind throws
 * instead of returning a partial binding.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Meets the ViewBinding contract with a covariant getRoot that returns the SafeAreaLayout root
 * rather than a plain View.
 */
public final class FragmentLoginCpfV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is whatever view bind received, cast to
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
  public final Button btLoginUser;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final AppCompatTextView loginLabelBirthdate;

  @NonNull
  public final AppCompatTextView loginLabelCpf;

  @NonNull
  public final TextInputLayout tlBirthdate;

  @NonNull
  public final TextInputLayout tlCpf;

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

  /**
   * Private, so bind is the only way to create an instance, and that is what guarantees none of
   * these arguments is null; it stores each reference with no further checks.
   */
  private FragmentLoginCpfV2Binding(@NonNull SafeAreaLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btEnter, @NonNull Button btFirstAccess, @NonNull Button btLoginUser,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull LinearLayout divider, @NonNull TextInputEditText etBirthdate,
      @NonNull TextInputEditText etCpf, @NonNull LinearLayout imageProfile,
      @NonNull AppCompatTextView loginLabelBirthdate, @NonNull AppCompatTextView loginLabelCpf,
      @NonNull TextInputLayout tlBirthdate, @NonNull TextInputLayout tlCpf,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarTitle,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvTopDisclaimer,
      @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btEnter = btEnter;
    this.btFirstAccess = btFirstAccess;
    this.btLoginUser = btLoginUser;
    this.clContainer = clContainer;
    this.constraintLayout2 = constraintLayout2;
    this.divider = divider;
    this.etBirthdate = etBirthdate;
    this.etCpf = etCpf;
    this.imageProfile = imageProfile;
    this.loginLabelBirthdate = loginLabelBirthdate;
    this.loginLabelCpf = loginLabelCpf;
    this.tlBirthdate = tlBirthdate;
    this.tlCpf = tlCpf;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEnter = tvEnter;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  /**
   * Returns the same root object on every call, already typed, so callers need no cast.
   */
  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to build LayoutParams from
   * and the root's layout_ attributes in XML are not applied.
   */
  @NonNull
  public static FragmentLoginCpfV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, because an attaching
   * inflate returns the parent rather than the layout root that bind needs. The parent still
   * supplies LayoutParams, and addView attaches afterwards, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentLoginCpfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_cpf_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy, not only one from inflate. The root must be a SafeAreaLayout,
   * or the cast throws ClassCastException, and that check happens only after all lookups succeed.
   */
  @NonNull
  public static FragmentLoginCpfV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view, which is then reported.
    int id;
    // The block ends in a return, so the code after it runs only when a break has left id set to
    // the view that was not found.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null when no view below rootView has the ID. A view that is
      // found but has the wrong type fails with ClassCastException at this assignment, not as a
      // missing ID.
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

      id = R.id.btLoginUser;
      Button btLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (btLoginUser == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The R.id constant follows the layout's ID spelling, toolbar_title, while the field is
      // toolbarTitle; the same holds for view_fields and viewFields below.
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

      // Reached only when all nineteen lookups returned non-null; argument order must match the
      // constructor's parameter order exactly.
      return new FragmentLoginCpfV2Binding((SafeAreaLayout) rootView, appBar, btEnter, btFirstAccess,
          btLoginUser, clContainer, constraintLayout2, divider, etBirthdate, etCpf, imageProfile,
          loginLabelBirthdate, loginLabelCpf, tlBirthdate, tlCpf, toolbar, toolbarTitle, tvEnter,
          tvTopDisclaimer, viewFields);
    }
    // For example, if appBar and btEnter are found but btFirstAccess is not, id still holds
    // R.id.btFirstAccess here. getResourceName turns it into the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so a caller that wants to handle a layout lacking a
    // required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
