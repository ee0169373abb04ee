/*
 * Wraps the view_contact_bottom_sheet layout, whose root is a LinearLayout, and exposes four of
 * its child views as final fields. Both inflate overloads end in bind. bind looks each child up by
 * id under the root, then either builds the binding or throws with the resource name of the first
 * id it could not find. The constructor is private, so instances come only from bind.
 */
package br.com.norleno.comunicacao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.comunicacao.R;

public final class ViewContactBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final TextView tvAddContact;

  @NonNull
  public final TextView tvSelection;

  private ViewContactBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContact,
      @NonNull RecyclerView rvContactList, @NonNull TextView tvAddContact,
      @NonNull TextView tvSelection) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.rvContactList = rvContactList;
    this.tvAddContact = tvAddContact;
    this.tvSelection = tvSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the tree afterwards, so bind always receives the
    // new layout's own root rather than parent; parent must be non-null whenever attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_contact_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each writes id before searching, so breaking out of this
    // labeled block leaves id on the missing view: if tvAddContact is absent, ivContact and
    // rvContactList are found first and the error names tvAddContact.
    missingId: {
      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.rvContactList;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      id = R.id.tvAddContact;
      TextView tvAddContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      TextView tvSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvSelection == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewContactBottomSheetBinding((LinearLayout) rootView, ivContact, rvContactList,
          tvAddContact, tvSelection);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
