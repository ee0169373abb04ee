/*
 * Binds the activity_result layout, whose root is a SafeAreaLayout, to a holder exposing that root
 * and the FragmentContainerView with id resultNavHostFragment. inflate builds the tree, then
 * delegates to bind. bind throws a NullPointerException naming the id when the container is
 * absent.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final FragmentContainerView resultNavHostFragment;

  private ActivityResultBinding(@NonNull SafeAreaLayout rootView,
      @NonNull FragmentContainerView resultNavHostFragment) {
    this.rootView = rootView;
    this.resultNavHostFragment = resultNavHostFragment;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root. Attachment, if requested, is done next
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // This is the only required child; id is set before the lookup so the break path can report
    // it.
    missingId: {
      id = R.id.resultNavHostFragment;
      FragmentContainerView resultNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (resultNavHostFragment == null) {
        break missingId;
      }

      // A root of any type other than SafeAreaLayout fails here with ClassCastException, after the
      // child lookup has already succeeded.
      return new ActivityResultBinding((SafeAreaLayout) rootView, resultNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
