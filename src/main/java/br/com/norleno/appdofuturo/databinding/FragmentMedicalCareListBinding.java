/*
 * Declares the binding type for the fragment_medical_care_list layout, giving six view references
 * and two bindable strings, addMedicalCare and medicalCareTitle. Their setters are abstract, and
 * their getters return the last stored values. The static inflate and bind overloads all use the
 * fragment_medical_care_list layout ID through ViewDataBinding's helpers. The overloads that take
 * no component pass DataBindingUtil's default one, and the overloads that take a component are
 * deprecated.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class FragmentMedicalCareListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedicalCare;

  @NonNull
  public final RecyclerView rvMedicalCareList;

  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddMedicalCare;

  @Bindable
  protected String mAddMedicalCare;

  /**
   * Backing value for getMedicalCareTitle, observable in the same way.
   */
  @Bindable
  protected String mMedicalCareTitle;

  protected FragmentMedicalCareListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMedicalCare, RecyclerView rvMedicalCareList,
      NestedScrollView scrollParentView, Toolbar toolbar, TextView toolbarTitle,
      TextView tvAddMedicalCare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedicalCare = ivMedicalCare;
    this.rvMedicalCareList = rvMedicalCareList;
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddMedicalCare = tvAddMedicalCare;
  }

  /**
   * The concrete subclass decides how the new value is stored and rebound.
   */
  public abstract void setAddMedicalCare(@Nullable String addMedicalCare);

  @Nullable
  public String getAddMedicalCare() {
    return mAddMedicalCare;
  }

  public abstract void setMedicalCareTitle(@Nullable String medicalCareTitle);

  @Nullable
  public String getMedicalCareTitle() {
    return mMedicalCareTitle;
  }

  @NonNull
  public static FragmentMedicalCareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMedicalCareListBinding>inflateInternal(inflater, R.layout.fragment_medical_care_list, null, false, component);
  }

  @NonNull
  public static FragmentMedicalCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicalCareListBinding>inflateInternal(inflater, R.layout.fragment_medical_care_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalCareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalCareListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_medical_care_list layout.
    return (FragmentMedicalCareListBinding)bind(component, view, R.layout.fragment_medical_care_list);
  }
}
