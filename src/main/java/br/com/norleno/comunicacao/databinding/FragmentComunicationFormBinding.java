/*
 * Abstract data-binding class for the fragment_comunication_form layout, holding final references
 * to the form's views: toolbar, brand radio group, subject and sub-subject spinners, file-number
 * and message inputs, personal-data section, progress overlay and send button. Instances are
 * created through the static inflate and bind overloads, which pass the layout id to the
 * data-binding runtime so that it builds the generated subclass; that subclass's constructor feeds
 * the located views up to this constructor. The one bindable value, mIsBrandOptionEnabled, is read
 * here and written by the subclass's setter, which marks the binding dirty and schedules a rebind.
 */
package br.com.norleno.comunicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.comunicacao.R;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public abstract class FragmentComunicationFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btSend;

  @NonNull
  public final FrameLayout contentMainFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etFileNumber;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final AppCompatTextView lblFileNumber;

  @NonNull
  public final AppCompatTextView lblMessage;

  @NonNull
  public final AppCompatTextView lblSubSubject;

  @NonNull
  public final AppCompatTextView lblSubject;

  @NonNull
  public final ProgressBar newProgressBar;

  @NonNull
  public final LinearLayout newProgressLoading;

  @NonNull
  public final LinearLayout personalData;

  /**
   * Binding of the included personal-data layout rather than a plain view, so the included views
   * are reached through this field.
   */
  @NonNull
  public final ViewPersonalDataBinding personalDataView;

  @NonNull
  public final RadioGroup radioBrand;

  @NonNull
  public final MaterialRadioButton rbSerdil;

  @NonNull
  public final MaterialRadioButton rbWeinmann;

  @NonNull
  public final Group subReasonView;

  @NonNull
  public final Spinner subSubjectSpinner;

  @NonNull
  public final Spinner subjectSpinner;

  @NonNull
  public final TextInputLayout tlFileNumber;

  @NonNull
  public final TextInputLayout tlMessage;

  @NonNull
  public final RelativeLayout tlSubSubject;

  @NonNull
  public final RelativeLayout tlSubject;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPersonalData;

  /**
   * Backs the bindable isBrandOptionEnabled property; being a boxed Boolean, it is null until a
   * value is set.
   */
  @Bindable
  protected Boolean mIsBrandOptionEnabled;

  /**
   * Stores views already located and cast by the generated subclass; _localFieldCount goes to
   * ViewDataBinding for observable-field tracking.
   */
  protected FragmentComunicationFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSend, FrameLayout contentMainFrame, View divider,
      TextInputEditText etFileNumber, TextInputEditText etMessage, AppCompatTextView lblFileNumber,
      AppCompatTextView lblMessage, AppCompatTextView lblSubSubject,
      AppCompatTextView lblSubject, ProgressBar newProgressBar, LinearLayout newProgressLoading,
      LinearLayout personalData, ViewPersonalDataBinding personalDataView, RadioGroup radioBrand,
      MaterialRadioButton rbSerdil, MaterialRadioButton rbWeinmann, Group subReasonView,
      Spinner subSubjectSpinner, Spinner subjectSpinner, TextInputLayout tlFileNumber,
      TextInputLayout tlMessage, RelativeLayout tlSubSubject, RelativeLayout tlSubject,
      Toolbar toolbar, TextView tvBrandTitle, TextView tvDescription, TextView tvPersonalData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.contentMainFrame = contentMainFrame;
    this.divider = divider;
    this.etFileNumber = etFileNumber;
    this.etMessage = etMessage;
    this.lblFileNumber = lblFileNumber;
    this.lblMessage = lblMessage;
    this.lblSubSubject = lblSubSubject;
    this.lblSubject = lblSubject;
    this.newProgressBar = newProgressBar;
    this.newProgressLoading = newProgressLoading;
    this.personalData = personalData;
    this.personalDataView = personalDataView;
    this.radioBrand = radioBrand;
    this.rbSerdil = rbSerdil;
    this.rbWeinmann = rbWeinmann;
    this.subReasonView = subReasonView;
    this.subSubjectSpinner = subSubjectSpinner;
    this.subjectSpinner = subjectSpinner;
    this.tlFileNumber = tlFileNumber;
    this.tlMessage = tlMessage;
    this.tlSubSubject = tlSubSubject;
    this.tlSubject = tlSubject;
    this.toolbar = toolbar;
    this.tvBrandTitle = tvBrandTitle;
    this.tvDescription = tvDescription;
    this.tvPersonalData = tvPersonalData;
  }

  /**
   * Implemented by the generated subclass, which stores the value, raises a change notification
   * and requests a rebind.
   */
  public abstract void setIsBrandOptionEnabled(@Nullable Boolean isBrandOptionEnabled);

  @Nullable
  public Boolean getIsBrandOptionEnabled() {
    return mIsBrandOptionEnabled;
  }

  @NonNull
  public static FragmentComunicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated form is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentComunicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the runtime with the form layout id; the object returned is the generated
    // subclass the runtime builds.
    return ViewDataBinding.<FragmentComunicationFormBinding>inflateInternal(inflater, R.layout.fragment_comunication_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComunicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the form without a parent; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentComunicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComunicationFormBinding>inflateInternal(inflater, R.layout.fragment_comunication_form, null, false, component);
  }

  public static FragmentComunicationFormBinding bind(@NonNull View view) {
    // Binds an existing view inflated from the form layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentComunicationFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing cast is needed because ViewDataBinding.bind returns the base ViewDataBinding type.
    return (FragmentComunicationFormBinding)bind(component, view, R.layout.fragment_comunication_form);
  }
}
