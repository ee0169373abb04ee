/*
 * Gives typed access to the four views of dialog_auto_cancellation_error (two image views and two
 * text views), plus factories that inflate or bind that layout. With no bindable variables, text
 * and listeners go directly onto these fields. Overloads without a component use the default from
 * DataBindingUtil, and all of them resolve to this layout's id.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class DialogAutoCancellationErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatImageView ivAutoCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * The subclass passes btClose from slot 2, ivAutoCancel from slot 1, tvTitle from slot 3 and
   * tvWarning from slot 4. The order of these parameters and those casts must stay aligned.
   */
  protected DialogAutoCancellationErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btClose, AppCompatImageView ivAutoCancel,
      TextView tvTitle, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.ivAutoCancel = ivAutoCancel;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static DialogAutoCancellationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the inflated view to root. False uses
    // root only for layout parameters.
    return ViewDataBinding.<DialogAutoCancellationErrorBinding>inflateInternal(inflater, R.layout.dialog_auto_cancellation_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoCancellationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached until the caller places it.
    return ViewDataBinding.<DialogAutoCancellationErrorBinding>inflateInternal(inflater, R.layout.dialog_auto_cancellation_error, null, false, component);
  }

  @NonNull
  public static DialogAutoCancellationErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here selecting this binding type.
    return (DialogAutoCancellationErrorBinding)bind(component, view, R.layout.dialog_auto_cancellation_error);
  }
}
