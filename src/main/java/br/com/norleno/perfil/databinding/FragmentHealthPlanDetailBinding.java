/*
 * Holds typed references to the views of the fragment_health_plan_detail layout and offers static
 * ways to get one from a layout inflater or an existing view. A concrete subclass finds each view
 * and passes it to the constructor, which stores it in a public final field so callers never look
 * views up by id. The inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and
 * the bind overloads hand it to ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentHealthPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btRemove;

  @NonNull
  public final ConstraintLayout containerBack;

  @NonNull
  public final ConstraintLayout containerFront;

  @NonNull
  public final TextInputEditText etHealthPlan;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for an included item layout, so its child views are reached through their own
   * typed fields, not through this binding.
   */
  @NonNull
  public final LayoutItemFileBinding ivBack;

  /**
   * Same item layout type as ivBack, used for the front side.
   */
  @NonNull
  public final LayoutItemFileBinding ivFront;

  /**
   * Binding of the included progress layout; the subclass registers it as a contained binding so
   * its pending bindings run whenever this binding's bindings run.
   */
  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final TextInputLayout tlHealthPlan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnterHealthPlan;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed through
   * to the base class unchanged; every view argument maps one to one onto the field of the same
   * name.
   */
  protected FragmentHealthPlanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRemove, ConstraintLayout containerBack,
      ConstraintLayout containerFront, TextInputEditText etHealthPlan, Guideline guideline,
      LayoutItemFileBinding ivBack, LayoutItemFileBinding ivFront,
      ProfileProgressLoadingBinding progressLoading, TextInputLayout tlHealthPlan, Toolbar toolbar,
      TextView tvEdit, TextView tvEnterHealthPlan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemove = btRemove;
    this.containerBack = containerBack;
    this.containerFront = containerFront;
    this.etHealthPlan = etHealthPlan;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.progressLoading = progressLoading;
    this.tlHealthPlan = tlHealthPlan;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvEnterHealthPlan = tvEnterHealthPlan;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHealthPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the four-argument overload holds the single inflate
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // as LayoutInflater does, and returns the binding created for the inflated views.
    return ViewDataBinding.<FragmentHealthPlanDetailBinding>inflateInternal(inflater, R.layout.fragment_health_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as the three-argument overload, but with no parent to inflate against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentHealthPlanDetailBinding>inflateInternal(inflater, R.layout.fragment_health_plan_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used, as in inflate.
   */
  public static FragmentHealthPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthPlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding keyed by the layout id, so the result is cast to
    // this type.
    return (FragmentHealthPlanDetailBinding)bind(component, view, R.layout.fragment_health_plan_detail);
  }
}
