/*
 * Abstract binding for the view_photography_tips layout, which holds one Boolean and four String
 * variables and exposes no view fields. Each variable has an abstract setter, which the subclass
 * implements to store the value and schedule a rebind, and a getter that returns the stored field
 * unchanged, null included. The static inflate and bind overloads all target
 * R.layout.view_photography_tips, falling back to the default component when none is given.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import br.com.norleno.minhaagenda.R;

/** Data-binding base for view_photography_tips (generated form; included by the send-image layout, which passes the tips and the card flag). */
public abstract class ViewPhotographyTipsBinding extends ViewDataBinding {
  /**
   * All five variables are nullable and stay null until their setters run.
   */
  @Bindable
  protected java.lang.Boolean mIsHealthPlanCard;

  @Bindable
  protected java.lang.String mTipDoc;

  @Bindable
  protected java.lang.String mTipPlanCard;

  @Bindable
  protected java.lang.String mTipTakePicture;

  @Bindable
  protected java.lang.String mTipDigitalDoc;

  /**
   * No views are passed in, since the layout exposes none by ID. Only the component, the root and
   * the observable-field count reach ViewDataBinding.
   */
  protected ViewPhotographyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers should use the setters rather than the fields, because only a setter marks the binding
   * dirty.
   */
  public abstract void setIsHealthPlanCard(@Nullable java.lang.Boolean isHealthPlanCard);

  @Nullable
  public java.lang.Boolean getIsHealthPlanCard() {
    return mIsHealthPlanCard;
  }

  public abstract void setTipDoc(@Nullable java.lang.String tipDoc);

  @Nullable
  public java.lang.String getTipDoc() {
    return mTipDoc;
  }

  public abstract void setTipPlanCard(@Nullable java.lang.String tipPlanCard);

  @Nullable
  public java.lang.String getTipPlanCard() {
    return mTipPlanCard;
  }

  public abstract void setTipTakePicture(@Nullable java.lang.String tipTakePicture);

  @Nullable
  public java.lang.String getTipTakePicture() {
    return mTipTakePicture;
  }

  public abstract void setTipDigitalDoc(@Nullable java.lang.String tipDigitalDoc);

  @Nullable
  public java.lang.String getTipDigitalDoc() {
    return mTipDigitalDoc;
  }

  @NonNull
  public static ViewPhotographyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhotographyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPhotographyTipsBinding>inflateInternal(inflater, R.layout.view_photography_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPhotographyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPhotographyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewPhotographyTipsBinding>inflateInternal(inflater, R.layout.view_photography_tips, null, false, component);
  }

  public static ViewPhotographyTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhotographyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPhotographyTipsBinding)bind(component, view, R.layout.view_photography_tips);
  }
}
