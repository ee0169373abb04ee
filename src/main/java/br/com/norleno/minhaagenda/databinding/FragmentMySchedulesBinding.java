/*
 * Gives typed access to the id-bearing views of the fragment_my_schedules layout, including two
 * included layouts that get bindings of their own. inflate builds the layout and hands its root to
 * bind; bind can also be used on a tree that already exists. bind looks the required ids up in
 * field order and fails on the first one absent with the view's resource name. The progress
 * include uses the same ProgressLoadingMySchedulesBinding type that the confirmed-schedule screen
 * uses, so code written against that binding works for both screens.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class FragmentMySchedulesBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btNewSchedule;

  @NonNull
  public final ConstraintLayout cardIp;

  @NonNull
  public final FrameLayout contentMainFrame;

  /**
   * Typed only as View, so just View methods are reachable without a cast; the same holds for
   * divisorRight.
   */
  @NonNull
  public final View divisorLeft;

  @NonNull
  public final View divisorRight;

  @NonNull
  public final ConstraintLayout emptyContainer;

  /**
   * Binding of an included layout rather than a view; its fields reach the empty-arrival layout's
   * children.
   */
  @NonNull
  public final EmptyOrderArrivalBinding emptyOrderArrival;

  @NonNull
  public final ConstraintLayout errorContainer;

  /**
   * A ConstraintLayout guideline; it positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ProgressLoadingMySchedulesBinding includeProgress;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The androidx.appcompat Toolbar; the element under this id must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorTryAgain;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtScheduleOrder;

  @NonNull
  public final TextView txtScheduledTime;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private FragmentMySchedulesBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btNewSchedule, @NonNull ConstraintLayout cardIp,
      @NonNull FrameLayout contentMainFrame, @NonNull View divisorLeft, @NonNull View divisorRight,
      @NonNull ConstraintLayout emptyContainer, @NonNull EmptyOrderArrivalBinding emptyOrderArrival,
      @NonNull ConstraintLayout errorContainer, @NonNull Guideline guideLine,
      @NonNull ProgressLoadingMySchedulesBinding includeProgress, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivError, @NonNull ImageView ivIp, @NonNull LinearLayout linearLayout2,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmpty, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvErrorTryAgain,
      @NonNull TextView tvIp, @NonNull TextView tvTitle, @NonNull TextView txtScheduleOrder,
      @NonNull TextView txtScheduledTime) {
    this.rootView = rootView;
    this.btNewSchedule = btNewSchedule;
    this.cardIp = cardIp;
    this.contentMainFrame = contentMainFrame;
    this.divisorLeft = divisorLeft;
    this.divisorRight = divisorRight;
    this.emptyContainer = emptyContainer;
    this.emptyOrderArrival = emptyOrderArrival;
    this.errorContainer = errorContainer;
    this.guideLine = guideLine;
    this.includeProgress = includeProgress;
    this.ivEmpty = ivEmpty;
    this.ivError = ivError;
    this.ivIp = ivIp;
    this.linearLayout2 = linearLayout2;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorTryAgain = tvErrorTryAgain;
    this.tvIp = tvIp;
    this.tvTitle = tvTitle;
    this.txtScheduleOrder = txtScheduleOrder;
    this.txtScheduledTime = txtScheduledTime;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    // Returns the view bind received, cast to SafeAreaLayout; it is the ancestor of every field's
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentMySchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout_ attributes on the layout's root element get no layout params to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not parent; parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_my_schedules, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySchedulesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and each miss breaks out to the exception, so when several views
    // are missing the message names the first in this order.
    missingId: {
      id = R.id.btNewSchedule;
      // The assignment checks the type, so a view of another class under this id fails here rather
      // than later at use.
      Button btNewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btNewSchedule == null) {
        break missingId;
      }

      id = R.id.cardIp;
      ConstraintLayout cardIp = ViewBindings.findChildViewById(rootView, id);
      if (cardIp == null) {
        break missingId;
      }

      id = R.id.contentMainFrame;
      FrameLayout contentMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentMainFrame == null) {
        break missingId;
      }

      id = R.id.divisorLeft;
      View divisorLeft = ViewBindings.findChildViewById(rootView, id);
      if (divisorLeft == null) {
        break missingId;
      }

      id = R.id.divisorRight;
      View divisorRight = ViewBindings.findChildViewById(rootView, id);
      if (divisorRight == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      // The include is found by its include id; its children are then bound through
      // EmptyOrderArrivalBinding.
      id = R.id.empty_order_arrival;
      View emptyOrderArrival = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderArrival == null) {
        break missingId;
      }
      // This nested bind throws its own exception if a view inside the included layout is missing.
      EmptyOrderArrivalBinding binding_emptyOrderArrival = EmptyOrderArrivalBinding.bind(emptyOrderArrival);

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeProgress == null) {
        break missingId;
      }
      // Same binding type as the progress include on the confirmed-schedule screen; missing views
      // inside it fail in its own bind.
      ProgressLoadingMySchedulesBinding binding_includeProgress = ProgressLoadingMySchedulesBinding.bind(includeProgress);

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivIp;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      id = R.id.tvIp;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtScheduleOrder;
      TextView txtScheduleOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduleOrder == null) {
        break missingId;
      }

      id = R.id.txtScheduledTime;
      TextView txtScheduledTime = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduledTime == null) {
        break missingId;
      }

      // Reached only when all twenty-three child views were found; the cast needs the layout root
      // to be a SafeAreaLayout.
      return new FragmentMySchedulesBinding((SafeAreaLayout) rootView, btNewSchedule, cardIp,
          contentMainFrame, divisorLeft, divisorRight, emptyContainer, binding_emptyOrderArrival,
          errorContainer, guideLine, binding_includeProgress, ivEmpty, ivError, ivIp, linearLayout2,
          toolbar, tvEmpty, tvErrorMsg, tvErrorTitle, tvErrorTryAgain, tvIp, tvTitle,
          txtScheduleOrder, txtScheduledTime);
    }
    // Converts the id of the failed lookup into its full resource name, such as
    // package:id/toolbar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
