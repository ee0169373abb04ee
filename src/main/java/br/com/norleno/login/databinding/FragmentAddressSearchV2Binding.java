/*
 * Binds the address search layout to typed references for its views. Either inflate overload
 * builds the view tree from R.layout.fragment_address_search_v2, optionally adds it to a parent,
 * and then hands the root to bind. bind looks up each required child by id in a fixed order. It
 * either builds the object or throws, naming the first id it could not find. Callers then reach
 * the views through the public final fields and reach the top SafeAreaLayout through getRoot, with
 * no other state held.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.login.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is set once to a
 * view found under rootView.
 */
public final class FragmentAddressSearchV2Binding implements ViewBinding {
  /**
   * Kept private behind getRoot, which ViewBinding requires; its type matches the cast in bind, so
   * the layout's top element must be a SafeAreaLayout.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btEnterAddress;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextInputEditText etAddressSearch;

  @NonNull
  public final AppCompatTextView firstAccessLabelCEP;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextInputLayout tlAddressSearch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvEnter;

  @NonNull
  public final AppCompatTextView tvTopDisclaimer;

  @NonNull
  public final ConstraintLayout viewFields;

  private FragmentAddressSearchV2Binding(@NonNull SafeAreaLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btEnterAddress,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextInputEditText etAddressSearch, @NonNull AppCompatTextView firstAccessLabelCEP,
      @NonNull LinearLayout imageProfile, @NonNull RecyclerView rvAddress,
      @NonNull TextInputLayout tlAddressSearch, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView toolbarTitle, @NonNull AppCompatTextView tvEnter,
      @NonNull AppCompatTextView tvTopDisclaimer, @NonNull ConstraintLayout viewFields) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btEnterAddress = btEnterAddress;
    this.clContainer = clContainer;
    this.constraintLayout7 = constraintLayout7;
    this.etAddressSearch = etAddressSearch;
    this.firstAccessLabelCEP = firstAccessLabelCEP;
    this.imageProfile = imageProfile;
    this.rvAddress = rvAddress;
    this.tlAddressSearch = tlAddressSearch;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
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
  public static FragmentAddressSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always false here and done by hand below, so bind sees the same tree either
    // way.
    View root = inflater.inflate(R.layout.fragment_address_search_v2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // The id is set before each lookup, so when a view is missing the block is left holding that
      // view's id; for example, if appBar is found but btEnterAddress is not, id holds
      // R.id.btEnterAddress at the break.
      id = R.id.appBar;
      // The lookup searches the views beneath rootView and casts the result to the declared type,
      // so a view with this id but another class fails with ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btEnterAddress;
      Button btEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (btEnterAddress == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.etAddressSearch;
      TextInputEditText etAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAddressSearch == null) {
        break missingId;
      }

      id = R.id.firstAccessLabelCEP;
      AppCompatTextView firstAccessLabelCEP = ViewBindings.findChildViewById(rootView, id);
      if (firstAccessLabelCEP == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tlAddressSearch;
      TextInputLayout tlAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id toolbar_title is bound to the field toolbarTitle, so the field name and the
      // id differ in form.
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

      // Reached only when all fourteen child views were found; the cast throws ClassCastException
      // if the root is not a SafeAreaLayout.
      return new FragmentAddressSearchV2Binding((SafeAreaLayout) rootView, appBar, btEnterAddress,
          clContainer, constraintLayout7, etAddressSearch, firstAccessLabelCEP, imageProfile,
          rvAddress, tlAddressSearch, toolbar, toolbarTitle, tvEnter, tvTopDisclaimer, viewFields);
    }
    // Reached only through a break, so id names a view that was looked up and not found;
    // getResourceName returns a name of the form package:type/entry and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding means callers never receive an object
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
