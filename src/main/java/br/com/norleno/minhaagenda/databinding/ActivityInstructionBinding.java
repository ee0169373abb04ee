/*
 * Plain view binding for the instruction layout. It inflates activity_instruction, finds the nav
 * host fragment container by id and throws if that view is missing, then returns the root typed as
 * SafeAreaLayout.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final FragmentContainerView ipNavHostFragment;

  private ActivityInstructionBinding(@NonNull SafeAreaLayout rootView,
      @NonNull FragmentContainerView ipNavHostFragment) {
    this.rootView = rootView;
    this.ipNavHostFragment = ipNavHostFragment;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand afterwards, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: when the view is missing, control breaks out to the exception below instead
    // of returning.
    missingId: {
      id = R.id.ipNavHostFragment;
      FragmentContainerView ipNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (ipNavHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a SafeAreaLayout.
      return new ActivityInstructionBinding((SafeAreaLayout) rootView, ipNavHostFragment);
    }
    // getResourceName turns the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
