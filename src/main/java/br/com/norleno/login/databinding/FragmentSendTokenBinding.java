/*
 * Binds the fragment_send_token layout, whose root is a ConstraintLayout, to five typed child
 * views. inflate creates the tree and passes it to bind. bind looks each view up by id in field
 * order and throws with the name of the first missing id. On success, the private constructor
 * stores the views unchanged.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

public final class FragmentSendTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btForgotPassword;

  @NonNull
  public final RecyclerView rvContactsToken;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  private FragmentSendTokenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
      @NonNull Button btForgotPassword, @NonNull RecyclerView rvContactsToken,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTopDisclaimer) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btForgotPassword = btForgotPassword;
    this.rvContactsToken = rvContactsToken;
    this.tvDescription = tvDescription;
    this.tvTopDisclaimer = tvTopDisclaimer;
  }

  /**
   * Returns ConstraintLayout, matching the cast that bind applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the new root itself is returned. parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_send_token, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendTokenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first null lookup wins. If both buttons are absent, only btContinue is named in the
      // exception.
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btForgotPassword;
      Button btForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btForgotPassword == null) {
        break missingId;
      }

      id = R.id.rvContactsToken;
      RecyclerView rvContactsToken = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsToken == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTopDisclaimer;
      AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDisclaimer == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. The cast makes a root of any other type fail
      // with ClassCastException.
      return new FragmentSendTokenBinding((ConstraintLayout) rootView, btContinue, btForgotPassword,
          rvContactsToken, tvDescription, tvTopDisclaimer);
    }
    // id still holds the resource id of the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
