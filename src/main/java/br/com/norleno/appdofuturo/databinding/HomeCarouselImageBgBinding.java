/*
 * Holds typed, non-null references to the views of the home_carousel_image_bg layout: a section
 * container, a ViewPager2 for paging carousel content, and a TabLayout. Both inflate overloads
 * inflate that layout and pass the root to bind, which finds the three children by id and returns
 * an instance only if all exist.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.norleno.appdofuturo.R;

import com.google.android.material.tabs.TabLayout;

public final class HomeCarouselImageBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout sessionCarouselImageBg;

  /**
   * Only bound here. Nothing in this class links the tabs to viewPagerCarouselBg, so any syncing
   * between them is left to the caller.
   */
  @NonNull
  public final TabLayout tlSelector;

  @NonNull
  public final ViewPager2 viewPagerCarouselBg;

  private HomeCarouselImageBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sessionCarouselImageBg, @NonNull TabLayout tlSelector,
      @NonNull ViewPager2 viewPagerCarouselBg) {
    this.rootView = rootView;
    this.sessionCarouselImageBg = sessionCarouselImageBg;
    this.tlSelector = tlSelector;
    this.viewPagerCarouselBg = viewPagerCarouselBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCarouselImageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarouselImageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. The root is attached by the
    // step below when asked.
    View root = inflater.inflate(R.layout.home_carousel_image_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarouselImageBgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order section, tabs, pager, and the first null among them ends the block
    // and reaches the throw.
    missingId: {
      id = R.id.sessionCarouselImageBg;
      ConstraintLayout sessionCarouselImageBg = ViewBindings.findChildViewById(rootView, id);
      if (sessionCarouselImageBg == null) {
        break missingId;
      }

      id = R.id.tlSelector;
      TabLayout tlSelector = ViewBindings.findChildViewById(rootView, id);
      if (tlSelector == null) {
        break missingId;
      }

      id = R.id.viewPagerCarouselBg;
      ViewPager2 viewPagerCarouselBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCarouselBg == null) {
        break missingId;
      }

      return new HomeCarouselImageBgBinding((ConstraintLayout) rootView, sessionCarouselImageBg,
          tlSelector, viewPagerCarouselBg);
    }
    // With the pager absent, id holds R.id.viewPagerCarouselBg and the NullPointerException
    // message ends in id/viewPagerCarouselBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
