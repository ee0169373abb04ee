/*
 * Declares a card, an image, two text views and three bindable references for the
 * item_news_card_carousel layout: a News, a HomeItem and a NewsListAdapter.NewsCardClickListener.
 * Static factories inflate or bind that layout through the data binding library. They call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and return the
 * subclass that implements the abstract setters. The getters only return the stored references,
 * which are null until a setter runs.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.appdofuturo.domain.HomeItem;
import br.com.norleno.appdofuturo.domain.News;
import br.com.norleno.appdofuturo.presentation.news.list.NewsListAdapter;

public abstract class ItemNewsCardCarouselBinding extends ViewDataBinding {
  public final CardView cvNews;

  public final ImageView ivNewsImage;

  public final TextView tvNewsDesc;

  public final TextView tvNewsTitle;

  /**
   * mNews and mNewsV2 are stored independently. This class neither relates them nor requires both
   * to be set.
   */
  @Bindable
  protected News mNews;

  @Bindable
  protected HomeItem mNewsV2;

  /**
   * The listener is held like the item values; this class attaches no click handler itself.
   */
  @Bindable
  protected NewsListAdapter.NewsCardClickListener mClickListener;

  /**
   * Receives the four views already located by the subclass. The final fields are assigned once
   * here.
   */
  protected ItemNewsCardCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNews, ImageView ivNewsImage, TextView tvNewsDesc, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNews = cvNews;
    this.ivNewsImage = ivNewsImage;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setNews(@Nullable News News);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public abstract void setNewsV2(@Nullable HomeItem NewsV2);

  @Nullable
  public HomeItem getNewsV2() {
    return mNewsV2;
  }

  public abstract void setClickListener(@Nullable NewsListAdapter.NewsCardClickListener ClickListener);

  @Nullable
  public NewsListAdapter.NewsCardClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemNewsCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsCardCarouselBinding>inflateInternal(inflater, R.layout.item_news_card_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsCardCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsCardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached card root without parent layout
    // params.
    return ViewDataBinding.<ItemNewsCardCarouselBinding>inflateInternal(inflater, R.layout.item_news_card_carousel, null, false, component);
  }

  public static ItemNewsCardCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsCardCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_news_card_carousel.
    return (ItemNewsCardCarouselBinding)bind(component, view, R.layout.item_news_card_carousel);
  }
}
