/*
 * Declares the binding type for the item_select_state layout. It exposes the separator and radio
 * button views as final fields and keeps a bindable state string that getState reads and a
 * subclass sets. The static inflate overloads fill in missing arguments (the default component, no
 * parent) and end in inflateInternal with this layout id. The bind overloads attach a binding to a
 * view that has already been inflated.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for item_select_state, written from SelectStateAdapter/SelectStateHolder; state is the radio button label.
 */
@SuppressWarnings("unchecked")
public abstract class ItemSelectStateBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Filled by the subclass constructor from the view mapped for llcSeparator; it is not null after
   * construction.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcSeparator;

  /**
   * The radio button whose text executeBindings sets from mState.
   */
  @androidx.annotation.NonNull
  public final android.widget.RadioButton rbState;

  /**
   * Marked bindable so that notifyPropertyChanged on BR.state reaches registered observers.
   */
  @androidx.databinding.Bindable
  protected java.lang.String mState;

  /**
   * _localFieldCount is the number of observed fields, passed straight to the base class.
   */
  protected ItemSelectStateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat llcSeparator,
      android.widget.RadioButton rbState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcSeparator = llcSeparator;
    this.rbState = rbState;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setState(@androidx.annotation.Nullable java.lang.String state);

  @androidx.annotation.Nullable
  public java.lang.String getState() {
    return mState;
  }

  @androidx.annotation.NonNull
  public static ItemSelectStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemSelectStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root also supplies its
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<ItemSelectStateBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.item_select_state, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ItemSelectStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemSelectStateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null root with false creates a detached view, so any layout parameters declared on
    // the item's root are not applied from a parent.
    return androidx.databinding.ViewDataBinding.<ItemSelectStateBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.item_select_state, null, false, component);
  }

  public static ItemSelectStateBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectStateBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been laid out from item_select_state.
    return (ItemSelectStateBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.item_select_state);
  }
}
