/*
 * Declares the typed handle for dialog_vertical_buttons_generic: two stacked MaterialButtons, an
 * icon image, and a title and description text. The static inflate and bind methods resolve this
 * layout's id and hand it to the data-binding library, which builds the concrete binding and
 * supplies the views to the protected constructor. The overloads without a component argument add
 * DataBindingUtil's default and call the deprecated forms. No variable is declared, so callers set
 * texts, icon and listeners on the fields themselves.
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

/** Data-binding base for dialog_vertical_buttons_generic (generated form; written from DialogHelper, its caller). */
public abstract class DialogVerticalButtonsGenericBinding extends ViewDataBinding {
  /**
   * Both buttons are public final, so the caller decides each one's label and click handling.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonFirst;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSecond;

  /**
   * The caller supplies the icon through this ImageView; no binding expression sets it.
   */
  @NonNull
  public final android.widget.ImageView dialogIcon;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views must come in this order (buttonFirst, buttonSecond, dialogIcon, tvDescription, tvTitle);
   * a subclass mapping slots differently would assign them to the wrong fields.
   */
  protected DialogVerticalButtonsGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonFirst,
      com.google.android.material.button.MaterialButton buttonSecond,
      android.widget.ImageView dialogIcon,
      android.widget.TextView tvDescription,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.dialogIcon = dialogIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogVerticalButtonsGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerticalButtonsGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library and returns the binding registered for this layout id.
    return ViewDataBinding.<DialogVerticalButtonsGenericBinding>inflateInternal(inflater, R.layout.dialog_vertical_buttons_generic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVerticalButtonsGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the one-argument detached form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerticalButtonsGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVerticalButtonsGenericBinding>inflateInternal(inflater, R.layout.dialog_vertical_buttons_generic, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static DialogVerticalButtonsGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerticalButtonsGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is dialog_vertical_buttons_generic.
    return (DialogVerticalButtonsGenericBinding)bind(component, view, R.layout.dialog_vertical_buttons_generic);
  }
}
