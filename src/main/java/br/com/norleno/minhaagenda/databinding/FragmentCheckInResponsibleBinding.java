/*
 * Abstract data-binding holder for the responsible-person check-in layout. It exposes fourteen
 * views and four bindable variables: isLoading, hasResponsible, shouldGetByCpf and
 * selectedRelationship. Each variable has a getter that reads its protected field and an abstract
 * setter left to the concrete binding. The static inflate and bind overloads supply the default
 * binding component and delegate to ViewDataBinding for R.layout.fragment_check_in_responsible.
 * The returned object is therefore whichever binding that layout is registered with.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.minhaagenda.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCheckInResponsibleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout containerResponsibleData;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final TextInputEditText etRelationship;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout tlBirthdate;

  @NonNull
  public final TextInputLayout tlCpf;

  @NonNull
  public final TextInputLayout tlRelationship;

  @NonNull
  public final AppCompatTextView tvInputBirthdateHint;

  @NonNull
  public final AppCompatTextView tvInputCpfHint;

  @NonNull
  public final AppCompatTextView tvInputRelationshipHint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * These four variables start null. The getters return them as stored, so callers must handle
   * null rather than assume false or an empty string.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mHasResponsible;

  @Bindable
  protected Boolean mShouldGetByCpf;

  @Bindable
  protected String mSelectedRelationship;

  /**
   * The views arrive already resolved, in parameter order. The base constructor receives only the
   * binding component, the root and the observable field count.
   */
  protected FragmentCheckInResponsibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, ConstraintLayout containerResponsibleData,
      TextInputEditText etBirthdate, TextInputEditText etCpf, TextInputEditText etRelationship,
      RecyclerView recyclerView, TextInputLayout tlBirthdate, TextInputLayout tlCpf,
      TextInputLayout tlRelationship, AppCompatTextView tvInputBirthdateHint,
      AppCompatTextView tvInputCpfHint, AppCompatTextView tvInputRelationshipHint,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.containerResponsibleData = containerResponsibleData;
    this.etBirthdate = etBirthdate;
    this.etCpf = etCpf;
    this.etRelationship = etRelationship;
    this.recyclerView = recyclerView;
    this.tlBirthdate = tlBirthdate;
    this.tlCpf = tlCpf;
    this.tlRelationship = tlRelationship;
    this.tvInputBirthdateHint = tvInputBirthdateHint;
    this.tvInputCpfHint = tvInputCpfHint;
    this.tvInputRelationshipHint = tvInputRelationshipHint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * A subclass implements this. getIsLoading reflects only what that implementation stores in
   * mIsLoading.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * As with isLoading, the value read back comes from whatever the implementation stores in
   * mHasResponsible.
   */
  public abstract void setHasResponsible(@Nullable Boolean hasResponsible);

  @Nullable
  public Boolean getHasResponsible() {
    return mHasResponsible;
  }

  /**
   * The implementation decides how the stored flag affects the views; getShouldGetByCpf returns
   * the field as stored.
   */
  public abstract void setShouldGetByCpf(@Nullable Boolean shouldGetByCpf);

  @Nullable
  public Boolean getShouldGetByCpf() {
    return mShouldGetByCpf;
  }

  /**
   * Takes a String rather than a Boolean. null is allowed and is returned unchanged by
   * getSelectedRelationship until a value is set.
   */
  public abstract void setSelectedRelationship(@Nullable String selectedRelationship);

  @Nullable
  public String getSelectedRelationship() {
    return mSelectedRelationship;
  }

  @NonNull
  public static FragmentCheckInResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component, then uses the deprecated overload that takes one explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id;
    // attaching follows attachToParent.
    return ViewDataBinding.<FragmentCheckInResponsibleBinding>inflateInternal(inflater, R.layout.fragment_check_in_responsible, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCheckInResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckInResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is never attached here.
    return ViewDataBinding.<FragmentCheckInResponsibleBinding>inflateInternal(inflater, R.layout.fragment_check_in_responsible, null, false, component);
  }

  @NonNull
  public static FragmentCheckInResponsibleBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInResponsibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds only when view is the root of the
    // responsible-person layout.
    return (FragmentCheckInResponsibleBinding)bind(component, view, R.layout.fragment_check_in_responsible);
  }
}
