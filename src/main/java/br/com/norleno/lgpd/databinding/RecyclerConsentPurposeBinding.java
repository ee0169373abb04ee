/*
 * Declares the binding for one consent-purpose row: a checkbox whose label and checked state come
 * from two bindable variables, text and checked. The getters read the protected fields, while the
 * abstract setters are left to the subclass, which also schedules the view update. inflate and
 * bind route to the data-binding library with this row's layout id and use the default component
 * when none is passed.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.lgpd.R;

public abstract class RecyclerConsentPurposeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAccept;

  /**
   * Written by setText and read when bindings run. Null is allowed and is passed on as-is to the
   * checkbox label.
   */
  @Bindable
  protected String mText;

  /**
   * Stays false until setChecked is called.
   */
  @Bindable
  protected boolean mChecked;

  protected RecyclerConsentPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAccept = cbAccept;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static RecyclerConsentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerConsentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerConsentPurposeBinding>inflateInternal(inflater, R.layout.recycler_consent_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerConsentPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerConsentPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerConsentPurposeBinding>inflateInternal(inflater, R.layout.recycler_consent_purpose, null, false, component);
  }

  /**
   * Binds a view already inflated from recycler_consent_purpose; a view from any other layout
   * fails the cast.
   */
  public static RecyclerConsentPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerConsentPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerConsentPurposeBinding)bind(component, view, R.layout.recycler_consent_purpose);
  }
}
