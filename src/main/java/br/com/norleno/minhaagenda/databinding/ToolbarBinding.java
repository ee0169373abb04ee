/*
 * Plain view binding, with no data-binding variables or dirty flags, that wraps an AppBarLayout
 * root and the MaterialToolbar found inside it. inflate builds the layout and hands its root to
 * bind, which looks the toolbar up by ID and fails at once if it is absent.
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

/** View binding for toolbar_my_schedules (generated form; the include of activity_my_schedules; its layout is toolbar_my_schedules, since the name toolbar is the login part's layout). */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.appbar.AppBarLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbarMySchedules;

  private ToolbarBinding(@NonNull com.google.android.material.appbar.AppBarLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbarMySchedules) {
    this.rootView = rootView;
    this.toolbarMySchedules = toolbarMySchedules;
  }

  @Override
  @NonNull
  public com.google.android.material.appbar.AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind gets the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_my_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.toolbarMySchedules;
      com.google.android.material.appbar.MaterialToolbar toolbarMySchedules = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMySchedules == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not an AppBarLayout.
      return new ToolbarBinding((com.google.android.material.appbar.AppBarLayout) rootView, toolbarMySchedules);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
