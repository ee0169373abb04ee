/*
 * Wraps the user_list_section layout, whose one required child is a RecyclerView, in a binding
 * that exposes that child as a final field alongside the root. The inflate overloads create the
 * views and pass the root to bind. bind looks the RecyclerView up by id and either builds the
 * binding or throws a NullPointerException naming the id it could not find.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for user_list_section, included by fragment_identification_service; written from IdentificationServiceFragment.
 */
public final class UserListSectionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private UserListSectionBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UserListSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, leaving the caller to add
    // getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UserListSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.user_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UserListSectionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new UserListSectionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
