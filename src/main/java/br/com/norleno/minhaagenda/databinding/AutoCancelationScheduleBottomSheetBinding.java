/*
 * Declares the typed handle for the auto_cancelation_schedule_bottom_sheet layout: a close image,
 * a confirm button, a RecyclerView and two title texts. The static inflate and bind methods
 * resolve the layout id and pass it to the data-binding library, which builds the concrete binding
 * and fills these fields. The non-deprecated overloads only add DataBindingUtil's default
 * component before calling their deprecated twins. The layout declares no variables, so nothing
 * here has to be set before display.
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

/** Data-binding base for auto_cancelation_schedule_bottom_sheet (generated form; written from AutoCancellationBottomSheet, its caller). */
public abstract class AutoCancelationScheduleBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's whole life.
   */
  @NonNull
  public final android.widget.ImageView btClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExamCancelation;

  @NonNull
  public final android.widget.TextView tvExamTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Receives views already located by a subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass watches.
   */
  protected AutoCancelationScheduleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btClose,
      com.google.android.material.button.MaterialButton btConfirm,
      androidx.recyclerview.widget.RecyclerView rvExamCancelation,
      android.widget.TextView tvExamTitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.rvExamCancelation = rvExamCancelation;
    this.tvExamTitle = tvExamTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static AutoCancelationScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout and returns the library's binding for it; attachToRoot
   * decides whether the new view joins root.
   */
  @NonNull
  @Deprecated
  public static AutoCancelationScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutoCancelationScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.auto_cancelation_schedule_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AutoCancelationScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the one-argument form passes no parent and false to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoCancelationScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AutoCancelationScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.auto_cancelation_schedule_bottom_sheet, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static AutoCancelationScheduleBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCancelationScheduleBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout; the layout id is what
    // selects the binding class.
    return (AutoCancelationScheduleBottomSheetBinding)bind(component, view, R.layout.auto_cancelation_schedule_bottom_sheet);
  }
}
