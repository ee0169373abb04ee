/*
 * Binds the fragment_identification_service layout, which includes a progress layout and three
 * section layouts, each wrapped in its own binding class. bind looks up each required child in a
 * fixed order and turns included layouts into their bindings as soon as they are found. It builds
 * the instance only when all eleven are present. The inflate overloads inflate the layout and hand
 * the root to bind, and a missing view ends in a NullPointerException that names its id.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentIdentificationServiceBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TelvetraButton primaryButton;

  /**
   * Holds the binding of the included progress layout rather than the raw view. That binding's own
   * fields reach the views inside it.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final TelvetraButton secondaryButton;

  @NonNull
  public final TextView textProgressHelper;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearProgressIndicator unityProgressIndicator;

  /**
   * Like progressView, each section field holds a nested binding, so section views are reached as
   * userDataSection.<field>.
   */
  @NonNull
  public final UserDataSectionBinding userDataSection;

  @NonNull
  public final UserForeignDataSectionBinding userForeignDataSection;

  @NonNull
  public final UserListSectionBinding userListSection;

  /**
   * Private, so every instance comes from bind with all parts found and bound.
   */
  private FragmentIdentificationServiceBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull ConstraintLayout contentView,
      @NonNull TelvetraButton primaryButton, @NonNull ProgressLoadingBinding progressView,
      @NonNull TelvetraButton secondaryButton, @NonNull TextView textProgressHelper,
      @NonNull TextView title, @NonNull LinearProgressIndicator unityProgressIndicator,
      @NonNull UserDataSectionBinding userDataSection,
      @NonNull UserForeignDataSectionBinding userForeignDataSection,
      @NonNull UserListSectionBinding userListSection) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentView = contentView;
    this.primaryButton = primaryButton;
    this.progressView = progressView;
    this.secondaryButton = secondaryButton;
    this.textProgressHelper = textProgressHelper;
    this.title = title;
    this.unityProgressIndicator = unityProgressIndicator;
    this.userDataSection = userDataSection;
    this.userForeignDataSection = userForeignDataSection;
    this.userListSection = userListSection;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentificationServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentificationServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind requires. The
    // parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.fragment_identification_service, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentificationServiceBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Lookups run in field order. With both back_button and title missing, id is still back_button
    // when the block is left, so that name is reported.
    missingId: {
      id = R.id.back_button;
      TelvetraButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      TelvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Found as a plain View because the id belongs to the included layout's root, which
      // ProgressLoadingBinding then binds.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Binding the nested layout here means a view missing inside it fails in that class's bind,
      // before secondary_button and the later ids are checked.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.secondary_button;
      TelvetraButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.text_progress_helper;
      TextView textProgressHelper = ViewBindings.findChildViewById(rootView, id);
      if (textProgressHelper == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unity_progress_indicator;
      LinearProgressIndicator unityProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unityProgressIndicator == null) {
        break missingId;
      }

      id = R.id.user_data_section;
      // Same pattern as progress_view: the section root is found first, then bound so its inner
      // views become reachable.
      View userDataSection = ViewBindings.findChildViewById(rootView, id);
      if (userDataSection == null) {
        break missingId;
      }
      UserDataSectionBinding binding_userDataSection = UserDataSectionBinding.bind(userDataSection);

      id = R.id.user_foreign_data_section;
      View userForeignDataSection = ViewBindings.findChildViewById(rootView, id);
      if (userForeignDataSection == null) {
        break missingId;
      }
      // A failure inside this nested bind comes from that class, not from the missing-view message
      // at the end of this method.
      UserForeignDataSectionBinding binding_userForeignDataSection = UserForeignDataSectionBinding.bind(userForeignDataSection);

      id = R.id.user_list_section;
      View userListSection = ViewBindings.findChildViewById(rootView, id);
      if (userListSection == null) {
        break missingId;
      }
      UserListSectionBinding binding_userListSection = UserListSectionBinding.bind(userListSection);

      // Reached only when every lookup and nested bind succeeded. The root must be a
      // SafeAreaLayout or the cast throws ClassCastException.
      return new FragmentIdentificationServiceBinding((SafeAreaLayout) rootView, backButton,
          contentView, primaryButton, binding_progressView, secondaryButton, textProgressHelper,
          title, unityProgressIndicator, binding_userDataSection, binding_userForeignDataSection,
          binding_userListSection);
    }
    // Converts the numeric id into its resource name, so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
