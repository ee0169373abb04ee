/*
 * Wraps a user_data_section layout that holds two labels, two TextInputLayout views, two
 * TextInputEditText fields (for birth and cpf) and a helper text view. bind looks up the seven
 * views by id in a fixed order, and the first one not found aborts with a NullPointerException
 * that names it. inflate inflates without attaching, adds the view to the parent when asked, and
 * passes the result to bind, so every path ends in the same checks.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserDataSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView birthdateLabel;

  @NonNull
  public final AppCompatTextView cpfLabel;

  @NonNull
  public final TextInputEditText etBirth;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final TextView titleHelperText;

  @NonNull
  public final TextInputLayout tlBirth;

  @NonNull
  public final TextInputLayout tlCpf;

  private UserDataSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView birthdateLabel, @NonNull AppCompatTextView cpfLabel,
      @NonNull TextInputEditText etBirth, @NonNull TextInputEditText etCpf,
      @NonNull TextView titleHelperText, @NonNull TextInputLayout tlBirth,
      @NonNull TextInputLayout tlCpf) {
    this.rootView = rootView;
    this.birthdateLabel = birthdateLabel;
    this.cpfLabel = cpfLabel;
    this.etBirth = etBirth;
    this.etCpf = etCpf;
    this.titleHelperText = titleHelperText;
    this.tlBirth = tlBirth;
    this.tlCpf = tlCpf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDataSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDataSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, parent must be non-null
    // because addView is called on it here.
    View root = inflater.inflate(R.layout.user_data_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDataSectionBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and leaves id naming the view just looked up. The error
    // therefore reports the first missing view, and the later ids are never checked.
    missingId: {
      id = R.id.birthdate_label;
      AppCompatTextView birthdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLabel == null) {
        break missingId;
      }

      id = R.id.cpf_label;
      AppCompatTextView cpfLabel = ViewBindings.findChildViewById(rootView, id);
      if (cpfLabel == null) {
        break missingId;
      }

      id = R.id.et_birth;
      TextInputEditText etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.et_cpf;
      TextInputEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.title_helper_text;
      // titleHelperText is typed as plain TextView, unlike the two AppCompatTextView labels, so a
      // view of either class is accepted here.
      TextView titleHelperText = ViewBindings.findChildViewById(rootView, id);
      if (titleHelperText == null) {
        break missingId;
      }

      id = R.id.tl_birth;
      TextInputLayout tlBirth = ViewBindings.findChildViewById(rootView, id);
      if (tlBirth == null) {
        break missingId;
      }

      id = R.id.tl_cpf;
      TextInputLayout tlCpf = ViewBindings.findChildViewById(rootView, id);
      if (tlCpf == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root throws
      // ClassCastException, but only after all seven lookups have passed.
      return new UserDataSectionBinding((ConstraintLayout) rootView, birthdateLabel, cpfLabel,
          etBirth, etCpf, titleHelperText, tlBirth, tlCpf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
