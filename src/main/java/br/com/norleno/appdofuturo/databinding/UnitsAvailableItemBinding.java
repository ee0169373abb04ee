/*
 * Wraps a units_available_item row: finds seven child views by id under the root and keeps them,
 * together with the root, in public final fields. bind checks the ids one at a time in a fixed
 * order and stops at the first missing one, throwing a NullPointerException that names it. inflate
 * inflates without attaching, adds the view to the parent when asked, and then calls bind. A
 * layout change that drops or retypes any of these views therefore fails at bind time for every
 * caller.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.utils.TelvetraRadioButton;

public final class UnitsAvailableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView iconTextHelper;

  @NonNull
  public final TelvetraRadioButton radioPointOfCare;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Refers to the same view as rootView, under a second name and typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout totemPointOfCare;

  private UnitsAvailableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull View divider, @NonNull ImageView icon,
      @NonNull AppCompatTextView iconTextHelper, @NonNull TelvetraRadioButton radioPointOfCare,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout totemPointOfCare) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.divider = divider;
    this.icon = icon;
    this.iconTextHelper = iconTextHelper;
    this.radioPointOfCare = radioPointOfCare;
    this.subtitle = subtitle;
    this.title = title;
    this.totemPointOfCare = totemPointOfCare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitsAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitsAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.units_available_item, parent, false);
    // parent must be non-null when attachToParent is true, because this method adds the view after
    // inflation instead of the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitsAvailableItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view that was not found, so the message names the first
    // missing view in lookup order; the views after it are not checked.
    missingId: {
      id = R.id.content_view;
      // The target type comes from the declared variable, so a view with this id of a different
      // class fails with ClassCastException rather than the missing-id error.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_text_helper;
      AppCompatTextView iconTextHelper = ViewBindings.findChildViewById(rootView, id);
      if (iconTextHelper == null) {
        break missingId;
      }

      id = R.id.radio_point_of_care;
      // The view with this id must be a TelvetraRadioButton. Any other widget type fails here with
      // ClassCastException.
      TelvetraRadioButton radioPointOfCare = ViewBindings.findChildViewById(rootView, id);
      if (radioPointOfCare == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the passed view itself, so it must be a
      // ConstraintLayout or this cast throws.
      ConstraintLayout totemPointOfCare = (ConstraintLayout) rootView;

      return new UnitsAvailableItemBinding((ConstraintLayout) rootView, contentView, divider, icon,
          iconTextHelper, radioPointOfCare, subtitle, title, totemPointOfCare);
    }
    // getResourceName returns the full package:type/entry name of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
