/*
 * Declares the view handles and the five string variables of the cancellation-schedule dialog, and
 * leaves the setters abstract so a subclass decides how each change reaches the views. The getters
 * return the last values the setters stored in the protected @Bindable fields, or null before any
 * set. Every static inflate and bind method resolves to R.layout.dialog_cancellation_schedule. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the one-argument
 * inflate creates the views with no parent and without attaching them.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class DialogCancellationScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final Button btOpenPhone;

  @NonNull
  public final Button btOpenWhatsapp;

  /**
   * Container whose whole visibility follows the opening-hours value in the subclass, with tvIp
   * inside it showing that value.
   */
  @NonNull
  public final ConstraintLayout cardOpeningHours;

  @NonNull
  public final TextView tvBodyMessage;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvWelcomeName;

  /**
   * These values start null; only the subclass setters assign them, and the getters return them
   * exactly as stored.
   */
  @Bindable
  protected String mOpeningHours;

  @Bindable
  protected String mWhatsAppUrl;

  @Bindable
  protected String mWelcomeName;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected String mBodyMessage;

  protected DialogCancellationScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btClose, Button btOpenPhone, Button btOpenWhatsapp,
      ConstraintLayout cardOpeningHours, TextView tvBodyMessage, TextView tvIp,
      TextView tvWelcomeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btOpenPhone = btOpenPhone;
    this.btOpenWhatsapp = btOpenWhatsapp;
    this.cardOpeningHours = cardOpeningHours;
    this.tvBodyMessage = tvBodyMessage;
    this.tvIp = tvIp;
    this.tvWelcomeName = tvWelcomeName;
  }

  /**
   * An implementation is expected to store the value and schedule a refresh of the views that read
   * it; the getter only returns the stored field.
   */
  public abstract void setOpeningHours(@Nullable String openingHours);

  @Nullable
  public String getOpeningHours() {
    return mOpeningHours;
  }

  public abstract void setWhatsAppUrl(@Nullable String whatsAppUrl);

  @Nullable
  public String getWhatsAppUrl() {
    return mWhatsAppUrl;
  }

  public abstract void setWelcomeName(@Nullable String welcomeName);

  @Nullable
  public String getWelcomeName() {
    return mWelcomeName;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setBodyMessage(@Nullable String bodyMessage);

  @Nullable
  public String getBodyMessage() {
    return mBodyMessage;
  }

  @NonNull
  public static DialogCancellationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the new views have no parent and are not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCancellationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancellationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DialogCancellationScheduleBinding>inflateInternal(inflater, R.layout.dialog_cancellation_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCancellationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancellationScheduleBinding>inflateInternal(inflater, R.layout.dialog_cancellation_schedule, null, false, component);
  }

  public static DialogCancellationScheduleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancellationScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of dialog_cancellation_schedule.
    return (DialogCancellationScheduleBinding)bind(component, view, R.layout.dialog_cancellation_schedule);
  }
}
