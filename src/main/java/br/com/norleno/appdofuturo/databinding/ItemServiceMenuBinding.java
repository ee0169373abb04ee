/*
 * Declares the binding type for the item_service_menu layout. It exposes the card, icon and title
 * views as final fields and a bindable title string that getTitle reads. A subclass implements
 * setTitle and the rebinding. The static inflate overloads add the default component and, where
 * not given, a null parent before calling inflateInternal with this layout id. The bind overloads
 * wrap a view that is already inflated.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for item_service_menu, written from ListMenuAdapter; title is the card label.
 */
@SuppressWarnings("unchecked")
public abstract class ItemServiceMenuBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The card view from the layout; no binding expression writes to it, so callers set it up
   * through this field.
   */
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cvMenuItem;

  /**
   * The icon view; its image is not bound here, so callers set it directly.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivMenuIcon;

  /**
   * The text view that the subclass fills from mTitle.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvMenuTitle;

  /**
   * Bindable, so a change to BR.title is passed on to property observers.
   */
  @androidx.databinding.Bindable
  protected java.lang.String mTitle;

  protected ItemServiceMenuBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvMenuItem,
      android.widget.ImageView ivMenuIcon,
      android.widget.TextView tvMenuTitle) {
    // _localFieldCount goes unchanged to the base class, which uses it to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMenuItem = cvMenuItem;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  /**
   * Implementations must store the value in mTitle, because getTitle reads that field.
   */
  public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);

  @androidx.annotation.Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @androidx.annotation.NonNull
  public static ItemServiceMenuBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemServiceMenuBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemServiceMenuBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.item_service_menu, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemServiceMenuBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemServiceMenuBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and false give a detached view that the caller must add to a parent itself.
    return androidx.databinding.ViewDataBinding.<ItemServiceMenuBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.item_service_menu, null, false, component);
  }

  public static ItemServiceMenuBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceMenuBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from item_service_menu.
    return (ItemServiceMenuBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.item_service_menu);
  }
}
