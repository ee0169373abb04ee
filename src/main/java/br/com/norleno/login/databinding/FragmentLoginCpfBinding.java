/*
 * Inflates fragment_login_cpf and binds its ConstraintLayout root with ten child views found by
 * id: two buttons, two TextInputLayout wrappers each with its TextInputEditText and label, a top
 * text view and a fields container. Instances come only from bind, reached either directly with an
 * existing view or through the inflate overloads. Every binding has all ten fields non-null;
 * otherwise bind throws a NullPointerException naming the first missing id.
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

public final class FragmentLoginCpfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btFirstAccess;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final AppCompatTextView loginLabelBirthdate;

  @NonNull
  public final AppCompatTextView loginLabelCpf;

  @NonNull
  public final TextInputLayout tlBirthdate;

  @NonNull
  public final TextInputLayout tlCpf;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Stores each resolved view unchanged; kept private so only bind, after its null checks, can
   * create a binding.
   */
  private FragmentLoginCpfBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
      @NonNull Button btFirstAccess, @NonNull TextInputEditText etBirthdate,
      @NonNull TextInputEditText etCpf, @NonNull AppCompatTextView loginLabelBirthdate,
      @NonNull AppCompatTextView loginLabelCpf, @NonNull TextInputLayout tlBirthdate,
      @NonNull TextInputLayout tlCpf, @NonNull AppCompatTextView tvTopDisclaimer,
      @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btFirstAccess = btFirstAccess;
    this.etBirthdate = etBirthdate;
    this.etCpf = etCpf;
    this.loginLabelBirthdate = loginLabelBirthdate;
    this.loginLabelCpf = loginLabelCpf;
    this.tlBirthdate = tlBirthdate;
    this.tlCpf = tlCpf;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCpfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root has no parent and
    // no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: inflating with it false returns the new root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_login_cpf, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in field order and stop at the first miss; a view that exists but has
   * another type than the declared local fails with ClassCastException at assignment, not at these
   * null checks.
   */
  @NonNull
  public static FragmentLoginCpfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call, leaving id set to the failed lookup
    // for the message below.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btFirstAccess;
      Button btFirstAccess = ViewBindings.findChildViewById(rootView, id);
      if (btFirstAccess == null) {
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

      return new FragmentLoginCpfBinding((ConstraintLayout) rootView, btContinue, btFirstAccess,
          etBirthdate, etCpf, loginLabelBirthdate, loginLabelCpf, tlBirthdate, tlCpf,
          tvTopDisclaimer, viewFields);
    }
    // getResourceName gives the full resource name, for example one ending in id/etCpf when etCpf
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
