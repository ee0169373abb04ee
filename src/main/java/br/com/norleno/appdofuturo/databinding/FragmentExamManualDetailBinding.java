/*
 * Declares the data binding contract for the exam manual detail layout: fourteen view references
 * plus three bindable properties, the mTitleExamManual and mSynonymies strings and the
 * mNoAppointmentNeeded Boolean. As in the contact list binding, the setters are left to a concrete
 * subclass, which must write the protected fields that the getters return. Each inflate and bind
 * overload resolves to the base ViewDataBinding helpers with R.layout.fragment_exam_manual_detail,
 * supplying DataBindingUtil.getDefaultComponent() when no component is given.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.widgets.InternalReviewBannerCsat;

public abstract class FragmentExamManualDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View bullet;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayoutCompat llcSynonymies;

  @NonNull
  public final InternalReviewBannerCsat reviewBanner;

  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final RecyclerView rvInstructions;

  @NonNull
  public final NestedScrollView scrollParentView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExamTitle;

  @NonNull
  public final TextView tvNotSchedule;

  @NonNull
  public final TextView tvSynonymies;

  @NonNull
  public final TextView tvSynonymyTitle;

  @NonNull
  public final ConstraintLayout viewTitle;

  @NonNull
  public final ConstraintLayout viweNoAppointment;

  @Bindable
  protected String mTitleExamManual;

  @Bindable
  protected String mSynonymies;

  /**
   * A boxed Boolean has three states: null before any value is set, true and false.
   */
  @Bindable
  protected Boolean mNoAppointmentNeeded;

  /**
   * Arguments follow the field order. Views of the same type, such as the four TextViews or the
   * two RecyclerViews, would land in the wrong fields if a subclass passed them out of order, and
   * this would still compile.
   */
  protected FragmentExamManualDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bullet, LinearLayout listContainer,
      LinearLayoutCompat llcSynonymies, InternalReviewBannerCsat reviewBanner,
      RecyclerView rvButtons, RecyclerView rvInstructions, NestedScrollView scrollParentView,
      Toolbar toolbar, TextView tvExamTitle, TextView tvNotSchedule, TextView tvSynonymies,
      TextView tvSynonymyTitle, ConstraintLayout viewTitle, ConstraintLayout viweNoAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.listContainer = listContainer;
    this.llcSynonymies = llcSynonymies;
    this.reviewBanner = reviewBanner;
    this.rvButtons = rvButtons;
    this.rvInstructions = rvInstructions;
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
    this.tvExamTitle = tvExamTitle;
    this.tvNotSchedule = tvNotSchedule;
    this.tvSynonymies = tvSynonymies;
    this.tvSynonymyTitle = tvSynonymyTitle;
    this.viewTitle = viewTitle;
    this.viweNoAppointment = viweNoAppointment;
  }

  /**
   * Implementations must store the value in mTitleExamManual, because getTitleExamManual reads
   * only that field and never the view.
   */
  public abstract void setTitleExamManual(@Nullable String titleExamManual);

  @Nullable
  public String getTitleExamManual() {
    return mTitleExamManual;
  }

  /**
   * As with the title, the implementation must write mSynonymies for getSynonymies to see the
   * value.
   */
  public abstract void setSynonymies(@Nullable String synonymies);

  @Nullable
  public String getSynonymies() {
    return mSynonymies;
  }

  public abstract void setNoAppointmentNeeded(@Nullable Boolean noAppointmentNeeded);

  @Nullable
  public Boolean getNoAppointmentNeeded() {
    // Returns null until a value is set, so unboxing the result directly would throw
    // NullPointerException.
    return mNoAppointmentNeeded;
  }

  @NonNull
  public static FragmentExamManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_exam_manual_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExamManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding mapped to it, attaching the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentExamManualDetailBinding>inflateInternal(inflater, R.layout.fragment_exam_manual_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamManualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_exam_manual_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExamManualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExamManualDetailBinding>inflateInternal(inflater, R.layout.fragment_exam_manual_detail, null, false, component);
  }

  public static FragmentExamManualDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_exam_manual_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentExamManualDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding class the base bind returns.
    return (FragmentExamManualDetailBinding)bind(component, view, R.layout.fragment_exam_manual_detail);
  }
}
