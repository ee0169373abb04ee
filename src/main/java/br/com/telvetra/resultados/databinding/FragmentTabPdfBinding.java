/*
 * Declares the typed holder for the fragment_tab_pdf layout: a GenericErrorView, an
 * IncorporatedErrorView and a PdfRendererView, passed in once by a subclass. Three Boolean
 * variables, isIncorporatedError, isGenericError and shouldShowPdf, sit in protected fields whose
 * setters a subclass supplies and whose getters read them back. The static inflate and bind
 * methods all resolve R.layout.fragment_tab_pdf through ViewDataBinding.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;
import br.com.telvetra.resultados.utils.IncorporatedErrorView;
import br.com.norleno.core.components.GenericErrorView;

import com.rajat.pdfviewer.PdfRendererView;

public abstract class FragmentTabPdfBinding extends ViewDataBinding {
  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final IncorporatedErrorView incorporatedError;

  @NonNull
  public final PdfRendererView pdfView;

  /**
   * Boolean objects, so each stays null until set; what null means for the views is decided by the
   * subclass.
   */
  @Bindable
  protected Boolean mIsIncorporatedError;

  @Bindable
  protected Boolean mIsGenericError;

  @Bindable
  protected Boolean mShouldShowPdf;

  protected FragmentTabPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericErrorView errorView, IncorporatedErrorView incorporatedError,
      PdfRendererView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.incorporatedError = incorporatedError;
    this.pdfView = pdfView;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind as well as storing
   * it.
   */
  public abstract void setIsIncorporatedError(@Nullable Boolean isIncorporatedError);

  @Nullable
  public Boolean getIsIncorporatedError() {
    return mIsIncorporatedError;
  }

  public abstract void setIsGenericError(@Nullable Boolean isGenericError);

  @Nullable
  public Boolean getIsGenericError() {
    return mIsGenericError;
  }

  public abstract void setShouldShowPdf(@Nullable Boolean shouldShowPdf);

  @Nullable
  public Boolean getShouldShowPdf() {
    return mShouldShowPdf;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout parameters and receives the
   * view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTabPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabPdfBinding>inflateInternal(inflater, R.layout.fragment_tab_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentTabPdfBinding>inflateInternal(inflater, R.layout.fragment_tab_pdf, null, false, component);
  }

  public static FragmentTabPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of a view inflated from R.layout.fragment_tab_pdf and
    // casts it to this type.
    return (FragmentTabPdfBinding)bind(component, view, R.layout.fragment_tab_pdf);
  }
}
