/*
 * Provides a plain view binding for one health-plan row. inflate creates
 * R.layout.health_plan_item, and bind collects the row's arrow, divider and title views under a
 * ConstraintLayout root. The three lookups run in a fixed order, and the first missing one ends in
 * a NullPointerException naming that ID. Otherwise the private constructor stores the views.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.perfil.R;

public final class HealthPlanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvHealthPlan;

  private HealthPlanItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRight,
      @NonNull View divider, @NonNull TextView tvHealthPlan) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.divider = divider;
    this.tvHealthPlan = tvHealthPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching depends only on attachToParent, while a given parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.health_plan_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthPlanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as a plain View, so a view of any class with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvHealthPlan;
      TextView tvHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthPlan == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HealthPlanItemBinding((ConstraintLayout) rootView, arrowRight, divider,
          tvHealthPlan);
    }
    // id still holds the ID whose lookup broke out of the block; its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
