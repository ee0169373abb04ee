/*
 * Holds typed references to the views of the fragment_health_plan_search layout and offers static
 * ways to get one by inflating the layout or from an already inflated view. A concrete subclass
 * finds every view and passes it to the protected constructor, which stores it in a public final
 * field. The inflate overloads delegate to ViewDataBinding.inflateInternal with this layout's id,
 * and the bind overloads delegate to ViewDataBinding.bind with it; the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.perfil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentHealthPlanSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so this
   * and emptyState switch whole blocks of the screen together.
   */
  @NonNull
  public final Group emptyHealthPlans;

  /**
   * Second Group, toggled separately from emptyHealthPlans.
   */
  @NonNull
  public final Group emptyState;

  @NonNull
  public final TextInputEditText etHealthPlan;

  @NonNull
  public final ImageView ivEmptyHealthPlan;

  @NonNull
  public final ImageView ivSearchHealthPlan;

  /**
   * Binding of the included progress layout; the subclass registers it as a contained binding, so
   * its updates run inside this binding's passes.
   */
  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  /**
   * List of health plan results; it gets no adapter here, so the caller has to attach one.
   */
  @NonNull
  public final RecyclerView rvHealthPlan;

  @NonNull
  public final TextInputLayout tlHealthPlan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyhHealthPlan;

  @NonNull
  public final TextView tvEnterHealthPlan;

  @NonNull
  public final TextView tvSearchHealthPlan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored one to one in the fields of the same name; _localFieldCount goes
   * unchanged to the base class, which sizes its tracking of observed fields from it.
   */
  protected FragmentHealthPlanSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, Group emptyHealthPlans, Group emptyState,
      TextInputEditText etHealthPlan, ImageView ivEmptyHealthPlan, ImageView ivSearchHealthPlan,
      ProfileProgressLoadingBinding progressLoading, RecyclerView rvHealthPlan,
      TextInputLayout tlHealthPlan, Toolbar toolbar, TextView tvEmptyhHealthPlan,
      TextView tvEnterHealthPlan, TextView tvSearchHealthPlan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.emptyHealthPlans = emptyHealthPlans;
    this.emptyState = emptyState;
    this.etHealthPlan = etHealthPlan;
    this.ivEmptyHealthPlan = ivEmptyHealthPlan;
    this.ivSearchHealthPlan = ivSearchHealthPlan;
    this.progressLoading = progressLoading;
    this.rvHealthPlan = rvHealthPlan;
    this.tlHealthPlan = tlHealthPlan;
    this.toolbar = toolbar;
    this.tvEmptyhHealthPlan = tvEmptyhHealthPlan;
    this.tvEnterHealthPlan = tvEnterHealthPlan;
    this.tvSearchHealthPlan = tvSearchHealthPlan;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Completes the four-argument call with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_health_plan_search under root, attaches it only if attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentHealthPlanSearchBinding>inflateInternal(inflater, R.layout.fragment_health_plan_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, routed through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentHealthPlanSearchBinding>inflateInternal(inflater, R.layout.fragment_health_plan_search, null, false, component);
  }

  public static FragmentHealthPlanSearchBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthPlanSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id and returns the general binding type, which is cast
    // here.
    return (FragmentHealthPlanSearchBinding)bind(component, view, R.layout.fragment_health_plan_search);
  }
}
