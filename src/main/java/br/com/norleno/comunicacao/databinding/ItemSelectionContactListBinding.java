/*
 * Gives typed, non-null fields for the four views of the item_selection_contact_list layout and
 * static factories to inflate or bind it. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * overloads hand R.layout.item_selection_contact_list to ViewDataBinding, which creates the
 * concrete subclass. Being abstract, the class receives its view references only through the
 * protected constructor, from a subclass that has already found the views in the tree.
 */
package br.com.norleno.comunicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.comunicacao.R;

@SuppressWarnings("unused")
public abstract class ItemSelectionContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactSelection;

  @NonNull
  public final TextView tvContactPrimary;

  @NonNull
  public final TextView tvContactSecondary;

  @NonNull
  public final TextView tvCounter;

  /**
   * Assigns each view to the field of the same name; the subclass must pass the views in this
   * parameter order, since nothing here checks which view is which.
   */
  protected ItemSelectionContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContactSelection, TextView tvContactPrimary,
      TextView tvContactSecondary, TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactSelection = ivContactSelection;
    this.tvContactPrimary = tvContactPrimary;
    this.tvContactSecondary = tvContactSecondary;
    this.tvCounter = tvCounter;
  }

  @NonNull
  public static ItemSelectionContactListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemSelectionContactListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When attachToRoot is true the new tree is added to root; when false root is used only for
    // the tree's layout parameters.
    return ViewDataBinding.<ItemSelectionContactListBinding>inflateInternal(inflater, R.layout.item_selection_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemSelectionContactListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Uses no parent and does not attach, so the tree has no container layout parameters until the
    // caller adds it to one.
    return ViewDataBinding.<ItemSelectionContactListBinding>inflateInternal(inflater, R.layout.item_selection_contact_list, null, false, component);
  }

  public static ItemSelectionContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSelectionContactListBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The layout id tells the lookup which layout the view came from; the cast then narrows the
    // result to this binding type.
    return (ItemSelectionContactListBinding)bind(component, view, R.layout.item_selection_contact_list);
  }
}
