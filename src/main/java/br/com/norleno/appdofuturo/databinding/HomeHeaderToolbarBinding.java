/*
 * Binds the home header toolbar layout to typed references for thirteen of its child views.
 * Callers can inflate the layout through either inflate method, or pass an already inflated root
 * to bind. Both paths end in bind, which finds every child by ID under the root and hands them to
 * the private constructor. The resulting object keeps final references, so each lookup happens
 * once and later code reads the fields directly. If any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class HomeHeaderToolbarBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout. bind casts the view it receives to ConstraintLayout, so
   * a root of any other type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout imageProfile;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final LinearLayout profileButton;

  @NonNull
  public final ConstraintLayout searchButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvStateInitials;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found and checked non-null.
   */
  private HomeHeaderToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView centerIcon, @NonNull TextView centerText, @NonNull EditText editTextSearch,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView iconSearch,
      @NonNull LinearLayout imageProfile, @NonNull LinearLayout llSelectState,
      @NonNull LinearLayout profileButton, @NonNull ConstraintLayout searchButton,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvStateInitials) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.centerIcon = centerIcon;
    this.centerText = centerText;
    this.editTextSearch = editTextSearch;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.iconSearch = iconSearch;
    this.imageProfile = imageProfile;
    this.llSelectState = llSelectState;
    this.profileButton = profileButton;
    this.searchButton = searchButton;
    this.topAppBar = topAppBar;
    this.tvStateInitials = tvStateInitials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static HomeHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and attaches by hand afterwards. That way the
    // returned view is the layout's own root rather than the parent, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.home_header_toolbar, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. Reaching the return inside means every view was found.
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported. For
      // example, if both appBar and topAppBar are absent, the message names appBar.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.center_text;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      LinearLayout imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.llSelectState;
      LinearLayout llSelectState = ViewBindings.findChildViewById(rootView, id);
      if (llSelectState == null) {
        break missingId;
      }

      id = R.id.profile_button;
      LinearLayout profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.search_button;
      ConstraintLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvStateInitials;
      TextView tvStateInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvStateInitials == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found, so a missing child is reported
      // before a wrong root type is.
      return new HomeHeaderToolbarBinding((ConstraintLayout) rootView, appBar, centerIcon,
          centerText, editTextSearch, guideline2, guideline3, iconSearch, imageProfile,
          llSelectState, profileButton, searchButton, topAppBar, tvStateInitials);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
