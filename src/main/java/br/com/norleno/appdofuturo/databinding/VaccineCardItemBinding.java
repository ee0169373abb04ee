/*
 * Gives typed access to the vaccine_card_item layout: the cardDose LinearLayout, the ivLogo image
 * and the tvDate and tvDose texts under a ConstraintLayout root. Both inflate paths end in the
 * three-argument inflate, which creates the views and passes the root to bind. bind searches the
 * four ids in that order and returns a binding only if each is found; the first absent one ends
 * the search with a NullPointerException naming it. Fields are final and set only by the private
 * constructor, so a binding keeps the same views.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for vaccine_card_item, written from VaccineDoseAdapter, its caller.
 */
public final class VaccineCardItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout cardDose;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivLogo;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDate;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDose;

  private VaccineCardItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.LinearLayout cardDose, @androidx.annotation.NonNull android.widget.ImageView ivLogo, @androidx.annotation.NonNull android.widget.TextView tvDate, @androidx.annotation.NonNull android.widget.TextView tvDose) {
    this.rootView = rootView;
    this.cardDose = cardDose;
    this.ivLogo = ivLogo;
    this.tvDate = tvDate;
    this.tvDose = tvDose;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VaccineCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VaccineCardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.vaccine_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VaccineCardItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each step stores the id it is about to search before the lookup, so the error path reports
    // the right view. With cardDose and ivLogo present and tvDate missing, id is R.id.tvDate at
    // the break and tvDose is not looked up.
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.cardDose;
      android.widget.LinearLayout cardDose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardDose == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.ivLogo;
      android.widget.ImageView ivLogo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.tvDate;
      android.widget.TextView tvDate = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.tvDose;
      android.widget.TextView tvDose = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type raises
      // ClassCastException instead of the missing-view error.
      return new VaccineCardItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cardDose, ivLogo, tvDate, tvDose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
