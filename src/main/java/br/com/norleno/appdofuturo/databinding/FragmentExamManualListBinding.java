/*
 * Holds typed references to the views of the exam manual list layout, whose root is a
 * SafeAreaLayout. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated view to bind. bind looks up each required child by id and throws if any
 * is absent, so every field of a returned instance is non-null.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentExamManualListBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btScheduleExam;

  @NonNull
  public final ImageView btSearch;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final RecyclerView rvExamManual;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtExamTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentExamManualListBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btScheduleExam, @NonNull ImageView btSearch, @NonNull GenericErrorView errorView,
      @NonNull RecyclerView rvExamManual, @NonNull Toolbar toolbar, @NonNull TextView txtExamTitle) {
    this.rootView = rootView;
    this.btScheduleExam = btScheduleExam;
    this.btSearch = btSearch;
    this.errorView = errorView;
    this.rvExamManual = rvExamManual;
    this.toolbar = toolbar;
    this.txtExamTitle = txtExamTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamManualListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamManualListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand, so root is the inflated layout
    // itself rather than the parent and can go straight to bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam_manual_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamManualListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when one fails the break leaves id holding
    // the missing view's id for the error message below. For example, if btSearch is absent, id is
    // R.id.btSearch and the remaining lookups are skipped.
    missingId: {
      id = R.id.btScheduleExam;
      Button btScheduleExam = ViewBindings.findChildViewById(rootView, id);
      if (btScheduleExam == null) {
        break missingId;
      }

      id = R.id.btSearch;
      ImageView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.errorView;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.rvExamManual;
      RecyclerView rvExamManual = ViewBindings.findChildViewById(rootView, id);
      if (rvExamManual == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtExamTitle;
      TextView txtExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExamTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a SafeAreaLayout.
      return new FragmentExamManualListBinding((SafeAreaLayout) rootView, btScheduleExam, btSearch,
          errorView, rvExamManual, toolbar, txtExamTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
