/*
 * Abstract data-binding class for the comunication_progress_loading layout, exposing its
 * LinearLayout container and ProgressBar as final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * data-binding runtime then creates the generated subclass that locates the views. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), so callers normally
 * use those.
 */
package br.com.norleno.comunicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.comunicacao.R;

@SuppressWarnings("unused")
public abstract class ComunicationProgressLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Called by the generated subclass with views it has already located; _localFieldCount is passed
   * on to ViewDataBinding for observable-field tracking.
   */
  protected ComunicationProgressLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout progress, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ComunicationProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComunicationProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComunicationProgressLoadingBinding>inflateInternal(inflater, R.layout.comunication_progress_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ComunicationProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComunicationProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ComunicationProgressLoadingBinding>inflateInternal(inflater, R.layout.comunication_progress_loading, null, false, component);
  }

  public static ComunicationProgressLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComunicationProgressLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the cast
    // narrows the base type returned by ViewDataBinding.bind.
    return (ComunicationProgressLoadingBinding)bind(component, view, R.layout.comunication_progress_loading);
  }
}
