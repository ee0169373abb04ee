/*
 * Declares the typed view holder for the fragment_result layout: each public final field is a view
 * from that layout, handed in once through the constructor by a subclass that has already found
 * the views in the inflated hierarchy. Five bindable variables (image, video and language
 * visibility, help message text and a help-message flag) live in protected fields that the
 * subclass's setters write and the getters here read back. Callers get an instance through the
 * static inflate or bind methods, which all end in ViewDataBinding resolving
 * R.layout.fragment_result to the concrete binding.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;
import br.com.norleno.core.ui.widgets.InternalReviewBannerCsat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because the setters for the five variables are left to a subclass, so this type only
 * fixes the view fields and how the layout is looked up.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btIsError;

  @NonNull
  public final ImageView btLanguageChoose;

  @NonNull
  public final TelvetraButton btShare;

  @NonNull
  public final LinearLayoutCompat btnShowImage;

  @NonNull
  public final LinearLayoutCompat btnShowVideo;

  @NonNull
  public final ConstraintLayout clExams;

  @NonNull
  public final ConstraintLayout clImageVideo;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final ConstraintLayout headerTitle;

  @NonNull
  public final ConstraintLayout helpContainer;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llErrorBlocked;

  @NonNull
  public final LinearLayoutCompat llcDetail;

  @NonNull
  public final LinearLayoutCompat llcLanguage;

  @NonNull
  public final LinearLayoutCompat llcLanguageChoose;

  @NonNull
  public final ImageView oldBtShare;

  @NonNull
  public final InternalReviewBannerCsat reviewBanner;

  @NonNull
  public final SwitchMaterial switchLanguage;

  @NonNull
  public final ConstraintLayout switchLanguageContainer;

  @NonNull
  public final TabLayout tlAbas;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBr;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final AppCompatTextView tvFileId;

  @NonNull
  public final TextView tvHelpMessage;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageChoose;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpAbas;

  /**
   * Held as Integer rather than int so an unset value stays null; FragmentResultBindingImpl turns
   * null into 0 before passing it to setVisibility.
   */
  @Bindable
  protected Integer mImageVisible;

  @Bindable
  protected Integer mVideoVisible;

  @Bindable
  protected Integer mLanguageVisible;

  /**
   * Text for the help message; in FragmentResultBindingImpl, whether this is null decides if the
   * help container is shown.
   */
  @Bindable
  protected String mHelpMessage;

  @Bindable
  protected Boolean mHasHelpMessage;

  /**
   * Called only by a subclass, which passes the views it already found; _localFieldCount is the
   * number of observable fields that subclass tracks and is forwarded unchanged to
   * ViewDataBinding.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btIsError, ImageView btLanguageChoose, TelvetraButton btShare,
      LinearLayoutCompat btnShowImage, LinearLayoutCompat btnShowVideo,
      ConstraintLayout clExams, ConstraintLayout clImageVideo,
      ConstraintLayout containerButtons, GenericErrorView errorView,
      ConstraintLayout headerTitle, ConstraintLayout helpContainer, ImageView ivHelp,
      LinearLayout llErrorBlocked, LinearLayoutCompat llcDetail, LinearLayoutCompat llcLanguage,
      LinearLayoutCompat llcLanguageChoose, ImageView oldBtShare,
      InternalReviewBannerCsat reviewBanner, SwitchMaterial switchLanguage,
      ConstraintLayout switchLanguageContainer, TabLayout tlAbas, Toolbar toolbar,
      TextView toolbarTitle, TextView tvBr, TextView tvEn, AppCompatTextView tvFileId,
      TextView tvHelpMessage, AppCompatTextView tvLanguage,
      AppCompatTextView tvLanguageChoose, AppCompatTextView tvSubTitle, TextView tvTitle,
      ViewPager vpAbas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIsError = btIsError;
    this.btLanguageChoose = btLanguageChoose;
    this.btShare = btShare;
    this.btnShowImage = btnShowImage;
    this.btnShowVideo = btnShowVideo;
    this.clExams = clExams;
    this.clImageVideo = clImageVideo;
    this.containerButtons = containerButtons;
    this.errorView = errorView;
    this.headerTitle = headerTitle;
    this.helpContainer = helpContainer;
    this.ivHelp = ivHelp;
    this.llErrorBlocked = llErrorBlocked;
    this.llcDetail = llcDetail;
    this.llcLanguage = llcLanguage;
    this.llcLanguageChoose = llcLanguageChoose;
    this.oldBtShare = oldBtShare;
    this.reviewBanner = reviewBanner;
    this.switchLanguage = switchLanguage;
    this.switchLanguageContainer = switchLanguageContainer;
    this.tlAbas = tlAbas;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBr = tvBr;
    this.tvEn = tvEn;
    this.tvFileId = tvFileId;
    this.tvHelpMessage = tvHelpMessage;
    this.tvLanguage = tvLanguage;
    this.tvLanguageChoose = tvLanguageChoose;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpAbas = vpAbas;
  }

  /**
   * Abstract because changing a variable must also mark it dirty and schedule a rebind, which only
   * the subclass does; the matching getter just returns the stored field.
   */
  public abstract void setImageVisible(@Nullable Integer imageVisible);

  @Nullable
  public Integer getImageVisible() {
    return mImageVisible;
  }

  public abstract void setVideoVisible(@Nullable Integer videoVisible);

  @Nullable
  public Integer getVideoVisible() {
    return mVideoVisible;
  }

  public abstract void setLanguageVisible(@Nullable Integer languageVisible);

  @Nullable
  public Integer getLanguageVisible() {
    return mLanguageVisible;
  }

  public abstract void setHelpMessage(@Nullable String helpMessage);

  @Nullable
  public String getHelpMessage() {
    return mHelpMessage;
  }

  public abstract void setHasHelpMessage(@Nullable Boolean hasHelpMessage);

  @Nullable
  public Boolean getHasHelpMessage() {
    return mHasHelpMessage;
  }

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot decides whether root
   * receives the inflated view or only supplies its layout parameters.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; inflateInternal inflates
   * R.layout.fragment_result and returns the binding built for it.
   */
  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root tag are not applied until
   * the caller adds the view to a container.
   */
  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.fragment_result, using the default binding
   * component.
   */
  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id through ViewDataBinding and casts the result to this type.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}
