/*
 * Exposes the check-in layout to code through six view references and three bindable values (step
 * title, last-screen flag and loading flag), whose setters a concrete subclass must supply. Every
 * static factory ends in ViewDataBinding: it either inflates R.layout.activity_check_in through
 * inflateInternal or wraps a view already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component. The getters only read the protected
 * fields, so they return whatever the subclass setters last stored, or null before any set.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.norleno.minhaagenda.R;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView checkInNavHostFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group stepContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * A nullable Boolean, so an unset flag is null rather than false.
   */
  @Bindable
  protected Boolean mIsLastScreen;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected String mStepTitle;

  /**
   * Receives views the subclass has already located and passes the root and local field count on
   * to ViewDataBinding.
   */
  protected ActivityCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView checkInNavHostFragment, ProgressBar progressBar, Group stepContainer,
      Toolbar toolbar, TextView toolbarTitle, TextView tvStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInNavHostFragment = checkInNavHostFragment;
    this.progressBar = progressBar;
    this.stepContainer = stepContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvStepTitle = tvStepTitle;
  }

  /**
   * Left abstract so the subclass decides whether a new title marks the layout for rebinding.
   */
  public abstract void setStepTitle(@Nullable String stepTitle);

  @Nullable
  public String getStepTitle() {
    return mStepTitle;
  }

  public abstract void setIsLastScreen(@Nullable Boolean isLastScreen);

  @Nullable
  public Boolean getIsLastScreen() {
    return mIsLastScreen;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCheckInBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so this cast holds only for a
    // view inflated from activity_check_in.
    return (ActivityCheckInBinding) ViewDataBinding.bind(component, view, R.layout.activity_check_in);
  }
}
