/*
 * Abstract binding for a state-group row that exposes two layout containers and a title text view,
 * plus a bindable title whose setter a subclass supplies. All of the static inflate and bind
 * overloads end in a single library call tied to the recycler_state_group layout. The shorter
 * forms pass the default binding component. The result is cast to this type, so the layout's
 * binding class must extend it.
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

public abstract class RecyclerStateGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcPointOfCare;

  @NonNull
  public final LinearLayoutCompat llcPointOfCareDetails;

  @NonNull
  public final TextView pointOfCareTitle;

  /**
   * Holds the last value passed to setTitle; getTitle returns it unchanged, including null.
   */
  @Bindable
  protected String mTitle;

  protected RecyclerStateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llcPointOfCare, LinearLayoutCompat llcPointOfCareDetails,
      TextView pointOfCareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcPointOfCare = llcPointOfCare;
    this.llcPointOfCareDetails = llcPointOfCareDetails;
    this.pointOfCareTitle = pointOfCareTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RecyclerStateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecyclerStateGroupBinding)inflateInternal(inflater, R.layout.recycler_state_group, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerStateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return (RecyclerStateGroupBinding)inflateInternal(inflater, R.layout.recycler_state_group, null, false, component);
  }

  @NonNull
  public static RecyclerStateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerStateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerStateGroupBinding)bind(component, view, R.layout.recycler_state_group);
  }
}
