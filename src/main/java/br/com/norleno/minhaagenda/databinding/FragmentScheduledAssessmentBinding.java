/*
 * Binds the fragment_scheduled_assessment layout to eighteen typed fields plus its root. inflate
 * produces the tree and passes it to bind. bind looks up each child by ID and binds the included
 * progress layout as soon as its view is found. If any lookup returns null, bind throws a
 * NullPointerException naming that ID, and no binding object is created. The image fields and text
 * fields are declared in matching name pairs, such as imgAngry and txtAngry, but this class does
 * not link them.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class FragmentScheduledAssessmentBinding implements ViewBinding {
  /**
   * The root that bind was given, cast to SafeAreaLayout. getRoot hands it back.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editText;

  /**
   * imgAngry is the first of five ImageView fields. Each has a TextView field below it with the
   * same suffix after the txt prefix.
   */
  @NonNull
  public final ImageView imgAngry;

  @NonNull
  public final ImageView imgHeartEyes;

  @NonNull
  public final ImageView imgRelieved;

  @NonNull
  public final ImageView imgSlightlyFrowning;

  @NonNull
  public final ImageView imgSlightlySmiling;

  /**
   * The nested binding for the included progress layout, created by
   * ProgressLoadingMySchedulesBinding.bind from the child with ID progress.
   */
  @NonNull
  public final ProgressLoadingMySchedulesBinding progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAngry;

  @NonNull
  public final TextView txtHeartEyes;

  @NonNull
  public final TextView txtLabelCounter;

  @NonNull
  public final TextView txtRelieved;

  @NonNull
  public final TextView txtScheduledAssessment;

  @NonNull
  public final TextView txtSlightlyFrowning;

  @NonNull
  public final TextView txtSlightlySmiling;

  @NonNull
  public final TextView txtTellMore;

  /**
   * Private, so every instance comes from bind with all eighteen references non-null. The many
   * same-typed parameters mean the argument order in bind must match this list exactly.
   */
  private FragmentScheduledAssessmentBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btnSend, @NonNull EditText editText, @NonNull ImageView imgAngry,
      @NonNull ImageView imgHeartEyes, @NonNull ImageView imgRelieved,
      @NonNull ImageView imgSlightlyFrowning, @NonNull ImageView imgSlightlySmiling,
      @NonNull ProgressLoadingMySchedulesBinding progress, @NonNull Toolbar toolbar,
      @NonNull TextView txtAngry, @NonNull TextView txtHeartEyes,
      @NonNull TextView txtLabelCounter, @NonNull TextView txtRelieved,
      @NonNull TextView txtScheduledAssessment, @NonNull TextView txtSlightlyFrowning,
      @NonNull TextView txtSlightlySmiling, @NonNull TextView txtTellMore) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editText = editText;
    this.imgAngry = imgAngry;
    this.imgHeartEyes = imgHeartEyes;
    this.imgRelieved = imgRelieved;
    this.imgSlightlyFrowning = imgSlightlyFrowning;
    this.imgSlightlySmiling = imgSlightlySmiling;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtAngry = txtAngry;
    this.txtHeartEyes = txtHeartEyes;
    this.txtLabelCounter = txtLabelCounter;
    this.txtRelieved = txtRelieved;
    this.txtScheduledAssessment = txtScheduledAssessment;
    this.txtSlightlyFrowning = txtSlightlyFrowning;
    this.txtSlightlySmiling = txtSlightlySmiling;
    this.txtTellMore = txtTellMore;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params during inflation. Attaching happens
    // afterwards through addView when attachToParent is true. That call throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_scheduled_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single exit for a missing view. Each failed lookup breaks out with
    // id still holding the ID just tried. For example, if imgRelieved is absent, id is
    // R.id.imgRelieved, the image lookups after it are skipped, and the error names imgRelieved.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editText;
      // editText must be an EditText. A view of another class with this ID would fail the
      // assignment with ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgAngry;
      ImageView imgAngry = ViewBindings.findChildViewById(rootView, id);
      if (imgAngry == null) {
        break missingId;
      }

      id = R.id.imgHeartEyes;
      ImageView imgHeartEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartEyes == null) {
        break missingId;
      }

      id = R.id.imgRelieved;
      ImageView imgRelieved = ViewBindings.findChildViewById(rootView, id);
      if (imgRelieved == null) {
        break missingId;
      }

      id = R.id.imgSlightlyFrowning;
      ImageView imgSlightlyFrowning = ViewBindings.findChildViewById(rootView, id);
      if (imgSlightlyFrowning == null) {
        break missingId;
      }

      id = R.id.imgSlightlySmiling;
      ImageView imgSlightlySmiling = ViewBindings.findChildViewById(rootView, id);
      if (imgSlightlySmiling == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is built here, mid-sequence. If a later lookup fails, this binding is
      // discarded along with the partial results.
      ProgressLoadingMySchedulesBinding binding_progress = ProgressLoadingMySchedulesBinding.bind(progress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAngry;
      TextView txtAngry = ViewBindings.findChildViewById(rootView, id);
      if (txtAngry == null) {
        break missingId;
      }

      id = R.id.txtHeartEyes;
      TextView txtHeartEyes = ViewBindings.findChildViewById(rootView, id);
      if (txtHeartEyes == null) {
        break missingId;
      }

      id = R.id.txtLabelCounter;
      TextView txtLabelCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelCounter == null) {
        break missingId;
      }

      id = R.id.txtRelieved;
      TextView txtRelieved = ViewBindings.findChildViewById(rootView, id);
      if (txtRelieved == null) {
        break missingId;
      }

      id = R.id.txtScheduledAssessment;
      TextView txtScheduledAssessment = ViewBindings.findChildViewById(rootView, id);
      if (txtScheduledAssessment == null) {
        break missingId;
      }

      id = R.id.txtSlightlyFrowning;
      TextView txtSlightlyFrowning = ViewBindings.findChildViewById(rootView, id);
      if (txtSlightlyFrowning == null) {
        break missingId;
      }

      id = R.id.txtSlightlySmiling;
      TextView txtSlightlySmiling = ViewBindings.findChildViewById(rootView, id);
      if (txtSlightlySmiling == null) {
        break missingId;
      }

      id = R.id.txtTellMore;
      TextView txtTellMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTellMore == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Ten of them are TextViews, so a
      // swapped pair would compile and silently bind the wrong text to each field.
      return new FragmentScheduledAssessmentBinding((SafeAreaLayout) rootView, btnSend, editText,
          imgAngry, imgHeartEyes, imgRelieved, imgSlightlyFrowning, imgSlightlySmiling,
          binding_progress, toolbar, txtAngry, txtHeartEyes, txtLabelCounter, txtRelieved,
          txtScheduledAssessment, txtSlightlyFrowning, txtSlightlySmiling, txtTellMore);
    }
    // Runs only after a break. The resource name of the failing ID, in package:id/entry form,
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
