/*
 * Data-binding base for the custom alert dialog layout, holding typed references to its nine
 * views: the dialog root, close button, icon, title, message, button row, two buttons and a
 * guideline. It declares no bindable variables, so callers set text, images and listeners on the
 * views directly. The static factories inflate or bind R.layout.dialog_app_custom through
 * ViewDataBinding and return the generated subclass for that layout.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class DialogAppCustomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertButtons;

  @NonNull
  public final ImageView alertDialogIcon;

  @NonNull
  public final TextView alertDialogMessage;

  @NonNull
  public final ConstraintLayout alertDialogParent;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final ImageButton dialogClose;

  @NonNull
  public final Guideline guideLine;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected DialogAppCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertButtons, ImageView alertDialogIcon, TextView alertDialogMessage,
      ConstraintLayout alertDialogParent, TextView alertDialogTitle, AppCompatButton btnLeft,
      AppCompatButton btnRight, ImageButton dialogClose, Guideline guideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertButtons = alertButtons;
    this.alertDialogIcon = alertDialogIcon;
    this.alertDialogMessage = alertDialogMessage;
    this.alertDialogParent = alertDialogParent;
    this.alertDialogTitle = alertDialogTitle;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.dialogClose = dialogClose;
    this.guideLine = guideLine;
  }

  @NonNull
  public static DialogAppCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent for any custom adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and builds its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<DialogAppCustomBinding>inflateInternal(inflater, R.layout.dialog_app_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits building a dialog content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stays detached until the caller adds it.
    return ViewDataBinding.<DialogAppCustomBinding>inflateInternal(inflater, R.layout.dialog_app_custom, null, false, component);
  }

  public static DialogAppCustomBinding bind(@NonNull View view) {
    // Binds an already inflated dialog view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_app_custom so the lookup returns this binding type before the
    // cast.
    return (DialogAppCustomBinding)bind(component, view, R.layout.dialog_app_custom);
  }
}
