/*
 * Binds the new schedule detail item layout, whose LinearLayout root holds one required TextView
 * for an exam name. inflate builds the views, and bind finds that text view or throws.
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

public final class ItemNewScheduleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView examName;

  private ItemNewScheduleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView examName) {
    this.rootView = rootView;
    this.examName = examName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout parameters but never lets the inflater attach.
    // Attaching happens once, below, and only if requested.
    View root = inflater.inflate(R.layout.item_new_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewScheduleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the exception; a found view returns
    // directly.
    missingId: {
      id = R.id.examName;
      TextView examName = ViewBindings.findChildViewById(rootView, id);
      if (examName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemNewScheduleDetailBinding((LinearLayout) rootView, examName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
