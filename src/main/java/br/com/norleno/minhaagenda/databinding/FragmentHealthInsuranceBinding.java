/*
 * Declares the data-binding contract for the fragment_health_insurance layout: typed view fields,
 * one bindable CustomerHealthPlan variable and static factories. Each factory passes the layout id
 * to ViewDataBinding.inflateInternal or bind, which build the concrete subclass; the setter is
 * abstract here, and that subclass stores the value and schedules a rebind.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan;

public abstract class FragmentHealthInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btNewCard;

  /**
   * Binding of an included card layout; the subclass fills it from the plan variable.
   */
  @NonNull
  public final HealthPlanCardItemBinding healthPlanCard;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CustomerHealthPlan mCustomerHealthPlan;

  protected FragmentHealthInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btContinue, Button btNewCard, HealthPlanCardItemBinding healthPlanCard,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btNewCard = btNewCard;
    this.healthPlanCard = healthPlanCard;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCustomerHealthPlan(@Nullable CustomerHealthPlan customerHealthPlan);

  @Nullable
  public CustomerHealthPlan getCustomerHealthPlan() {
    // Returns the last value set, or null before any call to setCustomerHealthPlan.
    return mCustomerHealthPlan;
  }

  @NonNull
  public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component supply DataBindingUtil's default one; the variants taking
    // a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthInsuranceBinding>inflateInternal(inflater, R.layout.fragment_health_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthInsuranceBinding>inflateInternal(inflater, R.layout.fragment_health_insurance, null, false, component);
  }

  @NonNull
  public static FragmentHealthInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against the layout id; the cast relies on it returning the
    // binding built for fragment_health_insurance.
    return (FragmentHealthInsuranceBinding)bind(component, view, R.layout.fragment_health_insurance);
  }
}
