/*
 * Binds the views of the fragment_address_edit_v2 layout to typed, non-null fields: an app bar
 * with toolbar views, text inputs with their layouts and labels, a spinner, containers and a
 * button. The one-argument inflate delegates to the three-argument one, which builds the view tree
 * and passes its root to bind. bind finds thirty-one required children by id in a fixed order and
 * calls the private constructor only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id not found. getRoot returns the SafeAreaLayout that must
 * sit at the top of the tree.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.login.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddressEditV2Binding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as SafeAreaLayout; getRoot narrows ViewBinding's View to this
   * type for callers.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Spinner addressUF;

  /**
   * Bound and required like the form fields, so a layout without this AppBarLayout cannot be bound
   * at all.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Keeps the layout's generated id name as its field name; renaming the id in the XML renames
   * this field and the R.id constant bind uses.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCEP;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etComplement;

  @NonNull
  public final TextInputEditText etNeighborhood;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final Guideline guideLine;

  /**
   * Typed as LinearLayout, matching the element in the layout rather than what the name suggests;
   * if the layout element's type changes, this declaration and the lookup in bind must change with
   * it.
   */
  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelCEP;

  @NonNull
  public final AppCompatTextView labelCity;

  @NonNull
  public final AppCompatTextView labelComplement;

  @NonNull
  public final AppCompatTextView labelNeighborhood;

  @NonNull
  public final AppCompatTextView labelNumber;

  @NonNull
  public final AppCompatTextView labelUF;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlCEP;

  @NonNull
  public final TextInputLayout tlCity;

  @NonNull
  public final TextInputLayout tlComplement;

  @NonNull
  public final TextInputLayout tlNeighborhood;

  @NonNull
  public final TextInputLayout tlNumber;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * An ImageView bound from the underscore id toolbar_title; its type, not its name, says what it
   * holds.
   */
  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  /**
   * Filled from the resource id view_fields and renamed to camel case like toolbarTitle.
   */
  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Private so instances come only from bind, which has found all thirty-one arguments non-null
   * before calling it.
   */
  private FragmentAddressEditV2Binding(@NonNull SafeAreaLayout rootView,
      @NonNull Spinner addressUF, @NonNull AppBarLayout appBar, @NonNull Button btContinue,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout6,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etCEP,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etComplement,
      @NonNull TextInputEditText etNeighborhood, @NonNull TextInputEditText etNumber,
      @NonNull Guideline guideLine, @NonNull LinearLayout imageProfile,
      @NonNull AppCompatTextView labelAddress, @NonNull AppCompatTextView labelCEP,
      @NonNull AppCompatTextView labelCity, @NonNull AppCompatTextView labelComplement,
      @NonNull AppCompatTextView labelNeighborhood, @NonNull AppCompatTextView labelNumber,
      @NonNull AppCompatTextView labelUF, @NonNull TextInputLayout tlAddress,
      @NonNull TextInputLayout tlCEP, @NonNull TextInputLayout tlCity,
      @NonNull TextInputLayout tlComplement, @NonNull TextInputLayout tlNeighborhood,
      @NonNull TextInputLayout tlNumber, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView toolbarTitle, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.addressUF = addressUF;
    this.appBar = appBar;
    this.btContinue = btContinue;
    this.clContainer = clContainer;
    this.constraintLayout6 = constraintLayout6;
    this.etAddress = etAddress;
    this.etCEP = etCEP;
    this.etCity = etCity;
    this.etComplement = etComplement;
    this.etNeighborhood = etNeighborhood;
    this.etNumber = etNumber;
    this.guideLine = guideLine;
    this.imageProfile = imageProfile;
    this.labelAddress = labelAddress;
    this.labelCEP = labelCEP;
    this.labelCity = labelCity;
    this.labelComplement = labelComplement;
    this.labelNeighborhood = labelNeighborhood;
    this.labelNumber = labelNumber;
    this.labelUF = labelUF;
    this.tlAddress = tlAddress;
    this.tlCEP = tlCEP;
    this.tlCity = tlCity;
    this.tlComplement = tlComplement;
    this.tlNeighborhood = tlNeighborhood;
    this.tlNumber = tlNumber;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEnter = tvEnter;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    // Returns the same root passed to bind, so getRoot().findViewById reaches the same views as
    // the fields.
    return rootView;
  }

  @NonNull
  public static FragmentAddressEditV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds getRoot
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressEditV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it yet.
    View root = inflater.inflate(R.layout.fragment_address_edit_v2, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException and bind never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_address_edit_v2 tree, and each view is searched for
   * beneath it by id.
   */
  @NonNull
  public static FragmentAddressEditV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addressUF;
      // The generic lookup is cast to the declared type on assignment, so a view found under this
      // id but of another class throws ClassCastException here rather than returning null.
      Spinner addressUF = ViewBindings.findChildViewById(rootView, id);
      if (addressUF == null) {
        break missingId;
      }

      // The lookup order, not the field order in the layout, decides which missing id is reported
      // when several are absent.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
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

      id = R.id.etComplement;
      TextInputEditText etComplement = ViewBindings.findChildViewById(rootView, id);
      if (etComplement == null) {
        break missingId;
      }

      id = R.id.etNeighborhood;
      TextInputEditText etNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (etNeighborhood == null) {
        break missingId;
      }

      id = R.id.etNumber;
      TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // Must stay a LinearLayout in the layout, or this assignment fails with ClassCastException
      // instead of the missing-view message.
      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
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

      id = R.id.labelComplement;
      AppCompatTextView labelComplement = ViewBindings.findChildViewById(rootView, id);
      if (labelComplement == null) {
        break missingId;
      }

      id = R.id.labelNeighborhood;
      AppCompatTextView labelNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (labelNeighborhood == null) {
        break missingId;
      }

      id = R.id.labelNumber;
      AppCompatTextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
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

      id = R.id.tlComplement;
      TextInputLayout tlComplement = ViewBindings.findChildViewById(rootView, id);
      if (tlComplement == null) {
        break missingId;
      }

      id = R.id.tlNeighborhood;
      TextInputLayout tlNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (tlNeighborhood == null) {
        break missingId;
      }

      id = R.id.tlNumber;
      TextInputLayout tlNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id constant keeps its underscore while the local and field are camel case.
      id = R.id.toolbar_title;
      ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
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

      // Casting rootView to SafeAreaLayout throws ClassCastException for any other root, even
      // after all children were found.
      return new FragmentAddressEditV2Binding((SafeAreaLayout) rootView, addressUF, appBar,
          btContinue, clContainer, constraintLayout6, etAddress, etCEP, etCity, etComplement,
          etNeighborhood, etNumber, guideLine, imageProfile, labelAddress, labelCEP, labelCity,
          labelComplement, labelNeighborhood, labelNumber, labelUF, tlAddress, tlCEP, tlCity,
          tlComplement, tlNeighborhood, tlNumber, toolbar, toolbarTitle, tvEnter, tvTopDisclaimer,
          viewFields);
    }
    // Reached only through a break; id holds the failed lookup, so if etNumber is missing the
    // message names etNumber, and guideLine and every later id are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
