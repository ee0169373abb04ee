/*
 * Declares the binding type for the recycler_reference layout. It holds one text view field and
 * two bindable values, an Integer orientation and a String description, which are read through
 * getters and written through abstract setters that a concrete subclass implements. The inflate
 * overloads build the view tree from R.layout.recycler_reference and return its binding. The bind
 * overloads wrap a view already inflated from that layout. Each falls back to DataBindingUtil's
 * default component when none is passed.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.R;

@SuppressWarnings("unused")
public abstract class RecyclerReferenceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass writes the description into it during each rebind.
   */
  @NonNull
  public final AppCompatTextView tvReferencia;

  @Bindable
  protected Integer mOrientation;

  @Bindable
  protected String mDescription;

  /**
   * The subclass passes the text view it located in the inflated tree; _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected RecyclerReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvReferencia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReferencia = tvReferencia;
  }

  /**
   * Implementations store the value and schedule a rebind, so the layout changes later rather than
   * inside this call.
   */
  public abstract void setOrientation(@Nullable Integer orientation);

  @Nullable
  public Integer getOrientation() {
    return mOrientation;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static RecyclerReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_reference, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerReferenceBinding>inflateInternal(inflater, R.layout.recycler_reference, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_reference, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RecyclerReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerReferenceBinding>inflateInternal(inflater, R.layout.recycler_reference, null, false, component);
  }

  public static RecyclerReferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RecyclerReferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed on is fixed, so the view must come from recycler_reference.
    return (RecyclerReferenceBinding)bind(component, view, R.layout.recycler_reference);
  }
}
