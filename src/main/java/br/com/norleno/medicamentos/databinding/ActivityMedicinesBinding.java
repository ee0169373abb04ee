/*
 * Gives typed access to the activity_medicines layout, whose one exposed view is the
 * navHostFragment container. A caller either inflates the layout through an inflate overload or
 * wraps an already inflated view with bind. Every path ends in a ViewDataBinding helper keyed by
 * R.layout.activity_medicines. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.medicamentos.R;

public abstract class ActivityMedicinesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  /**
   * Subclasses pass in the container they located, and _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ActivityMedicinesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityMedicinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicinesBinding>inflateInternal(inflater, R.layout.activity_medicines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedicinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityMedicinesBinding>inflateInternal(inflater, R.layout.activity_medicines, null, false, component);
  }

  public static ActivityMedicinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicinesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a hierarchy inflated from activity_medicines.
    return (ActivityMedicinesBinding)bind(component, view, R.layout.activity_medicines);
  }
}
