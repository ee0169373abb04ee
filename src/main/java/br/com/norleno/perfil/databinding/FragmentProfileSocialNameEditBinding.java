/*
 * Provides a plain view binding for the social-name edit screen. It inflates
 * R.layout.fragment_profile_social_name_edit and keeps direct references to its views, with no
 * observable state and no rebinding. Both inflate overloads funnel into bind, which looks up each
 * required view under the root in a fixed order. The binding is built only if all ten are found.
 * The first absent view stops the lookup and is reported by its resource name in a
 * NullPointerException. The progress-loading include is wrapped in its own
 * ProfileProgressLoadingBinding before construction.
 */
package br.com.norleno.perfil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.widgets.EditTextClickable;
import br.com.norleno.perfil.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProfileSocialNameEditBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout, typed as SafeAreaLayout; bind casts the supplied view
   * to this type.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final EditTextClickable etGenderIdentity;

  @NonNull
  public final TextInputEditText etSocialName;

  @NonNull
  public final AppCompatImageView ivInfoSocialName;

  @NonNull
  public final AppCompatTextView lblSocialName;

  /**
   * Built by ProfileProgressLoadingBinding.bind from the view that carries R.id.progressLoading,
   * rather than held as a raw view.
   */
  @NonNull
  public final ProfileProgressLoadingBinding progressLoading;

  @NonNull
  public final TextInputLayout tlSocialName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentProfileSocialNameEditBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btContinue, @NonNull EditTextClickable etGenderIdentity,
      @NonNull TextInputEditText etSocialName, @NonNull AppCompatImageView ivInfoSocialName,
      @NonNull AppCompatTextView lblSocialName,
      @NonNull ProfileProgressLoadingBinding progressLoading,
      @NonNull TextInputLayout tlSocialName, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.etGenderIdentity = etGenderIdentity;
    this.etSocialName = etSocialName;
    this.ivInfoSocialName = ivInfoSocialName;
    this.lblSocialName = lblSocialName;
    this.progressLoading = progressLoading;
    this.tlSocialName = tlSocialName;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSocialNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root gets no layout parameters from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSocialNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent then only
    // supplies layout parameters, and the view is added below only on request.
    View root = inflater.inflate(R.layout.fragment_profile_social_name_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSocialNameEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every break leaves id holding the failing view's ID, which the code after the block reports.
    missingId: {
      id = R.id.btContinue;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID.
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.et_gender_identity;
      EditTextClickable etGenderIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etGenderIdentity == null) {
        break missingId;
      }

      id = R.id.etSocialName;
      TextInputEditText etSocialName = ViewBindings.findChildViewById(rootView, id);
      if (etSocialName == null) {
        break missingId;
      }

      id = R.id.ivInfoSocialName;
      AppCompatImageView ivInfoSocialName = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoSocialName == null) {
        break missingId;
      }

      id = R.id.lblSocialName;
      AppCompatTextView lblSocialName = ViewBindings.findChildViewById(rootView, id);
      if (lblSocialName == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      // Looked up as a plain View, because only its own root is needed;
      // ProfileProgressLoadingBinding.bind resolves the views inside it.
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later view is missing, this nested binding is
      // dropped when the exception is thrown.
      ProfileProgressLoadingBinding binding_progressLoading = ProfileProgressLoadingBinding.bind(progressLoading);

      id = R.id.tlSocialName;
      TextInputLayout tlSocialName = ViewBindings.findChildViewById(rootView, id);
      if (tlSocialName == null) {
        break missingId;
      }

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

      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a SafeAreaLayout, for example when bind is
      // handed a view other than the layout root.
      return new FragmentProfileSocialNameEditBinding((SafeAreaLayout) rootView, btContinue,
          etGenderIdentity, etSocialName, ivInfoSocialName, lblSocialName, binding_progressLoading,
          tlSocialName, toolbar, tvTitle, viewFields);
    }
    // getResourceName yields the full package:type/entry name. For example, a missing title view
    // gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
