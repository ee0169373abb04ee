/*
 * Abstract binding for the activity_main layout that exposes its bottom navigation view. The
 * static inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and bind
 * resolves an existing view against the same id. A subclass supplies the mapped view through the
 * constructor. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for activity_main (the tab host), written from MainActivity, its caller.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView navigationView;

  /**
   * _localFieldCount is the number of observed fields. The concrete subclass passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params, and when attachToRoot is true the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.activity_main, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attach set to false, the view is inflated without a parent, so it gets
    // no layout params from one.
    return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // view must be the root of an inflated activity_main, because the binding is looked up by that
    // layout id and then cast.
    return (ActivityMainBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.activity_main);
  }
}
