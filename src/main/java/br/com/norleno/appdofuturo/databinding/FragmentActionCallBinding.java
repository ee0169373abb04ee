/*
 * Gives typed access to the views of fragment_action_call, including a RecyclerView and a nested
 * ProgressLoadingBinding. It also holds two nullable strings, a phone number and a title. Setters
 * are abstract, so a subclass stores each value and decides how it reaches the views, while the
 * getters only return the protected fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_action_call. Those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentActionCallBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat containerView;

  @NonNull
  public final LinearLayoutCompat llcActionCall;

  /**
   * A binding, not a view: its own fields give its views, and its root is reached through
   * getRoot().
   */
  @NonNull
  public final ProgressLoadingBinding progressLoading;

  /**
   * No adapter or layout manager is set here; the caller supplies them before the list can show
   * items.
   */
  @NonNull
  public final RecyclerView rvActionCall;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setPhoneNumber runs in a subclass; getPhoneNumber returns it unchanged.
   */
  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mTitle;

  /**
   * Views arrive in declaration order; containerView and llcActionCall share a type, so swapping
   * them would still compile.
   */
  protected FragmentActionCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerView, LinearLayoutCompat llcActionCall,
      ProgressLoadingBinding progressLoading, RecyclerView rvActionCall,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.llcActionCall = llcActionCall;
    this.progressLoading = progressLoading;
    this.rvActionCall = rvActionCall;
    this.tvTitle = tvTitle;
  }

  public abstract void setPhoneNumber(@Nullable String PhoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActionCallBinding>inflateInternal(inflater, R.layout.fragment_action_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActionCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds binding.getRoot() to its own hierarchy.
    return ViewDataBinding.<FragmentActionCallBinding>inflateInternal(inflater, R.layout.fragment_action_call, null, false, component);
  }

  @NonNull
  public static FragmentActionCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_action_call layout.
    return (FragmentActionCallBinding)bind(component, view, R.layout.fragment_action_call);
  }
}
