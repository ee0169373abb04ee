/*
 * Binds the list_items_bottomsheet layout to typed references to a close image, a RecyclerView and
 * a title text, all held under a ConstraintLayout root. Callers can inflate the layout through
 * either inflate overload, both of which end in bind, or pass an already inflated view straight to
 * bind. bind looks up each child by id in a fixed order and stops at the first one that is absent,
 * so a constructed binding has every field set.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

@SuppressWarnings("all")
public final class ListItemsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView topTitle;

  private ListItemsBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rvList, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvList = rvList;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. Passing
    // true would make inflate return the parent instead, and bind would then search the wrong
    // view. The parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.list_items_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsBottomsheetBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new ListItemsBottomsheetBinding((ConstraintLayout) rootView, btnClose, rvList,
          topTitle);
    }
    // This point is reached only through a break, so id still holds the lookup that returned null;
    // for example, with both rv_list and top_title absent, the message names only rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
