/*
 * Wraps the exam item layout, a LinearLayout root holding one required TextView, as a view
 * binding. inflate creates the view tree, and bind looks up the text view and throws at once if it
 * is absent.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.minhaagenda.R;

public final class ItemExameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExamsList;

  private ItemExameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExamsList) {
    this.rootView = rootView;
    this.tvExamsList = tvExamsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is done
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, while a
    // successful lookup returns from inside it.
    missingId: {
      id = R.id.tvExamsList;
      TextView tvExamsList = ViewBindings.findChildViewById(rootView, id);
      if (tvExamsList == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; binding any other view type throws
      // ClassCastException.
      return new ItemExameBinding((LinearLayout) rootView, tvExamsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the missing id, so the layout that lacks the view can
    // be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
