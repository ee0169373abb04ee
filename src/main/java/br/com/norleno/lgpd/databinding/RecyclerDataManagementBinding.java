/*
 * Declares the binding for one data-management section: a title text, a description text and a
 * nested list of consent purposes. text and description are bindable variables held in protected
 * fields and returned by the getters, while the subclass supplies setters that also refresh the
 * views. No variable drives the list, so it is exposed as rvConsentPurpose for callers to set up
 * directly. inflate and bind route through the data-binding library with this layout's id.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.lgpd.R;

public abstract class RecyclerDataManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvConsentPurpose;

  @Bindable
  protected String mText;

  @Bindable
  protected String mDescription;

  /**
   * The list arrives already located, so subclasses only pass the root and their observed-field
   * count upward.
   */
  protected RecyclerDataManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvConsentPurpose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvConsentPurpose = rvConsentPurpose;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static RecyclerDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerDataManagementBinding>inflateInternal(inflater, R.layout.recycler_data_management, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerDataManagementBinding>inflateInternal(inflater, R.layout.recycler_data_management, null, false, component);
  }

  /**
   * Binds a view already inflated from recycler_data_management; the cast fails for any other
   * layout.
   */
  public static RecyclerDataManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerDataManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerDataManagementBinding)bind(component, view, R.layout.recycler_data_management);
  }
}
