/*
 * Declares the typed view references and four bindable values for the item_instruction_list
 * layout, plus static factories that inflate or bind that layout through the data binding library.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. These return the concrete subclass that implements the abstract setters. Callers push values
 * through the setters and read them back through the getters, which only return the stored fields.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

public abstract class ItemInstructionListBinding extends ViewDataBinding {
  public final View bullet;

  public final View divider;

  public final ConstraintLayout itemView;

  public final ImageView ivArrow;

  public final RecyclerView rvContent;

  public final TextView tvTitle;

  /**
   * The four bindable fields are written only by the subclass setters. They stay null until set,
   * so every getter can return null.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected Boolean mHasDivider;

  @Bindable
  protected Boolean mIsCollapsed;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located in the inflated layout. The final fields are
   * assigned once here and never change. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemInstructionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bullet, View divider, ConstraintLayout itemView, ImageView ivArrow,
      RecyclerView rvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.divider = divider;
    this.itemView = itemView;
    this.ivArrow = ivArrow;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setHasDivider(@Nullable Boolean HasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  public abstract void setIsCollapsed(@Nullable Boolean IsCollapsed);

  @Nullable
  public Boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), which is
    // null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstructionListBinding>inflateInternal(inflater, R.layout.item_instruction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<ItemInstructionListBinding>inflateInternal(inflater, R.layout.item_instruction_list, null, false, component);
  }

  public static ItemInstructionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for this layout id. The view passed in must be the root of
    // an inflated item_instruction_list.
    return (ItemInstructionListBinding)bind(component, view, R.layout.item_instruction_list);
  }
}
