/*
 * Binds the complete-register layout to typed references for its views. Either inflate overload
 * builds the tree from R.layout.fragment_complete_register_v2, optionally adds it to a parent, and
 * then passes the root to bind. bind looks up eighteen required children by id in a fixed order.
 * If one is absent, it throws with the name of the first missing id instead of returning an
 * object. Once created, the binding only holds the references: public final fields for the child
 * views and getRoot for the top SafeAreaLayout.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.login.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the single way to create an instance, and every field is
 * assigned once to a view found under rootView.
 */
public final class FragmentCompleteRegisterV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to this type, so the layout's top element
   * must be a SafeAreaLayout.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final AppCompatTextView loginLabelHeight;

  @NonNull
  public final AppCompatTextView loginLabelWeight;

  @NonNull
  public final TextInputLayout tlHeight;

  @NonNull
  public final TextInputLayout tlWeight;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView labels, so the view with id tvAlert
   * may be any TextView subclass.
   */
  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  private FragmentCompleteRegisterV2Binding(@NonNull SafeAreaLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btContinue,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etWeight,
      @NonNull LinearLayout imageProfile, @NonNull ImageView ivAlert,
      @NonNull AppCompatTextView loginLabelHeight, @NonNull AppCompatTextView loginLabelWeight,
      @NonNull TextInputLayout tlHeight, @NonNull TextInputLayout tlWeight,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarTitle, @NonNull TextView tvAlert,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvTopDisclaimer,
      @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btContinue = btContinue;
    this.clContainer = clContainer;
    this.constraintLayout4 = constraintLayout4;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.imageProfile = imageProfile;
    this.ivAlert = ivAlert;
    this.loginLabelHeight = loginLabelHeight;
    this.loginLabelWeight = loginLabelWeight;
    this.tlHeight = tlHeight;
    this.tlWeight = tlWeight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAlert = tvAlert;
    this.tvEnter = tvEnter;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call; the parent, when given, only supplies layout params
    // for the root, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_complete_register_v2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // the pair must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteRegisterV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the missing view; for
      // example, with appBar, btContinue and clContainer found but constraintLayout4 absent, the
      // error reports R.id.constraintLayout4.
      id = R.id.appBar;
      // The found view is cast to the declared type on assignment, so a view with the right id but
      // an incompatible class throws ClassCastException rather than breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.etHeight;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.loginLabelHeight;
      AppCompatTextView loginLabelHeight = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelHeight == null) {
        break missingId;
      }

      id = R.id.loginLabelWeight;
      AppCompatTextView loginLabelWeight = ViewBindings.findChildViewById(rootView, id);
      if (loginLabelWeight == null) {
        break missingId;
      }

      id = R.id.tlHeight;
      TextInputLayout tlHeight = ViewBindings.findChildViewById(rootView, id);
      if (tlHeight == null) {
        break missingId;
      }

      id = R.id.tlWeight;
      TextInputLayout tlWeight = ViewBindings.findChildViewById(rootView, id);
      if (tlWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout ids toolbar_title and view_fields are bound to toolbarTitle and viewFields, so
      // field names and ids are not spelled alike.
      id = R.id.toolbar_title;
      ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvTopDisclaimer;
      AppCompatTextView tvTopDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDisclaimer == null) {
        break missingId;
      }

      id = R.id.view_fields;
      ConstraintLayout viewFields = ViewBindings.findChildViewById(rootView, id);
      if (viewFields == null) {
        break missingId;
      }

      // Only reached when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a SafeAreaLayout.
      return new FragmentCompleteRegisterV2Binding((SafeAreaLayout) rootView, appBar, btContinue,
          clContainer, constraintLayout4, etHeight, etWeight, imageProfile, ivAlert, loginLabelHeight,
          loginLabelWeight, tlHeight, tlWeight, toolbar, toolbarTitle, tvAlert, tvEnter,
          tvTopDisclaimer, viewFields);
    }
    // Only reached by a break, so id names a view that was looked up and not found;
    // getResourceName gives a name of the form package:type/entry and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding object never exists with any of its eighteen fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
