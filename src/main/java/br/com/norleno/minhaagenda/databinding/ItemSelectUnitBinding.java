/*
 * Binds the views of a selectable row layout: a location icon, a radio button and three text views
 * under a ConstraintLayout root. inflate creates R.layout.item_select_unit and delegates to bind,
 * which checks each child in order and either builds the binding or throws naming the missing id.
 * The root itself doubles as the containerItem field.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.minhaagenda.R;

public final class ItemSelectUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, as assigned in bind; it gives public access to the root while
   * rootView stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView icLocation;

  /**
   * This class keeps no selection state; the radio button's checked state lives only on the view,
   * so whatever sets it must also clear it.
   */
  @NonNull
  public final AppCompatRadioButton rdUnitSelector;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocalName;

  @NonNull
  public final TextView tvLocationValue;

  private ItemSelectUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatImageView icLocation,
      @NonNull AppCompatRadioButton rdUnitSelector, @NonNull TextView tvAddress,
      @NonNull TextView tvLocalName, @NonNull TextView tvLocationValue) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.icLocation = icLocation;
    this.rdUnitSelector = rdUnitSelector;
    this.tvAddress = tvAddress;
    this.tvLocalName = tvLocalName;
    this.tvLocationValue = tvLocationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns this row's root, then attaches only on request;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root carries the containerItem id, and findChildViewById does not match the root
      // itself, so it is taken by casting instead; this runs before any lookup, so containerItem
      // can never be the reported missing id, and a non-ConstraintLayout root fails here first.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      // From here each id is stored before its lookup, so a break leaves the first missing id for
      // the error message.
      id = R.id.icLocation;
      AppCompatImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.rdUnitSelector;
      AppCompatRadioButton rdUnitSelector = ViewBindings.findChildViewById(rootView, id);
      if (rdUnitSelector == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLocalName;
      TextView tvLocalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalName == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      return new ItemSelectUnitBinding((ConstraintLayout) rootView, containerItem, icLocation,
          rdUnitSelector, tvAddress, tvLocalName, tvLocationValue);
    }
    // Resolves the stored id to its resource name so the thrown message says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
