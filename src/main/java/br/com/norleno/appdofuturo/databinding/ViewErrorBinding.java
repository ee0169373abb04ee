/*
 * Binds the view_error layout inside a ConstraintLayout root: an action button of type
 * TelvetraButton, an error image, and message and title texts. The inflate overloads build the
 * views and pass the root to bind, which looks up btAction, ivError, tvMessage and tvTitle in that
 * order. The binding exists only when all four are found; otherwise bind throws a
 * NullPointerException carrying the resource name of the first id that failed.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for view_error, written from ErrorView, its caller.
 */
public final class ViewErrorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Typed as TelvetraButton, so the view with this id must be that class or a subclass; otherwise
   * the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final br.com.norleno.core.ui.components.fleurybutton.TelvetraButton btAction;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivError;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMessage;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;

  private ViewErrorBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull br.com.norleno.core.ui.components.fleurybutton.TelvetraButton btAction, @androidx.annotation.NonNull android.widget.ImageView ivError, @androidx.annotation.NonNull android.widget.TextView tvMessage, @androidx.annotation.NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.ivError = ivError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ViewErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ViewErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is done
    // separately below, and asking to attach requires a non-null parent.
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ViewErrorBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // id always names the lookup in progress, so at a break it identifies the absent view. With
    // btAction found and ivError missing, the message names R.id.ivError and the two text views
    // are skipped.
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.btAction;
      br.com.norleno.core.ui.components.fleurybutton.TelvetraButton btAction = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.ivError;
      android.widget.ImageView ivError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.tvMessage;
      android.widget.TextView tvMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.tvTitle;
      android.widget.TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewErrorBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btAction, ivError, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
