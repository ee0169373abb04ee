/*
 * Declares the data-binding contract for an available-unity item. It holds six bindable values
 * (unity name, address, distance, a distance-present flag, a see-all text and a show-see-all flag)
 * plus references to a divider and six TextViews. The setters are abstract, so the concrete
 * subclass decides how each value reaches the views. The getters return the stored fields. The
 * static inflate and bind methods pass the item_available_unity layout to ViewDataBinding, using
 * the default component unless one is given.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class ItemAvailableUnityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHowToArrive;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvUnityAddress;

  @NonNull
  public final TextView tvUnityName;

  /**
   * These fields stay null until a setter runs, and the getters return them unchanged.
   */
  @Bindable
  protected String mUnityName;

  @Bindable
  protected String mUnityAddress;

  @Bindable
  protected String mUnityDistance;

  /**
   * The two flags are boxed and nullable. Code that unboxes the result of getHasUnityDistance or
   * getShowSeeAll must handle null, which is also the value before any setter runs.
   */
  @Bindable
  protected Boolean mHasUnityDistance;

  @Bindable
  protected String mSeeAll;

  @Bindable
  protected Boolean mShowSeeAll;

  protected ItemAvailableUnityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvDistance, TextView tvHowToArrive, TextView tvSeeAll,
      TextView tvSeeDetail, TextView tvUnityAddress, TextView tvUnityName) {
    // Passes the component, root and local field count to ViewDataBinding, then keeps the child
    // views in final fields for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvDistance = tvDistance;
    this.tvHowToArrive = tvHowToArrive;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeDetail = tvSeeDetail;
    this.tvUnityAddress = tvUnityAddress;
    this.tvUnityName = tvUnityName;
  }

  public abstract void setUnityName(@Nullable String UnityName);

  @Nullable
  public String getUnityName() {
    return mUnityName;
  }

  public abstract void setUnityAddress(@Nullable String UnityAddress);

  @Nullable
  public String getUnityAddress() {
    return mUnityAddress;
  }

  public abstract void setUnityDistance(@Nullable String UnityDistance);

  @Nullable
  public String getUnityDistance() {
    return mUnityDistance;
  }

  /**
   * Accepts null as well as true or false; getHasUnityDistance then returns exactly what was set.
   */
  public abstract void setHasUnityDistance(@Nullable Boolean HasUnityDistance);

  @Nullable
  public Boolean getHasUnityDistance() {
    return mHasUnityDistance;
  }

  public abstract void setSeeAll(@Nullable String SeeAll);

  @Nullable
  public String getSeeAll() {
    return mSeeAll;
  }

  /**
   * Like setHasUnityDistance, this takes a nullable Boolean, so null is a third state the
   * implementation must handle.
   */
  public abstract void setShowSeeAll(@Nullable Boolean ShowSeeAll);

  @Nullable
  public Boolean getShowSeeAll() {
    return mShowSeeAll;
  }

  @NonNull
  public static ItemAvailableUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot true adds
    // the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableUnityBinding>inflateInternal(inflater, R.layout.item_available_unity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableUnityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvailableUnityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and never attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemAvailableUnityBinding>inflateInternal(inflater, R.layout.item_available_unity, null, false, component);
  }

  public static ItemAvailableUnityBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_available_unity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailableUnityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout is an ItemAvailableUnityBinding.
    return (ItemAvailableUnityBinding)bind(component, view, R.layout.item_available_unity);
  }
}
