/*
 * Holds typed, final references to the views of the fragment_assessment layout under a
 * SafeAreaLayout root: a send button, a text field, five images, eight labels, a progress bar and
 * a toolbar. Both inflate overloads inflate that layout, optionally attach it to a parent, and
 * then pass the root to bind. bind resolves every required child id in a fixed order and either
 * builds the holder through the private constructor or throws a NullPointerException naming the
 * first id it could not find. Once built, the object only exposes the views and keeps no other
 * state.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentAssessmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type to
   * SafeAreaLayout.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  /**
   * Every field is final and non-null because bind refuses to build the object when any of these
   * views is missing.
   */
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editText;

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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAngry;

  @NonNull
  public final TextView txtAssessment;

  @NonNull
  public final TextView txtHeartEyes;

  @NonNull
  public final TextView txtLabelCounter;

  @NonNull
  public final TextView txtRelieved;

  @NonNull
  public final TextView txtSlightlyFrowning;

  @NonNull
  public final TextView txtSlightlySmiling;

  @NonNull
  public final TextView txtTellMore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAssessmentBinding(@NonNull SafeAreaLayout rootView, @NonNull Button btnSend,
      @NonNull EditText editText, @NonNull ImageView imgAngry, @NonNull ImageView imgHeartEyes,
      @NonNull ImageView imgRelieved, @NonNull ImageView imgSlightlyFrowning,
      @NonNull ImageView imgSlightlySmiling, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView txtAngry, @NonNull TextView txtAssessment,
      @NonNull TextView txtHeartEyes, @NonNull TextView txtLabelCounter,
      @NonNull TextView txtRelieved, @NonNull TextView txtSlightlyFrowning,
      @NonNull TextView txtSlightlySmiling, @NonNull TextView txtTellMore) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editText = editText;
    this.imgAngry = imgAngry;
    this.imgHeartEyes = imgHeartEyes;
    this.imgRelieved = imgRelieved;
    this.imgSlightlyFrowning = imgSlightlyFrowning;
    this.imgSlightlySmiling = imgSlightlySmiling;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtAngry = txtAngry;
    this.txtAssessment = txtAssessment;
    this.txtHeartEyes = txtHeartEyes;
    this.txtLabelCounter = txtLabelCounter;
    this.txtRelieved = txtRelieved;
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
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false even when attaching, so parent only supplies layout params;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_assessment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed.
    missingId: {
      // id is set before each lookup, so if btnSend is found but editText is not, id equals
      // R.id.editText at the break and that name is reported.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editText;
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.txtAssessment;
      TextView txtAssessment = ViewBindings.findChildViewById(rootView, id);
      if (txtAssessment == null) {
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

      // The last of 17 lookups; getting past it means every required child was found.
      id = R.id.txtTellMore;
      TextView txtTellMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTellMore == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a SafeAreaLayout fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentAssessmentBinding((SafeAreaLayout) rootView, btnSend, editText, imgAngry,
          imgHeartEyes, imgRelieved, imgSlightlyFrowning, imgSlightlySmiling, progressBar, toolbar,
          txtAngry, txtAssessment, txtHeartEyes, txtLabelCounter, txtRelieved, txtSlightlyFrowning,
          txtSlightlySmiling, txtTellMore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message. The local String may share the label's name because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate never hand back a partly bound
    // holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
