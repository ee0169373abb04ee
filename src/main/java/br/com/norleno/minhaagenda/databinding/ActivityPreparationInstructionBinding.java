/*
 * Gives typed access to the activity_preparation_instruction layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up the one required child, a
 * FragmentContainerView with id ipNavHostFragment, and wraps it with a SafeAreaLayout root. If the
 * child is missing, bind throws instead of returning a half-filled binding, so every instance
 * holds both views.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.norleno.minhaagenda.R;

/** View binding for activity_preparation_instruction (generated form; written from PreparationInstructionActivity, its caller). */
public final class ActivityPreparationInstructionBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it already typed as SafeAreaLayout, so callers need no cast.
   */
  @NonNull
  private final br.com.norleno.core.ui.SafeAreaLayout rootView;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView ipNavHostFragment;

  /**
   * Private, so bind is the only path to an instance and the required child has always been found
   * first.
   */
  private ActivityPreparationInstructionBinding(@NonNull br.com.norleno.core.ui.SafeAreaLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView ipNavHostFragment) {
    this.rootView = rootView;
    this.ipNavHostFragment = ipNavHostFragment;
  }

  @Override
  @NonNull
  public br.com.norleno.core.ui.SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreparationInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreparationInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root stays the layout's own root
    // even when a parent is given. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_preparation_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparationInstructionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a failed lookup one shared error path: success returns from inside
    // it, so the code after the block runs only when the view was not found.
    missingId: {
      id = R.id.ipNavHostFragment;
      androidx.fragment.app.FragmentContainerView ipNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (ipNavHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SafeAreaLayout.
      return new ActivityPreparationInstructionBinding((br.com.norleno.core.ui.SafeAreaLayout) rootView, ipNavHostFragment);
    }
    // Turns the numeric id into its resource name for the message, e.g. "Missing required view
    // with ID: <package>:id/ipNavHostFragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
