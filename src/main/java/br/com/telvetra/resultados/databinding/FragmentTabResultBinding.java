/*
 * Abstract data-binding base for the result tab layout. It holds the error view, the results
 * RecyclerView and the footer disclaimer text. Its static inflate and bind methods ask the data
 * binding library for the concrete binding of R.layout.fragment_tab_result. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;

public abstract class FragmentTabResultBinding extends ViewDataBinding {
  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final RecyclerView rvItemFichaResultados;

  @NonNull
  public final AppCompatTextView tvFooterDisclaimer;

  /**
   * The subclass constructor supplies the three views from its mapped array. _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentTabResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericErrorView errorView, RecyclerView rvItemFichaResultados,
      AppCompatTextView tvFooterDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.rvItemFichaResultados = rvItemFichaResultados;
    this.tvFooterDisclaimer = tvFooterDisclaimer;
  }

  @NonNull
  public static FragmentTabResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true and
    // returns the generated binding typed as this class.
    return ViewDataBinding.<FragmentTabResultBinding>inflateInternal(inflater, R.layout.fragment_tab_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentTabResultBinding>inflateInternal(inflater, R.layout.fragment_tab_result, null, false, component);
  }

  public static FragmentTabResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the library produces for this layout id is this type.
    return (FragmentTabResultBinding)bind(component, view, R.layout.fragment_tab_result);
  }
}
