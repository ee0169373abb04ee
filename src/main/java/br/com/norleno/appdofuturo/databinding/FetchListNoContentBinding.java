/*
 * Gives typed access to the four views of the fetch_list_no_content layout and holds an error
 * title and an error message that subclasses show in its two text views. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fetch_list_no_content. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Setters are abstract, so
 * storing a value and scheduling a rebind belong to the subclass, while the getters only read the
 * protected fields.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class FetchListNoContentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSearchNoContent;

  @NonNull
  public final LinearLayout llSearchNoContent;

  @NonNull
  public final TextView tvSearchNoContent;

  @NonNull
  public final TextView tvSearchNoContentTitle;

  /**
   * Stays null until a subclass setter stores a value; getErrorTitle returns it as is, and the
   * subclass reads it again when it binds.
   */
  @Bindable
  protected String mErrorTitle;

  @Bindable
  protected String mErrorMessage;

  /**
   * Subclasses call this after locating the views in the inflated layout; the view fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected FetchListNoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchNoContent, LinearLayout llSearchNoContent, TextView tvSearchNoContent,
      TextView tvSearchNoContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchNoContent = ivSearchNoContent;
    this.llSearchNoContent = llSearchNoContent;
    this.tvSearchNoContent = tvSearchNoContent;
    this.tvSearchNoContentTitle = tvSearchNoContentTitle;
  }

  public abstract void setErrorTitle(@Nullable String ErrorTitle);

  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setErrorMessage(@Nullable String ErrorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  @NonNull
  public static FetchListNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FetchListNoContentBinding>inflateInternal(inflater, R.layout.fetch_list_no_content, root, attachToRoot, component);
  }

  @NonNull
  public static FetchListNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<FetchListNoContentBinding>inflateInternal(inflater, R.layout.fetch_list_no_content, null, false, component);
  }

  @NonNull
  public static FetchListNoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FetchListNoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fetch_list_no_content layout; the cast assumes the
    // returned binding belongs to that layout.
    return (FetchListNoContentBinding)bind(component, view, R.layout.fetch_list_no_content);
  }
}
