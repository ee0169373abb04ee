/*
 * Gives typed access to the recycler_file_list_section layout: one exposed container view,
 * llcSection, and one bindable String, mYear, whose abstract setter is left to the subclass that
 * refreshes the view. The static inflate and bind methods pass R.layout.recycler_file_list_section
 * to ViewDataBinding, either inflating a new view tree or wrapping an existing one. The overloads
 * without a component use DataBindingUtil's default.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

public abstract class RecyclerFileListSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llcSection;

  /**
   * Last value given to setYear; getYear returns it even before the text view has been refreshed.
   */
  @Bindable
  protected String mYear;

  /**
   * The subclass passes the root view, slot 0 of its bindings, as llcSection.
   */
  protected RecyclerFileListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llcSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcSection = llcSection;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is allowed.
   */
  public abstract void setYear(@Nullable String year);

  @Nullable
  public String getYear() {
    return mYear;
  }

  @NonNull
  public static RecyclerFileListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerFileListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerFileListSectionBinding>inflateInternal(inflater, R.layout.recycler_file_list_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached.
   */
  @NonNull
  public static RecyclerFileListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerFileListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerFileListSectionBinding>inflateInternal(inflater, R.layout.recycler_file_list_section, null, false, component);
  }

  /**
   * The view is expected to be the root of a recycler_file_list_section layout.
   */
  public static RecyclerFileListSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerFileListSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerFileListSectionBinding)bind(component, view, R.layout.recycler_file_list_section);
  }
}
