/*
 * Binds the second CPF login screen layout, whose only required child is the FragmentContainerView
 * kept in loginCpfNavHostFragment. bind looks that child up by ID and throws NullPointerException
 * naming the ID when it is absent. Otherwise it wraps the child together with the root cast to
 * ConstraintLayout, while inflate just produces a tree and passes it to bind.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

public final class ActivityLoginCpfV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView loginCpfNavHostFragment;

  private ActivityLoginCpfV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView loginCpfNavHostFragment) {
    this.rootView = rootView;
    this.loginCpfNavHostFragment = loginCpfNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCpfV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCpfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and applied afterwards with addView. This is because
    // inflating attached would return the parent, while bind must receive the new root.
    View root = inflater.inflate(R.layout.activity_login_cpf_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCpfV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginCpfNavHostFragment;
      FragmentContainerView loginCpfNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (loginCpfNavHostFragment == null) {
        break missingId;
      }

      // With a single check, any missing-ID failure reports loginCpfNavHostFragment. The unchecked
      // cast throws ClassCastException for any other root type.
      return new ActivityLoginCpfV2Binding((ConstraintLayout) rootView, loginCpfNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
