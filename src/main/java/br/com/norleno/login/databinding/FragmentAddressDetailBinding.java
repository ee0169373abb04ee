/*
 * Binds the address-detail screen: text views for the postal code, city and state, the two address
 * lines and a prompt, plus editable fields for address, number and complement with their input
 * layouts and labels. It also exposes an edit control, a continue button, a guideline and a field
 * container. inflate builds the tree from fragment_address_detail and passes it to bind, or
 * callers holding an inflated view call bind directly. bind checks seventeen descendants by id in
 * a fixed order. It either returns a fully populated instance or throws, naming the first missing
 * id.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is a direct reference into the tree that bind received; changes made through a
 * field act on the views of that tree.
 */
public final class FragmentAddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  /**
   * Declared as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btEdit;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etComplement;

  @NonNull
  public final TextInputEditText etNumber;

  /**
   * A layout-only helper view; it is still bound like the others, so the layout must contain it or
   * bind fails.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView labelComplement;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlComplement;

  @NonNull
  public final TextInputLayout tlNumber;

  @NonNull
  public final TextView tvAddressPrimary;

  @NonNull
  public final TextView tvAddressSecondary;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvEnterAddress;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Private; bind is its only caller and passes all eighteen references in the order of the fields
   * above.
   */
  private FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull TextView btEdit, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etComplement, @NonNull TextInputEditText etNumber,
      @NonNull Guideline guideLine, @NonNull TextView labelComplement,
      @NonNull TextView labelNumber, @NonNull TextInputLayout tlAddress,
      @NonNull TextInputLayout tlComplement, @NonNull TextInputLayout tlNumber,
      @NonNull TextView tvAddressPrimary, @NonNull TextView tvAddressSecondary,
      @NonNull TextView tvCityState, @NonNull TextView tvEnterAddress,
      @NonNull TextView tvPostalCode, @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btEdit = btEdit;
    this.etAddress = etAddress;
    this.etComplement = etComplement;
    this.etNumber = etNumber;
    this.guideLine = guideLine;
    this.labelComplement = labelComplement;
    this.labelNumber = labelNumber;
    this.tlAddress = tlAddress;
    this.tlComplement = tlComplement;
    this.tlNumber = tlNumber;
    this.tvAddressPrimary = tvAddressPrimary;
    this.tvAddressSecondary = tvAddressSecondary;
    this.tvCityState = tvCityState;
    this.tvEnterAddress = tvEnterAddress;
    this.tvPostalCode = tvPostalCode;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned tree starts at this layout's root, then
   * attaches by hand if asked; parent must be non-null when attachToParent is true, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical order of id name, from btContinue to view_fields, and only the
   * first missing one is reported.
   */
  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    // The labelled block lets any failed lookup skip the remaining ones and the constructor call,
    // landing on the error code with id set.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      // The lookup result is assigned to a TextView; a view of an incompatible class under this id
      // throws ClassCastException at this assignment.
      id = R.id.btEdit;
      TextView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etComplement;
      TextInputEditText etComplement = ViewBindings.findChildViewById(rootView, id);
      if (etComplement == null) {
        break missingId;
      }

      id = R.id.etNumber;
      TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // Looked up and null-checked like the visible views, so a layout without this guideline
      // fails here.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.labelComplement;
      TextView labelComplement = ViewBindings.findChildViewById(rootView, id);
      if (labelComplement == null) {
        break missingId;
      }

      id = R.id.labelNumber;
      TextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      id = R.id.tlAddress;
      TextInputLayout tlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlAddress == null) {
        break missingId;
      }

      id = R.id.tlComplement;
      TextInputLayout tlComplement = ViewBindings.findChildViewById(rootView, id);
      if (tlComplement == null) {
        break missingId;
      }

      id = R.id.tlNumber;
      TextInputLayout tlNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlNumber == null) {
        break missingId;
      }

      id = R.id.tvAddressPrimary;
      TextView tvAddressPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPrimary == null) {
        break missingId;
      }

      id = R.id.tvAddressSecondary;
      TextView tvAddressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSecondary == null) {
        break missingId;
      }

      id = R.id.tvCityState;
      TextView tvCityState = ViewBindings.findChildViewById(rootView, id);
      if (tvCityState == null) {
        break missingId;
      }

      id = R.id.tvEnterAddress;
      TextView tvEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      id = R.id.tvPostalCode;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      // The id uses an underscore (view_fields) while the field is viewFields.
      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      // The root cast happens only here, after all seventeen lookups have passed.
      return new FragmentAddressDetailBinding((ConstraintLayout) rootView, btContinue, btEdit,
          etAddress, etComplement, etNumber, guideLine, labelComplement, labelNumber, tlAddress,
          tlComplement, tlNumber, tvAddressPrimary, tvAddressSecondary, tvCityState, tvEnterAddress,
          tvPostalCode, viewFields);
    }
    // Only reached through a break, with id set to the failed lookup; a missing tlNumber, for
    // example, yields a message ending in id/tlNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
