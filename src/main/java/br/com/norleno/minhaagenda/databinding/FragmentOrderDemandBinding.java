/*
 * Holds the view binding for fragment_order_demand: a root SafeAreaLayout, a nested progress
 * binding and a RecyclerView, all of which are required. inflate always inflates detached and then
 * binds. bind looks up each child by id and builds the holder only when every one is found;
 * otherwise it throws with the missing id's resource name.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class FragmentOrderDemandBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ProgressLoadingMySchedulesBinding progressView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentOrderDemandBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ProgressLoadingMySchedulesBinding progressView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching is done below with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDemandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. A break therefore leaves id holding the
    // first view that was not found.
    missingId: {
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The progress child is wrapped in its own binding, whose bind checks that layout's views.
      ProgressLoadingMySchedulesBinding binding_progressView = ProgressLoadingMySchedulesBinding.bind(progressView);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SafeAreaLayout.
      return new FragmentOrderDemandBinding((SafeAreaLayout) rootView, binding_progressView,
          recycler);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
