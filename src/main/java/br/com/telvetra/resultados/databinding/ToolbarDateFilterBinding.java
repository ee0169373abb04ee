/*
 * Wraps the toolbar_date_filter layout in typed references for one TextView, three
 * TextInputEditText fields and three TextInputLayout containers. inflate always creates the tree
 * detached, attaches it manually when requested, and then delegates to bind. bind resolves all
 * seven children by id and returns the holder only if every lookup succeeds. The first absent view
 * stops the search and becomes the reported error.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ToolbarDateFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btFilter;

  @NonNull
  public final TextInputEditText etDate1;

  @NonNull
  public final TextInputEditText etDate2;

  @NonNull
  public final TextInputEditText etProductName;

  @NonNull
  public final TextInputLayout tilDate1;

  @NonNull
  public final TextInputLayout tilDate2;

  @NonNull
  public final TextInputLayout tilProductName;

  private ToolbarDateFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btFilter,
      @NonNull TextInputEditText etDate1, @NonNull TextInputEditText etDate2,
      @NonNull TextInputEditText etProductName, @NonNull TextInputLayout tilDate1,
      @NonNull TextInputLayout tilDate2, @NonNull TextInputLayout tilProductName) {
    this.rootView = rootView;
    this.btFilter = btFilter;
    this.etDate1 = etDate1;
    this.etDate2 = etDate2;
    this.etProductName = etProductName;
    this.tilDate1 = tilDate1;
    this.tilDate2 = tilDate2;
    this.tilProductName = tilProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root, which bind then
    // casts. When attachToParent is true, parent must not be null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.toolbar_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id names the view that was not found.
    // Edit fields are checked before their layouts. If etDate2 and tilDate2 were both missing,
    // etDate2 would be reported because it is looked up first.
    missingId: {
      id = R.id.btFilter;
      TextView btFilter = ViewBindings.findChildViewById(rootView, id);
      if (btFilter == null) {
        break missingId;
      }

      id = R.id.etDate1;
      TextInputEditText etDate1 = ViewBindings.findChildViewById(rootView, id);
      if (etDate1 == null) {
        break missingId;
      }

      id = R.id.etDate2;
      TextInputEditText etDate2 = ViewBindings.findChildViewById(rootView, id);
      if (etDate2 == null) {
        break missingId;
      }

      id = R.id.etProductName;
      TextInputEditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.tilDate1;
      TextInputLayout tilDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tilDate1 == null) {
        break missingId;
      }

      id = R.id.tilDate2;
      TextInputLayout tilDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tilDate2 == null) {
        break missingId;
      }

      id = R.id.tilProductName;
      TextInputLayout tilProductName = ViewBindings.findChildViewById(rootView, id);
      if (tilProductName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout. A different root passes the child
      // checks and then throws ClassCastException on this cast.
      return new ToolbarDateFilterBinding((ConstraintLayout) rootView, btFilter, etDate1, etDate2,
          etProductName, tilDate1, tilDate2, tilProductName);
    }
    // Only a break from the block above leads here. The numeric id is converted to its resource
    // name, for example the name for tilProductName when that view is absent, before it is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
