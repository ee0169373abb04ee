/*
 * Declares the typed view fields, bindable values and factory methods for the points-of-care
 * search layout, and leaves the setters abstract for a subclass to implement. Callers get an
 * instance through inflate or bind, which build it from the fragment_points_of_care_search layout,
 * and then push values through the setters. The getters only return the stored fields.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentPointsOfCareSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final EditText etSearch;

  /**
   * This holds the binding of the included no-content layout rather than a plain view, so that
   * layout's values are set through it.
   */
  @NonNull
  public final FetchListNoContentBinding fetchListNoContent;

  @NonNull
  public final TextView mainPointOfCareListTitle;

  @NonNull
  public final RecyclerView rvPointsOfCare;

  @NonNull
  public final RecyclerView rvStateGroup;

  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final TextView unitCounter;

  /**
   * These are the backing fields for the bindable values. Subclass setters write them and the
   * getters read them back, and any of them may be null.
   */
  @Bindable
  protected String mCounter;

  @Bindable
  protected Integer mCounterVisible;

  @Bindable
  protected String mErrorMessage;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already cast to their types by the subclass.
   */
  protected FragmentPointsOfCareSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btClose, EditText etSearch,
      FetchListNoContentBinding fetchListNoContent, TextView mainPointOfCareListTitle,
      RecyclerView rvPointsOfCare, RecyclerView rvStateGroup, NestedScrollView scrollParentView,
      TextView unitCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.etSearch = etSearch;
    this.fetchListNoContent = fetchListNoContent;
    this.mainPointOfCareListTitle = mainPointOfCareListTitle;
    this.rvPointsOfCare = rvPointsOfCare;
    this.rvStateGroup = rvStateGroup;
    this.scrollParentView = scrollParentView;
    this.unitCounter = unitCounter;
  }

  public abstract void setCounter(@Nullable String Counter);

  @Nullable
  public String getCounter() {
    return mCounter;
  }

  public abstract void setCounterVisible(@Nullable Integer CounterVisible);

  @Nullable
  public Integer getCounterVisible() {
    return mCounterVisible;
  }

  public abstract void setErrorMessage(@Nullable String ErrorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static FragmentPointsOfCareSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsOfCareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned detached, and no
    // parent layout params are applied.
    return ViewDataBinding.<FragmentPointsOfCareSearchBinding>inflateInternal(inflater, R.layout.fragment_points_of_care_search, null, false, component);
  }

  @NonNull
  public static FragmentPointsOfCareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsOfCareSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether the inflated tree is attached to it.
    return ViewDataBinding.<FragmentPointsOfCareSearchBinding>inflateInternal(inflater, R.layout.fragment_points_of_care_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsOfCareSearchBinding bind(@NonNull View view) {
    // Builds the binding over a view already inflated from this layout, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsOfCareSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPointsOfCareSearchBinding)bind(component, view, R.layout.fragment_points_of_care_search);
  }
}
