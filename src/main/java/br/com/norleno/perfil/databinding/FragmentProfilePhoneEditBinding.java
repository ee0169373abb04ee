/*
 * Declares typed public references to the ID-bearing views of the phone-edit screen, plus the
 * nested progress-loading binding, and the static entry points that create them. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_profile_phone_edit. Each
 * bind overload ends in ViewDataBinding.bind with the same layout ID. The library then produces a
 * concrete subclass such as FragmentProfilePhoneEditBindingImpl, which maps the views and passes
 * them to the protected constructor. Callers read the final fields after creation, and the class
 * keeps no other state of its own.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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

public abstract class FragmentProfilePhoneEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final AppCompatTextView lblPhone;

  @NonNull
  public final AppCompatTextView lblPhoneDesc;

  @NonNull
  public final Spinner phoneDesc;

  /**
   * Holds the binding of the included progress-loading layout, not a view. The subclass registers
   * it as a contained binding, so it is rebound together with this one.
   */
  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final TextInputLayout tlPhone;

  @NonNull
  public final RelativeLayout tlPhoneDesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * _localFieldCount sizes the base class's observer slots. The subclass passes 1, the slot used
   * for progressLoading.
   */
  protected FragmentProfilePhoneEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, TextInputEditText etPhone,
      AppCompatTextView lblPhone, AppCompatTextView lblPhoneDesc, Spinner phoneDesc,
      ProfileProgressLoadingBinding progressLoading, TextInputLayout tlPhone,
      RelativeLayout tlPhoneDesc, Toolbar toolbar, TextView tvTitle,
      ConstraintLayout viewFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.etPhone = etPhone;
    this.lblPhone = lblPhone;
    this.lblPhoneDesc = lblPhoneDesc;
    this.phoneDesc = phoneDesc;
    this.progressLoading = progressLoading;
    this.tlPhone = tlPhone;
    this.tlPhoneDesc = tlPhoneDesc;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewFields = viewFields;
  }

  @NonNull
  public static FragmentProfilePhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the deprecated four-argument form only in supplying
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true. It returns the binding
    // created for the layout's root view.
    return ViewDataBinding.<FragmentProfilePhoneEditBinding>inflateInternal(inflater, R.layout.fragment_profile_phone_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and takes no layout
    // parameters from one. The caller must add it to a parent itself.
    return ViewDataBinding.<FragmentProfilePhoneEditBinding>inflateInternal(inflater, R.layout.fragment_profile_phone_edit, null, false, component);
  }

  public static FragmentProfilePhoneEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProfilePhoneEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's binding mapper with this layout's ID and narrows the result. The
    // view should be the root of an inflated fragment_profile_phone_edit layout.
    return (FragmentProfilePhoneEditBinding)bind(component, view, R.layout.fragment_profile_phone_edit);
  }
}
