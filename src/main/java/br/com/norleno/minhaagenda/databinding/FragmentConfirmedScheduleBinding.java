/*
 * Gives typed access to the id-bearing views of the fragment_confirmed_schedule layout, so callers
 * reach them without repeated lookups. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a tree that already exists. bind looks every required id up under the
 * root, fails on the first one absent, and wraps the included progress layout in its own
 * ProgressLoadingMySchedulesBinding. All references are final, so a binding stays tied to the one
 * view tree it was built from.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.widgets.InternalReviewBannerCsat;
import br.com.norleno.minhaagenda.R;

public final class FragmentConfirmedScheduleBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ConstraintLayout btNewSchedule;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView ivError;

  /**
   * Not a view but the binding of an included layout; its own fields reach the children of that
   * layout.
   */
  @NonNull
  public final ProgressLoadingMySchedulesBinding progressView;

  @NonNull
  public final RecyclerView recyclerConfirmed;

  @NonNull
  public final InternalReviewBannerCsat reviewBanner;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorTryAgain;

  @NonNull
  public final TextView tvTotalExams;

  private FragmentConfirmedScheduleBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ConstraintLayout btNewSchedule, @NonNull ConstraintLayout errorContainer,
      @NonNull ImageView ivError, @NonNull ProgressLoadingMySchedulesBinding progressView,
      @NonNull RecyclerView recyclerConfirmed, @NonNull InternalReviewBannerCsat reviewBanner,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorTitle, @NonNull TextView tvErrorTryAgain,
      @NonNull TextView tvTotalExams) {
    this.rootView = rootView;
    this.btNewSchedule = btNewSchedule;
    this.errorContainer = errorContainer;
    this.ivError = ivError;
    this.progressView = progressView;
    this.recyclerConfirmed = recyclerConfirmed;
    this.reviewBanner = reviewBanner;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorTryAgain = tvErrorTryAgain;
    this.tvTotalExams = tvTotalExams;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    // Returns the view bind received, cast to SafeAreaLayout, which contains every view the fields
    // refer to.
    return rootView;
  }

  @NonNull
  public static FragmentConfirmedScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, so the layout_ attributes on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmedScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // parent instead of the layout root; parent still shapes the layout params, and the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.fragment_confirmed_schedule, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmedScheduleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the exception below; only a tree holding all
    // ten views reaches the return.
    missingId: {
      id = R.id.btNewSchedule;
      // The result is typed by the variable, so a view of another class under this id fails with
      // ClassCastException here rather than later at use.
      ConstraintLayout btNewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btNewSchedule == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The include is found by its include id and then bound as its own layout; that nested bind
      // throws its own exception if a view inside the progress layout is missing.
      ProgressLoadingMySchedulesBinding progressViewBinding = ProgressLoadingMySchedulesBinding.bind(progressView);

      id = R.id.recyclerConfirmed;
      RecyclerView recyclerConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerConfirmed == null) {
        break missingId;
      }

      id = R.id.review_banner;
      InternalReviewBannerCsat reviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (reviewBanner == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTryAgain;
      TextView tvErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTryAgain == null) {
        break missingId;
      }

      id = R.id.tvTotalExams;
      TextView tvTotalExams = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExams == null) {
        break missingId;
      }

      // The cast needs the layout root to be a SafeAreaLayout.
      return new FragmentConfirmedScheduleBinding((SafeAreaLayout) rootView, btNewSchedule,
          errorContainer, ivError, progressViewBinding, recyclerConfirmed, reviewBanner, tvErrorMsg,
          tvErrorTitle, tvErrorTryAgain, tvTotalExams);
    }
    // Turns the numeric id into its full resource name, such as package:id/tvTotalExams, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
