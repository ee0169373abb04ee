/*
 * Holds direct references to seven child views of the view_step_item layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, which looks up each
 * required child by id in a fixed order. The binding is built only when every lookup succeeds. The
 * first view that is not found stops the lookup and is reported by its resource name in a
 * NullPointerException.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.minhaagenda.R;

public final class ViewStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btStepTooltip;

  @NonNull
  public final ConstraintLayout clStepItem;

  @NonNull
  public final AppCompatImageView radioSelector;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ViewStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btStepTooltip, @NonNull ConstraintLayout clStepItem,
      @NonNull AppCompatImageView radioSelector, @NonNull TextView tvStatus,
      @NonNull TextView tvStep, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btStepTooltip = btStepTooltip;
    this.clStepItem = clStepItem;
    this.radioSelector = radioSelector;
    this.tvStatus = tvStatus;
    this.tvStep = tvStep;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached to nor sized by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind later casts to
    // ConstraintLayout; joining the parent is done separately with addView when requested.
    View root = inflater.inflate(R.layout.view_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // The labelled block lets each failed lookup leave with a single break to the shared error
    // path instead of repeating the throw.
    missingId: {
      id = R.id.bt_step_tooltip;
      AppCompatImageView btStepTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btStepTooltip == null) {
        break missingId;
      }

      id = R.id.cl_step_item;
      ConstraintLayout clStepItem = ViewBindings.findChildViewById(rootView, id);
      if (clStepItem == null) {
        break missingId;
      }

      id = R.id.radio_selector;
      AppCompatImageView radioSelector = ViewBindings.findChildViewById(rootView, id);
      if (radioSelector == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewStepItemBinding((ConstraintLayout) rootView, btStepTooltip, clStepItem,
          radioSelector, tvStatus, tvStep, viewBottom, viewTop);
    }
    // The numeric id is turned into its full resource name so the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Resource names read like "br.com.norleno.minhaagenda:id/tv_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
