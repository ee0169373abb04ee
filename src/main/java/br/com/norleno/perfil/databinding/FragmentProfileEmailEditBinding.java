/*
 * Gives typed access to the eight views of the fragment_profile_email_edit layout, one of them the
 * included progress binding. It declares no bindable variables, so it only carries views, which
 * callers fill and read themselves. Instances come from the static inflate and bind methods, keyed
 * by the layout id.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
public abstract class FragmentProfileEmailEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final AppCompatTextView lblEmail;

  /**
   * Binding of the included profile_progress_loading layout; its own views are reached through it.
   */
  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewFields;
  /**
   * _localFieldCount is the number of observed slots; the subclass shown passes 1, for the
   * progress binding.
   */
  protected FragmentProfileEmailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, TextInputEditText etEmail,
      AppCompatTextView lblEmail, ProfileProgressLoadingBinding progressLoading,
      TextInputLayout tlEmail, Toolbar toolbar, TextView tvTitle,
      ConstraintLayout viewFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.etEmail = etEmail;
    this.lblEmail = lblEmail;
    this.progressLoading = progressLoading;
    this.tlEmail = tlEmail;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewFields = viewFields;
  }

  @NonNull
  public static FragmentProfileEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProfileEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentProfileEmailEditBinding>inflateInternal(inflater, R.layout.fragment_profile_email_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentProfileEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's XML layout params are not
    // applied.
    return ViewDataBinding.<FragmentProfileEmailEditBinding>inflateInternal(inflater, R.layout.fragment_profile_email_edit, null, false, component);
  }

  public static FragmentProfileEmailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentProfileEmailEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_profile_email_edit layout; the result is cast
    // to this type.
    return (FragmentProfileEmailEditBinding)bind(component, view, R.layout.fragment_profile_email_edit);
  }
}
