/*
 * Gives typed access to the views and values of the recycler_file_list layout. The final view
 * fields are filled once by the subclass constructor, and the four bindable String fields hold the
 * values the subclass later writes into the text views. Setters are abstract, so the subclass can
 * mark a value dirty and ask for a rebind. Getters read the protected fields directly, so a value
 * read right after a set is already the new one, even before the views refresh. Callers either
 * inflate a fresh instance or bind a view whose layout is recycler_file_list.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

/**
 * Instances come from the static inflate and bind methods below, which hand
 * R.layout.recycler_file_list to ViewDataBinding and return whatever binding it creates for that
 * layout.
 */
public abstract class RecyclerFileListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llcActions;

  @NonNull
  public final LinearLayoutCompat llcDate;

  @NonNull
  public final LinearLayoutCompat llcInfos;

  @NonNull
  public final LinearLayoutCompat llcSeparator;

  @NonNull
  public final AppCompatTextView tvBrand;

  @NonNull
  public final AppCompatTextView tvDataDia;

  @NonNull
  public final AppCompatTextView tvDataMes;

  @NonNull
  public final AppCompatTextView tvIdFicha;

  @NonNull
  public final AppCompatTextView tvUnidade;

  /**
   * Holds the last value passed to setUnitName; getUnitName returns it and the subclass copies it
   * into a text view on its next binding pass.
   */
  @Bindable
  protected String mUnitName;

  @Bindable
  protected String mDateMonth;

  @Bindable
  protected String mFileId;

  @Bindable
  protected String mDateDay;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; every view argument must already be
   * resolved from the inflated root, because the fields are final and assigned only here.
   */
  protected RecyclerFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llcActions, LinearLayoutCompat llcDate, LinearLayoutCompat llcInfos,
      LinearLayoutCompat llcSeparator, AppCompatTextView tvBrand, AppCompatTextView tvDataDia,
      AppCompatTextView tvDataMes, AppCompatTextView tvIdFicha, AppCompatTextView tvUnidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llcActions = llcActions;
    this.llcDate = llcDate;
    this.llcInfos = llcInfos;
    this.llcSeparator = llcSeparator;
    this.tvBrand = tvBrand;
    this.tvDataDia = tvDataDia;
    this.tvDataMes = tvDataMes;
    this.tvIdFicha = tvIdFicha;
    this.tvUnidade = tvUnidade;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind, so the view changes on
   * the next pass rather than inside this call; null is accepted.
   */
  public abstract void setUnitName(@Nullable String unitName);

  @Nullable
  public String getUnitName() {
    return mUnitName;
  }

  public abstract void setDateMonth(@Nullable String dateMonth);

  @Nullable
  public String getDateMonth() {
    return mDateMonth;
  }

  public abstract void setFileId(@Nullable String fileId);

  @Nullable
  public String getFileId() {
    return mFileId;
  }

  public abstract void setDateDay(@Nullable String dateDay);

  @Nullable
  public String getDateDay() {
    return mDateDay;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which may be null.
   */
  @NonNull
  public static RecyclerFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through unchanged to inflateInternal along with the layout
   * id.
   */
  @NonNull
  @Deprecated
  public static RecyclerFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerFileListBinding>inflateInternal(inflater, R.layout.recycler_file_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned unattached and no parent layout params are
   * applied.
   */
  @NonNull
  public static RecyclerFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerFileListBinding>inflateInternal(inflater, R.layout.recycler_file_list, null, false, component);
  }

  /**
   * The view is expected to be the root of a recycler_file_list layout, since the layout id passed
   * on is fixed.
   */
  public static RecyclerFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerFileListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerFileListBinding)bind(component, view, R.layout.recycler_file_list);
  }
}
