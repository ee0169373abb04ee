/*
 * Declares the views of a point-of-care list card and four bindable values: the unit name, the
 * distance text, the address and a nullable Boolean saying whether a distance exists. Each setter
 * is abstract and left to a subclass, and each getter only returns what its setter stored. All
 * inflate and bind overloads end in the library's inflateInternal or bind with this card's layout.
 * When no component is given they use DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class RecyclerPointsOfCareBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPointOfCare;

  @NonNull
  public final ImageView imgPointOfCare;

  @NonNull
  public final LinearLayoutCompat llcPointOfCare;

  @NonNull
  public final LinearLayoutCompat llcPointOfCareDetails;

  @NonNull
  public final TextView pointOfCareAdress;

  @NonNull
  public final TextView pointOfCareTitle;

  @NonNull
  public final TextView tvDistance;

  @Bindable
  protected String mUnityName;

  @Bindable
  protected String mPointDistance;

  @Bindable
  protected String mAddress;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any value is set.
   */
  @Bindable
  protected Boolean mHasDistance;

  /**
   * Several arguments share a type (two LinearLayoutCompat and three TextView), so passing them in
   * the wrong order would still compile and store the wrong views in these fields.
   */
  protected RecyclerPointsOfCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPointOfCare, ImageView imgPointOfCare, LinearLayoutCompat llcPointOfCare,
      LinearLayoutCompat llcPointOfCareDetails, TextView pointOfCareAdress, TextView pointOfCareTitle,
      TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPointOfCare = cvPointOfCare;
    this.imgPointOfCare = imgPointOfCare;
    this.llcPointOfCare = llcPointOfCare;
    this.llcPointOfCareDetails = llcPointOfCareDetails;
    this.pointOfCareAdress = pointOfCareAdress;
    this.pointOfCareTitle = pointOfCareTitle;
    this.tvDistance = tvDistance;
  }

  public abstract void setUnityName(@Nullable String unityName);

  @Nullable
  public String getUnityName() {
    return mUnityName;
  }

  public abstract void setPointDistance(@Nullable String pointDistance);

  @Nullable
  public String getPointDistance() {
    return mPointDistance;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setHasDistance(@Nullable Boolean hasDistance);

  @Nullable
  public Boolean getHasDistance() {
    return mHasDistance;
  }

  @NonNull
  public static RecyclerPointsOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointsOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card into root, attached only when attachToRoot is true, and returns the
    // binding the library created for that layout.
    return ViewDataBinding.<RecyclerPointsOfCareBinding>inflateInternal(inflater, R.layout.recycler_points_of_care, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerPointsOfCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointsOfCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned card is detached and its root gets no layout parameters
    // from a container.
    return ViewDataBinding.<RecyclerPointsOfCareBinding>inflateInternal(inflater, R.layout.recycler_points_of_care, null, false, component);
  }

  @NonNull
  public static RecyclerPointsOfCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerPointsOfCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order differs here: the library's bind takes the component first, then the view
    // and this card's layout id.
    return (RecyclerPointsOfCareBinding)bind(component, view, R.layout.recycler_points_of_care);
  }
}
