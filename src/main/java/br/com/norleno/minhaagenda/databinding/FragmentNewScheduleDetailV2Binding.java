/*
 * Declares the view fields, the four bindable variables and the static factories for
 * fragment_new_schedule_detail_v2. Next to the first schedule-detail binding, it adds a status
 * row, a status text and a warning image. It keeps the same variable names, getters and abstract
 * setters, so calling code can push the same values into either layout. The factories pass the
 * layout id to the data-binding runtime, which constructs the implementation. That implementation
 * fills these fields through the protected constructor.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;
import br.com.norleno.minhaagenda.R;

/**
 * Declares the views and bindable variables of fragment_new_schedule_detail_v2. Here
 * recyclerProcedures is a RecyclerView and btnPreparation is a TelvetraButton.
 */
public abstract class FragmentNewScheduleDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btStepTooltipProceduresDetail;

  @NonNull
  public final TelvetraButton btnPreparation;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout containerSchedule;

  @NonNull
  public final View divider1;

  @NonNull
  public final ProgressLoadingMySchedulesBinding includeProgress;

  /**
   * The implementation never writes to this image. Any change to it has to come from calling code.
   */
  @NonNull
  public final ImageView ivWarningRestriction;

  @NonNull
  public final LinearLayout llStatusProcedure;

  /**
   * No binding variable feeds this list. Its adapter and content come only from code outside the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerProcedures;

  @NonNull
  public final Toolbar toolbarNewSchedule;

  @NonNull
  public final TextView tvArrivedHour;

  @NonNull
  public final TextView tvProceduresTitle;

  @NonNull
  public final TextView tvScheduleDate;

  /**
   * executeBindings does not write this view, so its text is set only by callers.
   */
  @NonNull
  public final TextView tvStatusProcedure;

  @NonNull
  public final TextView tvTitle;

  /**
   * setProcedureList stores this field, but no view in this layout is updated from it.
   */
  @Bindable
  protected String mProcedureList;

  @Bindable
  protected String mScheduleDate;

  @Bindable
  protected String mScheduleArriveHour;

  /**
   * The type is Integer, so the field can be null, which is its value until the setter runs.
   */
  @Bindable
  protected Integer mProceduresQuantity;

  /**
   * Each view argument is stored unchanged in its matching public final field. _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected FragmentNewScheduleDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btStepTooltipProceduresDetail,
      TelvetraButton btnPreparation, ConstraintLayout cardView, ConstraintLayout containerSchedule,
      View divider1, ProgressLoadingMySchedulesBinding includeProgress, ImageView ivWarningRestriction,
      LinearLayout llStatusProcedure, RecyclerView recyclerProcedures, Toolbar toolbarNewSchedule,
      TextView tvArrivedHour, TextView tvProceduresTitle, TextView tvScheduleDate,
      TextView tvStatusProcedure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStepTooltipProceduresDetail = btStepTooltipProceduresDetail;
    this.btnPreparation = btnPreparation;
    this.cardView = cardView;
    this.containerSchedule = containerSchedule;
    this.divider1 = divider1;
    this.includeProgress = includeProgress;
    this.ivWarningRestriction = ivWarningRestriction;
    this.llStatusProcedure = llStatusProcedure;
    this.recyclerProcedures = recyclerProcedures;
    this.toolbarNewSchedule = toolbarNewSchedule;
    this.tvArrivedHour = tvArrivedHour;
    this.tvProceduresTitle = tvProceduresTitle;
    this.tvScheduleDate = tvScheduleDate;
    this.tvStatusProcedure = tvStatusProcedure;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation only assigns the field. It sets no dirty bit and requests no rebind, unlike
   * the other three setters.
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
   * The implementation marks the title for reformatting from a string resource with this count.
   */
  public abstract void setProceduresQuantity(@Nullable Integer proceduresQuantity);

  @Nullable
  public Integer getProceduresQuantity() {
    return mProceduresQuantity;
  }

  @NonNull
  public static FragmentNewScheduleDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScheduleDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and has the runtime construct the matching
    // implementation.
    return ViewDataBinding.<FragmentNewScheduleDetailV2Binding>inflateInternal(inflater, R.layout.fragment_new_schedule_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewScheduleDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScheduleDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<FragmentNewScheduleDetailV2Binding>inflateInternal(inflater, R.layout.fragment_new_schedule_detail_v2, null, false, component);
  }

  @NonNull
  public static FragmentNewScheduleDetailV2Binding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewScheduleDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_new_schedule_detail_v2.
    return (FragmentNewScheduleDetailV2Binding)bind(component, view, R.layout.fragment_new_schedule_detail_v2);
  }
}
