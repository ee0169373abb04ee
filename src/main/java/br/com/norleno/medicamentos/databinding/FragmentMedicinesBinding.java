/*
 * Gives typed access to the fragment_medicines layout's tab strip, pager, toolbar and two text
 * views. Instances come only from the static factories: inflate builds the view tree and the
 * binding at once, bind wraps a tree that already exists, and both hand the layout id to
 * ViewDataBinding. No bindable values are declared, so the views are configured from code through
 * the public fields.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.norleno.medicamentos.R;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMedicinesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddMedicine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpTabs;

  /**
   * Stores the arguments by position, so a subclass must pass the tabs, toolbar, add text, title
   * and pager in exactly this order.
   */
  protected FragmentMedicinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlTabs, Toolbar toolbar, TextView tvAddMedicine, TextView tvTitle,
      ViewPager vpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.tvAddMedicine = tvAddMedicine;
    this.tvTitle = tvTitle;
    this.vpTabs = vpTabs;
  }

  @NonNull
  public static FragmentMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root right away; the default
    // component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    return ViewDataBinding.<FragmentMedicinesBinding>inflateInternal(inflater, R.layout.fragment_medicines, root, attachToRoot, obj);
  }

  @NonNull
  public static FragmentMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Inflates detached and with no parent, so the caller must place the returned root.
    return ViewDataBinding.<FragmentMedicinesBinding>inflateInternal(inflater, R.layout.fragment_medicines, null, false, obj);
  }

  @NonNull
  public static FragmentMedicinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesBinding bind(@NonNull View view, @Nullable Object obj) {
    // The cast depends on the view coming from fragment_medicines, whose layout id is passed for
    // the lookup.
    return (FragmentMedicinesBinding)bind(obj, view, R.layout.fragment_medicines);
  }
}
