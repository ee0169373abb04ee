/*
 * Abstract data binding type for a bottom sheet with three TextViews named for gallery, camera and
 * document, two dividers, an indicator image and a title. It exposes those views as final fields,
 * which the constructor sets from a subclass's mapped views. Its static inflate and bind factories
 * all resolve against the layout_select_image_bottom_sheet resource. The non-deprecated overloads
 * forward DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.R;

@SuppressWarnings("unchecked")
public abstract class LayoutSelectImageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnDocument;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already cast from the mapped array.
   */
  protected LayoutSelectImageBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCamera, TextView btnDocument, TextView btnGallery,
      View divider1, View divider2, ImageView indicator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.btnDocument = btnDocument;
    this.btnGallery = btnGallery;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSelectImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged: when true the inflated tree is added to root, and
    // either way the returned binding wraps the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding class ViewDataBinding creates, and the result is typed to
    // this abstract class.
    return ViewDataBinding.<LayoutSelectImageBottomSheetBinding>inflateInternal(inflater, R.layout.layout_select_image_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectImageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated root gets no layout params generated from
    // a parent.
    return ViewDataBinding.<LayoutSelectImageBottomSheetBinding>inflateInternal(inflater, R.layout.layout_select_image_bottom_sheet, null, false, component);
  }

  public static LayoutSelectImageBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectImageBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (LayoutSelectImageBottomSheetBinding)bind(component, view, R.layout.layout_select_image_bottom_sheet);
  }
}
