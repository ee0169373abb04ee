/*
 * Holds the views of the item_category_button layout without data binding. inflate builds the view
 * tree and passes it to bind, which requires the root to be a LinearLayout containing a TextView
 * with id textButton. The root is stored twice, as rootView and as llButton.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class ItemCategoryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textButton;

  private ItemCategoryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view below, so bind always receives the
    // inflated root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_category_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryButtonBinding bind(@NonNull View rootView) {
    // The root itself is llButton; a root of another type throws ClassCastException here.
    LinearLayout llButton = (LinearLayout) rootView;

    int id = R.id.textButton;
    TextView textButton = ViewBindings.findChildViewById(rootView, id);
    // A missing child is reported by its resource name in a NullPointerException, rather than
    // producing a binding with a null field.
    if (textButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCategoryButtonBinding((LinearLayout) rootView, llButton, textButton);
  }
}
