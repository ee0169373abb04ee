/*
 * Declares the typed view references and the one bindable variable, a NewHomeFragment, for the new
 * home screen layout. Writing that variable is left to a concrete subclass that implements
 * setFragment. The static methods build or attach the binding through the data binding library,
 * always with the fragment_new_home layout id. The non-deprecated overloads pass the default
 * component from DataBindingUtil, while the deprecated ones take a component from the caller. Two
 * fields, progressView and toolbar, are bindings of included layouts rather than plain views.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment;
import br.com.norleno.appdofuturo.utils.ErrorView;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFloatingButtonContent;

  @NonNull
  public final ConstraintLayout connectionErrorView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ConstraintLayout floatingButton;

  @NonNull
  public final FrameLayout fullHeader;

  @NonNull
  public final ImageView ivFloatingButtonIcon;

  @NonNull
  public final ProgressBar progressError;

  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HomeHeaderToolbarBinding toolbar;

  @NonNull
  public final TextView tvFloatingButtonTicket;

  @NonNull
  public final TextView tvFloatingButtonTitle;

  /**
   * Backing value read by getFragment; nothing in this class assigns it, so it is null until a
   * subclass does.
   */
  @Bindable
  protected NewHomeFragment mFragment;

  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFloatingButtonContent, ConstraintLayout connectionErrorView,
      LinearLayout containerView, ErrorView errorView, ConstraintLayout floatingButton,
      FrameLayout fullHeader, ImageView ivFloatingButtonIcon, ProgressBar progressError,
      ProgressLoadingBinding progressView, NestedScrollView scrollView, HomeHeaderToolbarBinding toolbar,
      TextView tvFloatingButtonTicket, TextView tvFloatingButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFloatingButtonContent = clFloatingButtonContent;
    this.connectionErrorView = connectionErrorView;
    this.containerView = containerView;
    this.errorView = errorView;
    this.floatingButton = floatingButton;
    this.fullHeader = fullHeader;
    this.ivFloatingButtonIcon = ivFloatingButtonIcon;
    this.progressError = progressError;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFloatingButtonTicket = tvFloatingButtonTicket;
    this.tvFloatingButtonTitle = tvFloatingButtonTitle;
  }

  /**
   * Implemented by the concrete binding; getFragment only reads the stored field.
   */
  public abstract void setFragment(@Nullable NewHomeFragment fragment);

  @Nullable
  public NewHomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form with the library's default component, which is null unless
    // the app registered one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_new_home into parent and creates the binding for it; with
    // attachToParent true the new tree is added to parent.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view and casts it; the layout id tells the
    // library which binding class to create.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
