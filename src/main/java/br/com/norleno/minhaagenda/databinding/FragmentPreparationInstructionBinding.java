/*
 * Binds the fragment_preparation_instruction layout to typed fields so callers reach its views
 * without their own ID lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID and wraps the progress view in its own binding. Only
 * when every lookup succeeds does it call the private constructor, so an instance exists only if
 * all ten children were found. getRoot returns the same SafeAreaLayout that bind was given.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPreparationInstructionBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the view it receives to SafeAreaLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final PDFView pdfView;

  /**
   * This is not a view but the binding of the included progress layout. It is built by
   * ProgressLoadingMySchedulesBinding.bind from the child with ID progress.
   */
  @NonNull
  public final ProgressLoadingMySchedulesBinding progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorTryAgain;

  @NonNull
  public final ConstraintLayout wvContainer;

  @NonNull
  public final WebView wvContent;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPreparationInstructionBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ConstraintLayout errorContainer, @NonNull ImageView ivError,
      @NonNull PDFView pdfView, @NonNull ProgressLoadingMySchedulesBinding progress,
      @NonNull Toolbar toolbar, @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvErrorTryAgain, @NonNull ConstraintLayout wvContainer,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.ivError = ivError;
    this.pdfView = pdfView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorTryAgain = tvErrorTryAgain;
    this.wvContainer = wvContainer;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreparationInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreparationInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it. Attachment is left
    // false here and done by addView below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_preparation_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreparationInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same error path below. id always holds the last ID tried,
    // so the message names the first missing view. For example, if errorContainer is found but
    // ivError is not, id is R.id.ivError when the break runs.
    missingId: {
      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups
      // run.
      ProgressLoadingMySchedulesBinding binding_progress = ProgressLoadingMySchedulesBinding.bind(progress);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTryAgain;
      TextView tvErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTryAgain == null) {
        break missingId;
      }

      id = R.id.wvContainer;
      ConstraintLayout wvContainer = ViewBindings.findChildViewById(rootView, id);
      if (wvContainer == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile and silently bind the wrong view.
      return new FragmentPreparationInstructionBinding((SafeAreaLayout) rootView, errorContainer,
          ivError, pdfView, binding_progress, toolbar, tvErrorMsg, tvErrorTitle, tvErrorTryAgain,
          wvContainer, wvContent);
    }
    // getResourceName returns the full name of the ID, in package:id/entry form, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
