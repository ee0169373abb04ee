/*
 * Declares the typed handle for dialog_reschedule: two MaterialButtons (btCac and btWhatsapp), a
 * close image and a title and description text. The static inflate and bind methods pass the
 * layout id to the data-binding library, which creates the concrete binding and fills these fields
 * through the protected constructor. Each overload without a component argument adds
 * DataBindingUtil's default component and defers to its deprecated counterpart. No variables are
 * declared, so callers fill the views directly.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.minhaagenda.R;

/** Data-binding base for dialog_reschedule (generated form; written from RescheduleDialogUtil, its caller). */
public abstract class DialogRescheduleBinding extends ViewDataBinding {
  /**
   * Public final view references; the two text fields are filled by callers, since no expression
   * writes them.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btCac;

  @NonNull
  public final android.widget.ImageView btClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btWhatsapp;

  @NonNull
  public final android.widget.TextView tvRescheduleDescription;

  @NonNull
  public final android.widget.TextView tvRescheduleTitle;

  /**
   * Parameter order must match the slot order of the subclass that calls it: btCac, btClose,
   * btWhatsapp, then the two texts.
   */
  protected DialogRescheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btCac,
      android.widget.ImageView btClose,
      com.google.android.material.button.MaterialButton btWhatsapp,
      android.widget.TextView tvRescheduleDescription,
      android.widget.TextView tvRescheduleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCac = btCac;
    this.btClose = btClose;
    this.btWhatsapp = btWhatsapp;
    this.tvRescheduleDescription = tvRescheduleDescription;
    this.tvRescheduleTitle = tvRescheduleTitle;
  }

  @NonNull
  public static DialogRescheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, possibly null, on to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRescheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and returns its binding; attachToRoot controls whether the
    // view is added to root.
    return ViewDataBinding.<DialogRescheduleBinding>inflateInternal(inflater, R.layout.dialog_reschedule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRescheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRescheduleBinding>inflateInternal(inflater, R.layout.dialog_reschedule, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_reschedule.
   */
  public static DialogRescheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRescheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if the view's layout is dialog_reschedule.
    return (DialogRescheduleBinding)bind(component, view, R.layout.dialog_reschedule);
  }
}
