/*
 * Binds the contact layout, with its email and phone inputs, to typed references. Either inflate
 * overload builds the tree from R.layout.fragment_contact, optionally adds it to a parent, and
 * passes the root to bind. bind looks up nine required children by id in order. It throws on the
 * first id it cannot find. The binding holds only these references, and getRoot returns the top
 * ConstraintLayout.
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

/**
 * The constructor is private, so each instance comes from bind with all nine child fields set to
 * views found under rootView.
 */
public final class FragmentContactBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView labelPhone;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlPhone;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPhone, @NonNull AppCompatTextView labelEmail,
      @NonNull AppCompatTextView labelPhone, @NonNull TextInputLayout tlEmail,
      @NonNull TextInputLayout tlPhone, @NonNull AppCompatTextView tvTopDisclaimer,
      @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.labelEmail = labelEmail;
    this.labelPhone = labelPhone;
    this.tlEmail = tlEmail;
    this.tlPhone = tlPhone;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching off leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; the parent, if any, only lets the inflater build the root's
    // layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it naming the view not found; for
      // example, if btContinue and etEmail are found but etPhone is not, the error names
      // R.id.etPhone.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      AppCompatTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelPhone;
      AppCompatTextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlPhone;
      TextInputLayout tlPhone = ViewBindings.findChildViewById(rootView, id);
      if (tlPhone == null) {
        break missingId;
      }

      id = R.id.tvTopDisclaimer;
      AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDisclaimer == null) {
        break missingId;
      }

      // The layout id view_fields is bound to the field viewFields.
      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      // Only reached once all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentContactBinding((ConstraintLayout) rootView, btContinue, etEmail, etPhone,
          labelEmail, labelPhone, tlEmail, tlPhone, tvTopDisclaimer, viewFields);
    }
    // Only reached through a break, so id is a looked-up id whose view was absent; getResourceName
    // gives a package:type/entry name and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps any binding from existing with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
