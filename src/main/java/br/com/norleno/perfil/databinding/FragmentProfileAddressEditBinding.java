/*
 * Holds typed references to the views of the fragment_profile_address_edit address form and one
 * bindable flag, isToolbarVisible. A concrete subclass finds the views and passes them to the
 * constructor, which stores each in a public final field; the flag's setter is left abstract for
 * that subclass, while the getter here returns the stored value. The inflate overloads pass this
 * layout's id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind, using DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProfileAddressEditBinding extends ViewDataBinding {
  /**
   * Spinner for the UF choice; it is held inside tlUF, which is a RelativeLayout, not a
   * TextInputLayout like the other field wrappers.
   */
  @NonNull
  public final Spinner addressUF;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etCEP;

  /**
   * Separate TextView for CEP errors, declared apart from the error display tlCEP itself offers.
   */
  @NonNull
  public final TextView etCEPError;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etComplement;

  @NonNull
  public final TextInputEditText etNeighborhood;

  @NonNull
  public final TextInputEditText etNumber;

  /**
   * Two guidelines, guideLine and guideLineNumber, are stored separately, so a change to one does
   * not move views placed against the other.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineNumber;

  @NonNull
  public final AppCompatTextView labelAddress;

  @NonNull
  public final AppCompatTextView labelCEP;

  @NonNull
  public final AppCompatTextView labelCity;

  @NonNull
  public final TextView labelComplement;

  @NonNull
  public final AppCompatTextView labelNeighborhood;

  @NonNull
  public final TextView labelNumber;

  @NonNull
  public final AppCompatTextView labelUF;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Binding of the included progress layout, typed as its own binding, so its views are reached
   * through it and not through this class.
   */
  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlCEP;

  @NonNull
  public final TextInputLayout tlCity;

  @NonNull
  public final TextInputLayout tlComplement;

  @NonNull
  public final TextInputLayout tlNeighborhood;

  @NonNull
  public final TextInputLayout tlNumber;

  /**
   * Declared as RelativeLayout although it shares the tl prefix with the TextInputLayout fields;
   * casting it to TextInputLayout would fail.
   */
  @NonNull
  public final RelativeLayout tlUF;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewFields and viewFieldsNumber are both ConstraintLayouts grouping form fields.
   */
  @NonNull
  public final ConstraintLayout viewFields;

  @NonNull
  public final ConstraintLayout viewFieldsNumber;

  @Bindable
  protected Boolean mIsToolbarVisible;

  /**
   * Every view argument maps one to one onto the field of the same name; _localFieldCount goes
   * unchanged to the base class, and mIsToolbarVisible is not set here, so it keeps its default of
   * null.
   */
  protected FragmentProfileAddressEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner addressUF, Button btContinue, TextInputEditText etAddress,
      TextInputEditText etCEP, TextView etCEPError, TextInputEditText etCity,
      TextInputEditText etComplement, TextInputEditText etNeighborhood, TextInputEditText etNumber,
      Guideline guideLine, Guideline guideLineNumber, AppCompatTextView labelAddress,
      AppCompatTextView labelCEP, AppCompatTextView labelCity, TextView labelComplement,
      AppCompatTextView labelNeighborhood, TextView labelNumber, AppCompatTextView labelUF,
      NestedScrollView nestedScroll, ProfileProgressLoadingBinding progressLoading,
      TextInputLayout tlAddress, TextInputLayout tlCEP, TextInputLayout tlCity,
      TextInputLayout tlComplement, TextInputLayout tlNeighborhood, TextInputLayout tlNumber,
      RelativeLayout tlUF, Toolbar toolbar, TextView tvTitle, ConstraintLayout viewFields,
      ConstraintLayout viewFieldsNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressUF = addressUF;
    this.btContinue = btContinue;
    this.etAddress = etAddress;
    this.etCEP = etCEP;
    this.etCEPError = etCEPError;
    this.etCity = etCity;
    this.etComplement = etComplement;
    this.etNeighborhood = etNeighborhood;
    this.etNumber = etNumber;
    this.guideLine = guideLine;
    this.guideLineNumber = guideLineNumber;
    this.labelAddress = labelAddress;
    this.labelCEP = labelCEP;
    this.labelCity = labelCity;
    this.labelComplement = labelComplement;
    this.labelNeighborhood = labelNeighborhood;
    this.labelNumber = labelNumber;
    this.labelUF = labelUF;
    this.nestedScroll = nestedScroll;
    this.progressLoading = progressLoading;
    this.tlAddress = tlAddress;
    this.tlCEP = tlCEP;
    this.tlCity = tlCity;
    this.tlComplement = tlComplement;
    this.tlNeighborhood = tlNeighborhood;
    this.tlNumber = tlNumber;
    this.tlUF = tlUF;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewFields = viewFields;
    this.viewFieldsNumber = viewFieldsNumber;
  }

  public abstract void setIsToolbarVisible(@Nullable Boolean isToolbarVisible);

  /**
   * Returns the last stored flag as is, so callers that unbox it to a boolean must handle null
   * first.
   */
  @Nullable
  public Boolean getIsToolbarVisible() {
    return mIsToolbarVisible;
  }

  @NonNull
  public static FragmentProfileAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the address form under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<FragmentProfileAddressEditBinding>inflateInternal(inflater, R.layout.fragment_profile_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Routed through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentProfileAddressEditBinding>inflateInternal(inflater, R.layout.fragment_profile_address_edit, null, false, component);
  }

  public static FragmentProfileAddressEditBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAddressEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id and returns the general binding type, so the result
    // is cast here.
    return (FragmentProfileAddressEditBinding)bind(component, view, R.layout.fragment_profile_address_edit);
  }
}
