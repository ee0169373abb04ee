/*
 * Gives typed, non-null fields for the five views of the item_file_list layout, plus static
 * factories that inflate the layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart calls into ViewDataBinding with R.layout.item_file_list. The class
 * is abstract: the view references reach the fields only through the protected constructor, called
 * by a subclass that has already located the views in the inflated tree.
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
public abstract class ItemFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactSelection;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFileNumber;

  @NonNull
  public final TextView tvOpenDate;

  @NonNull
  public final TextView tvPointOfCare;

  /**
   * Stores each view exactly as passed; the subclass chooses which located view goes to which
   * parameter, so a change to the parameter order must be matched in every caller or views land in
   * the wrong fields.
   */
  protected ItemFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactSelection, TextView tvCounter, TextView tvFileNumber,
      TextView tvOpenDate, TextView tvPointOfCare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactSelection = ivContactSelection;
    this.tvCounter = tvCounter;
    this.tvFileNumber = tvFileNumber;
    this.tvOpenDate = tvOpenDate;
    this.tvPointOfCare = tvPointOfCare;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // LayoutInflater semantics apply: with attachToRoot true the inflated tree is added to root,
    // with false root only supplies the layout parameters for the new tree.
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with a null parent and no attaching, so the returned root carries no container
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, null, false, component);
  }

  public static ItemFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFileListBinding bind(@NonNull View view, @NonNull Object component) {
    // Passes the item_file_list layout id so the lookup builds or finds the binding for that
    // layout before the cast narrows it to this type.
    return (ItemFileListBinding)bind(component, view, R.layout.item_file_list);
  }
}
