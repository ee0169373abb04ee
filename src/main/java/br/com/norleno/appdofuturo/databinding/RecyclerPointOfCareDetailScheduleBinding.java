/*
 * Declares the views of a point-of-care schedule block (a LinearLayoutCompat root, a title
 * TextView and a RecyclerView) plus one bindable String, text. setText stays abstract for
 * RecyclerPointOfCareDetailScheduleBindingImpl, which shows the value in scheduleTitle. The
 * inflate and bind overloads all end in the library's inflateInternal or bind with this layout.
 * Those without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class RecyclerPointOfCareDetailScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcPointOfCareDetails;

  /**
   * Only held here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvSchedules;

  @NonNull
  public final TextView scheduleTitle;

  /**
   * Last value given to setText and returned by getText; null until set.
   */
  @Bindable
  protected String mText;

  protected RecyclerPointOfCareDetailScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llcPointOfCareDetails, RecyclerView rvSchedules,
      TextView scheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcPointOfCareDetails = llcPointOfCareDetails;
    this.rvSchedules = rvSchedules;
    this.scheduleTitle = scheduleTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RecyclerPointOfCareDetailScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component keeps the four-argument overload as the single
    // place that calls inflateInternal with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointOfCareDetailScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerPointOfCareDetailScheduleBinding>inflateInternal(inflater, R.layout.recycler_point_of_care_detail_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerPointOfCareDetailScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointOfCareDetailScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RecyclerPointOfCareDetailScheduleBinding>inflateInternal(inflater, R.layout.recycler_point_of_care_detail_schedule, null, false, component);
  }

  @NonNull
  public static RecyclerPointOfCareDetailScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointOfCareDetailScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerPointOfCareDetailScheduleBinding)bind(component, view, R.layout.recycler_point_of_care_detail_schedule);
  }
}
