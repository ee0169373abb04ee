/*
 * View binding for a loading layout whose root LinearLayout holds a ProgressBar. inflate inflates
 * without attaching, adds the root to the parent if asked, and then calls bind. bind exposes the
 * root both through getRoot and as the progress field. It requires a child with the progressBar id
 * and throws a NullPointerException naming that id if the child is absent.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.minhaagenda.R;

@SuppressWarnings("unchecked")
public final class ProgressLoadingMySchedulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressLoadingMySchedulesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progress, @NonNull ProgressBar progressBar) {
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
  public static ProgressLoadingMySchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingMySchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_loading_my_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingMySchedulesBinding bind(@NonNull View rootView) {
    // The root view itself is the "progress" layout.
    LinearLayout progress = (LinearLayout) rootView;

    // The root cast above throws ClassCastException first if the root is not a LinearLayout; this
    // labeled block gives the single lookup the same missing-id exit.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Searches the descendants of rootView, not rootView itself.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ProgressLoadingMySchedulesBinding((LinearLayout) rootView, progress, progressBar);
    }
    // Only reached through the break, so id names the missing progress bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
