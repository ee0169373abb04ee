/*
 * Plain view binding for the contact profile section, with no data-binding variables or rebinding.
 * inflate builds the view tree and passes its root to bind, which finds seven required children by
 * id and keeps them in final fields. A missing child stops bind with an exception that names the
 * missing resource, so a partial binding is never returned.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

public final class ContactProfileSectionBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvCheckContact;

  @NonNull
  public final TextView tvContactPrimary;

  @NonNull
  public final TextView tvContactSecondary;

  @NonNull
  public final TextView tvTitle;

  private ContactProfileSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactContainer, @NonNull ImageView ivContact,
      @NonNull LinearLayout llAddress, @NonNull TextView tvCheckContact,
      @NonNull TextView tvContactPrimary, @NonNull TextView tvContactSecondary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.ivContact = ivContact;
    this.llAddress = llAddress;
    this.tvCheckContact = tvCheckContact;
    this.tvContactPrimary = tvContactPrimary;
    this.tvContactSecondary = tvContactSecondary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the section with no parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the section root, not the parent; it is
    // then added by hand when asked.
    View root = inflater.inflate(R.layout.contact_profile_section, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactProfileSectionBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so the error path can name the view that failed.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor call, falling through
    // to the exception.
    missingId: {
      id = R.id.contactContainer;
      ConstraintLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tvCheckContact;
      TextView tvCheckContact = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContact == null) {
        break missingId;
      }

      id = R.id.tvContactPrimary;
      TextView tvContactPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPrimary == null) {
        break missingId;
      }

      id = R.id.tvContactSecondary;
      TextView tvContactSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSecondary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails.
      return new ContactProfileSectionBinding((ConstraintLayout) rootView, contactContainer,
          ivContact, llAddress, tvCheckContact, tvContactPrimary, tvContactSecondary, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
