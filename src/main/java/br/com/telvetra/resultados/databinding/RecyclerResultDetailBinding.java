/*
 * Declares the binding type for the recycler_result_detail layout. It exposes ten views a caller
 * may reach directly and seven bindable values: four Strings for reference, detail name, detail
 * result and measure unit, and three Integers that the concrete subclass feeds into view
 * visibility. Getters return the stored values as given. Setters are abstract, and in the subclass
 * they schedule a rebind instead of touching views. inflate builds the tree from
 * R.layout.recycler_result_detail and bind wraps a view already inflated from it, each using
 * DataBindingUtil's default component unless one is passed.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

@SuppressWarnings("unused")
public abstract class RecyclerResultDetailBinding extends ViewDataBinding {
  /**
   * Its visibility is taken from moreDetail on each rebind.
   */
  @NonNull
  public final LinearLayoutCompat arrowRight;

  /**
   * Exposed for direct access only; none of the bindable values writes to this view, and the same
   * holds for the container, separator and reference label fields.
   */
  @NonNull
  public final AppCompatImageView ivGraph;

  /**
   * Its visibility comes from hasReference; the reference text itself is written to a separate
   * view that is not exposed here.
   */
  @NonNull
  public final ConstraintLayout llReference;

  /**
   * Its visibility comes from evolutiveGraph.
   */
  @NonNull
  public final ConstraintLayout llcGraficoEvolutivo;

  @NonNull
  public final LinearLayoutCompat llcResultadoContainer;

  @NonNull
  public final LinearLayoutCompat llcSeparator;

  @NonNull
  public final TextView tvNomeAnalito;

  @NonNull
  public final AppCompatTextView tvReferenceLabel;

  @NonNull
  public final TextView tvResultado;

  @NonNull
  public final TextView tvResultadoUnidade;

  @Bindable
  protected String mReference;

  /**
   * Handed unchanged to llReference.setVisibility, so values are View visibility constants; null
   * becomes 0, which is VISIBLE.
   */
  @Bindable
  protected Integer mHasReference;

  @Bindable
  protected String mDetailResult;

  @Bindable
  protected String mDetailName;

  @Bindable
  protected String mMeasureUnit;

  /**
   * Same rule as hasReference, applied to arrowRight; null leaves the arrow visible.
   */
  @Bindable
  protected Integer mMoreDetail;

  /**
   * Same rule again, applied to llcGraficoEvolutivo.
   */
  @Bindable
  protected Integer mEvolutiveGraph;

  /**
   * The subclass supplies every view already located in the inflated tree, so each field is
   * non-null after construction.
   */
  protected RecyclerResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat arrowRight, AppCompatImageView ivGraph, ConstraintLayout llReference,
      ConstraintLayout llcGraficoEvolutivo, LinearLayoutCompat llcResultadoContainer,
      LinearLayoutCompat llcSeparator, TextView tvNomeAnalito, AppCompatTextView tvReferenceLabel,
      TextView tvResultado, TextView tvResultadoUnidade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.ivGraph = ivGraph;
    this.llReference = llReference;
    this.llcGraficoEvolutivo = llcGraficoEvolutivo;
    this.llcResultadoContainer = llcResultadoContainer;
    this.llcSeparator = llcSeparator;
    this.tvNomeAnalito = tvNomeAnalito;
    this.tvReferenceLabel = tvReferenceLabel;
    this.tvResultado = tvResultado;
    this.tvResultadoUnidade = tvResultadoUnidade;
  }

  /**
   * Implementations only store the value and schedule a rebind; the text changes on the next
   * binding pass.
   */
  public abstract void setReference(@Nullable String reference);

  @Nullable
  public String getReference() {
    return mReference;
  }

  public abstract void setHasReference(@Nullable Integer hasReference);

  @Nullable
  public Integer getHasReference() {
    return mHasReference;
  }

  public abstract void setDetailResult(@Nullable String detailResult);

  @Nullable
  public String getDetailResult() {
    return mDetailResult;
  }

  public abstract void setDetailName(@Nullable String detailName);

  @Nullable
  public String getDetailName() {
    return mDetailName;
  }

  public abstract void setMeasureUnit(@Nullable String measureUnit);

  @Nullable
  public String getMeasureUnit() {
    return mMeasureUnit;
  }

  public abstract void setMoreDetail(@Nullable Integer moreDetail);

  @Nullable
  public Integer getMoreDetail() {
    return mMoreDetail;
  }

  public abstract void setEvolutiveGraph(@Nullable Integer evolutiveGraph);

  @Nullable
  public Integer getEvolutiveGraph() {
    return mEvolutiveGraph;
  }

  @NonNull
  public static RecyclerResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_result_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerResultDetailBinding>inflateInternal(inflater, R.layout.recycler_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_result_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerResultDetailBinding>inflateInternal(inflater, R.layout.recycler_result_detail, null, false, component);
  }

  public static RecyclerResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must come from recycler_result_detail.
    return (RecyclerResultDetailBinding)bind(component, view, R.layout.recycler_result_detail);
  }
}
