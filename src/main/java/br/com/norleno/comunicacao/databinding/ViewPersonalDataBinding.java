/*
 * Wraps the view_personal_data layout, a ConstraintLayout root holding nineteen child views, and
 * exposes each of them as a final field. The child views are text views, labels, text input
 * layouts and their edit texts, LinearLayout rows and a divider. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks the nineteen ids up one by one in field order
 * and constructs the binding only when every lookup succeeds. On the first missing id it throws a
 * NullPointerException carrying that id's resource name. The private constructor only stores
 * references, so bind is the single place where ids are checked.
 */
package br.com.norleno.comunicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.comunicacao.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view type carries this id is accepted without a cast failure.
   */
  @NonNull
  public final View divider;

  /**
   * The two TextInputEditText fields are separate from the TextInputLayout fields tlBirthDate and
   * tlCpf; each needs its own id in the layout.
   */
  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final LinearLayout inputBirthDate;

  @NonNull
  public final LinearLayout inputCpf;

  /**
   * Both labels are typed as AppCompatTextView, so the views with these ids must be that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatTextView lblBirthDate;

  @NonNull
  public final AppCompatTextView lblCpf;

  /**
   * The five ll rows are all typed LinearLayout; each id must resolve to a LinearLayout under the
   * root.
   */
  @NonNull
  public final LinearLayout llBirthDate;

  @NonNull
  public final LinearLayout llCpf;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextInputLayout tlBirthDate;

  @NonNull
  public final TextInputLayout tlCpf;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCpf;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes the twenty views in declaration order and only stores them; callers outside bind cannot
   * reach it, so the ids are always verified before construction.
   */
  private ViewPersonalDataBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextInputEditText etBirthDate, @NonNull TextInputEditText etCpf,
      @NonNull LinearLayout inputBirthDate, @NonNull LinearLayout inputCpf,
      @NonNull AppCompatTextView lblBirthDate, @NonNull AppCompatTextView lblCpf,
      @NonNull LinearLayout llBirthDate, @NonNull LinearLayout llCpf,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llName, @NonNull LinearLayout llPhone,
      @NonNull TextInputLayout tlBirthDate, @NonNull TextInputLayout tlCpf,
      @NonNull TextView tvBirthDate, @NonNull TextView tvCpf, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.divider = divider;
    this.etBirthDate = etBirthDate;
    this.etCpf = etCpf;
    this.inputBirthDate = inputBirthDate;
    this.inputCpf = inputCpf;
    this.lblBirthDate = lblBirthDate;
    this.lblCpf = lblCpf;
    this.llBirthDate = llBirthDate;
    this.llCpf = llCpf;
    this.llEmail = llEmail;
    this.llName = llName;
    this.llPhone = llPhone;
    this.tlBirthDate = tlBirthDate;
    this.tlCpf = tlCpf;
    this.tvBirthDate = tvBirthDate;
    this.tvCpf = tvCpf;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is always the layout's own ConstraintLayout; when
    // attachToParent is true the tree is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking out of this labeled block leaves id
    // pointing at the missing view: if llEmail is absent, the first nine lookups succeed and the
    // message names llEmail.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      // findChildViewById returns its result as the type of the receiving variable, so a view of
      // another class under this id throws ClassCastException rather than breaking to the
      // missing-id path.
      TextInputEditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etCpf;
      TextInputEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.inputBirthDate;
      LinearLayout inputBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthDate == null) {
        break missingId;
      }

      id = R.id.inputCpf;
      LinearLayout inputCpf = ViewBindings.findChildViewById(rootView, id);
      if (inputCpf == null) {
        break missingId;
      }

      id = R.id.lblBirthDate;
      AppCompatTextView lblBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (lblBirthDate == null) {
        break missingId;
      }

      id = R.id.lblCpf;
      AppCompatTextView lblCpf = ViewBindings.findChildViewById(rootView, id);
      if (lblCpf == null) {
        break missingId;
      }

      id = R.id.llBirthDate;
      LinearLayout llBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (llBirthDate == null) {
        break missingId;
      }

      id = R.id.llCpf;
      LinearLayout llCpf = ViewBindings.findChildViewById(rootView, id);
      if (llCpf == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tlBirthDate;
      // Lookups are not short-circuited by type, only by absence; tlBirthDate and tlCpf must be
      // TextInputLayout or subclasses.
      TextInputLayout tlBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthDate == null) {
        break missingId;
      }

      id = R.id.tlCpf;
      TextInputLayout tlCpf = ViewBindings.findChildViewById(rootView, id);
      if (tlCpf == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvCpf;
      TextView tvCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvCpf == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      // Last of the nineteen lookups; reaching the return below means every id was found under
      // rootView.
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to succeed; the argument order
      // here must match the constructor's parameter order exactly.
      return new ViewPersonalDataBinding((ConstraintLayout) rootView, divider, etBirthDate, etCpf,
          inputBirthDate, inputCpf, lblBirthDate, lblCpf, llBirthDate, llCpf, llEmail, llName,
          llPhone, tlBirthDate, tlCpf, tvBirthDate, tvCpf, tvEmail, tvName, tvPhone);
    }
    // getResourceName converts the numeric id left by the failed step into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
