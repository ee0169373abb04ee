/*
 * Declares the public face of the binding for the item_vertical_menu layout: four view references,
 * three bindable values (title, text, isNew) with getters, and abstract setters that a subclass
 * implements to redraw views. Callers get an instance only through the static inflate and bind
 * overloads. Each overload ends in a ViewDataBinding helper keyed by R.layout.item_vertical_menu.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public abstract class ItemVerticalMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardDescription;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final CardView cardVerticalMenuView;

  /**
   * The shown subclass writes these fields only inside its setters, which also mark them dirty, so
   * a direct assignment would reach no view until a later pass happens to cover it.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mIsNew;

  /**
   * Only stores the view references; the subclass picks each one out of its mapped bindings array
   * before calling this.
   */
  protected ItemVerticalMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardDescription, ImageView cardIcon, TextView cardTitle,
      CardView cardVerticalMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.cardVerticalMenuView = cardVerticalMenuView;
  }

  public abstract void setTitle(@Nullable String Title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsNew(@Nullable Boolean IsNew);

  public abstract void setText(@Nullable String Text);

  public String getText() {
    return mText;
  }

  public Boolean getIsNew() {
    return mIsNew;
  }

  @NonNull
  public static ItemVerticalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalMenuBinding>inflateInternal(inflater, R.layout.item_vertical_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<ItemVerticalMenuBinding>inflateInternal(inflater, R.layout.item_vertical_menu, null, false, component);
  }

  public static ItemVerticalMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) binds an already inflated view; the cast assumes the view
    // came from item_vertical_menu.
    return (ItemVerticalMenuBinding)bind(component, view, R.layout.item_vertical_menu);
  }
}
