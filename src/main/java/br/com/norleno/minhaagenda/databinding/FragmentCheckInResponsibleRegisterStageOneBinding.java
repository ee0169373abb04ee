/*
 * Declares typed view handles and bindable values for the first registration stage: name, social
 * name, gender identity, email and phone inputs with their labels, titles and a continue button. A
 * concrete subclass fills the final view fields once through the protected constructor and
 * implements the four abstract setters; the getters return the stored values as they are. Static
 * inflate and bind methods build an instance from the
 * fragment_check_in_responsible_register_stage_one layout, either by inflating it or by binding an
 * existing view tree.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.core.ui.widgets.EditTextClickable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckInResponsibleRegisterStageOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox cbSocialName;

  @NonNull
  public final ConstraintLayout containerResponsibleData;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final EditTextClickable etGenderIdentity;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etSocialName;

  @NonNull
  public final ImageView ivSocialNameAlert;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final TextInputLayout tlPhone;

  @NonNull
  public final TextInputLayout tlSocialName;

  @NonNull
  public final AppCompatTextView tvInputEmailHint;

  @NonNull
  public final AppCompatTextView tvInputNameHint;

  @NonNull
  public final AppCompatTextView tvInputPhoneHint;

  @NonNull
  public final AppCompatTextView tvInputSocialNameHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields hold the latest values handed to the setters; subclasses write them and the
   * getters return them unchanged, null included.
   */
  @Bindable
  protected String mInputName;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mInputEmail;

  @Bindable
  protected String mInputPhone;

  /**
   * Called only from subclasses; _localFieldCount is how many observable fields the subclass
   * tracks, and each view argument is stored as given.
   */
  protected FragmentCheckInResponsibleRegisterStageOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, CheckBox cbSocialName,
      ConstraintLayout containerResponsibleData, TextInputEditText etEmail,
      EditTextClickable etGenderIdentity, TextInputEditText etName, TextInputEditText etPhone,
      TextInputEditText etSocialName, ImageView ivSocialNameAlert, TextInputLayout tlEmail,
      TextInputLayout tlName, TextInputLayout tlPhone, TextInputLayout tlSocialName,
      AppCompatTextView tvInputEmailHint, AppCompatTextView tvInputNameHint,
      AppCompatTextView tvInputPhoneHint, AppCompatTextView tvInputSocialNameHint,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbSocialName = cbSocialName;
    this.containerResponsibleData = containerResponsibleData;
    this.etEmail = etEmail;
    this.etGenderIdentity = etGenderIdentity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSocialName = etSocialName;
    this.ivSocialNameAlert = ivSocialNameAlert;
    this.tlEmail = tlEmail;
    this.tlName = tlName;
    this.tlPhone = tlPhone;
    this.tlSocialName = tlSocialName;
    this.tvInputEmailHint = tvInputEmailHint;
    this.tvInputNameHint = tvInputNameHint;
    this.tvInputPhoneHint = tvInputPhoneHint;
    this.tvInputSocialNameHint = tvInputSocialNameHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so each concrete binding decides which dirty bit to mark and which views to refresh
   * for a new value.
   */
  public abstract void setInputName(@Nullable String inputName);

  /**
   * Returns the field directly, which is null until a value is set.
   */
  @Nullable
  public String getInputName() {
    return mInputName;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setInputEmail(@Nullable String inputEmail);

  @Nullable
  public String getInputEmail() {
    return mInputEmail;
  }

  public abstract void setInputPhone(@Nullable String inputPhone);

  @Nullable
  public String getInputPhone() {
    return mInputPhone;
  }

  /**
   * Uses whatever default DataBindingComponent has been set through DataBindingUtil, which may be
   * null.
   */
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageOneBinding inflate(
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
  public static FragmentCheckInResponsibleRegisterStageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInResponsibleRegisterStageOneBinding>inflateInternal(inflater, br.com.norleno.minhaagenda.R.layout.fragment_check_in_responsible_register_stage_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageOneBinding inflate(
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
  public static FragmentCheckInResponsibleRegisterStageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCheckInResponsibleRegisterStageOneBinding>inflateInternal(inflater, br.com.norleno.minhaagenda.R.layout.fragment_check_in_responsible_register_stage_one, null, false, component);
  }

  /**
   * Binds an already inflated tree, which must come from the stage one layout because the result
   * is cast to this type.
   */
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckInResponsibleRegisterStageOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which concrete binding is built, and the cast assumes it belongs to
    // this class.
    return (FragmentCheckInResponsibleRegisterStageOneBinding)bind(component, view, br.com.norleno.minhaagenda.R.layout.fragment_check_in_responsible_register_stage_one);
  }
}
