/*
 * Inflates fragment_gender and holds its ConstraintLayout root plus seven views found by id, among
 * them two selectable containers with an icon each and a continue button. inflate delegates to
 * bind, which checks every view in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.login.R;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView iconFemale;

  @NonNull
  public final ImageView iconMale;

  @NonNull
  public final ConstraintLayout selectFemale;

  @NonNull
  public final ConstraintLayout selectMale;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private FragmentGenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btContinue,
      @NonNull ImageView iconFemale, @NonNull ImageView iconMale,
      @NonNull ConstraintLayout selectFemale, @NonNull ConstraintLayout selectMale,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.iconFemale = iconFemale;
    this.iconMale = iconMale;
    this.selectFemale = selectFemale;
    this.selectMale = selectMale;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself comes back and parent only supplies
    // layout params; attachment, if asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_gender; rootView must be a ConstraintLayout or the
   * cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed check jumps past the return to the throw below, with id still holding the view
    // that was missing.
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      // Ids with underscores such as icon_female are stored in camel-case fields, so errors report
      // icon_female while code uses iconFemale.
      id = R.id.icon_female;
      ImageView iconFemale = ViewBindings.findChildViewById(rootView, id);
      if (iconFemale == null) {
        break missingId;
      }

      id = R.id.icon_male;
      ImageView iconMale = ViewBindings.findChildViewById(rootView, id);
      if (iconMale == null) {
        break missingId;
      }

      id = R.id.select_female;
      ConstraintLayout selectFemale = ViewBindings.findChildViewById(rootView, id);
      if (selectFemale == null) {
        break missingId;
      }

      id = R.id.select_male;
      ConstraintLayout selectMale = ViewBindings.findChildViewById(rootView, id);
      if (selectMale == null) {
        break missingId;
      }

      id = R.id.tvTopDisclaimer;
      AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDisclaimer == null) {
        break missingId;
      }

      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      return new FragmentGenderBinding((ConstraintLayout) rootView, btContinue, iconFemale,
          iconMale, selectFemale, selectMale, tvTopDisclaimer, viewFields);
    }
    // If select_male were the first view absent, the lookups before it succeed and this turns its
    // id into a name ending in id/select_male for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
