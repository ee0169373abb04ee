/*
 * Gives typed access to the fragment_data_management layout, whose root is a SafeAreaLayout.
 * inflate always inflates without attaching, adds the view to the parent itself if asked, and
 * passes it to bind. bind finds eight required children by id in a fixed order and wraps the
 * progressLoading view in its own LgpdProgressLoadingBinding. Only after every child is found does
 * it cast the root and build the instance, so a returned binding never holds a null field. If any
 * id is not found, the first one missing is turned into its resource name and thrown in a
 * NullPointerException.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.lgpd.R;

public final class FragmentDataManagementBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TextView btnPrivacyPolicy;

  /**
   * Holds the binding of a nested layout rather than a raw view, so callers reach its children
   * through this object.
   */
  @NonNull
  public final LgpdProgressLoadingBinding progressLoading;

  @NonNull
  public final RecyclerView rvDataManagement;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as LinearLayout, so the layout must declare this id on a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout tvTerms;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvWarningConsents;

  private FragmentDataManagementBinding(@NonNull SafeAreaLayout rootView, @NonNull Button btSave,
      @NonNull TextView btnPrivacyPolicy, @NonNull LgpdProgressLoadingBinding progressLoading,
      @NonNull RecyclerView rvDataManagement, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tvTerms, @NonNull TextView tvTermsTitle,
      @NonNull TextView tvWarningConsents) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.progressLoading = progressLoading;
    this.rvDataManagement = rvDataManagement;
    this.toolbar = toolbar;
    this.tvTerms = tvTerms;
    this.tvTermsTitle = tvTermsTitle;
    this.tvWarningConsents = tvWarningConsents;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the SafeAreaLayout itself as root; attaching happens
    // below and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_data_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataManagementBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Checks run in field order, so when several views are absent only the earliest in this
    // sequence is reported; for example, if btSave is found but btnPrivacyPolicy is not, the break
    // leaves id equal to R.id.btnPrivacyPolicy.
    missingId: {
      id = R.id.btSave;
      // findChildViewById looks below rootView and casts to the declared type, so a view of the
      // wrong class throws ClassCastException here instead of taking the missing-id path.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      // The nested binding is created only once its view has been found; a failure inside that
      // bind propagates from here rather than being reported as this layout's missing id.
      LgpdProgressLoadingBinding binding_progressLoading = LgpdProgressLoadingBinding.bind(progressLoading);

      id = R.id.rvDataManagement;
      RecyclerView rvDataManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvDataManagement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      LinearLayout tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvWarningConsents;
      TextView tvWarningConsents = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningConsents == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a SafeAreaLayout throws ClassCastException
      // only after all eight lookups succeed.
      return new FragmentDataManagementBinding((SafeAreaLayout) rootView, btSave, btnPrivacyPolicy,
          binding_progressLoading, rvDataManagement, toolbar, tvTerms, tvTermsTitle,
          tvWarningConsents);
    }
    // getResourceName turns the numeric id left by the break into the full resource name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
