/*
 * Holds the views of the select_image_chat_bottom_sheet layout: three text-view buttons, two
 * dividers, an indicator image and a title, with no bindable variables. A subclass passes the
 * looked-up views to the protected constructor, which stores them in public final fields for
 * callers to wire up. All of the static inflate and bind overloads end in the library's
 * inflateInternal or bind for this one layout. Their result is cast to this type, so the layout's
 * binding class must extend it.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class SelectImageChatBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnDocument;

  @NonNull
  public final TextView btnGallery;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView tvTitle;

  protected SelectImageChatBottomSheetBinding(Object _bindingComponent, View _root,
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
  public static SelectImageChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new hierarchy is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectImageChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectImageChatBottomSheetBinding)inflateInternal(inflater, R.layout.select_image_chat_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectImageChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectImageChatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller gets a detached view and must place getRoot() in a container.
    return (SelectImageChatBottomSheetBinding)inflateInternal(inflater, R.layout.select_image_chat_bottom_sheet, null, false, component);
  }

  @NonNull
  public static SelectImageChatBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectImageChatBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectImageChatBottomSheetBinding)bind(component, view, R.layout.select_image_chat_bottom_sheet);
  }
}
