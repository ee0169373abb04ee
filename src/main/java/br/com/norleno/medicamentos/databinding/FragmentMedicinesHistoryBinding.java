/*
 * Wraps the fragment_medicines_history layout and exposes its single list view, rvMedicineHistory,
 * as a final field. The inflate overloads build the layout and its binding together, and the bind
 * overloads wrap a view already inflated from that layout. Each overload with a component argument
 * routes to ViewDataBinding with this layout id. No bindable values exist, so the list is set up
 * from code.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.medicamentos.R;

public abstract class FragmentMedicinesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMedicineHistory;

  /**
   * The list view is stored once and cannot be replaced, which ties the binding to one inflated
   * tree.
   */
  protected FragmentMedicinesHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMedicineHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedicineHistory = rvMedicineHistory;
  }

  @NonNull
  public static FragmentMedicinesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // Inflates fragment_medicines_history under root; root is added to only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMedicinesHistoryBinding>inflateInternal(inflater, R.layout.fragment_medicines_history, root, attachToRoot, obj);
  }

  @NonNull
  public static FragmentMedicinesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentMedicinesHistoryBinding>inflateInternal(inflater, R.layout.fragment_medicines_history, null, false, obj);
  }

  @NonNull
  public static FragmentMedicinesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesHistoryBinding bind(@NonNull View view, @Nullable Object obj) {
    // The view must come from fragment_medicines_history; the layout id is passed so the binding
    // found matches this layout.
    return (FragmentMedicinesHistoryBinding)bind(obj, view, R.layout.fragment_medicines_history);
  }
}
