/*
 * Exposes the views of the schedule_exam_bottom_sheet layout as public fields, among them a
 * RecyclerView for contacts and the digital-schedule button. It also holds two bindable values:
 * whether a digital schedule exists, and the opening-hours text. The static inflate and bind
 * methods produce the binding. Callers feed values through the abstract setters, which the
 * concrete binding implements to update the button's visibility and the opening-hours text.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.minhaagenda.R;

public abstract class ScheduleExamBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnDigitalSchedule;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerContacts;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A boxed Boolean, so it can be null as well as true or false. The getter returns null until
   * setHasDigitalSchedule runs.
   */
  @Bindable
  protected Boolean mHasDigitalSchedule;

  @Bindable
  protected String mOpeningHours;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount tells the base class
   * how many observable fields to watch.
   */
  protected ScheduleExamBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnDigitalSchedule, ImageView indicator,
      AppCompatImageView ivArrow, RecyclerView recyclerContacts, TextView tvOpeningHours,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDigitalSchedule = btnDigitalSchedule;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.recyclerContacts = recyclerContacts;
    this.tvOpeningHours = tvOpeningHours;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public Boolean getHasDigitalSchedule() {
    return mHasDigitalSchedule;
  }

  public abstract void setHasDigitalSchedule(@Nullable Boolean hasDigitalSchedule);

  @Nullable
  public String getOpeningHours() {
    return mOpeningHours;
  }

  public abstract void setOpeningHours(@Nullable String openingHours);

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static ScheduleExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It inflates
   * R.layout.schedule_exam_bottom_sheet, and root and attachToRoot decide where the view is
   * placed.
   */
  @NonNull
  @Deprecated
  public static ScheduleExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleExamBottomSheetBinding>inflateInternal(inflater, R.layout.schedule_exam_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static ScheduleExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleExamBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleExamBottomSheetBinding>inflateInternal(inflater, R.layout.schedule_exam_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from schedule_exam_bottom_sheet. The component overload casts
   * the base result to this type.
   */
  public static ScheduleExamBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleExamBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleExamBottomSheetBinding)bind(component, view, R.layout.schedule_exam_bottom_sheet);
  }
}
