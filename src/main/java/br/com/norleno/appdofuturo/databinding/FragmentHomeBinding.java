/*
 * Gives typed access to the views of the fragment_home layout and to four values bound into it:
 * state initials, name initials, home title and the HomeFragment. The static inflate and bind
 * methods pass layout creation or attachment to ViewDataBinding with R.layout.fragment_home and
 * cast the result to this type. A subclass supplies the abstract setters, which store a value and
 * refresh the views that show it. The getters only read the protected fields, so they return
 * whatever the last setter stored, or null before any call.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.home.HomeFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btProfile;

  @NonNull
  public final ConstraintLayout containerCollapse;

  @NonNull
  public final ImageView ivLogoHome;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final LinearLayout llServiceCards;

  @NonNull
  public final CardView notificationCard;

  @NonNull
  public final RecyclerView rvNewsCarousel;

  @NonNull
  public final RecyclerView rvQuickLinks;

  @NonNull
  public final RecyclerView rvServiceCards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sessionNews;

  @NonNull
  public final ConstraintLayout sessionNotification;

  @NonNull
  public final ConstraintLayout sessionQuickLinks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvNotifyAction;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvSessionNews;

  @NonNull
  public final TextView tvSessionQuickLinks;

  @NonNull
  public final TextView tvShowAllNews;

  @NonNull
  public final TextView tvStateInitials;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Holds the value last passed to setStateInitials. The three String fields stay null until their
   * setter runs, and the getters below return them unchanged.
   */
  @Bindable
  protected String mStateInitials;

  @Bindable
  protected String mNameInitials;

  @Bindable
  protected String mHomeTitle;

  /**
   * Stored like the strings, but in the subclass shown setting it marks nothing for rebinding,
   * because no view reads from it.
   */
  @Bindable
  protected HomeFragment mFragment;

  /**
   * Receives each view the subclass has already located and stores it in the matching final field,
   * so every view field is set once and never reassigned.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btProfile, ConstraintLayout containerCollapse,
      ImageView ivLogoHome, ImageView ivNotify, LinearLayout llContent, LinearLayout llProfile,
      LinearLayout llSelectState, LinearLayout llServiceCards, CardView notificationCard,
      RecyclerView rvNewsCarousel, RecyclerView rvQuickLinks, RecyclerView rvServiceCards,
      NestedScrollView scrollView, ConstraintLayout sessionNews, ConstraintLayout sessionNotification,
      ConstraintLayout sessionQuickLinks, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView tvInitials, TextView tvNotifyAction, TextView tvNotifyTitle, TextView tvSessionNews,
      TextView tvSessionQuickLinks, TextView tvShowAllNews, TextView tvStateInitials,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btProfile = btProfile;
    this.containerCollapse = containerCollapse;
    this.ivLogoHome = ivLogoHome;
    this.ivNotify = ivNotify;
    this.llContent = llContent;
    this.llProfile = llProfile;
    this.llSelectState = llSelectState;
    this.llServiceCards = llServiceCards;
    this.notificationCard = notificationCard;
    this.rvNewsCarousel = rvNewsCarousel;
    this.rvQuickLinks = rvQuickLinks;
    this.rvServiceCards = rvServiceCards;
    this.scrollView = scrollView;
    this.sessionNews = sessionNews;
    this.sessionNotification = sessionNotification;
    this.sessionQuickLinks = sessionQuickLinks;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvInitials = tvInitials;
    this.tvNotifyAction = tvNotifyAction;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvSessionNews = tvSessionNews;
    this.tvSessionQuickLinks = tvSessionQuickLinks;
    this.tvShowAllNews = tvShowAllNews;
    this.tvStateInitials = tvStateInitials;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implementations store the value in mStateInitials and schedule the dependent text view to
   * update; the getter below reads that field back.
   */
  public abstract void setStateInitials(@Nullable String stateInitials);

  @Nullable
  public String getStateInitials() {
    return mStateInitials;
  }

  public abstract void setNameInitials(@Nullable String nameInitials);

  @Nullable
  public String getNameInitials() {
    return mNameInitials;
  }

  public abstract void setHomeTitle(@Nullable String homeTitle);

  @Nullable
  public String getHomeTitle() {
    return mHomeTitle;
  }

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates into root using the default binding component from DataBindingUtil; as with
   * LayoutInflater, attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. Every inflate and bind path names
   * R.layout.fragment_home, so the returned binding always matches this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from a container are not applied when the view is
    // inflated.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home instead of creating a new one, using the
   * default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the cast holds only for a view
    // that comes from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
