/*
 * Declares the typed handle for the recycler_exam_manual layout: ten views as public final fields,
 * and two bindable strings, title and synonymies, with getters and abstract setters for the
 * subclass. The constructor only stores the views it is given, in the order of its parameters, and
 * the subclass fills them from its bindings array. The static inflate and bind overloads create or
 * attach a binding for that layout. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public abstract class RecyclerExamManualBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvExamManual;

  @NonNull
  public final TextView examManualTitle;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final ImageView ivScheduling;

  @NonNull
  public final LinearLayoutCompat llcExamManual;

  @NonNull
  public final LinearLayoutCompat llcExamManualSeparator;

  @NonNull
  public final LinearLayoutCompat llcHouse;

  @NonNull
  public final LinearLayoutCompat llcScheduling;

  @NonNull
  public final TextView tvHouseText;

  @NonNull
  public final TextView tvScheduling;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSynonymies;

  /**
   * The subclass must pass views in this exact order; swapping two views of the same type would
   * still compile but would hand out the wrong view.
   */
  protected RecyclerExamManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvExamManual, TextView examManualTitle, ImageView ivHouseIcon, ImageView ivScheduling,
      LinearLayoutCompat llcExamManual, LinearLayoutCompat llcExamManualSeparator,
      LinearLayoutCompat llcHouse, LinearLayoutCompat llcScheduling, TextView tvHouseText,
      TextView tvScheduling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvExamManual = cvExamManual;
    this.examManualTitle = examManualTitle;
    this.ivHouseIcon = ivHouseIcon;
    this.ivScheduling = ivScheduling;
    this.llcExamManual = llcExamManual;
    this.llcExamManualSeparator = llcExamManualSeparator;
    this.llcHouse = llcHouse;
    this.llcScheduling = llcScheduling;
    this.tvHouseText = tvHouseText;
    this.tvScheduling = tvScheduling;
  }

  /**
   * The shown implementation stores the value in mTitle, which getTitle then returns.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * getSynonymies returns whatever this setter last stored in mSynonymies.
   */
  public abstract void setSynonymies(@Nullable String Synonymies);

  @Nullable
  public String getSynonymies() {
    return mSynonymies;
  }

  @NonNull
  public static RecyclerExamManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerExamManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recycler_exam_manual and returns the binding for its root; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<RecyclerExamManualBinding>inflateInternal(inflater, R.layout.recycler_exam_manual, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerExamManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerExamManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller attaches the returned root view itself.
    return ViewDataBinding.<RecyclerExamManualBinding>inflateInternal(inflater, R.layout.recycler_exam_manual, null, false, component);
  }

  public static RecyclerExamManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerExamManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (RecyclerExamManualBinding)bind(component, view, R.layout.recycler_exam_manual);
  }
}
