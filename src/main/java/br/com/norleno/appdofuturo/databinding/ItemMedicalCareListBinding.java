/*
 * Declares the options image, three text views and three bindable strings for the
 * item_medical_care_list layout, with static factories that inflate or bind that layout through
 * the data binding library. The factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. Those calls return the subclass that implements the
 * abstract setters. Getters only hand back the last stored strings.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class ItemMedicalCareListBinding extends ViewDataBinding {
  public final ImageView ivMedicalCareOptions;

  public final TextView tvContactPrimary;

  public final TextView tvContactSecondary;

  public final TextView tvCounter;

  /**
   * The three bindable strings are null until set through the subclass setters, and nothing here
   * requires them to be set together.
   */
  @Bindable
  protected String mPosition;

  @Bindable
  protected String mMedicalCarePrimary;

  @Bindable
  protected String mMedicalCareSecondary;

  /**
   * Views come already located by the subclass constructor. The final fields are assigned once
   * here.
   */
  protected ItemMedicalCareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedicalCareOptions, TextView tvContactPrimary, TextView tvContactSecondary,
      TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedicalCareOptions = ivMedicalCareOptions;
    this.tvContactPrimary = tvContactPrimary;
    this.tvContactSecondary = tvContactSecondary;
    this.tvCounter = tvCounter;
  }

  public abstract void setPosition(@Nullable String Position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setMedicalCarePrimary(@Nullable String MedicalCarePrimary);

  @Nullable
  public String getMedicalCarePrimary() {
    return mMedicalCarePrimary;
  }

  public abstract void setMedicalCareSecondary(@Nullable String MedicalCareSecondary);

  @Nullable
  public String getMedicalCareSecondary() {
    return mMedicalCareSecondary;
  }

  @NonNull
  public static ItemMedicalCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when no component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMedicalCareListBinding>inflateInternal(inflater, R.layout.item_medical_care_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalCareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedicalCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMedicalCareListBinding>inflateInternal(inflater, R.layout.item_medical_care_list, null, false, component);
  }

  public static ItemMedicalCareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalCareListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id, so the view must be the root of an inflated
    // item_medical_care_list.
    return (ItemMedicalCareListBinding)bind(component, view, R.layout.item_medical_care_list);
  }
}
