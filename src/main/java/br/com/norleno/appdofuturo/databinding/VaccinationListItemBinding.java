/*
 * Binds the vaccination_list_item layout to typed fields: an arrow image, a nested RecyclerView
 * and the vaccine name text, plus the ConstraintLayout root. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up the three children by id in the order ivArrow,
 * recyclerVaccination, tvVaccineName and stops at the first one that is absent. The private
 * constructor runs only when all three are found, so every field of a binding refers to a real
 * view.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for vaccination_list_item, written from VaccinationListAdapter, its caller.
 */
public final class VaccinationListItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivArrow;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerVaccination;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvVaccineName;

  private VaccinationListItemBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull android.widget.ImageView ivArrow, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerVaccination, @androidx.annotation.NonNull android.widget.TextView tvVaccineName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerVaccination = recyclerVaccination;
    this.tvVaccineName = tvVaccineName;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VaccinationListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VaccinationListItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the call returns this layout's root, not the parent. A
    // given parent still shapes the root's layout params, and the attach below is done by hand
    // only if requested, which then requires a non-null parent.
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.vaccination_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VaccinationListItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path with id still set to that child. If
    // ivArrow is found but recyclerVaccination is not, tvVaccineName is never searched and the
    // exception names recyclerVaccination.
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.ivArrow;
      android.widget.ImageView ivArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.recyclerVaccination;
      androidx.recyclerview.widget.RecyclerView recyclerVaccination = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerVaccination == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.tvVaccineName;
      android.widget.TextView tvVaccineName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVaccineName == null) {
        break missingId;
      }

      return new VaccinationListItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivArrow, recyclerVaccination, tvVaccineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
