/*
 * Abstract data-binding holder for the pregnancy-time layout. It exposes the layout's seven views
 * as fields and one bindable Boolean, isButtonEnabled, whose setter is left to a subclass. The
 * static inflate and bind overloads fill in the default binding component and then delegate to
 * ViewDataBinding. ViewDataBinding builds the concrete binding for
 * R.layout.fragment_check_in_pregnancy_time, and callers set the flag on it to update the views.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckInPregnancyTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etWeeks;

  @NonNull
  public final AppCompatImageView ivPregnant;

  @NonNull
  public final TextInputLayout tilWeeksOfPregancy;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeeksOfPregancyLabel;

  /**
   * Holds the last value passed to setIsButtonEnabled. It is null until set, and
   * getIsButtonEnabled returns it as stored.
   */
  @Bindable
  protected Boolean mIsButtonEnabled;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The views
   * arrive already resolved by the subclass.
   */
  protected FragmentCheckInPregnancyTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextInputEditText etWeeks,
      AppCompatImageView ivPregnant, TextInputLayout tilWeeksOfPregancy, TextView tvSubTitle,
      TextView tvTitle, TextView tvWeeksOfPregancyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etWeeks = etWeeks;
    this.ivPregnant = ivPregnant;
    this.tilWeeksOfPregancy = tilWeeksOfPregancy;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWeeksOfPregancyLabel = tvWeeksOfPregancyLabel;
  }

  /**
   * An implementation stores the value in mIsButtonEnabled and schedules a rebind, so that the
   * button state follows it.
   */
  public abstract void setIsButtonEnabled(@Nullable Boolean isButtonEnabled);

  @Nullable
  public Boolean getIsButtonEnabled() {
    return mIsButtonEnabled;
  }

  @NonNull
  public static FragmentCheckInPregnancyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so only the deprecated overload below needs an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInPregnancyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    // The cast type therefore depends on that layout mapping to this binding.
    return ViewDataBinding.<FragmentCheckInPregnancyTimeBinding>inflateInternal(inflater, R.layout.fragment_check_in_pregnancy_time, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCheckInPregnancyTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInPregnancyTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, since no parent is given.
    return ViewDataBinding.<FragmentCheckInPregnancyTimeBinding>inflateInternal(inflater, R.layout.fragment_check_in_pregnancy_time, null, false, component);
  }

  @NonNull
  public static FragmentCheckInPregnancyTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInPregnancyTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds only when view is the root of this
    // layout.
    return (FragmentCheckInPregnancyTimeBinding)bind(component, view, R.layout.fragment_check_in_pregnancy_time);
  }
}
