/*
 * Abstract data binding for a quick link list item. It holds the title text view of
 * item_quick_link and two bindable values: the QuickLink to show and the QuickLinkClickListener to
 * call. A subclass implements both setters and applies the values to the views. Callers inflate or
 * bind an item view through the static factories, then supply the link and the listener through
 * the setters.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for item_quick_link, written from QuickLinkAdapter; a tap on the item passes the link title and URL to clickListener.
 */
@SuppressWarnings("unchecked")
public abstract class ItemQuickLinkBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView tvQuickLinkTitle;

  /**
   * The item currently shown. It is nullable and stays null until setQuickLink runs.
   */
  @androidx.databinding.Bindable
  protected br.com.norleno.appdofuturo.domain.QuickLink mQuickLink;

  /**
   * Kept apart from the link, so either value can be replaced on its own.
   */
  @androidx.databinding.Bindable
  protected br.com.norleno.appdofuturo.presentation.links.QuickLinkAdapter.QuickLinkClickListener mClickListener;

  /**
   * Only one child view is exposed; the item's root comes in through _root.
   */
  protected ItemQuickLinkBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView tvQuickLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuickLinkTitle = tvQuickLinkTitle;
  }

  /**
   * Implementations store the link in mQuickLink and schedule a rebind.
   */
  public abstract void setQuickLink(@androidx.annotation.Nullable br.com.norleno.appdofuturo.domain.QuickLink quickLink);

  @androidx.annotation.Nullable
  public br.com.norleno.appdofuturo.domain.QuickLink getQuickLink() {
    return mQuickLink;
  }

  /**
   * Implementations store the listener in mClickListener; null is accepted.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable br.com.norleno.appdofuturo.presentation.links.QuickLinkAdapter.QuickLinkClickListener clickListener);

  @androidx.annotation.Nullable
  public br.com.norleno.appdofuturo.presentation.links.QuickLinkAdapter.QuickLinkClickListener getClickListener() {
    return mClickListener;
  }

  @androidx.annotation.NonNull
  public static ItemQuickLinkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemQuickLinkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the item to root at once. For RecyclerView items, false is the usual
    // choice, because the RecyclerView attaches the view itself.
    return androidx.databinding.ViewDataBinding.<ItemQuickLinkBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.item_quick_link, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemQuickLinkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemQuickLinkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the item comes back detached and no parent layout params are applied to its
    // root.
    return androidx.databinding.ViewDataBinding.<ItemQuickLinkBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.item_quick_link, null, false, component);
  }

  public static ItemQuickLinkBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // For a view that was already inflated from item_quick_link.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuickLinkBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from item_quick_link; the layout id lets the base bind choose
    // the class.
    return (ItemQuickLinkBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.item_quick_link);
  }
}
