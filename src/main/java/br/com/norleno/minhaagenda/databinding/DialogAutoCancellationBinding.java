/*
 * Gives typed access to the thirteen views of the dialog_auto_cancellation layout, plus static
 * factories that inflate or bind that layout. It declares no bindable variables, so any text or
 * listener on these views has to be set directly through these fields. The overloads without a
 * component supply the default component from DataBindingUtil. Every path ends in inflateInternal
 * or bind with the same layout id.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class DialogAutoCancellationBinding extends ViewDataBinding {
  /**
   * Holds the two action buttons. The root of the layout is alertDialogParent, taken from slot 0
   * in the subclass.
   */
  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final AppCompatImageView btClose;

  /**
   * Declared as a TextView. Changing this view's type in the layout means changing this field and
   * the matching cast in the subclass constructor together.
   */
  @NonNull
  public final TextView btSeeMore;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ConstraintLayout cardContactUs;

  @NonNull
  public final View divider;

  /**
   * A Guideline only serves as an anchor for the constraints of neighbouring views and draws
   * nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvExamsList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  /**
   * The parameter order must match the casts in the subclass constructor, which take each view
   * from its mapBindings slot.
   */
  protected DialogAutoCancellationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout alertButtons, ConstraintLayout alertDialogParent,
      AppCompatImageView btClose, TextView btSeeMore, AppCompatButton btnLeft,
      AppCompatButton btnRight, ConstraintLayout cardContactUs, View divider, Guideline guideLine,
      TextView tvExamTitle, TextView tvExamsList, TextView tvTitle, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButtons = alertButtons;
    this.alertDialogParent = alertDialogParent;
    this.btClose = btClose;
    this.btSeeMore = btSeeMore;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cardContactUs = cardContactUs;
    this.divider = divider;
    this.guideLine = guideLine;
    this.tvExamTitle = tvExamTitle;
    this.tvExamsList = tvExamsList;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static DialogAutoCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAutoCancellationBinding>inflateInternal(inflater, R.layout.dialog_auto_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAutoCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // place, for example as a dialog's content.
    return ViewDataBinding.<DialogAutoCancellationBinding>inflateInternal(inflater, R.layout.dialog_auto_cancellation, null, false, component);
  }

  @NonNull
  public static DialogAutoCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAutoCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id passed here selecting this binding type.
    return (DialogAutoCancellationBinding)bind(component, view, R.layout.dialog_auto_cancellation);
  }
}
