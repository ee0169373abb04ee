/*
 * Declares the public view fields of the schedule-ticket layout and the static ways to obtain a
 * binding for it. Both inflate paths end in the library's inflateInternal, and both bind paths end
 * in its bind, each with R.layout.fragment_schedule_ticket. The deprecated overloads let a caller
 * pass its own binding component instead of the default one.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public abstract class FragmentScheduleTicketBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a binding keeps the views it
   * was built with.
   */
  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final AppCompatImageView ivImagesConfirmation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout progressGeneratingTicket;

  @NonNull
  public final TextView tvButtonClose;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTicketDescription;

  @NonNull
  public final TextView tvTicketTitle;

  /**
   * Takes the views in a fixed order that subclasses must follow; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentScheduleTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelvetraButton backButton, AppCompatImageView ivImagesConfirmation, LinearLayout linearLayout,
      LinearLayout linearLayout3, ConstraintLayout progressGeneratingTicket,
      TextView tvButtonClose, TextView tvTicket, TextView tvTicketDescription,
      TextView tvTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ivImagesConfirmation = ivImagesConfirmation;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.progressGeneratingTicket = progressGeneratingTicket;
    this.tvButtonClose = tvButtonClose;
    this.tvTicket = tvTicket;
    this.tvTicketDescription = tvTicketDescription;
    this.tvTicketTitle = tvTicketTitle;
  }

  @NonNull
  public static FragmentScheduleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleTicketBinding>inflateInternal(inflater, R.layout.fragment_schedule_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the layout root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentScheduleTicketBinding>inflateInternal(inflater, R.layout.fragment_schedule_ticket, null, false, component);
  }

  public static FragmentScheduleTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against the layout id; the cast assumes the result was
    // built for this layout.
    return (FragmentScheduleTicketBinding)bind(component, view, R.layout.fragment_schedule_ticket);
  }
}
