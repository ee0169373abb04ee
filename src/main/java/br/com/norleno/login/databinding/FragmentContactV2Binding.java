/*
 * Wraps the inflated contact form layout so callers get typed references to its toolbar, its email
 * and phone fields with their confirmation fields, the labels, the disclaimers and the continue
 * button. Callers get an instance from either inflate overload or from bind on an existing view
 * tree. inflate only creates the views and then hands them to bind, which performs every lookup.
 * bind resolves all twenty-three child views before it constructs the instance, so a finished
 * binding never holds a missing view, and it fails fast with the resource name of the first absent
 * ID. The root and every view field are final, so the references never change after construction.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class FragmentContactV2Binding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given, so it is that exact object.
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
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextInputEditText etConfirmEmail;

  @NonNull
  public final TextInputEditText etConfirmPhone;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final AppCompatTextView labelConfirmEmail;

  @NonNull
  public final AppCompatTextView labelConfirmPhone;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView labelPhone;

  @NonNull
  public final TextInputLayout tlConfirmEmail;

  @NonNull
  public final TextInputLayout tlConfirmPhone;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound to R.id.toolbar_title but typed as ImageView, so it holds a drawable rather than text.
   */
  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvPhoneDisclaimer;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Private so instances only come from bind, which has already checked each argument for null;
   * the constructor stores the references without inspecting them.
   */
  private FragmentContactV2Binding(@NonNull SafeAreaLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btContinue, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextInputEditText etConfirmEmail,
      @NonNull TextInputEditText etConfirmPhone, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPhone, @NonNull LinearLayout imageProfile,
      @NonNull AppCompatTextView labelConfirmEmail, @NonNull AppCompatTextView labelConfirmPhone,
      @NonNull AppCompatTextView labelEmail, @NonNull AppCompatTextView labelPhone,
      @NonNull TextInputLayout tlConfirmEmail, @NonNull TextInputLayout tlConfirmPhone,
      @NonNull TextInputLayout tlEmail, @NonNull TextInputLayout tlPhone,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView toolbarTitle,
      @NonNull AppCompatTextView tvEnter, @NonNull AppCompatTextView tvPhoneDisclaimer,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btContinue = btContinue;
    this.clContainer = clContainer;
    this.constraintLayout8 = constraintLayout8;
    this.etConfirmEmail = etConfirmEmail;
    this.etConfirmPhone = etConfirmPhone;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.imageProfile = imageProfile;
    this.labelConfirmEmail = labelConfirmEmail;
    this.labelConfirmPhone = labelConfirmPhone;
    this.labelEmail = labelEmail;
    this.labelPhone = labelPhone;
    this.tlConfirmEmail = tlConfirmEmail;
    this.tlConfirmPhone = tlConfirmPhone;
    this.tlEmail = tlEmail;
    this.tlPhone = tlPhone;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEnter = tvEnter;
    this.tvPhoneDisclaimer = tvPhoneDisclaimer;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  /**
   * Returns the same stored root on every call, which is the view to hand to the host or add to a
   * container.
   */
  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters declared on the root tag have
   * no container to be resolved against; use the three-argument overload when a container is
   * known.
   */
  @NonNull
  public static FragmentContactV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentContactV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // parent from the root tag's attributes, while it still returns the inflated root rather than
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_contact_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a lookup fails in bind, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SafeAreaLayout, otherwise the cast in the final constructor
   * call throws ClassCastException. Each ID is searched among rootView's descendants in the order
   * written here, and the first lookup that yields null ends the search.
   */
  @NonNull
  public static FragmentContactV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a jump target: any break leaves it with id still holding the ID just
    // looked up, skips the constructor call and falls through to the throw.
    missingId: {
      // id is assigned before each lookup so that it names the failing view when a break happens;
      // assigning it after the lookup would report the previous view's ID instead.
      id = R.id.appBar;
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

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.etConfirmEmail;
      TextInputEditText etConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.etConfirmPhone;
      TextInputEditText etConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPhone == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.labelConfirmEmail;
      AppCompatTextView labelConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmEmail == null) {
        break missingId;
      }

      id = R.id.labelConfirmPhone;
      AppCompatTextView labelConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmPhone == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      AppCompatTextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelPhone;
      AppCompatTextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.tlConfirmEmail;
      TextInputLayout tlConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tlConfirmPhone;
      TextInputLayout tlConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (tlConfirmPhone == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlPhone;
      TextInputLayout tlPhone = ViewBindings.findChildViewById(rootView, id);
      if (tlPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      ImageView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvEnter;
      AppCompatTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tvPhoneDisclaimer;
      AppCompatTextView tvPhoneDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDisclaimer == null) {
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

      // Reached only when all twenty-three lookups returned non-null views, so the constructor's
      // @NonNull contract holds for every argument.
      return new FragmentContactV2Binding((SafeAreaLayout) rootView, appBar, btContinue, clContainer,
          constraintLayout8, etConfirmEmail, etConfirmPhone, etEmail, etPhone, imageProfile,
          labelConfirmEmail, labelConfirmPhone, labelEmail, labelPhone, tlConfirmEmail,
          tlConfirmPhone, tlEmail, tlPhone, toolbar, toolbarTitle, tvEnter, tvPhoneDisclaimer,
          tvTopDisclaimer, viewFields);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the ID. For example, if
    // btContinue is absent, the appBar lookup succeeds, id becomes R.id.btContinue, and the
    // message ends with id/btContinue.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
