/*
 * Declares the typed handle for the recycler_collapse_string layout: the container and the title
 * view as public final fields, and a bindable text value with its getter and an abstract setter
 * that the subclass implements. The static inflate overloads inflate that layout, and the bind
 * overloads attach to a view that already exists. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated form that takes one.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public abstract class RecyclerCollapseStringBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcPointOfCareDetails;

  @NonNull
  public final TextView pointOfCareTitle;

  /**
   * Holds the last value given to setText; getText returns it even before any rebind has run.
   */
  @Bindable
  protected String mText;

  protected RecyclerCollapseStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llcPointOfCareDetails, TextView pointOfCareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcPointOfCareDetails = llcPointOfCareDetails;
    this.pointOfCareTitle = pointOfCareTitle;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RecyclerCollapseStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerCollapseStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With root null, the layout params
    // declared on the layout's own root are not applied.
    return ViewDataBinding.<RecyclerCollapseStringBinding>inflateInternal(inflater, R.layout.recycler_collapse_string, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerCollapseStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerCollapseStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<RecyclerCollapseStringBinding>inflateInternal(inflater, R.layout.recycler_collapse_string, null, false, component);
  }

  public static RecyclerCollapseStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerCollapseStringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding made for this view to be of this type.
    return (RecyclerCollapseStringBinding)bind(component, view, R.layout.recycler_collapse_string);
  }
}
