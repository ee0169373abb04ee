/*
 * Declares the typed handle for the recycler_exam_manual_detail_instruction_item layout: the
 * instruction text view and its container as public final fields, plus one bindable text value
 * with a getter and an abstract setter. The static inflate overloads inflate that layout, and the
 * bind overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public abstract class RecyclerExamManualDetailInstructionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayoutCompat llcExamManualDetails;

  /**
   * Holds the last value given to setText; getText returns it even if no rebind has run yet.
   */
  @Bindable
  protected String mText;

  /**
   * The subclass passes the views in this order, instruction first, so its casts must line up with
   * these parameters.
   */
  protected RecyclerExamManualDetailInstructionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView instruction, LinearLayoutCompat llcExamManualDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instruction = instruction;
    this.llcExamManualDetails = llcExamManualDetails;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RecyclerExamManualDetailInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerExamManualDetailInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, if given, for layout
    // params.
    return ViewDataBinding.<RecyclerExamManualDetailInstructionItemBinding>inflateInternal(inflater, R.layout.recycler_exam_manual_detail_instruction_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerExamManualDetailInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerExamManualDetailInstructionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<RecyclerExamManualDetailInstructionItemBinding>inflateInternal(inflater, R.layout.recycler_exam_manual_detail_instruction_item, null, false, component);
  }

  public static RecyclerExamManualDetailInstructionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerExamManualDetailInstructionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout instead of inflating a new one.
    return (RecyclerExamManualDetailInstructionItemBinding)bind(component, view, R.layout.recycler_exam_manual_detail_instruction_item);
  }
}
