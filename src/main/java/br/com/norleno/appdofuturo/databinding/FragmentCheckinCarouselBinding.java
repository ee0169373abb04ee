/*
 * Holds typed, final references to the views of the fragment_checkin_carousel layout: continue and
 * skip buttons, a ViewPager2, three marker Views inside a marker LinearLayout, a back LinearLayout
 * and a toolbar, all under a SafeAreaLayout root. The inflate overloads inflate that layout,
 * attach it to a parent only when asked, then call bind. bind checks the nine required ids in a
 * fixed order and either builds the holder or throws a NullPointerException naming the first id it
 * could not find. The holder only exposes these views and keeps no state of its own.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentCheckinCarouselBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final ViewPager2 checkinCarouselViewPager;

  /**
   * The markers are typed as plain View, so no cast to a more specific widget is made for them.
   */
  @NonNull
  public final View firstCarouselMarker;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCarouselMarkers;

  @NonNull
  public final View secondCarouselMarker;

  @NonNull
  public final View thirdCarouselMarker;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private FragmentCheckinCarouselBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btContinue, @NonNull Button btSkip,
      @NonNull ViewPager2 checkinCarouselViewPager, @NonNull View firstCarouselMarker,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCarouselMarkers,
      @NonNull View secondCarouselMarker, @NonNull View thirdCarouselMarker,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btSkip = btSkip;
    this.checkinCarouselViewPager = checkinCarouselViewPager;
    this.firstCarouselMarker = firstCarouselMarker;
    this.llBack = llBack;
    this.llCarouselMarkers = llCarouselMarkers;
    this.secondCarouselMarker = secondCarouselMarker;
    this.thirdCarouselMarker = thirdCarouselMarker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckinCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckinCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing parent only lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_checkin_carousel, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckinCarouselBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this block with id holding the id that was missing.
    missingId: {
      // id is updated before each lookup, so if btContinue and btSkip are found but the ViewPager2
      // is not, the message names checkinCarouselViewPager.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btSkip;
      Button btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.checkinCarouselViewPager;
      ViewPager2 checkinCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (checkinCarouselViewPager == null) {
        break missingId;
      }

      id = R.id.firstCarouselMarker;
      View firstCarouselMarker = ViewBindings.findChildViewById(rootView, id);
      if (firstCarouselMarker == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llCarouselMarkers;
      LinearLayout llCarouselMarkers = ViewBindings.findChildViewById(rootView, id);
      if (llCarouselMarkers == null) {
        break missingId;
      }

      id = R.id.secondCarouselMarker;
      View secondCarouselMarker = ViewBindings.findChildViewById(rootView, id);
      if (secondCarouselMarker == null) {
        break missingId;
      }

      id = R.id.thirdCarouselMarker;
      View thirdCarouselMarker = ViewBindings.findChildViewById(rootView, id);
      if (thirdCarouselMarker == null) {
        break missingId;
      }

      // The toolbar is the last check; reaching past it means all nine children were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a SafeAreaLayout fails with
      // ClassCastException instead of the missing-view message.
      return new FragmentCheckinCarouselBinding((SafeAreaLayout) rootView, btContinue, btSkip,
          checkinCarouselViewPager, firstCarouselMarker, llBack, llCarouselMarkers,
          secondCarouselMarker, thirdCarouselMarker, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a holder with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
