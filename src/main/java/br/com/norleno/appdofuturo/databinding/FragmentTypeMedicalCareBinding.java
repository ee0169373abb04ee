/*
 * Wraps the fragment_type_medical_care layout, whose root is a SafeAreaLayout, as typed references
 * to six child views. One of them is the included progress view, which is wrapped in its own
 * ProgressLoadingBinding. inflate builds the view tree and hands its root to bind. bind looks up
 * each child by id in a fixed order and either returns a fully populated instance or throws,
 * naming the first id it could not find. The fields are final, so an instance never changes after
 * construction.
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
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

@SuppressWarnings("unchecked")
public final class FragmentTypeMedicalCareBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Held as the included layout's binding rather than a raw View, so its own children are
   * reachable through it.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final RecyclerView rvTypeMedicalCare;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private FragmentTypeMedicalCareBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull ConstraintLayout contentView,
      @NonNull ProgressLoadingBinding progressView, @NonNull RecyclerView rvTypeMedicalCare,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.progressView = progressView;
    this.rvTypeMedicalCare = rvTypeMedicalCare;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeMedicalCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeMedicalCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // always the layout root that bind expects; inflating with true would return parent instead.
    // Passing parent still lets it supply layout parameters.
    View root = inflater.inflate(R.layout.fragment_type_medical_care, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeMedicalCareBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the error path below; reaching the return
    // means all six views were found.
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
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The included view is wrapped here, before the remaining lookups run; if a later lookup
      // fails, this wrapper is discarded with the rest.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.rv_type_medical_care;
      RecyclerView rvTypeMedicalCare = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeMedicalCare == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a SafeAreaLayout, otherwise this cast throws ClassCastException.
      return new FragmentTypeMedicalCareBinding((SafeAreaLayout) rootView, backButton, contentView,
          binding_progressView, rvTypeMedicalCare, subtitleView, titleView);
    }
    // For example, if rv_type_medical_care is absent, id still holds R.id.rv_type_medical_care and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
