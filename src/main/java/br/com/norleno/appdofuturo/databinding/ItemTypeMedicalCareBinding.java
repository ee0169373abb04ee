/*
 * Holds references to the views of the item_type_medical_care layout: a ConstraintLayout root and
 * one review-banner widget. inflate builds the view tree detached, adds it to the parent only when
 * asked and hands the root to bind. bind looks up the required child by id and throws if it is
 * absent.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for item_type_medical_care, written from TypeMedicalCareAdapter, its caller.
 */
public final class ItemTypeMedicalCareBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final br.com.norleno.core.ui.widgets.InternalReviewBannerCsat generalMedicalCare;

  private ItemTypeMedicalCareBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull br.com.norleno.core.ui.widgets.InternalReviewBannerCsat generalMedicalCare) {
    this.rootView = rootView;
    this.generalMedicalCare = generalMedicalCare;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemTypeMedicalCareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemTypeMedicalCareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; attaching is done separately below. With
    // attachToParent true, parent must not be null, or addView throws a NullPointerException.
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.item_type_medical_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemTypeMedicalCareBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // The labelled block lets a failed lookup leave by break, with id still holding the id that
    // was looked for.
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.generalMedicalCare;
      br.com.norleno.core.ui.widgets.InternalReviewBannerCsat generalMedicalCare = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (generalMedicalCare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemTypeMedicalCareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, generalMedicalCare);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
