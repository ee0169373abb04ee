/*
 * Declares the typed binding for the item_button_list layout. It holds both buttons and the
 * container as final fields, keeps the bindable button text and last-item flag for a subclass to
 * set, and offers static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.item_button_list, and every bind overload casts the binding found
 * for that layout.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class ItemButtonListBinding extends ViewDataBinding {
  @NonNull
  public final Button btFirst;

  @NonNull
  public final Button btSecond;

  @NonNull
  public final ConstraintLayout itemView;

  /**
   * The getter reads this field; only a subclass setter writes it and schedules the rebind.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected Boolean mIsLast;

  protected ItemButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFirst, Button btSecond, ConstraintLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.itemView = itemView;
  }

  /**
   * The getter below returns the last stored value, which may not yet be on screen if the rebind
   * has not run.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_button_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflateInternal(inflater, R.layout.item_button_list, null, false, component);
  }

  public static ItemButtonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the view must come from item_button_list.
    return (ItemButtonListBinding)bind(component, view, R.layout.item_button_list);
  }
}
