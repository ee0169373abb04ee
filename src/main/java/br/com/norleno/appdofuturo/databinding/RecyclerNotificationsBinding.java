/*
 * Holds typed references to the views of a notification row whose root is a ConstraintLayout,
 * found by id without data binding. Both inflate overloads inflate that layout and hand the root
 * to bind. bind looks up each required child in a fixed order and either returns a fully populated
 * instance or throws. notificationCard is the root view itself, so it and getRoot return the same
 * object.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class RecyclerNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final TextView dateNotification;

  @NonNull
  public final TextView descNotification;

  @NonNull
  public final LinearLayoutCompat llcNotificationDetails;

  @NonNull
  public final ConstraintLayout notificationCard;

  @NonNull
  public final View notificationIndicator;

  @NonNull
  public final TextView titleNotification;

  /**
   * Private, so instances only come from bind, which never reaches this constructor with a null
   * view.
   */
  private RecyclerNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnArrow, @NonNull TextView dateNotification,
      @NonNull TextView descNotification, @NonNull LinearLayoutCompat llcNotificationDetails,
      @NonNull ConstraintLayout notificationCard, @NonNull View notificationIndicator,
      @NonNull TextView titleNotification) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.dateNotification = dateNotification;
    this.descNotification = descNotification;
    this.llcNotificationDetails = llcNotificationDetails;
    this.notificationCard = notificationCard;
    this.notificationIndicator = notificationIndicator;
    this.titleNotification = titleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is not attached and its root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // done by hand below. When attachToParent is true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to the same error path, while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.btnArrow;
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.dateNotification;
      TextView dateNotification = ViewBindings.findChildViewById(rootView, id);
      if (dateNotification == null) {
        break missingId;
      }

      id = R.id.descNotification;
      TextView descNotification = ViewBindings.findChildViewById(rootView, id);
      if (descNotification == null) {
        break missingId;
      }

      id = R.id.llcNotificationDetails;
      LinearLayoutCompat llcNotificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (llcNotificationDetails == null) {
        break missingId;
      }

      // Not looked up: the row's root is cast directly, so bind throws ClassCastException if the
      // given view is not a ConstraintLayout.
      ConstraintLayout notificationCard = (ConstraintLayout) rootView;

      id = R.id.notificationIndicator;
      View notificationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationIndicator == null) {
        break missingId;
      }

      id = R.id.titleNotification;
      TextView titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      return new RecyclerNotificationsBinding((ConstraintLayout) rootView, btnArrow,
          dateNotification, descNotification, llcNotificationDetails, notificationCard,
          notificationIndicator, titleNotification);
    }
    // Example: if titleNotification is absent, id here is R.id.titleNotification, and the message
    // ends with its full resource name, of the form package:id/titleNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
