/*
 * Binds the fragment_recovery_access layout to typed fields, including a nested binding for one
 * included view. inflate builds the tree from the layout and calls bind. bind looks up nine child
 * views by id in a fixed order and wraps the one found at stepQuiz in ViewQuizStepsBinding. It
 * then casts the root to SafeAreaLayout and hands everything to the private constructor.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.login.R;

public final class FragmentRecoveryAccessBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout containerSteps;

  @NonNull
  public final RecyclerView recyclerAnswers;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under the stepQuiz
   * id, and the included layout's inner views are reached through it.
   */
  @NonNull
  public final ViewQuizStepsBinding stepQuiz;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  private FragmentRecoveryAccessBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout containerSteps,
      @NonNull RecyclerView recyclerAnswers, @NonNull ViewQuizStepsBinding stepQuiz,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarTitle, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTopDisclaimer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.containerSteps = containerSteps;
    this.recyclerAnswers = recyclerAnswers;
    this.stepQuiz = stepQuiz;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.tvTopDisclaimer = tvTopDisclaimer;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root. parent only supplies layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_recovery_access, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.containerSteps;
      LinearLayout containerSteps = ViewBindings.findChildViewById(rootView, id);
      if (containerSteps == null) {
        break missingId;
      }

      id = R.id.recyclerAnswers;
      RecyclerView recyclerAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.stepQuiz;
      // Typed as a plain View, because only the nested binding needs its concrete type.
      View stepQuiz = ViewBindings.findChildViewById(rootView, id);
      if (stepQuiz == null) {
        break missingId;
      }
      // This nested bind runs before toolbar and the later ids are checked. It is done even when
      // one of those later lookups then fails.
      ViewQuizStepsBinding binding_stepQuiz = ViewQuizStepsBinding.bind(stepQuiz);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDisclaimer;
      AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDisclaimer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the top element is not a SafeAreaLayout.
      return new FragmentRecoveryAccessBinding((SafeAreaLayout) rootView, clContainer,
          containerSteps, recyclerAnswers, binding_stepQuiz, toolbar, toolbarTitle, tvQuestion,
          tvTitle, tvTopDisclaimer);
    }
    // id still holds the resource id of the first failed lookup, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
