/*
 * Exposes the card and arrow views of the contact button item, plus two values: a label string and
 * an icon resource id held as a nullable Integer. Creation goes through the static inflate and
 * bind factories, which let ViewDataBinding build the concrete subclass for this layout. That
 * subclass implements both setters, so a new value is stored and the views refresh on the next
 * rebind.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class ItemBsContactButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDigitalSchedule;

  @NonNull
  public final AppCompatImageView ivArrow;

  @Bindable
  protected String mButtonText;

  /**
   * The icon is boxed so it can be null before it is set. The subclass unboxes null to 0 when it
   * applies the icon.
   */
  @Bindable
  protected Integer mButtonIcon;

  protected ItemBsContactButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnDigitalSchedule, AppCompatImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDigitalSchedule = btnDigitalSchedule;
    this.ivArrow = ivArrow;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonIcon(@Nullable Integer buttonIcon);

  @Nullable
  public Integer getButtonIcon() {
    return mButtonIcon;
  }

  @NonNull
  public static ItemBsContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBsContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBsContactButtonBinding>inflateInternal(inflater, R.layout.item_bs_contact_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBsContactButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBsContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemBsContactButtonBinding>inflateInternal(inflater, R.layout.item_bs_contact_button, null, false, component);
  }

  public static ItemBsContactButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBsContactButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id, so the cast only holds for a view
    // inflated from the contact button layout.
    return (ItemBsContactButtonBinding)bind(component, view, R.layout.item_bs_contact_button);
  }
}
