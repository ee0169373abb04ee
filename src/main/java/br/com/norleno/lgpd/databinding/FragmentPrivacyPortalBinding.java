/*
 * Gives typed access to the fragment_privacy_portal layout, whose root is a SafeAreaLayout with
 * thirteen required children. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then calls bind. bind resolves the children in a fixed order,
 * wraps the progressLoading view in its own LgpdProgressLoadingBinding, and builds the instance
 * only when every lookup has succeeded. The first id not found is converted to its resource name
 * and thrown in a NullPointerException, so a binding that is returned never has a null field.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.lgpd.R;

public final class FragmentPrivacyPortalBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btGoToForm;

  @NonNull
  public final TextView btnPrivacyPolicy;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under this id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView lblProfile;

  /**
   * A Spinner lookup; a view of another class under this id throws ClassCastException during bind
   * instead of being reported as missing.
   */
  @NonNull
  public final Spinner profileSpinner;

  /**
   * Holds the binding of a nested layout, so the loading views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final LgpdProgressLoadingBinding progressLoading;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * Typed as RelativeLayout, so the layout must declare this id on a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout tlProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvProfileSelected;

  @NonNull
  public final TextView tvRequestPersonalData;

  @NonNull
  public final TextView tvRequestPersonalDataMsg;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout tvTerms;

  private FragmentPrivacyPortalBinding(@NonNull SafeAreaLayout rootView,
      @NonNull Button btGoToForm, @NonNull TextView btnPrivacyPolicy,
      @NonNull AppCompatTextView lblProfile, @NonNull Spinner profileSpinner,
      @NonNull LgpdProgressLoadingBinding progressLoading, @NonNull RecyclerView rvFaq,
      @NonNull RelativeLayout tlProfile, @NonNull Toolbar toolbar, @NonNull TextView tvFaq,
      @NonNull TextView tvProfileSelected, @NonNull TextView tvRequestPersonalData,
      @NonNull TextView tvRequestPersonalDataMsg, @NonNull LinearLayout tvTerms) {
    this.rootView = rootView;
    this.btGoToForm = btGoToForm;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.lblProfile = lblProfile;
    this.profileSpinner = profileSpinner;
    this.progressLoading = progressLoading;
    this.rvFaq = rvFaq;
    this.tlProfile = tlProfile;
    this.toolbar = toolbar;
    this.tvFaq = tvFaq;
    this.tvProfileSelected = tvProfileSelected;
    this.tvRequestPersonalData = tvRequestPersonalData;
    this.tvRequestPersonalDataMsg = tvRequestPersonalDataMsg;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated SafeAreaLayout as root while parent supplies layout
    // parameters; attaching is left to addView below, which throws when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_privacy_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPortalBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The check order sets which missing view is reported. For example, if btGoToForm,
    // btnPrivacyPolicy and lblProfile exist but profileSpinner does not, the break leaves id as
    // R.id.profileSpinner even when later views such as rvFaq are also missing.
    missingId: {
      id = R.id.btGoToForm;
      // findChildViewById casts to the declared type, so only a null result breaks out; a view of
      // the wrong class throws ClassCastException here.
      Button btGoToForm = ViewBindings.findChildViewById(rootView, id);
      if (btGoToForm == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lblProfile;
      AppCompatTextView lblProfile = ViewBindings.findChildViewById(rootView, id);
      if (lblProfile == null) {
        break missingId;
      }

      id = R.id.profileSpinner;
      Spinner profileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (profileSpinner == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      // Binding the nested layout happens before the remaining lookups, so a failure inside it
      // surfaces from here, before rvFaq and the later views are checked, and is not reported
      // through this method's missing-id message.
      LgpdProgressLoadingBinding binding_progressLoading = LgpdProgressLoadingBinding.bind(progressLoading);

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      id = R.id.tlProfile;
      RelativeLayout tlProfile = ViewBindings.findChildViewById(rootView, id);
      if (tlProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvProfileSelected;
      TextView tvProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSelected == null) {
        break missingId;
      }

      id = R.id.tvRequestPersonalData;
      TextView tvRequestPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPersonalData == null) {
        break missingId;
      }

      id = R.id.tvRequestPersonalDataMsg;
      TextView tvRequestPersonalDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPersonalDataMsg == null) {
        break missingId;
      }

      // tvTerms is the last lookup, so it is reported only when all twelve earlier views are
      // present.
      id = R.id.tvTerms;
      LinearLayout tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups, so a root that is not a SafeAreaLayout
      // throws ClassCastException only once every child has been found.
      return new FragmentPrivacyPortalBinding((SafeAreaLayout) rootView, btGoToForm, btnPrivacyPolicy,
          lblProfile, profileSpinner, binding_progressLoading, rvFaq, tlProfile, toolbar, tvFaq,
          tvProfileSelected, tvRequestPersonalData, tvRequestPersonalDataMsg, tvTerms);
    }
    // getResourceName turns the id left by the break into its full resource name, so the message
    // names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
