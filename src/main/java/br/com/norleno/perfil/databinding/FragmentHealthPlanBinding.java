/*
 * Declares the views of the health plan screen that code can reach, including the nested
 * progress-loading binding. The subclass supplies the actual views to the protected constructor.
 * The static inflate and bind methods create an instance through the data binding machinery for
 * the fragment_health_plan layout, so the concrete type returned is chosen by the mapper.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.R;

public abstract class FragmentHealthPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerSendImage;

  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the superclass how many observable slots to track; the Impl passes 1
   * for the included progress-loading binding.
   */
  protected FragmentHealthPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerSendImage, ProfileProgressLoadingBinding progressLoading,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSendImage = containerSendImage;
    this.progressLoading = progressLoading;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall through to the deprecated ones with the default
    // component, so every path ends in inflateInternal or bind with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for
    // R.layout.fragment_health_plan; the generic parameter only types the result.
    return ViewDataBinding.<FragmentHealthPlanBinding>inflateInternal(inflater, R.layout.fragment_health_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated unattached.
    return ViewDataBinding.<FragmentHealthPlanBinding>inflateInternal(inflater, R.layout.fragment_health_plan, null, false, component);
  }

  public static FragmentHealthPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentHealthPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding for the layout id; the cast succeeds only if
    // the mapper built a FragmentHealthPlanBinding for this view.
    return (FragmentHealthPlanBinding)bind(component, view, R.layout.fragment_health_plan);
  }
}
