/*
 * Gives typed access to the seven views of the dialog_location layout as final public fields, and
 * builds instances either by inflating that layout or by attaching to a view already inflated from
 * it. Each inflate or bind overload without a component fetches DataBindingUtil's default
 * component and forwards it to the deprecated overload that takes the component explicitly, so
 * both forms end in the same ViewDataBinding call.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.core.R;

@SuppressWarnings("unchecked")
public abstract class DialogLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final AppCompatImageButton btClose;

  @NonNull
  public final AppCompatButton btFilledBackground;

  /**
   * btNoBackground is an AppCompatTextView, not a button like btFilledBackground above it, so code
   * that styles or casts the two must treat them as different widget types.
   */
  @NonNull
  public final AppCompatTextView btNoBackground;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only a subclass can call this, since the class is abstract; each view reference is final and
   * stays fixed for the life of the binding.
   */
  protected DialogLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertDialogParent, AppCompatImageButton btClose,
      AppCompatButton btFilledBackground, AppCompatTextView btNoBackground, ImageView dialogIcon,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogParent = alertDialogParent;
    this.btClose = btClose;
    this.btFilledBackground = btFilledBackground;
    this.btNoBackground = btNoBackground;
    this.dialogIcon = dialogIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_location with root as parent; when attachToRoot is false the new view is not
    // added to root, which then only supplies its layout parameters.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no hierarchy, and
    // the caller must add it somewhere to show it.
    return ViewDataBinding.<DialogLocationBinding>inflateInternal(inflater, R.layout.dialog_location, null, false, component);
  }

  @NonNull
  public static DialogLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to DialogLocationBinding assumes view was inflated from dialog_location.
    return (DialogLocationBinding)bind(component, view, R.layout.dialog_location);
  }
}
