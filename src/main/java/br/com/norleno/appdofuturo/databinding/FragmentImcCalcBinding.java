/*
 * Binds the fragment_imc_calc layout, a screen with height and weight inputs. Each input is paired
 * with a background image and an error text, and the screen also has labels, a back image and a
 * calculate button. inflate creates the layout and passes its root to bind, which looks up all
 * thirteen children in a fixed order and keeps them as final fields. The SafeAreaLayout root is
 * returned by getRoot. A missing child aborts bind with a NullPointerException naming the first
 * absent id.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentImcCalcBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btnCalc;

  @NonNull
  public final EditText etHeight;

  /**
   * Typed as ImageView despite its prefix. The assignment in bind casts the found view to
   * ImageView, so the layout must use an ImageView under this id.
   */
  @NonNull
  public final ImageView etHeightBackground;

  @NonNull
  public final TextView etHeightError;

  @NonNull
  public final EditText etWeight;

  /**
   * Also an ImageView, mirroring etHeightBackground for the weight input.
   */
  @NonNull
  public final ImageView etWeightBackground;

  @NonNull
  public final TextView etWeightError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCalcDescription;

  @NonNull
  public final TextView tvCalcSubTitle;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private FragmentImcCalcBinding(@NonNull SafeAreaLayout rootView, @NonNull Button btnCalc,
      @NonNull EditText etHeight, @NonNull ImageView etHeightBackground,
      @NonNull TextView etHeightError, @NonNull EditText etWeight,
      @NonNull ImageView etWeightBackground, @NonNull TextView etWeightError,
      @NonNull ImageView ivBack, @NonNull TextView tvCalcDescription,
      @NonNull TextView tvCalcSubTitle, @NonNull TextView tvHeight, @NonNull TextView tvTitle,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.etHeight = etHeight;
    this.etHeightBackground = etHeightBackground;
    this.etHeightError = etHeightError;
    this.etWeight = etWeight;
    this.etWeightBackground = etWeightBackground;
    this.etWeightError = etWeightError;
    this.ivBack = ivBack;
    this.tvCalcDescription = tvCalcDescription;
    this.tvCalcSubTitle = tvCalcSubTitle;
    this.tvHeight = tvHeight;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImcCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImcCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_imc_calc, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImcCalcBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // The order below fixes which id is reported. With tvHeight and tvWeight both absent, the
    // block breaks at tvHeight, the eleventh lookup, and tvWeight is never searched.
    missingId: {
      id = R.id.btnCalc;
      // findChildViewById returns null instead of throwing when no view matches, which the break
      // checks rely on.
      Button btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etHeightBackground;
      ImageView etHeightBackground = ViewBindings.findChildViewById(rootView, id);
      if (etHeightBackground == null) {
        break missingId;
      }

      id = R.id.etHeightError;
      TextView etHeightError = ViewBindings.findChildViewById(rootView, id);
      if (etHeightError == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.etWeightBackground;
      ImageView etWeightBackground = ViewBindings.findChildViewById(rootView, id);
      if (etWeightBackground == null) {
        break missingId;
      }

      id = R.id.etWeightError;
      TextView etWeightError = ViewBindings.findChildViewById(rootView, id);
      if (etWeightError == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCalcDescription;
      TextView tvCalcDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcDescription == null) {
        break missingId;
      }

      id = R.id.tvCalcSubTitle;
      TextView tvCalcSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcSubTitle == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast needs the layout root to be a
      // SafeAreaLayout.
      return new FragmentImcCalcBinding((SafeAreaLayout) rootView, btnCalc, etHeight,
          etHeightBackground, etHeightError, etWeight, etWeightBackground, etWeightError, ivBack,
          tvCalcDescription, tvCalcSubTitle, tvHeight, tvTitle, tvWeight);
    }
    // getResourceName gives the id's full name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
