/*
 * Declares the binding type for the recycler_result_group layout. It has four view fields and two
 * bindable Strings, a group name and a group indicator, read through getters and written through
 * abstract setters that the concrete subclass turns into text updates. inflate builds the tree
 * from R.layout.recycler_result_group and returns its binding. bind wraps a view already inflated
 * from that layout. Each route uses DataBindingUtil's default component unless one is passed.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

@SuppressWarnings("unused")
public abstract class RecyclerResultGroupBinding extends ViewDataBinding {
  /**
   * Exposed for direct access only; no bindable value writes to it, and the same holds for
   * llcSeparator.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llcSeparator;

  /**
   * Receives the group indicator text on rebind.
   */
  @NonNull
  public final AppCompatTextView tvIndicadores;

  /**
   * Receives the group name text on rebind.
   */
  @NonNull
  public final AppCompatTextView tvNomeAnalito;

  /**
   * Stored as given, including null; the subclass sets it as the text of tvNomeAnalito.
   */
  @Bindable
  protected String mGroupName;

  @Bindable
  protected String mGroupIndicator;

  /**
   * The subclass supplies all four views already located in the inflated tree, so each field is
   * non-null afterwards.
   */
  protected RecyclerResultGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, LinearLayoutCompat llcSeparator, AppCompatTextView tvIndicadores,
      AppCompatTextView tvNomeAnalito) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llcSeparator = llcSeparator;
    this.tvIndicadores = tvIndicadores;
    this.tvNomeAnalito = tvNomeAnalito;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing the view
   * immediately.
   */
  public abstract void setGroupName(@Nullable String groupName);

  @Nullable
  public String getGroupName() {
    return mGroupName;
  }

  public abstract void setGroupIndicator(@Nullable String groupIndicator);

  @Nullable
  public String getGroupIndicator() {
    return mGroupIndicator;
  }

  @NonNull
  public static RecyclerResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_result_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerResultGroupBinding>inflateInternal(inflater, R.layout.recycler_result_group, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerResultGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_result_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerResultGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerResultGroupBinding>inflateInternal(inflater, R.layout.recycler_result_group, null, false, component);
  }

  public static RecyclerResultGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerResultGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must come from recycler_result_group.
    return (RecyclerResultGroupBinding)bind(component, view, R.layout.recycler_result_group);
  }
}
