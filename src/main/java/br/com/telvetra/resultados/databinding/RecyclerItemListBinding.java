/*
 * Gives typed access to the recycler_item_list layout. It exposes eight views, including the root
 * container clItem, and holds six bindable values: two Strings for text, three Integers for a
 * color and two visibility states, and a Boolean for the status date that the subclass hands to
 * BindingUtils.setVisibleIf. Setters are abstract and implemented by the subclass, which marks
 * values dirty and refreshes the views, while the getters return the stored fields directly. The
 * static inflate and bind methods resolve R.layout.recycler_item_list through ViewDataBinding.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

public abstract class RecyclerItemListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout llcActions;

  @NonNull
  public final LinearLayoutCompat llcDate;

  @NonNull
  public final LinearLayoutCompat llcInfos;

  @NonNull
  public final FrameLayout llcLanguage;

  @NonNull
  public final LinearLayoutCompat llcSeparator;

  @NonNull
  public final AppCompatTextView tvStatusDate;

  @NonNull
  public final AppCompatTextView tvUnidade;

  /**
   * Text the subclass writes into tvStatusDate.
   */
  @Bindable
  protected String mStatusDate;

  /**
   * Written by the subclass into tvUnidade.
   */
  @Bindable
  protected String mExamName;

  /**
   * A color int that the subclass uses for a background tint and for tvStatusDate's text color;
   * null is unboxed to 0 there.
   */
  @Bindable
  protected Integer mStatusColor;

  /**
   * Passed to View.setVisibility, so it should be View.VISIBLE, INVISIBLE or GONE; null unboxes to
   * 0, which equals View.VISIBLE.
   */
  @Bindable
  protected Integer mLanguageVisibility;

  /**
   * Same rules as mLanguageVisibility, applied to a different image view.
   */
  @Bindable
  protected Integer mArrowVisibility;

  /**
   * Passed on still boxed, so null reaches the visibility helper unchanged.
   */
  @Bindable
  protected Boolean mStatusDateVisible;

  /**
   * The subclass passes its root, slot 0, as clItem.
   */
  protected RecyclerItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, FrameLayout llcActions, LinearLayoutCompat llcDate,
      LinearLayoutCompat llcInfos, FrameLayout llcLanguage, LinearLayoutCompat llcSeparator,
      AppCompatTextView tvStatusDate, AppCompatTextView tvUnidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.llcActions = llcActions;
    this.llcDate = llcDate;
    this.llcInfos = llcInfos;
    this.llcLanguage = llcLanguage;
    this.llcSeparator = llcSeparator;
    this.tvStatusDate = tvStatusDate;
    this.tvUnidade = tvUnidade;
  }

  public abstract void setStatusDate(@Nullable String statusDate);

  @Nullable
  public String getStatusDate() {
    return mStatusDate;
  }

  public abstract void setExamName(@Nullable String examName);

  @Nullable
  public String getExamName() {
    return mExamName;
  }

  /**
   * Expects a resolved color int rather than a resource id, because the value goes straight to
   * setTextColor.
   */
  public abstract void setStatusColor(@Nullable Integer statusColor);

  @Nullable
  public Integer getStatusColor() {
    return mStatusColor;
  }

  public abstract void setLanguageVisibility(@Nullable Integer languageVisibility);

  @Nullable
  public Integer getLanguageVisibility() {
    return mLanguageVisibility;
  }

  public abstract void setArrowVisibility(@Nullable Integer arrowVisibility);

  @Nullable
  public Integer getArrowVisibility() {
    return mArrowVisibility;
  }

  public abstract void setStatusDateVisible(@Nullable Boolean statusDateVisible);

  @Nullable
  public Boolean getStatusDateVisible() {
    return mStatusDateVisible;
  }

  @NonNull
  public static RecyclerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemListBinding>inflateInternal(inflater, R.layout.recycler_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached.
   */
  @NonNull
  public static RecyclerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerItemListBinding>inflateInternal(inflater, R.layout.recycler_item_list, null, false, component);
  }

  /**
   * The view is expected to be the root of a recycler_item_list layout.
   */
  public static RecyclerItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerItemListBinding)bind(component, view, R.layout.recycler_item_list);
  }
}
