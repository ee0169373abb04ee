/*
 * Gives typed access to the views of the image list item layout (its buttons, image card, divider
 * and image), along with one nullable Boolean value. The static inflate and bind factories go
 * through ViewDataBinding with this layout's id. That creates the concrete subclass, which
 * implements setIsPdf.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

public abstract class ImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btDelete;

  @NonNull
  public final Button btVisualize;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The value is a boxed Boolean, so it is null until it is set. getIsPdf returns it as stored.
   */
  @Bindable
  protected Boolean mIsPdf;

  protected ImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btDelete, Button btVisualize, CardView cardImage, View divider,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btVisualize = btVisualize;
    this.cardImage = cardImage;
    this.divider = divider;
    this.ivImage = ivImage;
  }

  public abstract void setIsPdf(@Nullable Boolean isPdf);

  @Nullable
  public Boolean getIsPdf() {
    return mIsPdf;
  }

  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageListItemBinding>inflateInternal(inflater, R.layout.image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ImageListItemBinding>inflateInternal(inflater, R.layout.image_list_item, null, false, component);
  }

  public static ImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the cast only succeeds for a view
    // that comes from this item layout.
    return (ImageListItemBinding)bind(component, view, R.layout.image_list_item);
  }
}
