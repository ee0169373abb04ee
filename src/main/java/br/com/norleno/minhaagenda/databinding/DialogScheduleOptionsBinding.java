/*
 * Declares the typed handle for dialog_schedule_options: a close image, a RecyclerView and one
 * bindable String, menuTitle. setMenuTitle is abstract; the concrete subclass stores the value in
 * mMenuTitle and schedules a pass that writes it into a text view. The static inflate and bind
 * methods pass the layout id to the data-binding library. Overloads without a component argument
 * add DataBindingUtil's default component.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.minhaagenda.R;

/** Data-binding base for dialog_schedule_options (generated form; written from ScheduleDialogUtil, its caller). */
public abstract class DialogScheduleOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Holds the latest title given to setMenuTitle; it is protected so the subclass can read it when
   * it rebinds.
   */
  @Bindable
  protected java.lang.String mMenuTitle;

  /**
   * Only two views are passed up; the title's text view is held privately by the subclass.
   */
  protected DialogScheduleOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btClose,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which also marks the title dirty and requests a rebind.
   */
  public abstract void setMenuTitle(@Nullable java.lang.String menuTitle);

  /**
   * Returns the stored value, which is null until setMenuTitle is called.
   */
  @Nullable
  public java.lang.String getMenuTitle() {
    return mMenuTitle;
  }

  @NonNull
  public static DialogScheduleOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; attachToRoot decides whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScheduleOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and returns its binding as this type.
    return ViewDataBinding.<DialogScheduleOptionsBinding>inflateInternal(inflater, R.layout.dialog_schedule_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScheduleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScheduleOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogScheduleOptionsBinding>inflateInternal(inflater, R.layout.dialog_schedule_options, null, false, component);
  }

  /**
   * Binds an existing view inflated from dialog_schedule_options.
   */
  public static DialogScheduleOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast relies on the view coming from this layout.
    return (DialogScheduleOptionsBinding)bind(component, view, R.layout.dialog_schedule_options);
  }
}
