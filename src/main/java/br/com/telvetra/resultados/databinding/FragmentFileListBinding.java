/*
 * Abstract data-binding type for the file list screen. It exposes the toolbar, filter button,
 * filter container, error view and file recycler view, plus an optional binding for an included
 * date filter toolbar. It declares one bindable variable, filterVisible, whose setter the subclass
 * supplies. Instances are created only through library calls keyed to R.layout.fragment_file_list.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;

public abstract class FragmentFileListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btFilter;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final GenericErrorView errorView;

  /**
   * Nullable because the subclass passes null when the mapping pass finds no view for the included
   * filter.
   */
  @Nullable
  public final ToolbarDateFilterBinding filter;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last value given to setFilterVisible and is null until the first call. The subclass
   * reads it when setting the filter container's visibility.
   */
  @Bindable
  protected Integer mFilterVisible;

  protected FragmentFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btFilter, LinearLayout containerFilter, GenericErrorView errorView,
      ToolbarDateFilterBinding filter, RecyclerView rvFiles, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFilter = btFilter;
    this.containerFilter = containerFilter;
    this.errorView = errorView;
    this.filter = filter;
    this.rvFiles = rvFiles;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implements this; its version also marks the binding dirty and notifies observers
   * of BR.filterVisible.
   */
  public abstract void setFilterVisible(@Nullable Integer filterVisible);

  @Nullable
  public Integer getFilterVisible() {
    return mFilterVisible;
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout parameters, and receives the
    // view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  @NonNull
  public static FragmentFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentFileListBinding>inflateInternal(inflater, R.layout.fragment_file_list, null, false, component);
  }

  public static FragmentFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter.
   */
  @Deprecated
  public static FragmentFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentFileListBinding)bind(component, view, R.layout.fragment_file_list);
  }
}
