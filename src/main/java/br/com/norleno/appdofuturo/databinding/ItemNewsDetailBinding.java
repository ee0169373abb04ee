/*
 * Declares the binding for a news detail item. It exposes the image view, keeps a bindable
 * NewsContent whose setter a subclass implements, and offers static inflate and bind entry points.
 * These go through ViewDataBinding with either a given binding component or the default one from
 * DataBindingUtil.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.domain.NewsContent;

public abstract class ItemNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewsImage;

  /**
   * The subclass's executeBindings reads this to decide the image visibility and the text.
   */
  @Bindable
  protected NewsContent mNews;

  protected ItemNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsImage = ivNewsImage;
  }

  /**
   * Implementations are expected to mark the binding dirty, so the views follow the new content on
   * the next pass.
   */
  public abstract void setNews(@Nullable NewsContent news);

  @Nullable
  public NewsContent getNews() {
    return mNews;
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ItemNewsDetailBinding>inflateInternal(inflater, R.layout.item_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsDetailBinding>inflateInternal(inflater, R.layout.item_news_detail, null, false, component);
  }

  @NonNull
  public static ItemNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_news_detail, because that layout id selects
    // the binding class.
    return (ItemNewsDetailBinding)bind(component, view, R.layout.item_news_detail);
  }
}
