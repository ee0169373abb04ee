/*
 * Holds the select-state screen's root layout and its RecyclerView, found by id without data
 * binding. Both inflate overloads end in bind, which looks up the list view and builds the holder
 * only when it is present.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentSelectStateBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final RecyclerView rvSelectState;

  private FragmentSelectStateBinding(@NonNull SafeAreaLayout rootView,
      @NonNull RecyclerView rvSelectState) {
    this.rootView = rootView;
    this.rvSelectState = rvSelectState;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the parent's layout params
    // apply while attaching stays optional; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_select_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block breaks out when a view is missing, so one error path can report the id
    // that failed.
    missingId: {
      id = R.id.rvSelectState;
      RecyclerView rvSelectState = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SafeAreaLayout.
      return new FragmentSelectStateBinding((SafeAreaLayout) rootView, rvSelectState);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
