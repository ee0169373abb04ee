/*
 * Declares typed references to the views of the selected-health-plan layout, with factories to
 * create them. The references include two nested LayoutItemFileBinding instances for the front and
 * back items and the nested progress-loading binding. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal, and every bind overload to ViewDataBinding.bind, both with
 * R.layout.fragment_selected_health_plan. The library then produces the concrete subclass, whose
 * constructor passes the mapped views and nested bindings here. All fields are final and are set
 * once, in the protected constructor.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.R;

public abstract class FragmentSelectedHealthPlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final ConstraintLayout containerBack;

  @NonNull
  public final ConstraintLayout containerFront;

  @NonNull
  public final Guideline guideline;

  /**
   * ivBack and ivFront hold bindings of included item layouts, not image views; the views inside
   * are reached through these bindings.
   */
  @NonNull
  public final LayoutItemFileBinding ivBack;

  @NonNull
  public final LayoutItemFileBinding ivFront;

  @NonNull
  public final ImageView ivHealthPlan;

  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedHealthPlan;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the base class's observer slots. The subclass passes 1, the slot used
   * for progressLoading.
   */
  protected FragmentSelectedHealthPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, ConstraintLayout containerBack,
      ConstraintLayout containerFront, Guideline guideline, LayoutItemFileBinding ivBack,
      LayoutItemFileBinding ivFront, ImageView ivHealthPlan,
      ProfileProgressLoadingBinding progressLoading, Toolbar toolbar,
      TextView tvSelectedHealthPlan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.containerBack = containerBack;
    this.containerFront = containerFront;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHealthPlan = ivHealthPlan;
    this.progressLoading = progressLoading;
    this.toolbar = toolbar;
    this.tvSelectedHealthPlan = tvSelectedHealthPlan;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectedHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() in place of an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true. With a null root, the
    // layout stays detached.
    return ViewDataBinding.<FragmentSelectedHealthPlanBinding>inflateInternal(inflater, R.layout.fragment_selected_health_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false, so the caller
    // must add the returned view itself.
    return ViewDataBinding.<FragmentSelectedHealthPlanBinding>inflateInternal(inflater, R.layout.fragment_selected_health_plan, null, false, component);
  }

  public static FragmentSelectedHealthPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSelectedHealthPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's binding mapper with this layout's ID. The view should be the root
    // of an inflated fragment_selected_health_plan layout.
    return (FragmentSelectedHealthPlanBinding)bind(component, view, R.layout.fragment_selected_health_plan);
  }
}
