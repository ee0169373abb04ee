/*
 * Declares the views and the bindable values of the points-of-care list layout, leaving the
 * setters for a concrete subclass to write. Those setters store into the protected fields, and the
 * getters here return those fields, which stay null until set. The static inflate and bind methods
 * create or attach a binding for R.layout.fragment_points_of_care_list through ViewDataBinding.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.components.GenericErrorView;

public abstract class FragmentPointsOfCareListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final EditText etSearch;

  /**
   * This is a nested binding for the no-content view, not a plain View, so its own views are
   * reached through it.
   */
  @NonNull
  public final FetchListNoContentBinding fetchListNoContent;

  @NonNull
  public final ConstraintLayout highlight;

  @NonNull
  public final ConstraintLayout highlightDetails;

  @NonNull
  public final TextView highlightTitle;

  @NonNull
  public final ImageView imgMainPointOfCare;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout layoutPointsOfCareList;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayoutCompat llcPointOfCareDetails;

  @NonNull
  public final TextView mainPointOfCareListTitle;

  @NonNull
  public final TextView pointOfCareAdress;

  @NonNull
  public final TextView pointOfCareSize;

  @NonNull
  public final TextView pointOfCareTitle;

  @NonNull
  public final RecyclerView rvPointsOfCare;

  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFilter;

  @Bindable
  protected String mTitleHighlight;

  @Bindable
  protected Boolean mHasHighlight;

  @Bindable
  protected String mPointDistance;

  @Bindable
  protected Boolean mHasDistance;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAddress;

  @Bindable
  protected String mStreet;

  @Bindable
  protected String mPostalCode;

  /**
   * Each view is passed in by a subclass constructor, which casts them out of its bindings array.
   * The parameter order here is the contract that those casts must match.
   */
  protected FragmentPointsOfCareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, GenericErrorView errorView, EditText etSearch,
      FetchListNoContentBinding fetchListNoContent, ConstraintLayout highlight,
      ConstraintLayout highlightDetails, TextView highlightTitle, ImageView imgMainPointOfCare,
      ImageView ivFilter, LinearLayout layoutPointsOfCareList, LinearLayout llFilter,
      LinearLayout llSearchBar, LinearLayoutCompat llcPointOfCareDetails,
      TextView mainPointOfCareListTitle, TextView pointOfCareAdress, TextView pointOfCareSize,
      TextView pointOfCareTitle, RecyclerView rvPointsOfCare, NestedScrollView scrollParentView,
      TextView textView2, Toolbar toolbar, TextView tvDistance, TextView tvFilter) {
    // _localFieldCount is passed straight through to ViewDataBinding, which uses it to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.errorView = errorView;
    this.etSearch = etSearch;
    this.fetchListNoContent = fetchListNoContent;
    this.highlight = highlight;
    this.highlightDetails = highlightDetails;
    this.highlightTitle = highlightTitle;
    this.imgMainPointOfCare = imgMainPointOfCare;
    this.ivFilter = ivFilter;
    this.layoutPointsOfCareList = layoutPointsOfCareList;
    this.llFilter = llFilter;
    this.llSearchBar = llSearchBar;
    this.llcPointOfCareDetails = llcPointOfCareDetails;
    this.mainPointOfCareListTitle = mainPointOfCareListTitle;
    this.pointOfCareAdress = pointOfCareAdress;
    this.pointOfCareSize = pointOfCareSize;
    this.pointOfCareTitle = pointOfCareTitle;
    this.rvPointsOfCare = rvPointsOfCare;
    this.scrollParentView = scrollParentView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvFilter = tvFilter;
  }

  /**
   * The setters are abstract so that the subclass can pair each stored value with a dirty bit and
   * a rebind request.
   */
  public abstract void setTitleHighlight(@Nullable String titleHighlight);

  @Nullable
  public String getTitleHighlight() {
    return mTitleHighlight;
  }

  public abstract void setHasHighlight(@Nullable Boolean hasHighlight);

  @Nullable
  public Boolean getHasHighlight() {
    return mHasHighlight;
  }

  public abstract void setPointDistance(@Nullable String pointDistance);

  @Nullable
  public String getPointDistance() {
    return mPointDistance;
  }

  public abstract void setHasDistance(@Nullable Boolean hasDistance);

  @Nullable
  public Boolean getHasDistance() {
    return mHasDistance;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setStreet(@Nullable String street);

  @Nullable
  public String getStreet() {
    return mStreet;
  }

  public abstract void setPostalCode(@Nullable String postalCode);

  @Nullable
  public String getPostalCode() {
    return mPostalCode;
  }

  @NonNull
  public static FragmentPointsOfCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot keeps its LayoutInflater meaning:
    // when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsOfCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, typed to this class by
    // the explicit type argument.
    return ViewDataBinding.<FragmentPointsOfCareListBinding>inflateInternal(inflater, R.layout.fragment_points_of_care_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsOfCareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsOfCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent here.
    return ViewDataBinding.<FragmentPointsOfCareListBinding>inflateInternal(inflater, R.layout.fragment_points_of_care_list, null, false, component);
  }

  public static FragmentPointsOfCareListBinding bind(@NonNull View view) {
    // Attaches to an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsOfCareListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding for the given layout id, which is cast to this
    // type.
    return (FragmentPointsOfCareListBinding)bind(component, view, R.layout.fragment_points_of_care_list);
  }
}
