/*
 * Binds the loading_indicator layout, a FrameLayout root holding a static image and a Lottie
 * animation view, to typed fields. The inflate overloads inflate without attaching, add the root
 * to the parent themselves when asked, and finish in bind. bind resolves ivLoadingIcon and then
 * lavLoading, and throws on the first id it cannot find.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("all")
public final class LoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoadingIcon;

  @NonNull
  public final LottieAnimationView lavLoading;

  private LoadingIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivLoadingIcon, @NonNull LottieAnimationView lavLoading) {
    this.rootView = rootView;
    this.ivLoadingIcon = ivLoadingIcon;
    this.lavLoading = lavLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_indicator, parent, false);
    // Adding the root after inflation, instead of through inflate's attach flag, keeps root
    // pointing at the inflated layout; a null parent with the flag set fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingIndicatorBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ivLoadingIcon;
      AppCompatImageView ivLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingIcon == null) {
        break missingId;
      }

      id = R.id.lavLoading;
      LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavLoading == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; any other root type makes this cast throw
      // ClassCastException rather than the missing-view exception below.
      return new LoadingIndicatorBinding((FrameLayout) rootView, ivLoadingIcon, lavLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
