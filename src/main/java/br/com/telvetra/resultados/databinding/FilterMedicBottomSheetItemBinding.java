/*
 * Binds the item row's views (a divider, a radio button and two text views inside a
 * ConstraintLayout root) to final fields. Inflation never attaches through the inflater: it adds
 * the row to the parent only if asked, then calls bind. bind fails with a NullPointerException
 * naming the first of the four ids it cannot find.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;

public final class FilterMedicBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final RadioButton rbMedic;

  @NonNull
  public final TextView tvMedicCrm;

  @NonNull
  public final TextView tvMedicName;

  private FilterMedicBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull RadioButton rbMedic, @NonNull TextView tvMedicCrm,
      @NonNull TextView tvMedicName) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.rbMedic = rbMedic;
    this.tvMedicCrm = tvMedicCrm;
    this.tvMedicName = tvMedicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMedicBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMedicBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters on the row while leaving
    // attachment to the check below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_medic_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMedicBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still names the view that was missing,
    // and later lookups never run.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.rb_medic;
      RadioButton rbMedic = ViewBindings.findChildViewById(rootView, id);
      if (rbMedic == null) {
        break missingId;
      }

      id = R.id.tv_medic_crm;
      TextView tvMedicCrm = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicCrm == null) {
        break missingId;
      }

      id = R.id.tv_medic_name;
      TextView tvMedicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicName == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a ConstraintLayout fails this
      // cast.
      return new FilterMedicBottomSheetItemBinding((ConstraintLayout) rootView, divider2, rbMedic,
          tvMedicCrm, tvMedicName);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
