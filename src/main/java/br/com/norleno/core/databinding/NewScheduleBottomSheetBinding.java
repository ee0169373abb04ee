/*
 * Declares the data-binding class for the new_schedule_bottom_sheet layout, exposing a
 * RecyclerView and three text views as fields. It is abstract, so instances come only from the
 * static factories, which pass the layout id to ViewDataBinding's inflateInternal or bind and cast
 * the result. The overloads without a binding component take one from
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads accept an explicit
 * component.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.core.R;

@SuppressWarnings("all")
public abstract class NewScheduleBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView tvOpenHours;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located from the caller, so unlike the view-only bindings in this
   * package, no id lookup or missing-view check happens here.
   */
  protected NewScheduleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvButtons, TextView tvOpenHours, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvButtons = rvButtons;
    this.tvOpenHours = tvOpenHours;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.new_schedule_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and a false attach flag, so the returned binding's root is detached and
    // has no parent layout parameters.
    return ViewDataBinding.<NewScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.new_schedule_bottom_sheet, null, false, bindingComponent);
  }

  public static NewScheduleBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewScheduleBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the superclass type, so the cast narrows the result to this
    // class for the caller.
    return (NewScheduleBottomSheetBinding)bind(bindingComponent, view, R.layout.new_schedule_bottom_sheet);
  }
}
