/*
 * Gives typed access to the six views of dialog_auto_cancellation_success and one bindable title
 * string, plus factories that inflate or bind that layout. setTitle is abstract and a concrete
 * subclass supplies it. getTitle returns only the value last stored in the protected field.
 * Factory overloads without a component use the default from DataBindingUtil, and all of them
 * resolve to the same layout id.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class DialogAutoCancellationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btClose;

  /**
   * Declared as a TextView. If its type changes in the layout, this field and the subclass cast
   * must change with it.
   */
  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ImageView icLinePhone;

  @NonNull
  public final AppCompatImageView ivAutoCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * Protected backing field that setTitle implementations write. getTitle reads it back without
   * touching any view.
   */
  @Bindable
  protected String mTitle;

  /**
   * The parameter order must match the order in which the subclass casts the mapped views.
   */
  protected DialogAutoCancellationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btClose, TextView btConfirm, ImageView icLinePhone,
      AppCompatImageView ivAutoCancel, TextView tvTitle, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btConfirm = btConfirm;
    this.icLinePhone = icLinePhone;
    this.ivAutoCancel = ivAutoCancel;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  /**
   * The subclass implementation decides how the stored title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogAutoCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAutoCancellationSuccessBinding>inflateInternal(inflater, R.layout.dialog_auto_cancellation_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and the caller
    // must place it.
    return ViewDataBinding.<DialogAutoCancellationSuccessBinding>inflateInternal(inflater, R.layout.dialog_auto_cancellation_success, null, false, component);
  }

  @NonNull
  public static DialogAutoCancellationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id passed here selecting this binding type.
    return (DialogAutoCancellationSuccessBinding)bind(component, view, R.layout.dialog_auto_cancellation_success);
  }
}
