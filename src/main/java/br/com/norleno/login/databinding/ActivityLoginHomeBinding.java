/*
 * Binds the login home screen layout, exposing five buttons, two text views, a logo ImageView and
 * an inner ConstraintLayout alongside the root. bind checks the nine children one after another in
 * field order and stops at the first one absent, so the exception names one ID even if several are
 * missing. When all nine are present, it casts the root to ConstraintLayout and builds the
 * instance. The inflate overloads only create the view tree and forward it to bind.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

public final class ActivityLoginHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAccess;

  @NonNull
  public final Button btFirstAccess;

  @NonNull
  public final Button btForgotPassword;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btLoginCpf;

  /**
   * Looked up below the root under R.id.constraintLayout, so it is a different view from the one
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivLogoHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null. That is what backs the NonNull
   * annotations on the public fields.
   */
  private ActivityLoginHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAccess,
      @NonNull Button btFirstAccess, @NonNull Button btForgotPassword, @NonNull Button btLogin,
      @NonNull Button btLoginCpf, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivLogoHome, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btAccess = btAccess;
    this.btFirstAccess = btFirstAccess;
    this.btForgotPassword = btForgotPassword;
    this.btLogin = btLogin;
    this.btLoginCpf = btLoginCpf;
    this.constraintLayout = constraintLayout;
    this.ivLogoHome = ivLogoHome;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout parameters, and nothing is
    // attached until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating attached would return the parent rather than the new root, which bind cannot use,
    // so attaching is deferred to addView. This requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check jumps past the return to the error path, with id still set to that
    // check's ID. For example, with btAccess and btFirstAccess present but btForgotPassword
    // absent, three lookups run and the message names btForgotPassword.
    missingId: {
      id = R.id.btAccess;
      Button btAccess = ViewBindings.findChildViewById(rootView, id);
      if (btAccess == null) {
        break missingId;
      }

      id = R.id.btFirstAccess;
      Button btFirstAccess = ViewBindings.findChildViewById(rootView, id);
      if (btFirstAccess == null) {
        break missingId;
      }

      id = R.id.btForgotPassword;
      Button btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btLoginCpf;
      Button btLoginCpf = ViewBindings.findChildViewById(rootView, id);
      if (btLoginCpf == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivLogoHome;
      ImageView ivLogoHome = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoginHomeBinding((ConstraintLayout) rootView, btAccess, btFirstAccess,
          btForgotPassword, btLogin, btLoginCpf, constraintLayout, ivLogoHome, tvMessage, tvTitle);
    }
    // Only reached through a break. The thrown NullPointerException carries the resolved resource
    // name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
