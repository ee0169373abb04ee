/*
 * Ties the send-image screen's layout to typed view references, covering a card, a checkbox, a
 * list, tips, progress views and navigation buttons. inflate builds the tree and hands it to bind,
 * which looks up twenty required children by id in a fixed order and passes them with the root to
 * the private constructor. Two children are roots of included layouts and are wrapped in their own
 * bindings, MedicalRequestTipsBinding and ProgressLoadingBinding. The first id not found ends the
 * lookups and makes bind throw a NullPointerException naming that id's resource.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.components.fleurybutton.TelvetraButton;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentMedicalRequestSendImageBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to SafeAreaLayout, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final TelvetraButton backButton;

  /**
   * Typed as a CardView, not a button class, so any click handling is set on the card itself.
   */
  @NonNull
  public final CardView btSendImage;

  @NonNull
  public final CheckBox cbMedicalRequestImage;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivSendImage;

  /**
   * Plain LinearLayout found by ll_medical_request_tips, separate from the medicalRequestTips
   * binding below, which wraps the view found by medical_request_tips.
   */
  @NonNull
  public final LinearLayout llMedicalRequestTips;

  /**
   * Binding over the included tips layout; its own views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final MedicalRequestTipsBinding medicalRequestTips;

  @NonNull
  public final TelvetraButton primaryButton;

  /**
   * Binding over the included progress layout, wrapped the same way.
   */
  @NonNull
  public final ProgressLoadingBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView textMedicalRequest;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvImageType;

  @NonNull
  public final TextView tvSendImage;

  @NonNull
  public final LinearProgressIndicator unityProgressIndicator;

  /**
   * Only stores references; every argument has already been checked non-null by bind.
   */
  private FragmentMedicalRequestSendImageBinding(@NonNull SafeAreaLayout rootView,
      @NonNull TelvetraButton backButton, @NonNull CardView btSendImage,
      @NonNull CheckBox cbMedicalRequestImage, @NonNull ConstraintLayout contentView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivSendImage,
      @NonNull LinearLayout llMedicalRequestTips,
      @NonNull MedicalRequestTipsBinding medicalRequestTips, @NonNull TelvetraButton primaryButton,
      @NonNull ProgressLoadingBinding progressView, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollContainer, @NonNull TextView subtext,
      @NonNull TextView textMedicalRequest, @NonNull TextView textStep, @NonNull TextView title,
      @NonNull TextView tvImageSize, @NonNull TextView tvImageType, @NonNull TextView tvSendImage,
      @NonNull LinearProgressIndicator unityProgressIndicator) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btSendImage = btSendImage;
    this.cbMedicalRequestImage = cbMedicalRequestImage;
    this.contentView = contentView;
    this.ivArrow = ivArrow;
    this.ivSendImage = ivSendImage;
    this.llMedicalRequestTips = llMedicalRequestTips;
    this.medicalRequestTips = medicalRequestTips;
    this.primaryButton = primaryButton;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.subtext = subtext;
    this.textMedicalRequest = textMedicalRequest;
    this.textStep = textStep;
    this.title = title;
    this.tvImageSize = tvImageSize;
    this.tvImageType = tvImageType;
    this.tvSendImage = tvSendImage;
    this.unityProgressIndicator = unityProgressIndicator;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalRequestSendImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalRequestSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to supply layout params; attachToRoot is always false
    // and attaching is done by hand below, so the returned root is the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_medical_request_send_image, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalRequestSendImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block; a full match returns from
    // inside it, so the lines after the block run only on failure.
    missingId: {
      // id is assigned before every lookup, so after a break it still names the view that was
      // missing.
      id = R.id.back_button;
      TelvetraButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btSendImage;
      CardView btSendImage = ViewBindings.findChildViewById(rootView, id);
      if (btSendImage == null) {
        break missingId;
      }

      id = R.id.cb_medical_request_image;
      CheckBox cbMedicalRequestImage = ViewBindings.findChildViewById(rootView, id);
      if (cbMedicalRequestImage == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSendImage;
      AppCompatImageView ivSendImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendImage == null) {
        break missingId;
      }

      id = R.id.ll_medical_request_tips;
      LinearLayout llMedicalRequestTips = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalRequestTips == null) {
        break missingId;
      }

      id = R.id.medical_request_tips;
      View medicalRequestTips = ViewBindings.findChildViewById(rootView, id);
      if (medicalRequestTips == null) {
        break missingId;
      }
      // Wraps the tips root at once, before the remaining lookups, so this nested binding is built
      // even when a later id such as primary_button is missing and bind then throws.
      MedicalRequestTipsBinding binding_medicalRequestTips = MedicalRequestTipsBinding.bind(medicalRequestTips);

      id = R.id.primary_button;
      TelvetraButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Same early wrapping for the progress root, before recyclerView and the rest are looked up.
      ProgressLoadingBinding binding_progressView = ProgressLoadingBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.text_medical_request;
      TextView textMedicalRequest = ViewBindings.findChildViewById(rootView, id);
      if (textMedicalRequest == null) {
        break missingId;
      }

      id = R.id.text_step;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvImageSize;
      TextView tvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSize == null) {
        break missingId;
      }

      id = R.id.tvImageType;
      TextView tvImageType = ViewBindings.findChildViewById(rootView, id);
      if (tvImageType == null) {
        break missingId;
      }

      id = R.id.tvSendImage;
      TextView tvSendImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendImage == null) {
        break missingId;
      }

      id = R.id.unity_progress_indicator;
      LinearProgressIndicator unityProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unityProgressIndicator == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order; the two included
      // roots go in as their bindings, not as the views found.
      return new FragmentMedicalRequestSendImageBinding((SafeAreaLayout) rootView, backButton,
          btSendImage, cbMedicalRequestImage, contentView, ivArrow, ivSendImage,
          llMedicalRequestTips, binding_medicalRequestTips, primaryButton, binding_progressView,
          recyclerView, scrollContainer, subtext, textMedicalRequest, textStep, title, tvImageSize,
          tvImageType, tvSendImage, unityProgressIndicator);
    }
    // Example: if every view up to tvImageType is found but tvSendImage is not, id still holds
    // R.id.tvSendImage and the message ends with its package:id/tvSendImage resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
