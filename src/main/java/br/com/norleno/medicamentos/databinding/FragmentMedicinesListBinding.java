/*
 * Wraps the fragment_medicines_list layout and exposes its single list view, rvMedicineList, as a
 * final field. The inflate overloads create the layout and binding together, while the bind
 * overloads wrap a view already inflated from that layout. Each overload with a component argument
 * routes to ViewDataBinding with this layout id. With no bindable values, the list's adapter and
 * contents are set from code.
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

public abstract class FragmentMedicinesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMedicineList;

  /**
   * The list view is stored once and cannot be replaced, so the binding stays tied to one inflated
   * tree.
   */
  protected FragmentMedicinesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMedicineList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMedicineList = rvMedicineList;
  }

  @NonNull
  public static FragmentMedicinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // Inflates fragment_medicines_list under root; the result is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMedicinesListBinding>inflateInternal(inflater, R.layout.fragment_medicines_list, root, attachToRoot, obj);
  }

  @NonNull
  public static FragmentMedicinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Inflates detached and with no parent, so the caller places the returned root.
    return ViewDataBinding.<FragmentMedicinesListBinding>inflateInternal(inflater, R.layout.fragment_medicines_list, null, false, obj);
  }

  @NonNull
  public static FragmentMedicinesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicinesListBinding bind(@NonNull View view, @Nullable Object obj) {
    // The cast depends on the view having been inflated from fragment_medicines_list.
    return (FragmentMedicinesListBinding)bind(obj, view, R.layout.fragment_medicines_list);
  }
}
