/*
 * Binds the six views of the dialog_restriction layout to final public fields, and creates
 * instances by inflating that layout or by binding an existing view from it. The overloads without
 * a component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which call inflateInternal or bind with R.layout.dialog_restriction.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.core.R;

@SuppressWarnings("unchecked")
public abstract class DialogRestrictionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertDialogParent;

  /**
   * btCac is an AppCompatTextView despite its bt prefix; among this dialog's controls, only
   * btClose is a button type.
   */
  @NonNull
  public final AppCompatTextView btCac;

  @NonNull
  public final AppCompatImageButton btClose;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected DialogRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertDialogParent, AppCompatTextView btCac,
      AppCompatImageButton btClose, ImageView dialogIcon, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle) {
    // Three parameters share the AppCompatTextView type, so a caller that swaps btCac,
    // tvDescription and tvTitle still compiles but fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogParent = alertDialogParent;
    this.btCac = btCac;
    this.btClose = btClose;
    this.dialogIcon = dialogIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false keeps it detached, while root, if
    // given, still shapes its layout parameters.
    return ViewDataBinding.<DialogRestrictionBinding>inflateInternal(inflater, R.layout.dialog_restriction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout is inflated with no parent, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<DialogRestrictionBinding>inflateInternal(inflater, R.layout.dialog_restriction, null, false, component);
  }

  @NonNull
  public static DialogRestrictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRestrictionBinding)bind(component, view, R.layout.dialog_restriction);
  }
}
