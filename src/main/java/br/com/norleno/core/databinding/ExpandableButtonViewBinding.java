/*
 * Binds the expandable_button_view layout. inflate creates the tree, and bind collects the divider
 * and three ImageButtons by ID, with the CardView root doubling as cardBackground. bind throws a
 * NullPointerException naming the first ID it cannot find.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

public final class ExpandableButtonViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton extraIcon1;

  @NonNull
  public final ImageButton extraIcon2;

  @NonNull
  public final ImageButton mainIcon;

  private ExpandableButtonViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardBackground, @NonNull View divider, @NonNull ImageButton extraIcon1,
      @NonNull ImageButton extraIcon2, @NonNull ImageButton mainIcon) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.divider = divider;
    this.extraIcon1 = extraIcon1;
    this.extraIcon2 = extraIcon2;
    this.mainIcon = mainIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so layout parameters come from
    // parent while attachment is decided just below.
    View root = inflater.inflate(R.layout.expandable_button_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableButtonViewBinding bind(@NonNull View rootView) {
    // cardBackground is the root itself rather than a looked-up child, because findChildViewById
    // searches only below rootView. A root that is not a CardView throws ClassCastException here,
    // before any lookup.
    CardView cardBackground = (CardView) rootView;

    // When a view is missing, id holds the ID that was not found.
    int id;
    // Lookups run as divider, extra_icon_1, extra_icon_2, main_icon. If extra_icon_2 is missing,
    // id still holds R.id.extra_icon_2 at the break, and main_icon is never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra_icon_1;
      ImageButton extraIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon1 == null) {
        break missingId;
      }

      id = R.id.extra_icon_2;
      ImageButton extraIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon2 == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageButton mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      // rootView and cardBackground are the same CardView, so getRoot and cardBackground return
      // one object.
      return new ExpandableButtonViewBinding((CardView) rootView, cardBackground, divider,
          extraIcon1, extraIcon2, mainIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
