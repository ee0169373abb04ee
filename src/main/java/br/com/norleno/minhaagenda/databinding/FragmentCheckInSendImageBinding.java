/*
 * Declares the typed views and bindable state of the image-sending check-in screen, plus static
 * ways to create it. Four variables are held in protected fields and read back through getters:
 * whether an image exists, whether the continue button is enabled, whether the screen targets a
 * health plan card, and the subtitle. Their setters are abstract, so the subclass decides how a
 * change reaches the views. Every inflate and bind overload passes this layout's resource to the
 * data binding library, using the default component when the caller supplies none.
 */
package br.com.norleno.minhaagenda.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.minhaagenda.R;

public abstract class FragmentCheckInSendImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final CardView btSendImage;

  @NonNull
  public final ConstraintLayout imageListContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivSendImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvImageType;

  @NonNull
  public final TextView tvSendImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * These flags are boxed and nullable; the implementing binding unboxes them with safeUnbox, so
   * null behaves as false there.
   */
  @Bindable
  protected Boolean mHasImage;

  @Bindable
  protected Boolean mIsButtonEnabled;

  @Bindable
  protected Boolean mIsHealthPlanCard;

  @Bindable
  protected SpannableString mSubTitle;

  /**
   * Holds the binding of the included photography-tips layout; the outer binding pass pushes its
   * tip texts and health-plan flag into it.
   */
  @NonNull
  public final ViewPhotographyTipsBinding viewPhotoTips;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument is whatever the subclass found in its bindings array.
   */
  protected FragmentCheckInSendImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, CardView btSendImage,
      ConstraintLayout imageListContainer, AppCompatImageView ivArrow,
      AppCompatImageView ivSendImage, RecyclerView recyclerView, ConstraintLayout tipContainer,
      TextView tvImageSize, TextView tvImageType, TextView tvSendImage, TextView tvSubTitle,
      TextView tvTitle, ViewPhotographyTipsBinding viewPhotoTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btSendImage = btSendImage;
    this.imageListContainer = imageListContainer;
    this.ivArrow = ivArrow;
    this.ivSendImage = ivSendImage;
    this.recyclerView = recyclerView;
    this.tipContainer = tipContainer;
    this.tvImageSize = tvImageSize;
    this.tvImageType = tvImageType;
    this.tvSendImage = tvSendImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPhotoTips = viewPhotoTips;
  }

  public abstract void setHasImage(@Nullable Boolean hasImage);

  /**
   * Returns the last value given to the setter, or null if none has been set.
   */
  @Nullable
  public Boolean getHasImage() {
    return mHasImage;
  }

  public abstract void setIsButtonEnabled(@Nullable Boolean isButtonEnabled);

  @Nullable
  public Boolean getIsButtonEnabled() {
    return mIsButtonEnabled;
  }

  public abstract void setIsHealthPlanCard(@Nullable Boolean isHealthPlanCard);

  @Nullable
  public Boolean getIsHealthPlanCard() {
    return mIsHealthPlanCard;
  }

  public abstract void setSubTitle(@Nullable SpannableString subTitle);

  @Nullable
  public SpannableString getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static FragmentCheckInSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the deprecated overloads let a caller pass one
    // in explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_check_in_send_image and returns the binding created for
    // it; attachToRoot has the same meaning as in LayoutInflater.
    return ViewDataBinding.<FragmentCheckInSendImageBinding>inflateInternal(inflater, R.layout.fragment_check_in_send_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckInSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentCheckInSendImageBinding>inflateInternal(inflater, R.layout.fragment_check_in_send_image, null, false, component);
  }

  @NonNull
  public static FragmentCheckInSendImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInSendImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the base bind picks the
    // binding class from the layout id.
    return (FragmentCheckInSendImageBinding)bind(component, view, R.layout.fragment_check_in_send_image);
  }
}
