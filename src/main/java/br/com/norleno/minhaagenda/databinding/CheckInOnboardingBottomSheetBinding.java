/*
 * Declares the typed handle for check_in_onboarding_bottom_sheet, which holds two views: a
 * continue button and a close image. The static factories choose this layout's id and delegate to
 * the data-binding library, which builds the concrete binding and passes the found views to the
 * protected constructor. The overloads without a component parameter supply DataBindingUtil's
 * default and forward to the deprecated ones. There is no variable to set.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.minhaagenda.R;

/** Data-binding base for check_in_onboarding_bottom_sheet (generated form; written from CheckInOnboardingBottomSheet). */
public abstract class CheckInOnboardingBottomSheetBinding extends ViewDataBinding {
  /**
   * Final and public, so callers attach listeners straight to it.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btContinue;

  @NonNull
  public final android.widget.ImageView btClose;

  /**
   * Views arrive in the order the subclass maps them: btContinue first, then btClose.
   */
  protected CheckInOnboardingBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btContinue,
      android.widget.ImageView btClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btClose = btClose;
  }

  @NonNull
  public static CheckInOnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; whether the inflated view joins root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInOnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout via the library and returns its binding, typed to this base class.
    return ViewDataBinding.<CheckInOnboardingBottomSheetBinding>inflateInternal(inflater, R.layout.check_in_onboarding_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CheckInOnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckInOnboardingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckInOnboardingBottomSheetBinding>inflateInternal(inflater, R.layout.check_in_onboarding_bottom_sheet, null, false, component);
  }

  /**
   * For a view that already exists, such as one inflated elsewhere from this same layout.
   */
  public static CheckInOnboardingBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckInOnboardingBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the layout the view came from, or the cast fails.
    return (CheckInOnboardingBottomSheetBinding)bind(component, view, R.layout.check_in_onboarding_bottom_sheet);
  }
}
