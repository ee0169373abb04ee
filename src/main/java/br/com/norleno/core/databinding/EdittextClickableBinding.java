/*
 * Binds the edittext_clickable layout to typed fields without data binding. Each inflate overload
 * creates the view tree and hands it to bind, which looks up five required children by ID and
 * wraps them together with the ConstraintLayout root. A missing child makes bind throw a
 * NullPointerException naming that view's ID, so the layout and this class must keep the same IDs.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.R;

public final class EdittextClickableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickArea;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textValue;

  @NonNull
  public final AppCompatTextView title;

  private EdittextClickableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickArea, @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView textValue, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.divider = divider;
    this.icon = icon;
    this.textValue = textValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching, so attachment happens in one place below.
    View root = inflater.inflate(R.layout.edittext_clickable, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextClickableBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Lookups run in field order and stop at the first null. For example, if icon is absent,
    // clickArea and divider were already found, textValue and title are never searched, and the
    // message names the icon resource.
    missingId: {
      id = R.id.clickArea;
      ConstraintLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textValue;
      AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast only after all five children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new EdittextClickableBinding((ConstraintLayout) rootView, clickArea, divider, icon,
          textValue, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
