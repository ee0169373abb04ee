/*
 * Holds the views of the item_imc_list layout: the root ConstraintLayout, which is also
 * containerCard, a logo image, and two text views for the description and the result. inflate
 * inflates without attaching, then adds the root to the parent itself when asked. bind looks up
 * each required child by id in turn; the first missing one ends the lookup and its resource name
 * is reported in a NullPointerException, so a binding is returned only when all views exist.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class ItemImcListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final ImageView ivLogoCard;

  @NonNull
  public final TextView tvImcDescription;

  @NonNull
  public final TextView tvImcResult;

  private ItemImcListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCard, @NonNull ImageView ivLogoCard,
      @NonNull TextView tvImcDescription, @NonNull TextView tvImcResult) {
    this.rootView = rootView;
    this.containerCard = containerCard;
    this.ivLogoCard = ivLogoCard;
    this.tvImcDescription = tvImcDescription;
    this.tvImcResult = tvImcResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding happens below, so bind always receives the
    // inflated root.
    View root = inflater.inflate(R.layout.item_imc_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImcListBinding bind(@NonNull View rootView) {
    // On the first missing child view, fall through and report its resource name.
    int id;
    missingId: {
      // The root is the container card; a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout containerCard = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.ivLogoCard;
      ImageView ivLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoCard == null) {
        break missingId;
      }

      id = R.id.tvImcDescription;
      TextView tvImcDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvImcDescription == null) {
        break missingId;
      }

      id = R.id.tvImcResult;
      TextView tvImcResult = ViewBindings.findChildViewById(rootView, id);
      if (tvImcResult == null) {
        break missingId;
      }

      // Returning inside the labelled block skips the throw below, which is reached only through a
      // break.
      return new ItemImcListBinding((ConstraintLayout) rootView, containerCard, ivLogoCard,
          tvImcDescription, tvImcResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
