/*
 * Gives typed access to the views of the fragment_medicine_detail layout and holds seven nullable
 * text values (name, type, mode, start date, duration, frequency and dose count) that a subclass
 * pushes into that layout. The static inflate and bind factories hand the layout id to
 * ViewDataBinding, which creates the binding instance for that layout. The subclass fills the view
 * fields once in its constructor and implements the abstract setters that store a value and
 * schedule a refresh of the views. Callers reach views directly through the final fields and read
 * the current text values through the getters.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.medicamentos.R;

public abstract class FragmentMedicineDetailBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and cannot be reassigned, so a
   * binding stays tied to the single view tree it was created for.
   */
  @NonNull
  public final LinearLayout llDoseList;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llQuantityOfDoses;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvDosesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditMedicine;

  @NonNull
  public final TextView tvTitle;

  /**
   * These bindable strings are written only through the subclass setters; the getters below return
   * whatever was stored last, null included, without reading the views.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mType;

  @Bindable
  protected String mMode;

  @Bindable
  protected String mStartDate;

  @Bindable
  protected String mDuration;

  @Bindable
  protected String mFrequency;

  @Bindable
  protected String mQuantityDoses;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are stored by position,
   * so a subclass must pass them in exactly this parameter order.
   */
  protected FragmentMedicineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDoseList, LinearLayout llDuration, LinearLayout llFrequency,
      LinearLayout llMode, LinearLayout llQuantityOfDoses, LinearLayout llStartDate,
      LinearLayout llType, NestedScrollView nestedScroll, RecyclerView rvDosesList, Toolbar toolbar,
      TextView tvEditMedicine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDoseList = llDoseList;
    this.llDuration = llDuration;
    this.llFrequency = llFrequency;
    this.llMode = llMode;
    this.llQuantityOfDoses = llQuantityOfDoses;
    this.llStartDate = llStartDate;
    this.llType = llType;
    this.nestedScroll = nestedScroll;
    this.rvDosesList = rvDosesList;
    this.toolbar = toolbar;
    this.tvEditMedicine = tvEditMedicine;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is abstract so the subclass can record which value changed and refresh only the
   * matching view; the getter returns the stored value at once, even before any view has been
   * refreshed.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setType(@Nullable String Type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setMode(@Nullable String Mode);

  @Nullable
  public String getMode() {
    return mMode;
  }

  public abstract void setStartDate(@Nullable String StartDate);

  @Nullable
  public String getStartDate() {
    return mStartDate;
  }

  public abstract void setDuration(@Nullable String Duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setFrequency(@Nullable String Frequency);

  @Nullable
  public String getFrequency() {
    return mFrequency;
  }

  public abstract void setQuantityDoses(@Nullable String QuantityDoses);

  @Nullable
  public String getQuantityDoses() {
    return mQuantityDoses;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, root only
   * supplies layout parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static FragmentMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // Passes the layout id and the caller's component to inflateInternal, which inflates the views
    // and builds the binding for this layout in one step.
    return ViewDataBinding.<FragmentMedicineDetailBinding>inflateInternal(inflater, R.layout.fragment_medicine_detail, root, attachToRoot, obj);
  }

  @NonNull
  public static FragmentMedicineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Inflates with no parent and without attaching, so the caller places the returned root into a
    // container.
    return ViewDataBinding.<FragmentMedicineDetailBinding>inflateInternal(inflater, R.layout.fragment_medicine_detail, null, false, obj);
  }

  @NonNull
  public static FragmentMedicineDetailBinding bind(@NonNull View view) {
    // Wraps a view tree that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineDetailBinding bind(@NonNull View view, @Nullable Object obj) {
    // The layout id is passed so the binding found matches this layout; the cast depends on the
    // view having come from fragment_medicine_detail.
    return (FragmentMedicineDetailBinding)bind(obj, view, R.layout.fragment_medicine_detail);
  }
}
