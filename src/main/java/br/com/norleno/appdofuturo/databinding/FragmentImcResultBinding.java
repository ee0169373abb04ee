/*
 * Binds the views of the fragment_imc_result layout to typed fields so callers can use them
 * without repeated lookups. Both inflate overloads end in bind, which finds each required child by
 * ID, wraps the five included list rows in their own ItemImcListBinding, and only then builds the
 * object through the private constructor. Lookups run one by one, and the first missing view stops
 * the search and raises a NullPointerException that names its resource. Every field is therefore
 * non-null and final once an instance exists, and getRoot returns the SafeAreaLayout at the top of
 * the layout.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentImcResultBinding implements ViewBinding {
  /**
   * Typed as SafeAreaLayout because bind casts the view it is given to that class; getRoot hands
   * this same view back.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This field and the four other ItemImcListBinding fields each wrap an included list row, so the
   * row's own child views are reached through that nested binding rather than through this class.
   */
  @NonNull
  public final ItemImcListBinding belowNormalLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView imcDescription;

  @NonNull
  public final ImageView imcGraph;

  @NonNull
  public final TextView imcLabel;

  @NonNull
  public final TextView imcValue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ItemImcListBinding normalLayout;

  @NonNull
  public final ItemImcListBinding obesityGrade1Layout;

  @NonNull
  public final ItemImcListBinding obesityGrade2Layout;

  @NonNull
  public final ItemImcListBinding obesityGrade3Layout;

  @NonNull
  public final ItemImcListBinding overweightLayout;

  @NonNull
  public final Button resultScheduleButton;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final ConstraintLayout scheduleOne;

  @NonNull
  public final ConstraintLayout scheduleTwo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvImcInfoDescription;

  @NonNull
  public final TextView tvImcScheduleDescription;

  @NonNull
  public final TextView tvImcScheduleTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view exists
   * before passing it in; the constructor just stores the references.
   */
  private FragmentImcResultBinding(@NonNull SafeAreaLayout rootView, @NonNull ImageView backButton,
      @NonNull ItemImcListBinding belowNormalLayout, @NonNull CardView cardView,
      @NonNull TextView closeButton, @NonNull TextView headerTitle,
      @NonNull TextView imcDescription, @NonNull ImageView imcGraph, @NonNull TextView imcLabel,
      @NonNull TextView imcValue, @NonNull ImageView ivIcon, @NonNull ImageView ivSchedule,
      @NonNull ItemImcListBinding normalLayout, @NonNull ItemImcListBinding obesityGrade1Layout,
      @NonNull ItemImcListBinding obesityGrade2Layout,
      @NonNull ItemImcListBinding obesityGrade3Layout,
      @NonNull ItemImcListBinding overweightLayout, @NonNull Button resultScheduleButton,
      @NonNull TextView resultTitle, @NonNull Button scheduleButton,
      @NonNull ConstraintLayout scheduleOne, @NonNull ConstraintLayout scheduleTwo,
      @NonNull ScrollView scrollView, @NonNull TextView tvImcInfoDescription,
      @NonNull TextView tvImcScheduleDescription, @NonNull TextView tvImcScheduleTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.belowNormalLayout = belowNormalLayout;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.headerTitle = headerTitle;
    this.imcDescription = imcDescription;
    this.imcGraph = imcGraph;
    this.imcLabel = imcLabel;
    this.imcValue = imcValue;
    this.ivIcon = ivIcon;
    this.ivSchedule = ivSchedule;
    this.normalLayout = normalLayout;
    this.obesityGrade1Layout = obesityGrade1Layout;
    this.obesityGrade2Layout = obesityGrade2Layout;
    this.obesityGrade3Layout = obesityGrade3Layout;
    this.overweightLayout = overweightLayout;
    this.resultScheduleButton = resultScheduleButton;
    this.resultTitle = resultTitle;
    this.scheduleButton = scheduleButton;
    this.scheduleOne = scheduleOne;
    this.scheduleTwo = scheduleTwo;
    this.scrollView = scrollView;
    this.tvImcInfoDescription = tvImcInfoDescription;
    this.tvImcScheduleDescription = tvImcScheduleDescription;
    this.tvImcScheduleTitle = tvImcScheduleTitle;
  }

  /**
   * Returns the narrower SafeAreaLayout type, which the ViewBinding interface allows, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the layout's root element are not applied at
   * inflation time.
   */
  @NonNull
  public static FragmentImcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because attachToRoot true would make inflate return parent
    // instead of the layout's own root, and bind needs that root to search from and to cast.
    View root = inflater.inflate(R.layout.fragment_imc_result, parent, false);
    // parent must be non-null when attachToParent is true, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the view lookups, so inflating and binding an existing view share one path.
    return bind(root);
  }

  @NonNull
  public static FragmentImcResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor call, while id still holds the ID that failed.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.below_normal_layout;
      // Found as a plain View because the ID belongs to an included row; it is then wrapped by the
      // nested binding below.
      View belowNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (belowNormalLayout == null) {
        break missingId;
      }
      // The nested bind call resolves the row's own child views, so a row missing its children is
      // caught there rather than here.
      ItemImcListBinding belowNormalLayoutBinding = ItemImcListBinding.bind(belowNormalLayout);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imc_description;
      TextView imcDescription = ViewBindings.findChildViewById(rootView, id);
      if (imcDescription == null) {
        break missingId;
      }

      id = R.id.imc_graph;
      ImageView imcGraph = ViewBindings.findChildViewById(rootView, id);
      if (imcGraph == null) {
        break missingId;
      }

      id = R.id.imc_label;
      TextView imcLabel = ViewBindings.findChildViewById(rootView, id);
      if (imcLabel == null) {
        break missingId;
      }

      id = R.id.imc_value;
      TextView imcValue = ViewBindings.findChildViewById(rootView, id);
      if (imcValue == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSchedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      View normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }
      ItemImcListBinding normalLayoutBinding = ItemImcListBinding.bind(normalLayout);

      // Checks run in field order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.obesity_grade_1_layout;
      View obesityGrade1Layout = ViewBindings.findChildViewById(rootView, id);
      if (obesityGrade1Layout == null) {
        break missingId;
      }
      ItemImcListBinding obesityGrade1LayoutBinding = ItemImcListBinding.bind(obesityGrade1Layout);

      id = R.id.obesity_grade_2_layout;
      View obesityGrade2Layout = ViewBindings.findChildViewById(rootView, id);
      if (obesityGrade2Layout == null) {
        break missingId;
      }
      ItemImcListBinding obesityGrade2LayoutBinding = ItemImcListBinding.bind(obesityGrade2Layout);

      id = R.id.obesity_grade_3_layout;
      View obesityGrade3Layout = ViewBindings.findChildViewById(rootView, id);
      if (obesityGrade3Layout == null) {
        break missingId;
      }
      ItemImcListBinding obesityGrade3LayoutBinding = ItemImcListBinding.bind(obesityGrade3Layout);

      id = R.id.overweight_layout;
      View overweightLayout = ViewBindings.findChildViewById(rootView, id);
      if (overweightLayout == null) {
        break missingId;
      }
      ItemImcListBinding overweightLayoutBinding = ItemImcListBinding.bind(overweightLayout);

      id = R.id.result_schedule_button;
      Button resultScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (resultScheduleButton == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.schedule_button;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.schedule_one;
      ConstraintLayout scheduleOne = ViewBindings.findChildViewById(rootView, id);
      if (scheduleOne == null) {
        break missingId;
      }

      id = R.id.schedule_two;
      ConstraintLayout scheduleTwo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTwo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvImcInfoDescription;
      TextView tvImcInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvImcInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvImcScheduleDescription;
      TextView tvImcScheduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvImcScheduleDescription == null) {
        break missingId;
      }

      id = R.id.tvImcScheduleTitle;
      TextView tvImcScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImcScheduleTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is
      // not a SafeAreaLayout.
      return new FragmentImcResultBinding((SafeAreaLayout) rootView, backButton,
          belowNormalLayoutBinding, cardView, closeButton, headerTitle, imcDescription, imcGraph,
          imcLabel, imcValue, ivIcon, ivSchedule, normalLayoutBinding, obesityGrade1LayoutBinding,
          obesityGrade2LayoutBinding, obesityGrade3LayoutBinding, overweightLayoutBinding,
          resultScheduleButton, resultTitle, scheduleButton, scheduleOne, scheduleTwo, scrollView,
          tvImcInfoDescription, tvImcScheduleDescription, tvImcScheduleTitle);
    }
    // getResourceName gives the full resource name of the last ID tried, so a missing scroll_view,
    // for example, is reported by its name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
