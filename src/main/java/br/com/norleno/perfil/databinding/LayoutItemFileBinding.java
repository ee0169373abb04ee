/*
 * Wraps one file item: a card with a thumbnail, a position label and a remove button, plus a
 * placeholder section that is itself bound with LayoutPlaceholderFileBinding. The inflate
 * overloads create the view and delegate to bind. bind looks up each child by id and also builds
 * the nested placeholder binding from the view found under R.id.placeholder. Any missing view,
 * whether at this level or inside the placeholder, ends in a NullPointerException naming that id,
 * so a finished instance holds every reference.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.perfil.R;

public final class LayoutItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id, separate from the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cardPlaceholder;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton ibRemoveFile;

  @NonNull
  public final ImageView ivFileThumbnail;

  /**
   * A nested binding rather than a view; its own root and children are reached through it, for
   * example placeholder.getRoot().
   */
  @NonNull
  public final LayoutPlaceholderFileBinding placeholder;

  @NonNull
  public final TextView tvFilePosition;

  private LayoutItemFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardPlaceholder, @NonNull CardView cardView,
      @NonNull ImageButton ibRemoveFile, @NonNull ImageView ivFileThumbnail,
      @NonNull LayoutPlaceholderFileBinding placeholder, @NonNull TextView tvFilePosition) {
    this.rootView = rootView;
    this.cardPlaceholder = cardPlaceholder;
    this.cardView = cardView;
    this.ibRemoveFile = ibRemoveFile;
    this.ivFileThumbnail = ivFileThumbnail;
    this.placeholder = placeholder;
    this.tvFilePosition = tvFilePosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; the addView below attaches it, so a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that could not be
    // found.
    missingId: {
      id = R.id.cardPlaceholder;
      ConstraintLayout cardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardPlaceholder == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ibRemoveFile;
      ImageButton ibRemoveFile = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveFile == null) {
        break missingId;
      }

      id = R.id.ivFileThumbnail;
      ImageView ivFileThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivFileThumbnail == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Found as a plain View because its children are resolved by the nested binding below.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // The nested bind does its own checks and throws its own NullPointerException, naming one of
      // the placeholder's ids, before tvFilePosition is looked up. It also casts the found view to
      // ConstraintLayout, so the view with id placeholder must be one.
      LayoutPlaceholderFileBinding binding_placeholder = LayoutPlaceholderFileBinding.bind(placeholder);

      id = R.id.tvFilePosition;
      TextView tvFilePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePosition == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws ClassCastException here.
      return new LayoutItemFileBinding((ConstraintLayout) rootView, cardPlaceholder, cardView,
          ibRemoveFile, ivFileThumbnail, binding_placeholder, tvFilePosition);
    }
    // Only reached after a break at this level; failures inside the nested bind have already
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
