/*
 * Binds the views of the medical_care_profile_section layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which looks up the six children
 * by id in declaration order and builds the object only when all are found; otherwise it throws
 * naming the first absent id. The fields are final and set once in the private constructor, so an
 * instance always refers to the views of one inflated tree.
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

public final class MedicalCareProfileSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvCheckMedicalCares;

  @NonNull
  public final TextView tvContactPrimary;

  @NonNull
  public final TextView tvContactSecondary;

  @NonNull
  public final TextView tvTitle;

  private MedicalCareProfileSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContact, @NonNull LinearLayout llAddress,
      @NonNull TextView tvCheckMedicalCares, @NonNull TextView tvContactPrimary,
      @NonNull TextView tvContactSecondary, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.llAddress = llAddress;
    this.tvCheckMedicalCares = tvCheckMedicalCares;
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
  public static MedicalCareProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalCareProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater would then return the
    // parent instead of the new root; the parent is still passed so the root's layout params are
    // built for it. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.medical_care_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalCareProfileSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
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

      id = R.id.tvCheckMedicalCares;
      TextView tvCheckMedicalCares = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMedicalCares == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails here
      // with a ClassCastException.
      return new MedicalCareProfileSectionBinding((ConstraintLayout) rootView, ivContact,
          llAddress, tvCheckMedicalCares, tvContactPrimary, tvContactSecondary, tvTitle);
    }
    // Reached only through a break, so id holds the first absent view: if llAddress and tvTitle
    // are both absent, the llAddress check breaks first and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
