/*
 * Gives typed access to the address screen's root layout and the container that hosts its
 * fragments. bind looks up that one child by id and fails with the resource name if it is absent.
 * Both inflate overloads inflate the layout and pass the result to bind.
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

public final class ActivityProfileAddressBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final FragmentContainerView addressNavHostFragment;

  private ActivityProfileAddressBinding(@NonNull SafeAreaLayout rootView,
      @NonNull FragmentContainerView addressNavHostFragment) {
    this.rootView = rootView;
    this.addressNavHostFragment = addressNavHostFragment;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, when asked, added afterwards, so the returned root is
    // always the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the shared error path below; a
    // successful lookup returns from inside the block.
    missingId: {
      id = R.id.addressNavHostFragment;
      FragmentContainerView addressNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (addressNavHostFragment == null) {
        break missingId;
      }

      // The root must be a SafeAreaLayout; any other view type fails this cast.
      return new ActivityProfileAddressBinding((SafeAreaLayout) rootView, addressNavHostFragment);
    }
    // The resource name, not the bare int, goes into the message, so the failure names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
