/*
 * Binds the progress_loading layout, whose LinearLayout root also serves as the progress field,
 * together with the ProgressBar inside it. Other bindings call bind on an included view of this
 * layout, so its checks run as part of theirs.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class ProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the two fields differ only in access.
   */
  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progress,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the new root; addView attaches it afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingBinding bind(@NonNull View rootView) {
    // The root view itself is the "progress" layout.
    LinearLayout progress = (LinearLayout) rootView;

    // The cast above runs before this lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException without reaching the id check.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as progress.
      return new ProgressLoadingBinding((LinearLayout) rootView, progress, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
