/*
 * Holds the views and bindable values for the item_dose_add layout: a delete ImageView, the
 * frequency TextView and its title, plus time, quantity and frequency strings. The setters are
 * abstract, and the getters return whatever value a setter last stored. The static inflate and
 * bind overloads create or attach the item layout. The shorter overloads fall back to
 * DataBindingUtil's default component.
 */
package br.com.norleno.medicamentos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.medicamentos.R;

public abstract class ItemDoseAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDeleteDose;

  @NonNull
  public final android.widget.TextView tvFrequency;

  @NonNull
  public final android.widget.TextView tvFrequencyTitle;

  /**
   * Written only by the subclass's setTime. It is null until a value is set.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected String mQuantity;

  @Bindable
  protected String mFrequency;

  /**
   * Only views with ids arrive here. Text views bound purely through expressions are kept by the
   * subclass instead.
   */
  protected ItemDoseAddBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivDeleteDose, android.widget.TextView tvFrequency, android.widget.TextView tvFrequencyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteDose = ivDeleteDose;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyTitle = tvFrequencyTitle;
  }

  /**
   * Implementations store the value, mark it changed and request a rebind, so the text shows up on
   * the next binding pass.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  /**
   * Takes a display string. Any formatting must be done before the call, since the value is
   * written to the view as given.
   */
  public abstract void setFrequency(@Nullable String frequency);

  @Nullable
  public String getFrequency() {
    return mFrequency;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters, which suits list items
   * placed by an adapter.
   */
  @NonNull
  public static ItemDoseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoseAddBinding>inflateInternal(inflater, R.layout.item_dose_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoseAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDoseAddBinding>inflateInternal(inflater, R.layout.item_dose_add, null, false, component);
  }

  /**
   * Use this when the row view already exists, for example when it was inflated elsewhere.
   */
  public static ItemDoseAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoseAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDoseAddBinding)bind(component, view, R.layout.item_dose_add);
  }
}
