/*
 * Declares typed fields for the views of the medical_request_expanded_image layout within the
 * data-binding framework, along with static factories that create or attach an instance. The class
 * is abstract, and ViewDataBinding's inflateInternal and bind build the instance for the layout
 * id, so callers use the factories and not the constructor. The non-deprecated overloads forward
 * the default component from DataBindingUtil to the deprecated ones, which take it as a plain
 * Object. progressView is a nested binding for a child layout rather than a view.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

import com.rajat.pdfviewer.PdfRendererView;

public abstract class MedicalRequestExpandedImageBinding extends ViewDataBinding {
  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final PdfRendererView pdfView;

  /**
   * A nested binding, so the progress views are reached through its own fields.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final TextView title;

  protected MedicalRequestExpandedImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TelvetraButton backButton, AppCompatImageView ivFile,
      PdfRendererView pdfView, ProgressLoadingBinding progressView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.ivFile = ivFile;
    this.pdfView = pdfView;
    this.progressView = progressView;
    this.title = title;
  }

  @NonNull
  public static MedicalRequestExpandedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes beside it, attachToRoot goes straight to inflateInternal,
    // which leaves attaching to LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static MedicalRequestExpandedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicalRequestExpandedImageBinding>inflateInternal(inflater, R.layout.medical_request_expanded_image, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalRequestExpandedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static MedicalRequestExpandedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached with default layout params.
    return ViewDataBinding.<MedicalRequestExpandedImageBinding>inflateInternal(inflater, R.layout.medical_request_expanded_image, null, false, component);
  }

  @NonNull
  public static MedicalRequestExpandedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static MedicalRequestExpandedImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework resolves the binding from this layout id; the cast relies on that id mapping
    // to this class.
    return (MedicalRequestExpandedImageBinding)bind(component, view, R.layout.medical_request_expanded_image);
  }
}
