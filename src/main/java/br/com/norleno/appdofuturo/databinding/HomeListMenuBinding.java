/*
 * Binds the home list menu layout to final fields: a ConstraintLayout root holding a RecyclerView,
 * an inner ConstraintLayout and a TextView. Both inflate methods inflate the layout detached and
 * pass the root to bind. bind finds each child by ID and throws, naming the missing view, if one
 * is absent.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class HomeListMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final ConstraintLayout sessionMenuList;

  @NonNull
  public final TextView tvSessionMenu;

  private HomeListMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMenuList,
      @NonNull ConstraintLayout sessionMenuList, @NonNull TextView tvSessionMenu) {
    this.rootView = rootView;
    this.rvMenuList = rvMenuList;
    this.sessionMenuList = sessionMenuList;
    this.tvSessionMenu = tvSessionMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is set, so bind
    // always receives the layout's own root. A null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.home_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The children are checked in the order rvMenuList, sessionMenuList, tvSessionMenu, and only
      // the first absent one is named in the exception.
      id = R.id.rvMenuList;
      RecyclerView rvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuList == null) {
        break missingId;
      }

      id = R.id.sessionMenuList;
      ConstraintLayout sessionMenuList = ViewBindings.findChildViewById(rootView, id);
      if (sessionMenuList == null) {
        break missingId;
      }

      id = R.id.tvSessionMenu;
      TextView tvSessionMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionMenu == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new HomeListMenuBinding((ConstraintLayout) rootView, rvMenuList, sessionMenuList,
          tvSessionMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
