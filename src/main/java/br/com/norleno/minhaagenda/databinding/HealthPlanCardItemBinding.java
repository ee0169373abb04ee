/*
 * Holds typed references to the views of the health plan card layout, plus five nullable string
 * values that the layout displays. Static factories either inflate that layout or attach to a view
 * that is already inflated. Each factory goes through ViewDataBinding, which builds the concrete
 * subclass for this layout id. That subclass implements the abstract setters, so a new value is
 * stored and the views refresh on a later rebind. The getters only read the stored field, so each
 * returns null until its setter has run.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class HealthPlanCardItemBinding extends ViewDataBinding {
  /**
   * These final view references are assigned once, in the constructor, from the subclass's lookup
   * of the inflated tree. The label views and the guideline are only held here; nothing in this
   * class writes to them.
   */
  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardNumberLabel;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpirationDateLabel;

  @NonNull
  public final TextView tvHealthInsurance;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanLabel;

  @Bindable
  protected String mHealthPlanName;

  @Bindable
  protected String mCompany;

  @Bindable
  protected String mCardNumber;

  @Bindable
  protected String mPlan;

  @Bindable
  protected String mExpirationDate;

  protected HealthPlanCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineVertical, TextView tvCardNumber, TextView tvCardNumberLabel,
      TextView tvCompany, TextView tvCompanyLabel, TextView tvExpirationDate,
      TextView tvExpirationDateLabel, TextView tvHealthInsurance, TextView tvPlan,
      TextView tvPlanLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineVertical = guideLineVertical;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.tvCompany = tvCompany;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateLabel = tvExpirationDateLabel;
    this.tvHealthInsurance = tvHealthInsurance;
    this.tvPlan = tvPlan;
    this.tvPlanLabel = tvPlanLabel;
  }

  /**
   * This setter is abstract so the subclass can mark a dirty flag and request a rebind as well as
   * store the value. The getter below reads the same field.
   */
  public abstract void setHealthPlanName(@Nullable String healthPlanName);

  @Nullable
  public String getHealthPlanName() {
    return mHealthPlanName;
  }

  public abstract void setCompany(@Nullable String company);

  @Nullable
  public String getCompany() {
    return mCompany;
  }

  public abstract void setCardNumber(@Nullable String cardNumber);

  @Nullable
  public String getCardNumber() {
    return mCardNumber;
  }

  public abstract void setPlan(@Nullable String plan);

  @Nullable
  public String getPlan() {
    return mPlan;
  }

  public abstract void setExpirationDate(@Nullable String expirationDate);

  @Nullable
  public String getExpirationDate() {
    return mExpirationDate;
  }

  @NonNull
  public static HealthPlanCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever default binding component
    // DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthPlanCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout and adds it to root only when attachToRoot is true.
    // The binding is then created for the inflated view.
    return ViewDataBinding.<HealthPlanCardItemBinding>inflateInternal(inflater, R.layout.health_plan_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthPlanCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthPlanCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<HealthPlanCardItemBinding>inflateInternal(inflater, R.layout.health_plan_card_item, null, false, component);
  }

  public static HealthPlanCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthPlanCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id passed here, so the cast only holds for
    // a view inflated from this card layout.
    return (HealthPlanCardItemBinding)bind(component, view, R.layout.health_plan_card_item);
  }
}
