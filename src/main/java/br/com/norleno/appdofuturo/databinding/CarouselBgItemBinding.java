/*
 * Binding base for the carousel card layout with a background image. It holds typed references to
 * six views of the inflated layout and four bindable values (title, title visibility, description,
 * button text) that a subclass writes to those views. The setters are abstract: the concrete
 * subclass stores each value, marks it dirty and schedules a rebind, while the getters here only
 * read the stored fields. The static factories inflate or bind R.layout.carousel_bg_item through
 * ViewDataBinding, so the returned object is the generated subclass for that layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class CarouselBgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardButtonImageBg;

  @NonNull
  public final CardView cardCarouselImageBg;

  @NonNull
  public final TextView cardDescriptionImageBg;

  @NonNull
  public final TextView cardTitleImageBg;

  @NonNull
  public final ConstraintLayout clCardText;

  @NonNull
  public final ImageView imageBg;

  @Bindable
  protected String mTitle;

  /**
   * Holds a View visibility constant rather than a boolean, because the subclass passes it
   * unchanged to setVisibility on the title text.
   */
  @Bindable
  protected int mTitleIsVisible;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mButtonText;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the subclass
   * passes 0 because every value here is a plain field.
   */
  protected CarouselBgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardButtonImageBg, CardView cardCarouselImageBg, TextView cardDescriptionImageBg,
      TextView cardTitleImageBg, ConstraintLayout clCardText, ImageView imageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardButtonImageBg = cardButtonImageBg;
    this.cardCarouselImageBg = cardCarouselImageBg;
    this.cardDescriptionImageBg = cardDescriptionImageBg;
    this.cardTitleImageBg = cardTitleImageBg;
    this.clCardText = clCardText;
    this.imageBg = imageBg;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleIsVisible(int TitleIsVisible);

  public int getTitleIsVisible() {
    return mTitleIsVisible;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static CarouselBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so custom binding adapters registered there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<CarouselBgItemBinding>inflateInternal(inflater, R.layout.carousel_bg_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<CarouselBgItemBinding>inflateInternal(inflater, R.layout.carousel_bg_item, null, false, component);
  }

  public static CarouselBgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselBgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from carousel_bg_item and casts the result to this
    // type.
    return (CarouselBgItemBinding)bind(component, view, R.layout.carousel_bg_item);
  }
}
