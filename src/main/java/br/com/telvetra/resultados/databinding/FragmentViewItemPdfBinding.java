/*
 * View binding for the PDF item screen. inflate creates the layout, and bind looks up each of
 * eleven child views by id under a SafeAreaLayout root, returning a holder of final references.
 * The lookups run in a fixed order inside a labelled block. The first one that finds nothing
 * breaks out, and its resource name goes into a NullPointerException. No state is kept beyond the
 * view references.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.core.ui.widgets.InternalReviewBannerCsat;

import com.rajat.pdfviewer.PdfRendererView;

public final class FragmentViewItemPdfBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final ImageView oldBtShare;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final InternalReviewBannerCsat reviewBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvFileId;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private FragmentViewItemPdfBinding(@NonNull SafeAreaLayout rootView, @NonNull Button btShare,
      @NonNull ConstraintLayout clBody, @NonNull GenericErrorView errorView,
      @NonNull ImageView oldBtShare, @NonNull PdfRendererView pdfView,
      @NonNull InternalReviewBannerCsat reviewBanner, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull AppCompatTextView tvFileId,
      @NonNull AppCompatTextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.clBody = clBody;
    this.errorView = errorView;
    this.oldBtShare = oldBtShare;
    this.pdfView = pdfView;
    this.reviewBanner = reviewBanner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFileId = tvFileId;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewItemPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_view_item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewItemPdfBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.btShare;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.errorView;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.oldBtShare;
      ImageView oldBtShare = ViewBindings.findChildViewById(rootView, id);
      if (oldBtShare == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.review_banner;
      InternalReviewBannerCsat reviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (reviewBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvFileId;
      AppCompatTextView tvFileId = ViewBindings.findChildViewById(rootView, id);
      if (tvFileId == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // SafeAreaLayout.
      return new FragmentViewItemPdfBinding((SafeAreaLayout) rootView, btShare, clBody, errorView,
          oldBtShare, pdfView, reviewBanner, toolbar, toolbarTitle, tvFileId, tvSubTitle, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, which makes the exception message
    // point to the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
