/*
 * Holds typed references to the views of the schedule_bottom_sheet layout, plus five bindable
 * values that the layout's expressions read: body message, phone number, WhatsApp URL, opening
 * hours and title. The static inflate and bind methods build a binding, either by inflating the
 * layout resource or by wrapping a view already inflated from it. Callers then push data through
 * the abstract setters, which the concrete binding implements to refresh the views. Each getter
 * returns whatever its setter last stored, or null before any set.
 */
package br.com.norleno.minhaagenda.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class ScheduleBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btCancel;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final LinearLayout btnOpenPhone;

  @NonNull
  public final LinearLayout btnOpenWhatsApp;

  @NonNull
  public final ConstraintLayout cardOpeningHours;

  @NonNull
  public final ImageButton ibPhone;

  @NonNull
  public final ImageButton ibWhatsApp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBodyMessage;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWelcomeName;

  @NonNull
  public final TextView tvWhatsApp;

  /**
   * The bindable values are protected so the concrete binding can write them in its setters. The
   * getters below read these fields directly.
   */
  @Bindable
  protected SpannableString mBodyMessage;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mWhatsAppUrl;

  @Bindable
  protected SpannableString mOpeningHours;

  @Bindable
  protected String mTitle;

  /**
   * Receives the views already located by the subclass and stores each one as given.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ScheduleBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btCancel, ImageView btClose, LinearLayout btnOpenPhone,
      LinearLayout btnOpenWhatsApp, ConstraintLayout cardOpeningHours, ImageButton ibPhone,
      ImageButton ibWhatsApp, ImageView ivIcon, TextView tvBodyMessage, TextView tvCancelButton,
      TextView tvIp, TextView tvPhone, TextView tvWelcomeName, TextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btClose = btClose;
    this.btnOpenPhone = btnOpenPhone;
    this.btnOpenWhatsApp = btnOpenWhatsApp;
    this.cardOpeningHours = cardOpeningHours;
    this.ibPhone = ibPhone;
    this.ibWhatsApp = ibWhatsApp;
    this.ivIcon = ivIcon;
    this.tvBodyMessage = tvBodyMessage;
    this.tvCancelButton = tvCancelButton;
    this.tvIp = tvIp;
    this.tvPhone = tvPhone;
    this.tvWelcomeName = tvWelcomeName;
    this.tvWhatsApp = tvWhatsApp;
  }

  public abstract void setBodyMessage(@Nullable SpannableString bodyMessage);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public SpannableString getBodyMessage() {
    return mBodyMessage;
  }

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  @Nullable
  public String getWhatsAppUrl() {
    return mWhatsAppUrl;
  }

  public abstract void setWhatsAppUrl(@Nullable String whatsAppUrl);

  @Nullable
  public SpannableString getOpeningHours() {
    return mOpeningHours;
  }

  public abstract void setOpeningHours(@Nullable SpannableString openingHours);

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  public abstract void setTitle(@Nullable String title);

  /**
   * Delegates to the four-argument overload, passing DataBindingUtil's default component.
   */
  @NonNull
  public static ScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own binding component. It inflates
   * R.layout.schedule_bottom_sheet, and root and attachToRoot decide where the result is placed.
   */
  @NonNull
  @Deprecated
  public static ScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.schedule_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static ScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleBottomSheetBinding>inflateInternal(inflater, R.layout.schedule_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from schedule_bottom_sheet instead of inflating a new one, using
   * the default component.
   */
  public static ScheduleBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which ties the call to the
    // schedule_bottom_sheet layout id.
    return (ScheduleBottomSheetBinding)bind(component, view, R.layout.schedule_bottom_sheet);
  }
}
