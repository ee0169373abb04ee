/*
 * Wraps the fragment_result_assessment layout in an object exposing its SafeAreaLayout root and
 * nineteen child views. Those views are an input field, a send button, a progress bar, a toolbar,
 * five image/text pairs and several labels. The inflate overloads produce the tree and pass it to
 * bind, which resolves each id in declaration order before calling the private constructor. A
 * missing view stops binding with a NullPointerException naming the id, and a top-level view of
 * another type stops it with ClassCastException. Fields never change after construction.
 */
package br.com.telvetra.resultados.databinding;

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

import br.com.telvetra.resultados.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentResultAssessmentBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ImageView btShare;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText editText;

  /**
   * The five img fields each have a txt field with the same suffix. They are independent fields
   * here, and nothing in this class links a pair.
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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAngry;

  @NonNull
  public final TextView txtHeartEyes;

  @NonNull
  public final TextView txtLabelCounter;

  @NonNull
  public final TextView txtRelieved;

  @NonNull
  public final TextView txtResultAssessment;

  @NonNull
  public final TextView txtSlightlyFrowning;

  @NonNull
  public final TextView txtSlightlySmiling;

  @NonNull
  public final TextView txtTellMore;

  private FragmentResultAssessmentBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ImageView btShare, @NonNull Button btnSend, @NonNull EditText editText,
      @NonNull ImageView imgAngry, @NonNull ImageView imgHeartEyes, @NonNull ImageView imgRelieved,
      @NonNull ImageView imgSlightlyFrowning, @NonNull ImageView imgSlightlySmiling,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView txtAngry, @NonNull TextView txtHeartEyes, @NonNull TextView txtLabelCounter,
      @NonNull TextView txtRelieved, @NonNull TextView txtResultAssessment,
      @NonNull TextView txtSlightlyFrowning, @NonNull TextView txtSlightlySmiling,
      @NonNull TextView txtTellMore) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.btnSend = btnSend;
    this.editText = editText;
    this.imgAngry = imgAngry;
    this.imgHeartEyes = imgHeartEyes;
    this.imgRelieved = imgRelieved;
    this.imgSlightlyFrowning = imgSlightlyFrowning;
    this.imgSlightlySmiling = imgSlightlySmiling;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtAngry = txtAngry;
    this.txtHeartEyes = txtHeartEyes;
    this.txtLabelCounter = txtLabelCounter;
    this.txtRelieved = txtRelieved;
    this.txtResultAssessment = txtResultAssessment;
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
  public static FragmentResultAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied on inflation, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. The inflated root, not the parent,
    // is what reaches bind, so the binding always wraps this layout's top view.
    View root = inflater.inflate(R.layout.fragment_result_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check leaves the labelled block and falls through to the throw. The only
    // normal exit is the return at the end of the block.
    missingId: {
      id = R.id.btShare;
      ImageView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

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

      // R.id.toolbar is also looked up by the item-list binding. Sharing it causes no clash,
      // because each lookup searches only the tree under the rootView given to bind.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.txtResultAssessment;
      TextView txtResultAssessment = ViewBindings.findChildViewById(rootView, id);
      if (txtResultAssessment == null) {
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

      // This is the last of nineteen checks. Reaching the return below means every lookup produced
      // a non-null view of its declared type.
      id = R.id.txtTellMore;
      TextView txtTellMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTellMore == null) {
        break missingId;
      }

      // The arguments are positional, and nine of them are TextView. Swapping any two of those
      // still compiles but silently binds each field to the other's view, so keep this order
      // matched to the constructor's parameters.
      return new FragmentResultAssessmentBinding((SafeAreaLayout) rootView, btShare, btnSend,
          editText, imgAngry, imgHeartEyes, imgRelieved, imgSlightlyFrowning, imgSlightlySmiling,
          progressBar, toolbar, tvTitle, txtAngry, txtHeartEyes, txtLabelCounter, txtRelieved,
          txtResultAssessment, txtSlightlyFrowning, txtSlightlySmiling, txtTellMore);
    }
    // Example: if only txtTellMore is absent from the layout, the first eighteen lookups succeed
    // and id stays R.id.txtTellMore. The message therefore ends with the package:id/txtTellMore
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
