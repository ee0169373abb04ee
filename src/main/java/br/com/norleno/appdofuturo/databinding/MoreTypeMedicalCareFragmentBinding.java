/*
 * Binds the views of the more_type_medical_care_fragment layout, including a RecyclerView and an
 * included progress layout. bind looks up back_button, content_view, progress_view,
 * rv_more_type_medical_care and title_view in that order. progress_view is wrapped at once in a
 * ProgressLoadingBinding, so its own children are checked before the remaining ids. An instance
 * exists only when every lookup succeeded, and any failure throws before later views are looked
 * at.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

public final class MoreTypeMedicalCareFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Holds a nested binding rather than the view; its getRoot gives the view found under
   * progress_view.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final RecyclerView rvMoreTypeMedicalCare;

  @NonNull
  public final TextView titleView;

  private MoreTypeMedicalCareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull ConstraintLayout contentView,
      @NonNull ProgressLoadingBinding progressView,
      @NonNull RecyclerView rvMoreTypeMedicalCare, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.progressView = progressView;
    this.rvMoreTypeMedicalCare = rvMoreTypeMedicalCare;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreTypeMedicalCareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreTypeMedicalCareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps inflate returning the new
    // root, and addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.more_type_medical_care_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreTypeMedicalCareFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.back_button;
      TelvetraButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Found as a plain View because only ProgressLoadingBinding.bind, below, fixes its type.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // This call throws its own error if the included layout lacks progressBar or its root is not
      // a LinearLayout, so such a failure names progressBar rather than progress_view and skips
      // the later lookups.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.rv_more_type_medical_care;
      RecyclerView rvMoreTypeMedicalCare = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreTypeMedicalCare == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; the progress binding is passed in place of the raw
      // view.
      return new MoreTypeMedicalCareFragmentBinding((ConstraintLayout) rootView, backButton,
          contentView, binding_progressView, rvMoreTypeMedicalCare, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
