/*
 * Declares the typed view holder for the screen listing points of care: nine final view
 * references, among them a search field, a cancel button, a list and an empty-state block, plus
 * one bindable Boolean. The constructor fills the views once; the setter for the Boolean is
 * abstract, so a generated subclass decides how it reaches the views. Static factories inflate
 * fragment_all_point_of_care or attach to an existing view through ViewDataBinding helpers.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentAllPointOfCareBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancelSearch;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ConstraintLayout filterView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTitleEmpty;

  /**
   * Nullable Boolean, so it has three states; it stays null until setHasUnitys is called.
   */
  @Bindable
  protected Boolean mHasUnitys;

  /**
   * Views come pre-resolved from the subclass in this fixed order; _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  protected FragmentAllPointOfCareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancelSearch, ConstraintLayout emptyState,
      ConstraintLayout filterView, ImageView ivEmpty, RecyclerView recyclerView,
      EditText searchEditText, Toolbar toolbar, TextView tvTitleDesc, TextView tvTitleEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelSearch = btCancelSearch;
    this.emptyState = emptyState;
    this.filterView = filterView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  /**
   * The implementing subclass decides which views react to the value and when they are refreshed.
   */
  public abstract void setHasUnitys(@Nullable Boolean hasUnitys);

  @Nullable
  public Boolean getHasUnitys() {
    // Returns the stored value only, null if never set.
    return mHasUnitys;
  }

  @NonNull
  public static FragmentAllPointOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPointOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllPointOfCareBinding>inflateInternal(inflater, R.layout.fragment_all_point_of_care, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAllPointOfCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPointOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false yields an unattached view tree.
    return ViewDataBinding.<FragmentAllPointOfCareBinding>inflateInternal(inflater, R.layout.fragment_all_point_of_care, null, false, component);
  }

  @NonNull
  public static FragmentAllPointOfCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllPointOfCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for the view.
    return (FragmentAllPointOfCareBinding)bind(component, view, R.layout.fragment_all_point_of_care);
  }
}
