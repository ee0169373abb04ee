/*
 * Wraps the fragment_hospitals_list layout in an object holding its root and six child views as
 * typed final fields. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be called directly on a tree inflated elsewhere. It looks up each required id in a fixed
 * order and fails on the first one that is absent. All fields are set once in the private
 * constructor, and the top-level view must be a SafeAreaLayout.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentHospitalsListBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final CheckBox checkBoxStatus;

  @NonNull
  public final ConstraintLayout containerPrivacyPolicy;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final TextView tvExams;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private FragmentHospitalsListBinding(@NonNull SafeAreaLayout rootView,
      @NonNull CheckBox checkBoxStatus, @NonNull ConstraintLayout containerPrivacyPolicy,
      @NonNull GenericErrorView errorView, @NonNull TextView tvExams,
      @NonNull TextView tvHospitalName, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.checkBoxStatus = checkBoxStatus;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.errorView = errorView;
    this.tvExams = tvExams;
    this.tvHospitalName = tvHospitalName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are turned into LayoutParams of the
    // parent's kind. Attaching is done by hand because inflate with attach set true returns the
    // parent instead of the new root, and bind needs the root. With attachToParent true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hospitals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalsListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after any break it still holds the id that was not found
    // and the message below can name it.
    int id;
    missingId: {
      id = R.id.checkBoxStatus;
      CheckBox checkBoxStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxStatus == null) {
        break missingId;
      }

      id = R.id.containerPrivacyPolicy;
      ConstraintLayout containerPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.errorView;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tvExams;
      TextView tvExams = ViewBindings.findChildViewById(rootView, id);
      if (tvExams == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new FragmentHospitalsListBinding((SafeAreaLayout) rootView, checkBoxStatus,
          containerPrivacyPolicy, errorView, tvExams, tvHospitalName, tvPrivacyPolicy);
    }
    // Example: if errorView is absent, the first two lookups succeed and the third breaks with id
    // equal to R.id.errorView. The message then ends with that id's name in package:id/errorView
    // form, and the last three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
