/*
 * Holds typed references to every view of the terms-acceptance screen, so callers need no id
 * lookups. Instances come only from inflate or bind. inflate builds the layout and passes its root
 * to bind, which finds each required child by id, wraps the included progress-loading view in its
 * own binding and hands everything to the private constructor. A lookup that finds nothing stops
 * construction with a NullPointerException naming the missing id, so a built binding never holds a
 * null view.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.lgpd.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btLearnMore;

  @NonNull
  public final CheckBox cbAccept;

  @NonNull
  public final ConstraintLayout clAcceptTerms;

  @NonNull
  public final ImageView ivLgpd;

  /**
   * The included loading layout is exposed as its own binding rather than as a raw view, so its
   * inner views are reached through it.
   */
  @NonNull
  public final LgpdProgressLoadingBinding progressLoading;

  @NonNull
  public final TextView termsAndPrivacy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTermsDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton,
      @NonNull Button btAgree,
      @NonNull Button btLearnMore,
      @NonNull CheckBox cbAccept,
      @NonNull ConstraintLayout clAcceptTerms,
      @NonNull ImageView ivLgpd,
      @NonNull LgpdProgressLoadingBinding progressLoading,
      @NonNull TextView termsAndPrivacy,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvTermsDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btAgree = btAgree;
    this.btLearnMore = btLearnMore;
    this.cbAccept = cbAccept;
    this.clAcceptTerms = clAcceptTerms;
    this.ivLgpd = ivLgpd;
    this.progressLoading = progressLoading;
    this.termsAndPrivacy = termsAndPrivacy;
    this.toolbar = toolbar;
    this.tvTermsDesc = tvTermsDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout's top view, the one to give to a fragment or container as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that fit it.
   * Attaching is done afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated. Its root must be a ConstraintLayout, or the cast
   * at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. For example, a layout without tvTitle ends with id equal to
    // R.id.tvTitle.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btAgree;
      Button btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.btLearnMore;
      Button btLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btLearnMore == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.clAcceptTerms;
      ConstraintLayout clAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (clAcceptTerms == null) {
        break missingId;
      }

      id = R.id.ivLgpd;
      ImageView ivLgpd = ViewBindings.findChildViewById(rootView, id);
      if (ivLgpd == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout, then passed to
      // LgpdProgressLoadingBinding.bind to get its own typed binding.
      id = R.id.progressLoading;
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      LgpdProgressLoadingBinding binding_progressLoading = LgpdProgressLoadingBinding.bind(progressLoading);

      id = R.id.termsAndPrivacy;
      TextView termsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTermsDesc;
      TextView tvTermsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTermsBinding((ConstraintLayout) rootView, backButton, btAgree, btLearnMore, cbAccept, clAcceptTerms, ivLgpd, binding_progressLoading, termsAndPrivacy, toolbar, tvTermsDesc, tvTitle);
    }
    // Reached only through a break; turns the stored id into its resource name so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
