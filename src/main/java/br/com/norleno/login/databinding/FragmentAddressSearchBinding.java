/*
 * Binds the views of the fragment_address_search layout to four typed, non-null fields: a text
 * input and its layout, a RecyclerView and a TextView. inflate builds the tree and passes its root
 * to bind, which finds each child by id in order and builds the instance through the private
 * constructor only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package br.com.norleno.login.databinding;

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

import br.com.norleno.login.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextView tvEnterAddress;

  private FragmentAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etAddress, @NonNull RecyclerView rvAddress,
      @NonNull TextInputLayout tlAddress, @NonNull TextView tvEnterAddress) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.rvAddress = rvAddress;
    this.tlAddress = tlAddress;
    this.tvEnterAddress = tvEnterAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tlAddress;
      TextInputLayout tlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlAddress == null) {
        break missingId;
      }

      id = R.id.tvEnterAddress;
      TextView tvEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddressSearchBinding((ConstraintLayout) rootView, etAddress, rvAddress,
          tlAddress, tvEnterAddress);
    }
    // id holds the failed lookup: if rvAddress is missing the message names rvAddress, and
    // tlAddress and tvEnterAddress are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
