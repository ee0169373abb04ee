/*
 * Declares the data-binding base for the check-in edit-profile layout: a save button, height and
 * weight text fields with their layouts, an alert text, a title and a subtitle. It also declares
 * two nullable String variables, customerWeightValue and customerHeightValue, whose getters return
 * the stored fields while the setters are left to a subclass. The static inflate and bind
 * overloads pass R.layout.fragment_check_in_edit_profile to ViewDataBinding, which builds that
 * subclass; the variants without a component argument use DataBindingUtil's default component.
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

public abstract class FragmentCheckInEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final TextInputLayout tilHeight;

  @NonNull
  public final TextInputLayout tilWeight;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for customerWeightValue. It is a String rather than a number, and null until a
   * setter stores one.
   */
  @Bindable
  protected String mCustomerWeightValue;

  /**
   * Follows the same contract for customerHeightValue, independent of the weight value.
   */
  @Bindable
  protected String mCustomerHeightValue;

  protected FragmentCheckInEditProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, TextInputEditText etHeight, TextInputEditText etWeight,
      TextInputLayout tilHeight, TextInputLayout tilWeight, TextView tvAlert, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.tilHeight = tilHeight;
    this.tilWeight = tilWeight;
    this.tvAlert = tvAlert;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass supplies the body and determines how the new value reaches the views.
   */
  public abstract void setCustomerWeightValue(@Nullable String customerWeightValue);

  @Nullable
  public String getCustomerWeightValue() {
    return mCustomerWeightValue;
  }

  public abstract void setCustomerHeightValue(@Nullable String customerHeightValue);

  @Nullable
  public String getCustomerHeightValue() {
    return mCustomerHeightValue;
  }

  @NonNull
  public static FragmentCheckInEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated layout, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentCheckInEditProfileBinding>inflateInternal(inflater, R.layout.fragment_check_in_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCheckInEditProfileBinding>inflateInternal(inflater, R.layout.fragment_check_in_edit_profile, null, false, component);
  }

  public static FragmentCheckInEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInEditProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (FragmentCheckInEditProfileBinding)bind(component, view, R.layout.fragment_check_in_edit_profile);
  }
}
