/*
 * Declares the views and two bindable String values, days and hours, of a point-of-care
 * opening-hours row. The setters are left abstract for RecyclerPointOfCareDetailHoursBindingImpl,
 * which writes the values into scheduleDays and scheduleHours. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with this row's layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class RecyclerPointOfCareDetailHoursBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcPointOfCareDetails;

  @NonNull
  public final TextView scheduleDays;

  @NonNull
  public final TextView scheduleHours;

  /**
   * Last value given to setDays, returned as is by getDays; null until set.
   */
  @Bindable
  protected String mDays;

  @Bindable
  protected String mHours;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown subclass
   * passes 0.
   */
  protected RecyclerPointOfCareDetailHoursBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llcPointOfCareDetails, TextView scheduleDays,
      TextView scheduleHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcPointOfCareDetails = llcPointOfCareDetails;
    this.scheduleDays = scheduleDays;
    this.scheduleHours = scheduleHours;
  }

  public abstract void setDays(@Nullable String days);

  @Nullable
  public String getDays() {
    return mDays;
  }

  public abstract void setHours(@Nullable String hours);

  @Nullable
  public String getHours() {
    return mHours;
  }

  @NonNull
  public static RecyclerPointOfCareDetailHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointOfCareDetailHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only if attachToRoot is true, and returns the
    // binding the library creates for it.
    return ViewDataBinding.<RecyclerPointOfCareDetailHoursBinding>inflateInternal(inflater, R.layout.recycler_point_of_care_detail_hours, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerPointOfCareDetailHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointOfCareDetailHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPointOfCareDetailHoursBinding>inflateInternal(inflater, R.layout.recycler_point_of_care_detail_hours, null, false, component);
  }

  @NonNull
  public static RecyclerPointOfCareDetailHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointOfCareDetailHoursBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout; the library's bind
    // takes the component first, the reverse of this method's order.
    return (RecyclerPointOfCareDetailHoursBinding)bind(component, view, R.layout.recycler_point_of_care_detail_hours);
  }
}
