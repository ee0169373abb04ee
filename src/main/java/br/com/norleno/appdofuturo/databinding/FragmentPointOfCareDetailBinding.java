/*
 * Declares the binding contract for the point-of-care detail layout: final references to its views
 * plus eleven bindable values, each with a getter. The static inflate and bind overloads all
 * resolve to R.layout.fragment_point_of_care_detail, and the shorter forms pass the default
 * component. Setters are abstract, so a concrete subclass must store each value and refresh the
 * views. Getters only read the protected field, so they return null until the matching setter has
 * run.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.widgets.InternalReviewBannerCsat;

public abstract class FragmentPointOfCareDetailBinding extends ViewDataBinding {
  @Bindable
  protected String mTitleFragmentPointOfCare;

  @Bindable
  protected String mTitlePointOfCare;

  @Bindable
  protected String mAddress;

  /**
   * Flags are boxed Boolean, so they hold null until set; code that reads them must allow for null
   * instead of assuming false.
   */
  @Bindable
  protected Boolean mHasDistance;

  /**
   * Kept as text, so any distance formatting has to be done before setPointDistance is called.
   */
  @Bindable
  protected String mPointDistance;

  @Bindable
  protected String mSeeMoreLabel;

  @Bindable
  protected String mSeeMoreFacilitiesLabel;

  @Bindable
  protected Boolean mShowSeeMore;

  @Bindable
  protected Boolean mShowSeeMoreFacilities;

  /**
   * Paired with mHasFacilities; each is set separately, and neither getter infers anything from
   * the services or facilities lists.
   */
  @Bindable
  protected Boolean mHasServices;

  @Bindable
  protected Boolean mHasFacilities;

  /**
   * View references are public final and fixed at construction, so callers can reach them directly
   * for listeners or adapters.
   */
  public final ConstraintLayout btCopy;

  public final ConstraintLayout clNavigate;

  public final ImageView imgPointOfCare;

  public final ImageView ivCopy;

  public final ImageView ivLogoCard;

  public final CardView layoutMain;

  public final LinearLayout llDetail;

  public final TextView pointOfCareAdress;

  public final TextView pointOfCareFacilities;

  public final TextView pointOfCareServices;

  public final TextView pointOfCareTitle;

  public final InternalReviewBannerCsat reviewBanner;

  /**
   * Holds only the view; an adapter and layout manager have to be attached from outside this
   * class.
   */
  public final RecyclerView rvFacilities;

  public final RecyclerView rvSchedules;

  public final RecyclerView rvServices;

  public final NestedScrollView scrollParentView;

  public final TextView seeMoreFacilities;

  public final TextView seeMoreServices;

  public final Toolbar toolbar;

  public final TextView tvDistance;

  public final TextView tvTitleCard;

  /**
   * Arguments follow the field order. The caller must pass views in exactly this order, because
   * many of them share a type and a swap would still compile.
   */
  protected FragmentPointOfCareDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btCopy, ConstraintLayout clNavigate,
      ImageView imgPointOfCare, ImageView ivCopy, ImageView ivLogoCard, CardView layoutMain,
      LinearLayout llDetail, TextView pointOfCareAdress, TextView pointOfCareFacilities,
      TextView pointOfCareServices, TextView pointOfCareTitle, InternalReviewBannerCsat reviewBanner,
      RecyclerView rvFacilities, RecyclerView rvSchedules, RecyclerView rvServices,
      NestedScrollView scrollParentView, TextView seeMoreFacilities, TextView seeMoreServices,
      Toolbar toolbar, TextView tvDistance, TextView tvTitleCard) {
    // Passes the root and local field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopy = btCopy;
    this.clNavigate = clNavigate;
    this.imgPointOfCare = imgPointOfCare;
    this.ivCopy = ivCopy;
    this.ivLogoCard = ivLogoCard;
    this.layoutMain = layoutMain;
    this.llDetail = llDetail;
    this.pointOfCareAdress = pointOfCareAdress;
    this.pointOfCareFacilities = pointOfCareFacilities;
    this.pointOfCareServices = pointOfCareServices;
    this.pointOfCareTitle = pointOfCareTitle;
    this.reviewBanner = reviewBanner;
    this.rvFacilities = rvFacilities;
    this.rvSchedules = rvSchedules;
    this.rvServices = rvServices;
    this.scrollParentView = scrollParentView;
    this.seeMoreFacilities = seeMoreFacilities;
    this.seeMoreServices = seeMoreServices;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvTitleCard = tvTitleCard;
  }

  /**
   * Abstract, so storing the value, notifying listeners and rebinding are left to the implementing
   * class.
   */
  public abstract void setTitleFragmentPointOfCare(String titleFragmentPointOfCare);

  /**
   * Returns the stored field as it is, with no default, so the result is null before the first
   * set.
   */
  public String getTitleFragmentPointOfCare() {
    return mTitleFragmentPointOfCare;
  }

  public abstract void setTitlePointOfCare(String titlePointOfCare);

  public String getTitlePointOfCare() {
    return mTitlePointOfCare;
  }

  public abstract void setAddress(String address);

  public String getAddress() {
    return mAddress;
  }

  /**
   * Accepts null, so an implementation must decide how a missing flag affects the distance views.
   */
  public abstract void setHasDistance(Boolean hasDistance);

  public Boolean getHasDistance() {
    return mHasDistance;
  }

  public abstract void setPointDistance(String pointDistance);

  public String getPointDistance() {
    return mPointDistance;
  }

  public abstract void setSeeMoreLabel(String seeMoreLabel);

  public String getSeeMoreLabel() {
    return mSeeMoreLabel;
  }

  public abstract void setSeeMoreFacilitiesLabel(String seeMoreFacilitiesLabel);

  public String getSeeMoreFacilitiesLabel() {
    return mSeeMoreFacilitiesLabel;
  }

  public abstract void setShowSeeMore(Boolean showSeeMore);

  public Boolean getShowSeeMore() {
    return mShowSeeMore;
  }

  public abstract void setShowSeeMoreFacilities(Boolean showSeeMoreFacilities);

  public Boolean getShowSeeMoreFacilities() {
    return mShowSeeMoreFacilities;
  }

  public abstract void setHasServices(Boolean hasServices);

  public Boolean getHasServices() {
    return mHasServices;
  }

  public abstract void setHasFacilities(Boolean hasFacilities);

  public Boolean getHasFacilities() {
    return mHasFacilities;
  }

  /**
   * Uses the default component, so this overload works only where DataBindingUtil's default
   * component is suitable.
   */
  public static FragmentPointOfCareDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointOfCareDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true, the view is added to
    // root.
    return ViewDataBinding.<FragmentPointOfCareDetailBinding>inflateInternal(inflater, R.layout.fragment_point_of_care_detail, root, attachToRoot, component);
  }

  public static FragmentPointOfCareDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointOfCareDetailBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller must attach the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentPointOfCareDetailBinding>inflateInternal(inflater, R.layout.fragment_point_of_care_detail, null, false, component);
  }

  public static FragmentPointOfCareDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointOfCareDetailBinding bind(View view, Object component) {
    // The cast assumes the view came from fragment_point_of_care_detail; a view from another
    // layout will not yield this binding type.
    return (FragmentPointOfCareDetailBinding)bind(component, view, R.layout.fragment_point_of_care_detail);
  }
}
