/*
 * Wraps the inflated login-user screen so callers reach its two text fields, their labels and
 * input layouts, the buttons, the switch, the containers and the nested toolbar through typed
 * final fields instead of repeated lookups. A caller either calls inflate, which builds the tree
 * from activity_login_user and passes it to bind, or calls bind directly on a tree it already
 * holds. bind resolves every required child by id once, in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find. getRoot hands back
 * the root ConstraintLayout for placing on screen.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

/**
 * Holds one reference per required child of the layout; instances come only from bind, so no field
 * is null once an instance exists.
 */
public final class ActivityLoginUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btForgotPassword;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextInputEditText etPass;

  @NonNull
  public final TextInputEditText etUser;

  /**
   * A nested binding for the included toolbar layout rather than a view; bind builds it from the
   * view found under R.id.include.
   */
  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final AppCompatTextView loginLabelPass;

  @NonNull
  public final AppCompatTextView loginLabelUser;

  @NonNull
  public final SwitchCompat remember;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUser;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  @NonNull
  public final ConstraintLayout viewToggle;

  /**
   * Private so that only bind can create instances, after it has checked every child argument for
   * null; it only stores the references.
   */
  private ActivityLoginUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
      @NonNull Button btForgotPassword, @NonNull ConstraintLayout clContainer,
      @NonNull TextInputEditText etPass, @NonNull TextInputEditText etUser,
      @NonNull ToolbarBinding include, @NonNull AppCompatTextView loginLabelPass,
      @NonNull AppCompatTextView loginLabelUser, @NonNull SwitchCompat remember,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUser,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields,
      @NonNull ConstraintLayout viewToggle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btForgotPassword = btForgotPassword;
    this.clContainer = clContainer;
    this.etPass = etPass;
    this.etUser = etUser;
    this.include = include;
    this.loginLabelPass = loginLabelPass;
    this.loginLabelUser = loginLabelUser;
    this.remember = remember;
    this.tlPassword = tlPassword;
    this.tlUser = tlUser;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
    this.viewToggle = viewToggle;
  }

  /**
   * Returns the same root that bind received, already cast to ConstraintLayout when the instance
   * was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so bind receives this
   * layout's own root rather than the parent. A parent passed with attachToParent false still lets
   * the inflater build layout params from it. With attachToParent true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fourteen children among rootView's descendants, then casts rootView to
   * ConstraintLayout, so a root of another type fails with ClassCastException only after all
   * lookups succeed.
   */
  @NonNull
  public static ActivityLoginUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code while id still
    // holds the failing id; the only normal exit is the return at the end.
    missingId: {
      // id is reassigned before each lookup, which is what lets the error name the right view; if
      // btContinue and etPass were both missing, only btContinue would be reported because it is
      // checked first.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btForgotPassword;
      Button btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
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

      id = R.id.include;
      // Looked up as a plain View because only its id is needed here; its contents are bound
      // separately below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so this method never passes null to ToolbarBinding.bind.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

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

      id = R.id.remember;
      SwitchCompat remember = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTopDisclaimer;
      AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDisclaimer == null) {
        break missingId;
      }

      // The layout ids use underscores (view_fields, view_toggle) while the fields are camel case,
      // so a search by field name will not find the id.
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

      return new ActivityLoginUserBinding((ConstraintLayout) rootView, btContinue, btForgotPassword,
          clContainer, etPass, etUser, binding_include, loginLabelPass, loginLabelUser, remember,
          tlPassword, tlUser, tvTopDisclaimer, viewFields, viewToggle);
    }
    // getResourceName turns the int id into its full resource name so the message is readable;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
