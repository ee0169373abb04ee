/*
 * Wraps the first-access layout, a ConstraintLayout root that holds the etBirthdate and etCpf
 * inputs with their labels and TextInputLayout wrappers, a top disclaimer and a continue button.
 * Both inflate overloads only create the view tree and then call bind. bind resolves all nine
 * child views before it builds the instance, and it throws with the resource name of the first
 * view that is missing.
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

public final class FragmentFirstAccessBinding implements ViewBinding {
  /**
   * Layout root, obtained by casting the view passed to bind, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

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

  private FragmentFirstAccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
      @NonNull TextInputEditText etBirthdate, @NonNull TextInputEditText etCpf,
      @NonNull AppCompatTextView loginLabelBirthdate, @NonNull AppCompatTextView loginLabelCpf,
      @NonNull TextInputLayout tlBirthdate, @NonNull TextInputLayout tlCpf,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.btContinue = btContinue;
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
  public static FragmentFirstAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The root is
   * inflated against parent without attaching, so its layout parameters match parent, and it is
   * then added explicitly.
   */
  @NonNull
  public static FragmentFirstAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException; the
   * lookups run top to bottom and stop at the first null.
   */
  @NonNull
  public static FragmentFirstAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break exits this block with id set to the ID that failed, so control bypasses the
    // return and reaches the exception below.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      // Each id assignment comes before its lookup, so that after a break id names the view that
      // was not found.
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

      // Reached only once all nine lookups have succeeded, so every constructor argument is
      // non-null.
      return new FragmentFirstAccessBinding((ConstraintLayout) rootView, btContinue, etBirthdate,
          etCpf, loginLabelBirthdate, loginLabelCpf, tlBirthdate, tlCpf, tvTopDisclaimer,
          viewFields);
    }
    // For example, if only tlCpf is absent, the six earlier lookups succeed, id holds R.id.tlCpf,
    // and the message reports its id/tlCpf resource name. An ID these resources do not know makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
