/*
 * Gives typed access to the views of the fragment_profile_address_search layout and to three
 * bindable values: toolbar visibility, the search hint and info-label visibility. The static
 * inflate and bind methods create an instance through ViewDataBinding, keyed by the layout id. The
 * setters are abstract, so a subclass decides how a value reaches the views. The getters only read
 * the protected fields that those setters fill. Each view reference is final and is assigned once
 * in the constructor.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.perfil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfileAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etAddress;

  /**
   * Binding of the included profile_progress_loading layout; its views and pending work are
   * reached through this object, not as direct fields here.
   */
  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfoLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed, so null is possible and is the value until a setter runs; the subclass passes it to the
   * view unchanged.
   */
  @Bindable
  protected Boolean mIsToolbarVisible;

  @Bindable
  protected String mSearchHint;

  @Bindable
  protected Boolean mShowInfoLabel;

  /**
   * _localFieldCount is the number of observed slots the base class keeps; the one subclass shown
   * passes 1, for the included progress binding.
   */
  protected FragmentProfileAddressSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etAddress,
      ProfileProgressLoadingBinding progressLoading, RecyclerView rvAddress,
      TextInputLayout tlAddress, Toolbar toolbar, TextView tvInfoLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.progressLoading = progressLoading;
    this.rvAddress = rvAddress;
    this.tlAddress = tlAddress;
    this.toolbar = toolbar;
    this.tvInfoLabel = tvInfoLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Only declared here; an implementation stores the value and schedules the views to be updated.
   */
  public abstract void setIsToolbarVisible(@Nullable Boolean isToolbarVisible);

  @Nullable
  public Boolean getIsToolbarVisible() {
    return mIsToolbarVisible;
  }

  public abstract void setSearchHint(@Nullable String searchHint);

  @Nullable
  public String getSearchHint() {
    return mSearchHint;
  }

  public abstract void setShowInfoLabel(@Nullable Boolean showInfoLabel);

  @Nullable
  public Boolean getShowInfoLabel() {
    return mShowInfoLabel;
  }

  @NonNull
  public static FragmentProfileAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater: root supplies layout params, and
    // attachToRoot adds the new view to it.
    return ViewDataBinding.<FragmentProfileAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_profile_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params from XML are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentProfileAddressSearchBinding>inflateInternal(inflater, R.layout.fragment_profile_address_search, null, false, component);
  }

  public static FragmentProfileAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAddressSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an already inflated fragment_profile_address_search
    // layout; the result is cast to this type.
    return (FragmentProfileAddressSearchBinding)bind(component, view, R.layout.fragment_profile_address_search);
  }
}
