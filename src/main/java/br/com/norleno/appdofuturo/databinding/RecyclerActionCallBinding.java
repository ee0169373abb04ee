/*
 * Declares the data-binding surface of the recycler_action_call layout: four typed view fields and
 * two bindable string variables, a description and a phone number. The setters are abstract, so
 * storing a value is left to a subclass, while the getters here read mDescription and mPhoneNumber
 * directly. Instances come from inflate or bind, which go through ViewDataBinding with the layout
 * id, and the non-deprecated overloads supply DataBindingUtil's default component.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class RecyclerActionCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final LinearLayoutCompat llcSeparator;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPhone;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mPhoneNumber;

  protected RecyclerActionCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoneIcon, LinearLayoutCompat llcSeparator, AppCompatTextView tvDescription,
      AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoneIcon = ivPhoneIcon;
    this.llcSeparator = llcSeparator;
    this.tvDescription = tvDescription;
    this.tvPhone = tvPhone;
  }

  /**
   * Abstract: this class stores nothing itself, so getDescription reflects only what an
   * implementation writes to mDescription.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Same rule as setDescription: getPhoneNumber returns whatever an implementation has put in
   * mPhoneNumber, or null.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static RecyclerActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes straight to the framework inflate, unlike the view-binding classes,
    // which always inflate detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerActionCallBinding>inflateInternal(inflater, R.layout.recycler_action_call, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerActionCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static RecyclerActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached with default layout params.
    return ViewDataBinding.<RecyclerActionCallBinding>inflateInternal(inflater, R.layout.recycler_action_call, null, false, component);
  }

  @NonNull
  public static RecyclerActionCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static RecyclerActionCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding from the layout id; the cast relies on that id mapping to
    // this class.
    return (RecyclerActionCallBinding)bind(component, view, R.layout.recycler_action_call);
  }
}
