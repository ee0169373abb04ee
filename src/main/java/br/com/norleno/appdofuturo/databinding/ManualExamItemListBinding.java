/*
 * Declares the binding for the manual exam list item: twelve view fields, five bindable values
 * (two Strings and three Booleans) and the static factories. The setters are abstract and
 * implemented by ManualExamItemListBindingImpl, which records each change and pushes it to the
 * views on the next rebind; the getters here just return the last stored value. inflate and bind
 * go through ViewDataBinding and DataBindingUtil with R.layout.manual_exam_item_list, which
 * resolves the concrete binding for that layout.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class ManualExamItemListBinding extends ViewDataBinding {
  @NonNull
  public final View bullet;

  @NonNull
  public final TextView buttonDescriptionHighlight;

  @NonNull
  public final CardView cardViewExam;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvHouseText;

  @NonNull
  public final TextView tvNotSchedule;

  @NonNull
  public final TextView tvSynonymyTitle;

  @NonNull
  public final ConstraintLayout viewCard;

  @NonNull
  public final ConstraintLayout viewMobileService;

  @NonNull
  public final ConstraintLayout viweNoAppointment;

  /**
   * These back the bindable properties; each is null until its setter runs, and the Boolean ones
   * go unchanged to the visibility bindings, so null can reach those too.
   */
  @Bindable
  protected String mExamName;

  @Bindable
  protected Boolean mHasMobileService;

  @Bindable
  protected Boolean mNoAppointmentNeeded;

  @Bindable
  protected Boolean mShowSynonymies;

  @Bindable
  protected String mSynonymies;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it tracks; the view
   * arguments are stored unchanged in the public final fields.
   */
  protected ManualExamItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bullet, TextView buttonDescriptionHighlight, CardView cardViewExam, View divider,
      ImageView ivHouseIcon, TextView tvExamName, TextView tvHouseText, TextView tvNotSchedule,
      TextView tvSynonymyTitle, ConstraintLayout viewCard, ConstraintLayout viewMobileService,
      ConstraintLayout viweNoAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.buttonDescriptionHighlight = buttonDescriptionHighlight;
    this.cardViewExam = cardViewExam;
    this.divider = divider;
    this.ivHouseIcon = ivHouseIcon;
    this.tvExamName = tvExamName;
    this.tvHouseText = tvHouseText;
    this.tvNotSchedule = tvNotSchedule;
    this.tvSynonymyTitle = tvSynonymyTitle;
    this.viewCard = viewCard;
    this.viewMobileService = viewMobileService;
    this.viweNoAppointment = viweNoAppointment;
  }

  public abstract void setExamName(@Nullable String ExamName);

  /**
   * Returns the stored value without running pending bindings, so it reflects the last set call
   * even before the views have updated.
   */
  @Nullable
  public String getExamName() {
    return mExamName;
  }

  public abstract void setSynonymies(@Nullable String Synonymies);

  @Nullable
  public String getSynonymies() {
    return mSynonymies;
  }

  public abstract void setShowSynonymies(@Nullable Boolean ShowSynonymies);

  @Nullable
  public Boolean getShowSynonymies() {
    return mShowSynonymies;
  }

  public abstract void setHasMobileService(@Nullable Boolean HasMobileService);

  @Nullable
  public Boolean getHasMobileService() {
    return mHasMobileService;
  }

  public abstract void setNoAppointmentNeeded(@Nullable Boolean NoAppointmentNeeded);

  @Nullable
  public Boolean getNoAppointmentNeeded() {
    return mNoAppointmentNeeded;
  }

  @NonNull
  public static ManualExamItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the single-argument inflate and bind
    // overloads fall back to it the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualExamItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one step; the layout id must
    // belong to this binding type, or the typed result does not match.
    return ViewDataBinding.<ManualExamItemListBinding>inflateInternal(inflater, R.layout.manual_exam_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ManualExamItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualExamItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManualExamItemListBinding>inflateInternal(inflater, R.layout.manual_exam_item_list, null, false, component);
  }

  public static ManualExamItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualExamItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManualExamItemListBinding)bind(component, view, R.layout.manual_exam_item_list);
  }
}
