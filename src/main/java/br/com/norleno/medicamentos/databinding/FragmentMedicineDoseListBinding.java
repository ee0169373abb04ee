/*
 * Exposes the three views of the fragment_medicine_dose_list layout (a list, a toolbar and a title
 * text) as final fields that are set once when a binding is created. The inflate overloads build
 * the views and the binding together, while the bind overloads wrap a view tree already inflated
 * from this layout. Overloads without a component argument use the default component from
 * DataBindingUtil. The class declares no bindable values, so callers fill the views directly
 * through the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.medicamentos.R;

public abstract class FragmentMedicineDoseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDosesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views by position, so a subclass must pass the list, toolbar and title in this
   * order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMedicineDoseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDosesList, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDosesList = rvDosesList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMedicineDoseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root at once; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineDoseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    return ViewDataBinding.<FragmentMedicineDoseListBinding>inflateInternal(inflater, R.layout.fragment_medicine_dose_list, root, attachToRoot, obj);
  }

  @NonNull
  public static FragmentMedicineDoseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineDoseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentMedicineDoseListBinding>inflateInternal(inflater, R.layout.fragment_medicine_dose_list, null, false, obj);
  }

  @NonNull
  public static FragmentMedicineDoseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineDoseListBinding bind(@NonNull View view, @Nullable Object obj) {
    // Requires a view inflated from fragment_medicine_dose_list; the layout id is passed so the
    // binding found matches this layout.
    return (FragmentMedicineDoseListBinding)bind(obj, view, R.layout.fragment_medicine_dose_list);
  }
}
