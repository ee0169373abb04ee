/*
 * Holds typed references to the views of the user_foreign_data_section layout: two text inputs
 * with their wrapping layouts and a helper text view, under a ConstraintLayout root. inflate
 * creates the tree detached, adds it to the parent only on request and passes the root to bind.
 * bind looks up the five required children one after another. The first id that cannot be found
 * stops the process and is reported in the exception, so no binding is ever built with a null
 * view.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for user_foreign_data_section, included by fragment_identification_service; written from IdentificationServiceFragment.
 */
public final class UserForeignDataSectionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The birthdate input field, found under the root by id.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etBirthdate;

  /**
   * The input for the document number.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etRneOrPassport;

  /**
   * A TextView above the inputs; it is not tied to either input layout.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView titleHelperText;

  /**
   * The TextInputLayout wrapping the birthdate input, where hints and errors are usually shown.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tlBirthdate;

  /**
   * The wrapping layout for the document input.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tlRneOrPassport;

  private UserForeignDataSectionBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etBirthdate, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etRneOrPassport, @androidx.annotation.NonNull android.widget.TextView titleHelperText, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tlBirthdate, @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tlRneOrPassport) {
    this.rootView = rootView;
    this.etBirthdate = etBirthdate;
    this.etRneOrPassport = etRneOrPassport;
    this.titleHelperText = titleHelperText;
    this.tlBirthdate = tlBirthdate;
    this.tlRneOrPassport = tlRneOrPassport;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UserForeignDataSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UserForeignDataSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. When attachToParent is true, parent must not be
    // null, or the addView below throws.
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.user_foreign_data_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout that lacks one of the ids fails here at inflate time.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UserForeignDataSectionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing. Only
    // the block's last statement builds the binding.
    missingId: {
      // Lookups run in a fixed order, so if several ids are missing, the error names the first of
      // them (etBirthdate before etRneOrPassport, and so on).
      id = br.com.norleno.appdofuturo.R.id.etBirthdate;
      com.google.android.material.textfield.TextInputEditText etBirthdate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.etRneOrPassport;
      com.google.android.material.textfield.TextInputEditText etRneOrPassport = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etRneOrPassport == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.titleHelperText;
      android.widget.TextView titleHelperText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleHelperText == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.tlBirthdate;
      com.google.android.material.textfield.TextInputLayout tlBirthdate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tlBirthdate == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.tlRneOrPassport;
      com.google.android.material.textfield.TextInputLayout tlRneOrPassport = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tlRneOrPassport == null) {
        break missingId;
      }

      // All five views have been found at this point. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new UserForeignDataSectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, etBirthdate, etRneOrPassport, titleHelperText, tlBirthdate, tlRneOrPassport);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
