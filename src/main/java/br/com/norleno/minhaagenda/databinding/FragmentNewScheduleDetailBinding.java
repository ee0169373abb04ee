/*
 * Declares the view fields, the four bindable variables and the static factories for the
 * fragment_new_schedule_detail layout. The variables are the procedure list text, the schedule
 * date, the arrival hour and the procedure count. The factories give the layout id to the
 * data-binding runtime, which builds the implementation class. That class fills the view fields
 * through the protected constructor and implements the abstract setters. Callers push values
 * through the setters, and the getters return the protected fields those setters write.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class FragmentNewScheduleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btStepTooltipProceduresDetail;

  @NonNull
  public final TextView btnPreparation;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout containerSchedule;

  @NonNull
  public final View divider1;

  /**
   * This holds the binding of an included layout, not a plain view. The implementation creates it
   * by binding the included root it found.
   */
  @NonNull
  public final ProgressLoadingMySchedulesBinding includeProgress;

  /**
   * This field is a TextView in this layout. The implementation writes the procedureList string
   * into it as plain text.
   */
  @NonNull
  public final TextView recyclerProcedures;

  @NonNull
  public final Toolbar toolbarNewSchedule;

  @NonNull
  public final TextView tvArrivedHour;

  @NonNull
  public final TextView tvProceduresTitle;

  @NonNull
  public final TextView tvScheduleDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * setProcedureList writes this field and getProcedureList reads it back. It is protected so the
   * implementing subclass can assign it directly.
   */
  @Bindable
  protected String mProcedureList;

  @Bindable
  protected String mScheduleDate;

  @Bindable
  protected String mScheduleArriveHour;

  /**
   * The type is Integer rather than int, so the field can hold null, which is also its value
   * before any setter runs.
   */
  @Bindable
  protected Integer mProceduresQuantity;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches; the implementation passes 0. Each view argument is stored unchanged in its
   * public final field.
   */
  protected FragmentNewScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btStepTooltipProceduresDetail, TextView btnPreparation,
      ConstraintLayout cardView, ConstraintLayout containerSchedule, View divider1,
      ProgressLoadingMySchedulesBinding includeProgress, TextView recyclerProcedures,
      Toolbar toolbarNewSchedule, TextView tvArrivedHour, TextView tvProceduresTitle,
      TextView tvScheduleDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStepTooltipProceduresDetail = btStepTooltipProceduresDetail;
    this.btnPreparation = btnPreparation;
    this.cardView = cardView;
    this.containerSchedule = containerSchedule;
    this.divider1 = divider1;
    this.includeProgress = includeProgress;
    this.recyclerProcedures = recyclerProcedures;
    this.toolbarNewSchedule = toolbarNewSchedule;
    this.tvArrivedHour = tvArrivedHour;
    this.tvProceduresTitle = tvProceduresTitle;
    this.tvScheduleDate = tvScheduleDate;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, sets a dirty bit and asks for a rebind. The TextView
   * therefore changes on a later pass, not during this call.
   */
  public abstract void setProcedureList(@Nullable String procedureList);

  @Nullable
  public String getProcedureList() {
    return mProcedureList;
  }

  public abstract void setScheduleDate(@Nullable String scheduleDate);

  @Nullable
  public String getScheduleDate() {
    return mScheduleDate;
  }

  public abstract void setScheduleArriveHour(@Nullable String scheduleArriveHour);

  @Nullable
  public String getScheduleArriveHour() {
    return mScheduleArriveHour;
  }

  /**
   * The count is never shown as a bare number. The implementation formats it into a string
   * resource before it reaches the title view.
   */
  public abstract void setProceduresQuantity(@Nullable Integer proceduresQuantity);

  @Nullable
  public Integer getProceduresQuantity() {
    return mProceduresQuantity;
  }

  @NonNull
  public static FragmentNewScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and lets the data-binding runtime pick and construct
    // the matching implementation.
    return ViewDataBinding.<FragmentNewScheduleDetailBinding>inflateInternal(inflater, R.layout.fragment_new_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached anywhere, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentNewScheduleDetailBinding>inflateInternal(inflater, R.layout.fragment_new_schedule_detail, null, false, component);
  }

  @NonNull
  public static FragmentNewScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScheduleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view that is already inflated. The cast only holds for a view inflated from
    // fragment_new_schedule_detail.
    return (FragmentNewScheduleDetailBinding)bind(component, view, R.layout.fragment_new_schedule_detail);
  }
}
