/*
 * Declares typed view handles and bindable values for the second registration stage: an address
 * field with its label, a gender radio group with two radio buttons, a divider, titles and a
 * continue button. A concrete subclass fills the final view fields once through the protected
 * constructor and implements the two abstract setters, for the selected address and the loading
 * flag. The getters return the stored values as they are. Static inflate and bind methods build an
 * instance from the fragment_check_in_responsible_register_stage_two layout.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckInResponsibleRegisterStageTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout containerResponsibleData;

  @NonNull
  public final TextInputEditText etAddress;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View genderDivider;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final AppCompatTextView tvInputAddressHint;

  @NonNull
  public final AppCompatTextView tvInputGenderHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both values are nullable and stay null until their setter runs; the concrete subclass stores
   * them here.
   */
  @Bindable
  protected String mSelectedAddress;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * Each view argument is stored in the field of the same name, so subclasses must pass the views
   * in this parameter order.
   */
  protected FragmentCheckInResponsibleRegisterStageTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ConstraintLayout containerResponsibleData,
      TextInputEditText etAddress, View genderDivider, RadioGroup radioGender,
      AppCompatRadioButton rbFemale, AppCompatRadioButton rbMale, TextInputLayout tlAddress,
      AppCompatTextView tvInputAddressHint, AppCompatTextView tvInputGenderHint,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.containerResponsibleData = containerResponsibleData;
    this.etAddress = etAddress;
    this.genderDivider = genderDivider;
    this.radioGender = radioGender;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tlAddress = tlAddress;
    this.tvInputAddressHint = tvInputAddressHint;
    this.tvInputGenderHint = tvInputGenderHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding picks the dirty bit and the views that a new address
   * refreshes.
   */
  public abstract void setSelectedAddress(@Nullable String selectedAddress);

  @Nullable
  public String getSelectedAddress() {
    return mSelectedAddress;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInResponsibleRegisterStageTwoBinding>inflateInternal(inflater, br.com.norleno.minhaagenda.R.layout.fragment_check_in_responsible_register_stage_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInResponsibleRegisterStageTwoBinding>inflateInternal(inflater, br.com.norleno.minhaagenda.R.layout.fragment_check_in_responsible_register_stage_two, null, false, component);
  }

  /**
   * The view must be the root of a stage two layout, since the result is cast to this type.
   */
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckInResponsibleRegisterStageTwoBinding)bind(component, view, br.com.norleno.minhaagenda.R.layout.fragment_check_in_responsible_register_stage_two);
  }
}
