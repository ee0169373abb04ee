/*
 * Abstract binding for the view_relationship_item layout, exposing its ConstraintLayout as
 * itemView and holding one nullable String variable, relationshipName. A subclass implements
 * setRelationshipName to store the value and refresh the views, while getRelationshipName just
 * returns the stored field. The static inflate and bind overloads all target
 * R.layout.view_relationship_item, using the default component when none is passed.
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

/** Data-binding base for view_relationship_item (generated form; written from RelationshipAdapter, its caller). */
public abstract class ViewRelationshipItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass located.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemView;

  /**
   * Null until setRelationshipName runs, and the getter hands it back without a default.
   */
  @Bindable
  protected java.lang.String mRelationshipName;

  protected ViewRelationshipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setRelationshipName(@Nullable java.lang.String relationshipName);

  @Nullable
  public java.lang.String getRelationshipName() {
    return mRelationshipName;
  }

  @NonNull
  public static ViewRelationshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, and the returned binding
    // belongs to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRelationshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRelationshipItemBinding>inflateInternal(inflater, R.layout.view_relationship_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRelationshipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewRelationshipItemBinding>inflateInternal(inflater, R.layout.view_relationship_item, null, false, component);
  }

  public static ViewRelationshipItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRelationshipItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRelationshipItemBinding)bind(component, view, R.layout.view_relationship_item);
  }
}
