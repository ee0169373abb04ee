/*
 * Binds the views of the fragment_personal_data_v2 layout to typed fields, so callers reach each
 * widget without repeated lookups. Callers either call inflate, which builds the view tree from
 * the layout resource and passes it to bind, or call bind directly on a tree that already exists.
 * bind looks up all thirty required child views by id in a fixed order. It casts the root to
 * SafeAreaLayout and hands everything to the private constructor. The resulting object only holds
 * references and adds no behavior of its own.
 */
package br.com.norleno.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.widgets.EditTextClickable;
import br.com.norleno.login.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * non-null, so once a binding is built it never changes which views it points at.
 */
public final class FragmentPersonalDataV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as SafeAreaLayout rather than the
   * plain View that ViewBinding asks for.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final CheckBox cbSocialName;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etCpf;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final EditTextClickable etGenderIdentity;

  @NonNull
  public final TextInputEditText etSocialName;

  @NonNull
  public final AppCompatTextView firstAccessLabelBiologicalSex;

  @NonNull
  public final AppCompatTextView firstAccessLabelBirthdate;

  @NonNull
  public final AppCompatTextView firstAccessLabelCpf;

  @NonNull
  public final AppCompatTextView firstAccessLabelFullName;

  @NonNull
  public final AppCompatTextView firstAccessLabelSocialName;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final ImageView ivBiologicalSexAlert;

  @NonNull
  public final ImageView ivSocialNameAlert;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioGroup rgBiologicalSex;

  @NonNull
  public final TextInputLayout tlBirthdate;

  @NonNull
  public final TextInputLayout tlCpf;

  @NonNull
  public final TextInputLayout tlFullName;

  @NonNull
  public final TextInputLayout tlSocialName;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as ImageView even though its id is toolbar_title. If the layout puts a view of
   * another type under that id, bind fails with ClassCastException instead of building the
   * binding.
   */
  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  /**
   * Stores views that bind has already checked, and performs no checks itself. All of them come
   * from a single root, because bind finds every one beneath the same rootView.
   */
  private FragmentPersonalDataV2Binding(@NonNull SafeAreaLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btContinue, @NonNull CheckBox cbSocialName,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout9,
      @NonNull TextInputEditText etBirthdate, @NonNull TextInputEditText etCpf,
      @NonNull TextInputEditText etFullName, @NonNull EditTextClickable etGenderIdentity,
      @NonNull TextInputEditText etSocialName,
      @NonNull AppCompatTextView firstAccessLabelBiologicalSex,
      @NonNull AppCompatTextView firstAccessLabelBirthdate,
      @NonNull AppCompatTextView firstAccessLabelCpf,
      @NonNull AppCompatTextView firstAccessLabelFullName,
      @NonNull AppCompatTextView firstAccessLabelSocialName, @NonNull LinearLayout imageProfile,
      @NonNull ImageView ivBiologicalSexAlert, @NonNull ImageView ivSocialNameAlert,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull RadioGroup rgBiologicalSex, @NonNull TextInputLayout tlBirthdate,
      @NonNull TextInputLayout tlCpf, @NonNull TextInputLayout tlFullName,
      @NonNull TextInputLayout tlSocialName, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView toolbarTitle, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btContinue = btContinue;
    this.cbSocialName = cbSocialName;
    this.clContainer = clContainer;
    this.constraintLayout9 = constraintLayout9;
    this.etBirthdate = etBirthdate;
    this.etCpf = etCpf;
    this.etFullName = etFullName;
    this.etGenderIdentity = etGenderIdentity;
    this.etSocialName = etSocialName;
    this.firstAccessLabelBiologicalSex = firstAccessLabelBiologicalSex;
    this.firstAccessLabelBirthdate = firstAccessLabelBirthdate;
    this.firstAccessLabelCpf = firstAccessLabelCpf;
    this.firstAccessLabelFullName = firstAccessLabelFullName;
    this.firstAccessLabelSocialName = firstAccessLabelSocialName;
    this.imageProfile = imageProfile;
    this.ivBiologicalSexAlert = ivBiologicalSexAlert;
    this.ivSocialNameAlert = ivSocialNameAlert;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.rgBiologicalSex = rgBiologicalSex;
    this.tlBirthdate = tlBirthdate;
    this.tlCpf = tlCpf;
    this.tlFullName = tlFullName;
    this.tlSocialName = tlSocialName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvEnter = tvEnter;
    this.tvTopDisclaimer = tvTopDisclaimer;
    this.viewFields = viewFields;
  }

  /**
   * Returns the same root instance on every call. The SafeAreaLayout return type narrows the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not turned into params. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static FragmentPersonalDataV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the new root itself rather
    // than the parent. parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_personal_data_v2, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a SafeAreaLayout holding the listed ids, not only on one made
   * by inflate. A root of another type fails on the cast with ClassCastException, and only after
   * every id has been found.
   */
  @NonNull
  public static FragmentPersonalDataV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The code after this block can be reached only by break, because the block's last statement
    // returns. The error path therefore needs no separate flag.
    missingId: {
      // Lookups run in field order and stop at the first null. If both appBar and btContinue are
      // absent, only appBar is reported.
      id = R.id.appBar;
      // The generic result type is inferred from the local variable. A view that has this id but a
      // different class fails here with ClassCastException rather than coming back as null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cbSocialName;
      CheckBox cbSocialName = ViewBindings.findChildViewById(rootView, id);
      if (cbSocialName == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.etBirthdate;
      TextInputEditText etBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdate == null) {
        break missingId;
      }

      id = R.id.etCpf;
      TextInputEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      // The layout id is et_gender_identity while the field is etGenderIdentity. A search of the
      // layout XML must use the snake_case form, as with toolbar_title and view_fields.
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

      id = R.id.firstAccessLabelBiologicalSex;
      AppCompatTextView firstAccessLabelBiologicalSex = ViewBindings.findChildViewById(rootView, id);
      if (firstAccessLabelBiologicalSex == null) {
        break missingId;
      }

      id = R.id.firstAccessLabelBirthdate;
      AppCompatTextView firstAccessLabelBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (firstAccessLabelBirthdate == null) {
        break missingId;
      }

      id = R.id.firstAccessLabelCpf;
      AppCompatTextView firstAccessLabelCpf = ViewBindings.findChildViewById(rootView, id);
      if (firstAccessLabelCpf == null) {
        break missingId;
      }

      id = R.id.firstAccessLabelFullName;
      AppCompatTextView firstAccessLabelFullName = ViewBindings.findChildViewById(rootView, id);
      if (firstAccessLabelFullName == null) {
        break missingId;
      }

      id = R.id.firstAccessLabelSocialName;
      AppCompatTextView firstAccessLabelSocialName = ViewBindings.findChildViewById(rootView, id);
      if (firstAccessLabelSocialName == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.ivBiologicalSexAlert;
      ImageView ivBiologicalSexAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivBiologicalSexAlert == null) {
        break missingId;
      }

      id = R.id.ivSocialNameAlert;
      ImageView ivSocialNameAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialNameAlert == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rgBiologicalSex;
      RadioGroup rgBiologicalSex = ViewBindings.findChildViewById(rootView, id);
      if (rgBiologicalSex == null) {
        break missingId;
      }

      id = R.id.tlBirthdate;
      TextInputLayout tlBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthdate == null) {
        break missingId;
      }

      id = R.id.tlCpf;
      TextInputLayout tlCpf = ViewBindings.findChildViewById(rootView, id);
      if (tlCpf == null) {
        break missingId;
      }

      id = R.id.tlFullName;
      TextInputLayout tlFullName = ViewBindings.findChildViewById(rootView, id);
      if (tlFullName == null) {
        break missingId;
      }

      id = R.id.tlSocialName;
      TextInputLayout tlSocialName = ViewBindings.findChildViewById(rootView, id);
      if (tlSocialName == null) {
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

      // Reached only when all thirty lookups succeed. The cast assumes the top element of the
      // layout is a SafeAreaLayout.
      return new FragmentPersonalDataV2Binding((SafeAreaLayout) rootView, appBar, btContinue,
          cbSocialName, clContainer, constraintLayout9, etBirthdate, etCpf, etFullName,
          etGenderIdentity, etSocialName, firstAccessLabelBiologicalSex, firstAccessLabelBirthdate,
          firstAccessLabelCpf, firstAccessLabelFullName, firstAccessLabelSocialName, imageProfile,
          ivBiologicalSexAlert, ivSocialNameAlert, radioFemale, radioMale, rgBiologicalSex,
          tlBirthdate, tlCpf, tlFullName, tlSocialName, toolbar, toolbarTitle, tvEnter,
          tvTopDisclaimer, viewFields);
    }
    // id still holds the resource id of the failed lookup. getResourceName turns it into the full
    // package:type/entry form, so a missing btContinue yields a name ending in id/btContinue.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown, so callers are not forced to handle it. A
    // layout that drifts from this class crashes at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
