/*
 * Declares the typed view fields for fragment_totem_ticket as an abstract data-binding class. A
 * concrete subclass supplies the views through the protected constructor. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_totem_ticket. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package br.com.norleno.minhaagenda.databinding;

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

import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;
import br.com.norleno.minhaagenda.R;

/**
 * Abstract, so instances come only from a subclass such as FragmentTotemTicketBindingImpl, which
 * maps views to these fields.
 */
public abstract class FragmentTotemTicketBinding extends ViewDataBinding {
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
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the binding
   * tracks. The subclass passes 0.
   */
  protected FragmentTotemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentTotemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding for it. Whether the root is
    // attached follows attachToParent, and parent may be null only when attachToParent is false.
    return ViewDataBinding.<FragmentTotemTicketBinding>inflateInternal(inflater, R.layout.fragment_totem_ticket, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTotemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without container
    // layout params.
    return ViewDataBinding.<FragmentTotemTicketBinding>inflateInternal(inflater, R.layout.fragment_totem_ticket, null, false, component);
  }

  @NonNull
  public static FragmentTotemTicketBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout ID is a FragmentTotemTicketBinding.
    // Any other type would throw ClassCastException here.
    return (FragmentTotemTicketBinding)bind(component, view, R.layout.fragment_totem_ticket);
  }
}
