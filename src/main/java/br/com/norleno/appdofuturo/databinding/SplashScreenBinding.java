/*
 * Finds the single contentMainFrame container inside an inflated splash_screen layout and keeps
 * it, together with the ConstraintLayout root, for direct access. inflate never lets the inflater
 * attach; it adds the view itself, so bind always receives the inflated root. bind throws a
 * NullPointerException naming the id if the container is missing.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentMainFrame;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentMainFrame) {
    this.rootView = rootView;
    this.contentMainFrame = contentMainFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because this method adds the view to
    // it after inflation.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and goes to the error path, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.contentMainFrame;
      FrameLayout contentMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentMainFrame == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new SplashScreenBinding((ConstraintLayout) rootView, contentMainFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
