/*
 * Exposes the views of the custom_checkin_dialog layout as typed fields and holds four nullable
 * strings (dialog title, body message and two button labels) that a concrete subclass pushes into
 * those views. Callers get an instance through the static inflate or bind factories. Each factory
 * resolves to the library's inflateInternal or bind with this layout's resource id. Callers then
 * set the strings through the abstract setters. The getters only return the last value stored in
 * the protected fields.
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

public abstract class CustomCheckinDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btSecond;

  @NonNull
  public final AppCompatImageView ivCustomDialog;

  @NonNull
  public final TextView tvBodyMessage;

  @NonNull
  public final TextView tvWelcomeName;

  /**
   * Backing field read by getDialogTitle. The subclass setter writes it and then schedules a
   * rebind, so a value read here may not be on screen yet.
   */
  @Bindable
  protected String mDialogTitle;

  @Bindable
  protected String mBodyMessage;

  @Bindable
  protected String mFirstButtonText;

  @Bindable
  protected String mSecondButtonText;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected CustomCheckinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFirst, Button btSecond, AppCompatImageView ivCustomDialog, TextView tvBodyMessage,
      TextView tvWelcomeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.ivCustomDialog = ivCustomDialog;
    this.tvBodyMessage = tvBodyMessage;
    this.tvWelcomeName = tvWelcomeName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setDialogTitle(@Nullable String dialogTitle);

  @Nullable
  public String getDialogTitle() {
    return mDialogTitle;
  }

  public abstract void setBodyMessage(@Nullable String bodyMessage);

  @Nullable
  public String getBodyMessage() {
    return mBodyMessage;
  }

  public abstract void setFirstButtonText(@Nullable String firstButtonText);

  @Nullable
  public String getFirstButtonText() {
    return mFirstButtonText;
  }

  public abstract void setSecondButtonText(@Nullable String secondButtonText);

  @Nullable
  public String getSecondButtonText() {
    return mSecondButtonText;
  }

  @NonNull
  public static CustomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so the four-argument overload is the
    // one path to inflateInternal for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCheckinDialogBinding>inflateInternal(inflater, R.layout.custom_checkin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is attached nowhere
    // until the caller adds it.
    return ViewDataBinding.<CustomCheckinDialogBinding>inflateInternal(inflater, R.layout.custom_checkin_dialog, null, false, component);
  }

  @NonNull
  public static CustomCheckinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here selecting this binding type for the view.
    return (CustomCheckinDialogBinding)bind(component, view, R.layout.custom_checkin_dialog);
  }
}
