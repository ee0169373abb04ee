/*
 * Abstract data-binding holder for the fragment_checkin_carousel_item layout that exposes an image
 * and two text views as final fields set through the protected constructor. Concrete subclasses
 * supply those views. Every static factory funnels into ViewDataBinding, either through
 * inflateInternal with the layout id or through ViewDataBinding's static bind with the same id.
 * The overloads without a component fill it in from DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentCheckinCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckinCarousel;

  @NonNull
  public final TextView tvCheckinCarouselDetail;

  @NonNull
  public final TextView tvCheckinCarouselTitle;

  /**
   * Protected, so only subclasses can create instances; the local field count goes straight to
   * ViewDataBinding.
   */
  protected FragmentCheckinCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckinCarousel, TextView tvCheckinCarouselDetail,
      TextView tvCheckinCarouselTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckinCarousel = ivCheckinCarousel;
    this.tvCheckinCarouselDetail = tvCheckinCarouselDetail;
    this.tvCheckinCarouselTitle = tvCheckinCarouselTitle;
  }

  @NonNull
  public static FragmentCheckinCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the component-taking overload so inflation
    // follows one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what fixes which layout this binding inflates.
    return ViewDataBinding.<FragmentCheckinCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_checkin_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the overload below passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and without attaching, so no layout params come from a container.
    return ViewDataBinding.<FragmentCheckinCarouselItemBinding>inflateInternal(inflater, R.layout.fragment_checkin_carousel_item, null, false, component);
  }

  public static FragmentCheckinCarouselItemBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckinCarouselItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static three-argument bind with this layout id and casts the result
    // to this type.
    return (FragmentCheckinCarouselItemBinding)bind(component, view, R.layout.fragment_checkin_carousel_item);
  }
}
