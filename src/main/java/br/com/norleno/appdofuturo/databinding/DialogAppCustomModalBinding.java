/*
 * Data-binding base for the modal dialog layout, with typed references to six views and five
 * bindable values: icon, title, description, button text and whether the instruction button is
 * enabled. Values are read through the getters here, and a subclass implements the abstract
 * setters, which store the value and update the views. The static factories inflate or bind
 * R.layout.dialog_app_custom_modal through ViewDataBinding and return the generated subclass for
 * that layout.
 */
package br.com.norleno.appdofuturo.databinding;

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

import br.com.norleno.appdofuturo.R;

public abstract class DialogAppCustomModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAction;

  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final Button btnInstruction;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed Integer, so "no icon" can be stored as null instead of a sentinel number.
   */
  @Bindable
  protected Integer mIconImage;

  @Bindable
  protected String mTitleText;

  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected String mButtonText;

  /**
   * Boxed Boolean, which leaves null as a third state apart from true and false.
   */
  @Bindable
  protected Boolean mIsInstructionEnabled;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogAppCustomModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAction, AppCompatImageView btClose, Button btnInstruction,
      AppCompatImageView ivIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAction = btAction;
    this.btClose = btClose;
    this.btnInstruction = btnInstruction;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes a nullable Integer, matching the boxed field it fills.
   */
  public abstract void setIconImage(@Nullable Integer IconImage);

  @Nullable
  public Integer getIconImage() {
    return mIconImage;
  }

  public abstract void setTitleText(@Nullable String TitleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setDescriptionText(@Nullable String DescriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Accepts null as well as true or false, matching the boxed field.
   */
  public abstract void setIsInstructionEnabled(@Nullable Boolean IsInstructionEnabled);

  @Nullable
  public Boolean getIsInstructionEnabled() {
    return mIsInstructionEnabled;
  }

  @NonNull
  public static DialogAppCustomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so adapters registered app-wide apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppCustomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the modal layout and builds its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<DialogAppCustomModalBinding>inflateInternal(inflater, R.layout.dialog_app_custom_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppCustomModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation for use as dialog content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppCustomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogAppCustomModalBinding>inflateInternal(inflater, R.layout.dialog_app_custom_modal, null, false, component);
  }

  public static DialogAppCustomModalBinding bind(@NonNull View view) {
    // Binds an existing modal view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppCustomModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_app_custom_modal for the result to cast to this type.
    return (DialogAppCustomModalBinding)bind(component, view, R.layout.dialog_app_custom_modal);
  }
}
