/*
 * Declares the data-binding base for the check-in date picker layout: a continue button, a date
 * text field with its layout, three texts, and a nullable Boolean variable isButtonEnabled.
 * Callers create it through the inflate or bind overloads, which hand
 * R.layout.fragment_check_in_date_picker to ViewDataBinding so that the concrete subclass maps the
 * views. That subclass implements setIsButtonEnabled and applies the value to the button.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckInDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until set. getIsButtonEnabled returns it unchanged, while the subclass turns null into
   * false before enabling the button.
   */
  @Bindable
  protected Boolean mIsButtonEnabled;

  protected FragmentCheckInDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextInputEditText etDate, TextInputLayout tilDate,
      TextView tvDateLabel, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etDate = etDate;
    this.tilDate = tilDate;
    this.tvDateLabel = tvDateLabel;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which also schedules the rebind.
   */
  public abstract void setIsButtonEnabled(@Nullable Boolean isButtonEnabled);

  @Nullable
  public Boolean getIsButtonEnabled() {
    return mIsButtonEnabled;
  }

  @NonNull
  public static FragmentCheckInDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInDatePickerBinding>inflateInternal(inflater, R.layout.fragment_check_in_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<FragmentCheckInDatePickerBinding>inflateInternal(inflater, R.layout.fragment_check_in_date_picker, null, false, component);
  }

  public static FragmentCheckInDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects a view inflated from this layout, and the cast assumes the returned binding
    // belongs to it.
    return (FragmentCheckInDatePickerBinding)bind(component, view, R.layout.fragment_check_in_date_picker);
  }
}
