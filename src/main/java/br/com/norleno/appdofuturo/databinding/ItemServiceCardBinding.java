/*
 * Gives typed access to the four views of the item_service_card layout and to two bound values: a
 * ServiceCard and a click listener from ServiceCardAdapter. The static inflate and bind overloads
 * delegate to ViewDataBinding with R.layout.item_service_card and cast the result. A subclass
 * implements the setters, which store each value and schedule the card views to refresh.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.domain.ServiceCard;
import br.com.norleno.appdofuturo.presentation.home.ServiceCardAdapter;

public abstract class ItemServiceCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogoCard;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView lblBeta;

  @NonNull
  public final TextView tvTitleCard;

  /**
   * Stays null until setClickListener is called; getClickListener returns it as stored.
   */
  @Bindable
  protected ServiceCardAdapter.ServiceCardClickListener mClickListener;

  @Bindable
  protected ServiceCard mServiceCard;

  /**
   * Stores the views the subclass located; each field is assigned once here and never changes.
   */
  protected ItemServiceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogoCard, CardView layoutMain, TextView lblBeta, TextView tvTitleCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoCard = ivLogoCard;
    this.layoutMain = layoutMain;
    this.lblBeta = lblBeta;
    this.tvTitleCard = tvTitleCard;
  }

  public abstract void setClickListener(
      @Nullable ServiceCardAdapter.ServiceCardClickListener clickListener);

  @Nullable
  public ServiceCardAdapter.ServiceCardClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setServiceCard(@Nullable ServiceCard serviceCard);

  @Nullable
  public ServiceCard getServiceCard() {
    return mServiceCard;
  }

  /**
   * Uses the default DataBindingUtil component; as with LayoutInflater, attachToRoot true adds the
   * new view to root.
   */
  @NonNull
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceCardBinding>inflateInternal(inflater, R.layout.item_service_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceCardBinding>inflateInternal(inflater, R.layout.item_service_card, null, false, component);
  }

  public static ItemServiceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_service_card.
    return (ItemServiceCardBinding)bind(component, view, R.layout.item_service_card);
  }
}
