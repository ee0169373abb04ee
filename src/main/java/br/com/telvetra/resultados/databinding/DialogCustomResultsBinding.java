/*
 * Declares the data-binding holder for the dialog_custom_results layout. It exposes typed
 * references to the close icon, action and secondary buttons, icon and two text views. It also
 * holds five bindable variables: button, description and title text, an icon value, and whether
 * the primary action is enabled. The setters are abstract, so a subclass decides how each value
 * reaches the views, while the getters only return the protected fields. All inflate and bind
 * overloads end in the deprecated component-taking variants, with DataBindingUtil's default
 * component filled in.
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

public abstract class DialogCustomResultsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView btnSecondary;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mDescriptionText;

  /**
   * Boxed Integer, so it can be null until a value is set. This class stores the number without
   * interpreting it.
   */
  @Bindable
  protected Integer mIconImage;

  /**
   * Boxed Boolean: besides true and false it can be null, which readers of getIsPrimaryEnable must
   * handle before unboxing.
   */
  @Bindable
  protected Boolean mIsPrimaryEnable;

  @Bindable
  protected String mTitleText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass tracks.
   * The six view arguments are stored as given.
   */
  protected DialogCustomResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btClose, Button btnAction, TextView btnSecondary,
      AppCompatImageView ivIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btnAction = btnAction;
    this.btnSecondary = btnSecondary;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setIconImage(@Nullable Integer iconImage);

  @Nullable
  public Integer getIconImage() {
    return mIconImage;
  }

  public abstract void setIsPrimaryEnable(@Nullable Boolean isPrimaryEnable);

  @Nullable
  public Boolean getIsPrimaryEnable() {
    return mIsPrimaryEnable;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static DialogCustomResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_custom_results and binds it with the given component, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogCustomResultsBinding>inflateInternal(inflater, R.layout.dialog_custom_results, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomResultsBinding>inflateInternal(inflater, R.layout.dialog_custom_results, null, false, component);
  }

  @NonNull
  public static DialogCustomResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, and the result is cast to this
    // binding type.
    return (DialogCustomResultsBinding)bind(component, view, R.layout.dialog_custom_results);
  }
}
