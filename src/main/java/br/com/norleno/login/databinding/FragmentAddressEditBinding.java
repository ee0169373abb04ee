/*
 * Binds the views of the fragment_address_edit layout to typed, non-null fields, so callers reach
 * its spinner, text inputs, labels and button without repeated lookups. The one-argument inflate
 * delegates to the three-argument one, which builds the view tree and hands its root to bind. bind
 * looks up eighteen required children by id in a fixed order and calls the private constructor
 * only when every lookup succeeds. If any is absent it throws a NullPointerException naming the
 * first missing id, so an instance never exists with a field left unset. getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddressEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and reached only through getRoot, whose return type
   * narrows ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner addressUF;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCEP;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etNeighborhood;

  /**
   * Bound like every other view, so removing this Guideline from the layout makes bind throw even
   * though nothing else reads it here.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelCEP;

  @NonNull
  public final AppCompatTextView labelCity;

  @NonNull
  public final AppCompatTextView labelNeighborhood;

  @NonNull
  public final AppCompatTextView labelUF;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlCEP;

  @NonNull
  public final TextInputLayout tlCity;

  @NonNull
  public final TextInputLayout tlNeighborhood;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  /**
   * Filled from the resource id view_fields; the underscore id becomes the camel-case field name,
   * so renaming the id in the layout changes the R.id constant that bind must use.
   */
  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Private so instances come only from bind, after each argument has been found non-null.
   */
  private FragmentAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner addressUF, @NonNull Button btContinue, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etCEP, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etNeighborhood, @NonNull Guideline guideLine,
      @NonNull AppCompatTextView labelAddress, @NonNull AppCompatTextView labelCEP,
      @NonNull AppCompatTextView labelCity, @NonNull AppCompatTextView labelNeighborhood,
      @NonNull AppCompatTextView labelUF, @NonNull TextInputLayout tlAddress,
      @NonNull TextInputLayout tlCEP, @NonNull TextInputLayout tlCity,
      @NonNull TextInputLayout tlNeighborhood, @NonNull AppCompatTextView tvTopDisclaimer,
      @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.addressUF = addressUF;
    this.btContinue = btContinue;
    this.etAddress = etAddress;
    this.etCEP = etCEP;
    this.etCity = etCity;
    this.etNeighborhood = etNeighborhood;
    this.guideLine = guideLine;
    this.labelAddress = labelAddress;
    this.labelCEP = labelCEP;
    this.labelCity = labelCity;
    this.labelNeighborhood = labelNeighborhood;
    this.labelUF = labelUF;
    this.tlAddress = tlAddress;
    this.tlCEP = tlCEP;
    this.tlCity = tlCity;
    this.tlNeighborhood = tlNeighborhood;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root;
    // attachToParent is deliberately not forwarded, attaching happens in the next step, and bind
    // runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_address_edit, parent, false);
    // attachToParent true needs a non-null parent: with null, addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_address_edit tree; binding any other view fails at the
   * first id it lacks, or at the ConstraintLayout cast if all ids exist.
   */
  @NonNull
  public static FragmentAddressEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressUF;
      // findChildViewById returns null when no view with this id is found, and a null result is
      // the only failure this block checks.
      Spinner addressUF = ViewBindings.findChildViewById(rootView, id);
      if (addressUF == null) {
        break missingId;
      }

      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCEP;
      TextInputEditText etCEP = ViewBindings.findChildViewById(rootView, id);
      if (etCEP == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etNeighborhood;
      TextInputEditText etNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (etNeighborhood == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      AppCompatTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelCEP;
      AppCompatTextView labelCEP = ViewBindings.findChildViewById(rootView, id);
      if (labelCEP == null) {
        break missingId;
      }

      id = R.id.labelCity;
      AppCompatTextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.labelNeighborhood;
      AppCompatTextView labelNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (labelNeighborhood == null) {
        break missingId;
      }

      id = R.id.labelUF;
      AppCompatTextView labelUF = ViewBindings.findChildViewById(rootView, id);
      if (labelUF == null) {
        break missingId;
      }

      id = R.id.tlAddress;
      TextInputLayout tlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlAddress == null) {
        break missingId;
      }

      id = R.id.tlCEP;
      TextInputLayout tlCEP = ViewBindings.findChildViewById(rootView, id);
      if (tlCEP == null) {
        break missingId;
      }

      id = R.id.tlCity;
      TextInputLayout tlCity = ViewBindings.findChildViewById(rootView, id);
      if (tlCity == null) {
        break missingId;
      }

      id = R.id.tlNeighborhood;
      TextInputLayout tlNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tlNeighborhood == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // eighteen children were found.
      return new FragmentAddressEditBinding((ConstraintLayout) rootView, addressUF, btContinue,
          etAddress, etCEP, etCity, etNeighborhood, guideLine, labelAddress, labelCEP, labelCity,
          labelNeighborhood, labelUF, tlAddress, tlCEP, tlCity, tlNeighborhood, tvTopDisclaimer,
          viewFields);
    }
    // Reached only through a break, so id holds the lookup that failed: if etCEP is missing, the
    // message ends with the full resource name of etCEP, and etCity and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
