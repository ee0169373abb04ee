/*
 * Declares the typed binding for the loading-overlay layout and exposes its LinearLayout as
 * progress. Every static inflate and bind method ends in the data-binding library's
 * inflateInternal or bind with this layout's id, and the library creates the instance. Overloads
 * that take no component use the default component from DataBindingUtil.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.lgpd.R;

public abstract class LgpdProgressLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progress;

  /**
   * Subclasses pass the root view and their count of observed fields up to ViewDataBinding,
   * together with the progress view they have already located.
   */
  protected LgpdProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static LgpdProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgpdProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LgpdProgressLoadingBinding>inflateInternal(inflater, R.layout.lgpd_progress_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LgpdProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LgpdProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LgpdProgressLoadingBinding>inflateInternal(inflater, R.layout.lgpd_progress_loading, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, as FragmentTermsBinding does with its included
   * progress view. The cast holds only when the view came from lgpd_progress_loading.
   */
  public static LgpdProgressLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LgpdProgressLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LgpdProgressLoadingBinding)bind(component, view, R.layout.lgpd_progress_loading);
  }
}
