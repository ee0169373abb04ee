/*
 * Binds the pregnancy check-in layout's views into typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_check_in_pregnancy and passes it to bind. bind resolves each child by id and
 * hands the children, with the root cast to SafeAreaLayout, to the private constructor. A missing
 * child stops binding with a NullPointerException naming that resource, so every instance that
 * exists holds all seven views.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentCheckInPregnancyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as SafeAreaLayout so callers need no
   * cast.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatImageView ivPregnant;

  @NonNull
  public final MaterialRadioButton rbDontKnow;

  @NonNull
  public final MaterialRadioButton rbNo;

  @NonNull
  public final MaterialRadioButton rbYes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentCheckInPregnancyBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btnContinue, @NonNull AppCompatImageView ivPregnant,
      @NonNull MaterialRadioButton rbDontKnow, @NonNull MaterialRadioButton rbNo,
      @NonNull MaterialRadioButton rbYes, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivPregnant = ivPregnant;
    this.rbDontKnow = rbDontKnow;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent the root is not attached, and no container supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent as false even when attaching, so parent only supplies layout params
    // here and the addView below does the attaching. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_check_in_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInPregnancyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with id still
    // naming the failing view. For example, if rbNo is absent, the block exits with id equal to
    // R.id.rbNo.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivPregnant;
      AppCompatImageView ivPregnant = ViewBindings.findChildViewById(rootView, id);
      if (ivPregnant == null) {
        break missingId;
      }

      id = R.id.rbDontKnow;
      MaterialRadioButton rbDontKnow = ViewBindings.findChildViewById(rootView, id);
      if (rbDontKnow == null) {
        break missingId;
      }

      id = R.id.rbNo;
      MaterialRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      MaterialRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a SafeAreaLayout; any other root throws a
      // ClassCastException here.
      return new FragmentCheckInPregnancyBinding((SafeAreaLayout) rootView, btnContinue, ivPregnant,
          rbDontKnow, rbNo, rbYes, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
