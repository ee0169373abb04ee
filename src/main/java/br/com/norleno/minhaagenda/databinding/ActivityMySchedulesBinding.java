/*
 * View binding for the my-schedules layout. It finds the included toolbar view by id, wraps it in
 * its own ToolbarBinding and pairs that binding with the root, typed as SafeAreaLayout.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class ActivityMySchedulesBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ToolbarBinding include;

  private ActivityMySchedulesBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ToolbarBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_my_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchedulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      // When the included view is absent, control leaves the block and reaches the exception.
      if (include == null) {
        break missingId;
      }
      // The included view is bound separately, so the toolbar's views are reached through this
      // nested binding.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      return new ActivityMySchedulesBinding((SafeAreaLayout) rootView, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
