/*
 * Declares the views and bindable values of the dialog_custom_results_modal layout: six final view
 * references and five nullable values, each with a getter. The setters are abstract, so a subclass
 * decides how each value reaches the views. The static inflate and bind methods build an instance
 * from a LayoutInflater or from an already-inflated view. Overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, or to the base bind method.
 */
package br.com.telvetra.resultados.databinding;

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

import br.com.telvetra.resultados.R;

/**
 * Subclasses must implement the five setters. The base ViewDataBinding drives when the views are
 * rebound.
 */
public abstract class DialogCustomResultsModalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btResAction;

  @NonNull
  public final AppCompatImageView btResClose;

  @NonNull
  public final Button btnResInstruction;

  @NonNull
  public final AppCompatImageView ivResIcon;

  @NonNull
  public final TextView tvResDescription;

  @NonNull
  public final TextView tvResTitle;

  /**
   * These fields are protected so that subclass setters can write them directly. Each one stays
   * null until its setter runs.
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
   * This flag controls only whether btnResInstruction is visible.
   */
  @Bindable
  protected Boolean mIsInstructionEnabled;

  /**
   * The constructor only stores the views it is given. _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected DialogCustomResultsModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btResAction, AppCompatImageView btResClose, Button btnResInstruction,
      AppCompatImageView ivResIcon, TextView tvResDescription, TextView tvResTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btResAction = btResAction;
    this.btResClose = btResClose;
    this.btnResInstruction = btnResInstruction;
    this.ivResIcon = ivResIcon;
    this.tvResDescription = tvResDescription;
    this.tvResTitle = tvResTitle;
  }

  public abstract void setIconImage(@Nullable Integer iconImage);

  @Nullable
  public Integer getIconImage() {
    // Returns the last value passed to setIconImage, or null if the setter was never called.
    return mIconImage;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIsInstructionEnabled(@Nullable Boolean isInstructionEnabled);

  @Nullable
  public Boolean getIsInstructionEnabled() {
    return mIsInstructionEnabled;
  }

  @NonNull
  public static DialogCustomResultsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomResultsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_custom_results_modal and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogCustomResultsModalBinding>inflateInternal(inflater, R.layout.dialog_custom_results_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomResultsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomResultsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogCustomResultsModalBinding>inflateInternal(inflater, R.layout.dialog_custom_results_modal, null, false, component);
  }

  public static DialogCustomResultsModalBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomResultsModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_custom_results_modal.
    return (DialogCustomResultsModalBinding)bind(component, view, R.layout.dialog_custom_results_modal);
  }
}
