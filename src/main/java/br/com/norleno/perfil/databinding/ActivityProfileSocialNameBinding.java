/*
 * Wraps the social-name screen's layout and exposes its fragment host container. inflate hands the
 * inflated root to bind. bind finds the container by id and returns the binding, or throws naming
 * the missing id.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.perfil.R;

public final class ActivityProfileSocialNameBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final FragmentContainerView socialNameNavHostFragment;

  private ActivityProfileSocialNameBinding(@NonNull SafeAreaLayout rootView,
      @NonNull FragmentContainerView socialNameNavHostFragment) {
    this.rootView = rootView;
    this.socialNameNavHostFragment = socialNameNavHostFragment;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSocialNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSocialNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false; attaching is done by hand below, so the
    // returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_profile_social_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSocialNameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; a successful one returns before the
    // block ends, so the error path is reached only on a missing view.
    missingId: {
      id = R.id.socialNameNavHostFragment;
      FragmentContainerView socialNameNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (socialNameNavHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SafeAreaLayout.
      return new ActivityProfileSocialNameBinding((SafeAreaLayout) rootView, socialNameNavHostFragment);
    }
    // getResourceName turns the id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
