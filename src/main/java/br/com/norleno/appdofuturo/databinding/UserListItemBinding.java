/*
 * Holds typed references to the views of the user_list_item layout, so the caller reads the radio
 * button and title without doing its own lookups. Both inflate overloads build the views and hand
 * the root to bind. bind finds each required child by id in field order and returns a binding only
 * when all are present; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for user_list_item, written from UsersAdapter, its caller.
 */
public final class UserListItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.RadioButton radioUser;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  private UserListItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.RadioButton radioUser, @androidx.annotation.NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.radioUser = radioUser;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static UserListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static UserListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params made for that
    // parent while still returning the layout's own root. The next step attaches it only on
    // request, so asking to attach requires a non-null parent.
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static UserListItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // id is set before each lookup, so at a break it still holds the one that failed: with
    // radioUser found and title missing, the message names R.id.title.
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.radioUser;
      android.widget.RadioButton radioUser = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (radioUser == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.title;
      android.widget.TextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UserListItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, radioUser, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
