/*
 * Wraps the forgot-password layout: birthdate, etCpf and email inputs, each with a label and a
 * TextInputLayout, plus title and description texts, two field containers and two buttons, all
 * under a ConstraintLayout root. Both inflate overloads build the tree and hand it to bind. bind
 * looks up all fifteen child views in a fixed order and constructs the binding only when none is
 * missing. A missing view makes bind throw with that view's resource name, so callers never
 * receive a partly filled binding.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Root view, the same object given to bind after a cast, returned by getRoot without change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btForgotPassword;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatTextView labelBirthdate;

  @NonNull
  public final AppCompatTextView labelCpf;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final TextInputLayout tlBirthdate;

  @NonNull
  public final TextInputLayout tlCpf;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewFields and viewUserFields are separate ConstraintLayout containers bound to
   * R.id.view_fields and R.id.view_user_fields; both must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout viewFields;

  @NonNull
  public final ConstraintLayout viewUserFields;

  /**
   * Private: the only caller is bind, which calls it after every argument has been checked for
   * null.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull Button btForgotPassword,
      @NonNull TextInputEditText etBirthdate, @NonNull TextInputEditText etCpf,
      @NonNull TextInputEditText etEmail, @NonNull AppCompatTextView labelBirthdate,
      @NonNull AppCompatTextView labelCpf, @NonNull AppCompatTextView labelEmail,
      @NonNull TextInputLayout tlBirthdate, @NonNull TextInputLayout tlCpf,
      @NonNull TextInputLayout tlEmail, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewFields,
      @NonNull ConstraintLayout viewUserFields) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btForgotPassword = btForgotPassword;
    this.etBirthdate = etBirthdate;
    this.etCpf = etCpf;
    this.etEmail = etEmail;
    this.labelBirthdate = labelBirthdate;
    this.labelCpf = labelCpf;
    this.labelEmail = labelEmail;
    this.tlBirthdate = tlBirthdate;
    this.tlCpf = tlCpf;
    this.tlEmail = tlEmail;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewFields = viewFields;
    this.viewUserFields = viewUserFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root tag's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the root itself with layout parameters
    // that fit parent. The explicit addView below then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at construction to succeed; the search covers
   * its descendants, not rootView itself.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the exception code, with id
    // naming the view that failed.
    missingId: {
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

      id = R.id.labelBirthdate;
      AppCompatTextView labelBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthdate == null) {
        break missingId;
      }

      id = R.id.labelCpf;
      AppCompatTextView labelCpf = ViewBindings.findChildViewById(rootView, id);
      if (labelCpf == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      AppCompatTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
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

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      id = R.id.view_user_fields;
      ConstraintLayout viewUserFields = ViewBindings.findChildViewById(rootView, id);
      if (viewUserFields == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, which satisfies the constructor's
      // non-null parameters.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btContinue,
          btForgotPassword, etBirthdate, etCpf, etEmail, labelBirthdate, labelCpf, labelEmail,
          tlBirthdate, tlCpf, tlEmail, tvDescription, tvTitle, viewFields, viewUserFields);
    }
    // For example, with btForgotPassword absent, btContinue is found first, then id becomes
    // R.id.btForgotPassword and that lookup returns null, so the message ends with
    // id/btForgotPassword and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout that lacks a required view surfaces at bind time rather than
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
