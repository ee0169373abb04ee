/*
 * Holds typed, non-null references to the views of the home_carousel_description layout: a section
 * container, its title and action text, and a RecyclerView for the carousel items. Both inflate
 * overloads inflate that layout and end in bind, which finds the four children by id and returns
 * an instance only when none is missing.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class HomeCarouselDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter is set here, so the list stays empty until the caller supplies one.
   */
  @NonNull
  public final RecyclerView rvCarousel;

  @NonNull
  public final ConstraintLayout sessionCarousel;

  @NonNull
  public final TextView tvCarouselAction;

  @NonNull
  public final TextView tvSessionCarousel;

  private HomeCarouselDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCarousel, @NonNull ConstraintLayout sessionCarousel,
      @NonNull TextView tvCarouselAction, @NonNull TextView tvSessionCarousel) {
    this.rootView = rootView;
    this.rvCarousel = rvCarousel;
    this.sessionCarousel = sessionCarousel;
    this.tvCarouselAction = tvCarouselAction;
    this.tvSessionCarousel = tvSessionCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCarouselDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCarouselDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_carousel_description, parent, false);
    // Attachment is done here rather than by the inflater, and a null parent with attachToParent
    // true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCarouselDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one exit: any null breaks to the throw below, with id naming that
    // view.
    missingId: {
      id = R.id.rvCarousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      id = R.id.sessionCarousel;
      ConstraintLayout sessionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (sessionCarousel == null) {
        break missingId;
      }

      id = R.id.tvCarouselAction;
      TextView tvCarouselAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselAction == null) {
        break missingId;
      }

      id = R.id.tvSessionCarousel;
      TextView tvSessionCarousel = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionCarousel == null) {
        break missingId;
      }

      return new HomeCarouselDescriptionBinding((ConstraintLayout) rootView, rvCarousel,
          sessionCarousel, tvCarouselAction, tvSessionCarousel);
    }
    // If only tvSessionCarousel is absent, the first three lookups pass, id holds
    // R.id.tvSessionCarousel, and the message ends in id/tvSessionCarousel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
