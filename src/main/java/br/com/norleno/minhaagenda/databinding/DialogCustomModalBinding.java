/*
 * Declares the views and variables of a modal dialog: an icon, a title, a description, the action
 * button text and a flag for the instruction button. The setters are abstract and left to a
 * subclass, and the getters return whatever was last stored, which is null until then. Every
 * static inflate and bind method resolves to R.layout.dialog_custom_modal. When no component is
 * given, they use DataBindingUtil.getDefaultComponent().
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

import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;
import br.com.norleno.minhaagenda.R;

public abstract class DialogCustomModalBinding extends ViewDataBinding {
  /**
   * Of the two buttons, only btAction gets its text from a variable; btnInstruction is only shown
   * or hidden.
   */
  @NonNull
  public final TelvetraButton btAction;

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
   * A boxed Integer, so it can be null, and the subclass hides ivIcon in that case.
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
   * A boxed Boolean that can be null as well as true or false; the subclass hands it straight to
   * the instruction button's visibility.
   */
  @Bindable
  protected Boolean mIsInstructionEnabled;

  protected DialogCustomModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelvetraButton btAction, AppCompatImageView btClose, Button btnInstruction,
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
   * An implementation is expected to store the value and request a rebind of the views that read
   * it.
   */
  public abstract void setIconImage(@Nullable Integer iconImage);

  @Nullable
  public Integer getIconImage() {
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
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_custom_modal and returns its binding cast to this type; when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCustomModalBinding>inflateInternal(inflater, R.layout.dialog_custom_modal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCustomModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomModalBinding>inflateInternal(inflater, R.layout.dialog_custom_modal, null, false, component);
  }

  public static DialogCustomModalBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomModalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomModalBinding)bind(component, view, R.layout.dialog_custom_modal);
  }
}
