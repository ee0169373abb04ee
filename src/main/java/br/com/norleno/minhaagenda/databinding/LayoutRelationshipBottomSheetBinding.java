/*
 * Binds a layout with an indicator image and a RecyclerView using the data binding runtime rather
 * than plain view binding. The class is abstract; every factory method obtains an instance from
 * ViewDataBinding and casts it to this type. Inflating overloads end in
 * ViewDataBinding.inflateInternal, and bind overloads end in the protected ViewDataBinding.bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.minhaagenda.R;

public abstract class LayoutRelationshipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so instances are created only by subclasses; the component, root and
   * _localFieldCount go unchanged to ViewDataBinding before the two views are stored.
   */
  protected LayoutRelationshipBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView indicator, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutRelationshipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated overload that takes
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRelationshipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is done by inflateInternal with this layout id; the explicit type argument makes
    // its result this class without a separate cast.
    return ViewDataBinding.<LayoutRelationshipBottomSheetBinding>inflateInternal(inflater, R.layout.layout_relationship_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRelationshipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument form, but ends in the variant that inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRelationshipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result has no container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutRelationshipBottomSheetBinding>inflateInternal(inflater, R.layout.layout_relationship_bottom_sheet, null, false, component);
  }

  @NonNull
  public static LayoutRelationshipBottomSheetBinding bind(@NonNull View view) {
    // For a view that already exists; only the component is defaulted here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRelationshipBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id along with the view, and its general
    // ViewDataBinding result is cast to this class, so the view must have been inflated from
    // layout_relationship_bottom_sheet.
    return (LayoutRelationshipBottomSheetBinding)bind(component, view, R.layout.layout_relationship_bottom_sheet);
  }
}
