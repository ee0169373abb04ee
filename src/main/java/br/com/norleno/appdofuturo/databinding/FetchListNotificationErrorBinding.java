/*
 * Gives typed access to the six views of fetch_list_notification_error and holds four nullable
 * strings: error title, error message, text for btnAction and text for btnSecondary. Setters are
 * abstract, so a subclass stores each value and updates the matching view, while the getters only
 * return the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fetch_list_notification_error. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class FetchListNotificationErrorBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAction;

  /**
   * Typed as a TextView rather than a Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView btnSecondary;

  @NonNull
  public final LinearLayout fetchListNotificationError;

  @NonNull
  public final ImageView ivSearchNotificationError;

  @NonNull
  public final TextView tvSearchNotificationError;

  @NonNull
  public final TextView tvSearchNotificationErrorTitle;

  @Bindable
  protected String mErrorTitle;

  @Bindable
  protected String mErrorMessage;

  /**
   * Text shown on btnAction once the subclass binds it; it stays null until setTitleButton runs.
   */
  @Bindable
  protected String mTitleButton;

  /**
   * Text shown on btnSecondary; it stays null until setBtnSecondaryTitle runs.
   */
  @Bindable
  protected String mBtnSecondaryTitle;

  /**
   * Views arrive in declaration order; the three TextView parameters share a type, so the compiler
   * does not check their order.
   */
  protected FetchListNotificationErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, TextView btnSecondary,
      LinearLayout fetchListNotificationError, ImageView ivSearchNotificationError,
      TextView tvSearchNotificationError, TextView tvSearchNotificationErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnSecondary = btnSecondary;
    this.fetchListNotificationError = fetchListNotificationError;
    this.ivSearchNotificationError = ivSearchNotificationError;
    this.tvSearchNotificationError = tvSearchNotificationError;
    this.tvSearchNotificationErrorTitle = tvSearchNotificationErrorTitle;
  }

  public abstract void setErrorTitle(@Nullable String ErrorTitle);

  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setErrorMessage(@Nullable String ErrorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setTitleButton(@Nullable String TitleButton);

  @Nullable
  public String getTitleButton() {
    return mTitleButton;
  }

  public abstract void setBtnSecondaryTitle(@Nullable String BtnSecondaryTitle);

  @Nullable
  public String getBtnSecondaryTitle() {
    return mBtnSecondaryTitle;
  }

  @NonNull
  public static FetchListNotificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNotificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FetchListNotificationErrorBinding>inflateInternal(inflater, R.layout.fetch_list_notification_error, root, attachToRoot, component);
  }

  @NonNull
  public static FetchListNotificationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNotificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds binding.getRoot() to its own hierarchy.
    return ViewDataBinding.<FetchListNotificationErrorBinding>inflateInternal(inflater, R.layout.fetch_list_notification_error, null, false, component);
  }

  @NonNull
  public static FetchListNotificationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNotificationErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fetch_list_notification_error layout.
    return (FetchListNotificationErrorBinding)bind(component, view, R.layout.fetch_list_notification_error);
  }
}
