/*
 * Declares the data-binding base for the check-in confirmation layout: the five views with ids,
 * plus a nullable Boolean variable isLoading. The static inflate and bind overloads resolve
 * R.layout.fragment_check_in_confirmation through ViewDataBinding, which creates the concrete
 * subclass that maps the views and implements setIsLoading. The overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class FragmentCheckInConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIntruction;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView ivImagesConfirmation;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Backing value for the isLoading variable. It is null until a caller sets it, and getIsLoading
   * returns it as stored.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected FragmentCheckInConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnIntruction, Button btnOk,
      AppCompatImageView ivImagesConfirmation, TextView tvDescription, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIntruction = btnIntruction;
    this.btnOk = btnOk;
    this.ivImagesConfirmation = ivImagesConfirmation;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Left to the subclass, which determines whether a new value schedules a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentCheckInConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; attachToRoot follows the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentCheckInConfirmationBinding>inflateInternal(inflater, R.layout.fragment_check_in_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stays detached.
    return ViewDataBinding.<FragmentCheckInConfirmationBinding>inflateInternal(inflater, R.layout.fragment_check_in_confirmation, null, false, component);
  }

  public static FragmentCheckInConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because bind looks up the
    // binding by that layout id.
    return (FragmentCheckInConfirmationBinding)bind(component, view, R.layout.fragment_check_in_confirmation);
  }
}
