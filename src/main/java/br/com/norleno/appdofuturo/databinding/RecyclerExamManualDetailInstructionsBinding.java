/*
 * Declares the typed handle for the recycler_exam_manual_detail_instructions layout: a title text
 * view, its container and a RecyclerView as public final fields, plus one bindable text value with
 * a getter and an abstract setter. The static inflate and bind overloads create the binding from
 * the layout or from a view that already exists. The forms without a component pass
 * DataBindingUtil's default component on.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public abstract class RecyclerExamManualDetailInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructionTitle;

  @NonNull
  public final LinearLayoutCompat llcExamManualDetails;

  /**
   * Only exposed here; nothing in this class sets its adapter, layout manager or items.
   */
  @NonNull
  public final RecyclerView rvInstructions;

  /**
   * Holds the last value passed to setText; getText returns it whether or not a rebind has run.
   */
  @Bindable
  protected String mText;

  /**
   * The subclass fills these in parameter order from its bindings array, so the casts there must
   * follow this order.
   */
  protected RecyclerExamManualDetailInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView instructionTitle, LinearLayoutCompat llcExamManualDetails,
      RecyclerView rvInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionTitle = instructionTitle;
    this.llcExamManualDetails = llcExamManualDetails;
    this.rvInstructions = rvInstructions;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static RecyclerExamManualDetailInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerExamManualDetailInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with root null, no parent layout params apply.
    return ViewDataBinding.<RecyclerExamManualDetailInstructionsBinding>inflateInternal(inflater, R.layout.recycler_exam_manual_detail_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerExamManualDetailInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerExamManualDetailInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<RecyclerExamManualDetailInstructionsBinding>inflateInternal(inflater, R.layout.recycler_exam_manual_detail_instructions, null, false, component);
  }

  public static RecyclerExamManualDetailInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerExamManualDetailInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (RecyclerExamManualDetailInstructionsBinding)bind(component, view, R.layout.recycler_exam_manual_detail_instructions);
  }
}
