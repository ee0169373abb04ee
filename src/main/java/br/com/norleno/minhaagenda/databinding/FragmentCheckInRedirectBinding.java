/*
 * Binds the check-in redirect layout, a SafeAreaLayout root holding a progress bar, into typed
 * fields. inflate creates the view tree and passes it to bind. bind looks up the progress bar by
 * id and, if the bar is missing, fails with a NullPointerException naming that resource. The root
 * is exposed twice, through getRoot and as screenContainer, because the container is the root view
 * itself.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class FragmentCheckInRedirectBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SafeAreaLayout screenContainer;

  private FragmentCheckInRedirectBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SafeAreaLayout screenContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.screenContainer = screenContainer;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_check_in_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInRedirectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // screenContainer needs no lookup, because it is the root. The same object also backs
      // getRoot.
      SafeAreaLayout screenContainer = (SafeAreaLayout) rootView;

      return new FragmentCheckInRedirectBinding((SafeAreaLayout) rootView, progressBar,
          screenContainer);
    }
    // Reached only when the progress bar lookup failed, so id still holds R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
