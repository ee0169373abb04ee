/*
 * Declares the binding for the news list card layout. It holds the card, image, title and
 * description views, plus two bindable values, a HomeItem and a News, whose setters a subclass
 * supplies. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemNewsCardListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNews;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * The subclass's executeBindings reads this for both texts. It is protected so the subclass
   * setters can assign it.
   */
  @Bindable
  protected HomeItem mNewsV2;

  /**
   * The subclass reads only this value's title, as a fallback when the HomeItem lacks a value.
   */
  @Bindable
  protected News mNews;

  protected ItemNewsCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNews, ImageView ivNewsImage, TextView tvNewsDesc, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNews = cvNews;
    this.ivNewsImage = ivNewsImage;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setNewsV2(@Nullable HomeItem newsV2);

  @Nullable
  public HomeItem getNewsV2() {
    return mNewsV2;
  }

  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  @NonNull
  public static ItemNewsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout parameters for the card when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsCardListBinding>inflateInternal(inflater, R.layout.item_news_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's XML layout attributes are not turned into layout parameters until
    // the card is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsCardListBinding>inflateInternal(inflater, R.layout.item_news_card_list, null, false, component);
  }

  @NonNull
  public static ItemNewsCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_news_card_list, because that layout id selects
    // the binding class.
    return (ItemNewsCardListBinding)bind(component, view, R.layout.item_news_card_list);
  }
}
