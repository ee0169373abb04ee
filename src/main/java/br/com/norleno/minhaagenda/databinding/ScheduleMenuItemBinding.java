/*
 * Gives typed access to the four views of the schedule_menu_item layout: a parent
 * ConstraintLayout, a CardView, an icon and a title. It declares no bindable variables, so callers
 * set content directly through the public view fields. The static inflate methods build an
 * instance by inflating the layout, and bind wraps a view already inflated from it.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class ScheduleMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final CardView cvMenu;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order the subclass supplies them. _localFieldCount is passed to the
   * base class, which uses it to size its observed-field tracking.
   */
  protected ScheduleMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertDialogParent, CardView cvMenu, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogParent = alertDialogParent;
    this.cvMenu = cvMenu;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ScheduleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component. root and attachToRoot decide where the
   * inflated schedule_menu_item view is placed.
   */
  @NonNull
  @Deprecated
  public static ScheduleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleMenuItemBinding>inflateInternal(inflater, R.layout.schedule_menu_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add getRoot() to
   * a container.
   */
  @NonNull
  public static ScheduleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleMenuItemBinding>inflateInternal(inflater, R.layout.schedule_menu_item, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The component overload casts the base result
   * to this type.
   */
  public static ScheduleMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleMenuItemBinding)bind(component, view, R.layout.schedule_menu_item);
  }
}
