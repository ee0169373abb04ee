/*
 * Gives typed access to the fragment_lgpd layout, whose root is a SafeAreaLayout holding six
 * required children. Both inflate overloads inflate without attaching and optionally add the root
 * to the parent themselves before calling bind. bind resolves the children in a fixed order, stops
 * at the first one not found, and reports that id's resource name in a NullPointerException. Only
 * a complete lookup casts the root and returns a binding with every field set.
 */
package br.com.norleno.lgpd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.lgpd.R;

public final class FragmentLgpdBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  /**
   * Declared as an ImageView, so the view with this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btDownload;

  @NonNull
  public final ImageView pdfImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTermsDate;

  @NonNull
  public final TextView tvTermsDateTitle;

  @NonNull
  public final TextView tvTermsTitle;

  private FragmentLgpdBinding(@NonNull SafeAreaLayout rootView, @NonNull ImageView btDownload,
      @NonNull ImageView pdfImageView, @NonNull Toolbar toolbar, @NonNull TextView tvTermsDate,
      @NonNull TextView tvTermsDateTitle, @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.btDownload = btDownload;
    this.pdfImageView = pdfImageView;
    this.toolbar = toolbar;
    this.tvTermsDate = tvTermsDate;
    this.tvTermsDateTitle = tvTermsDateTitle;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLgpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLgpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the inflated SafeAreaLayout while parent still supplies
    // layout parameters; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lgpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLgpdBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each id is assigned before its lookup, so whichever check breaks first decides the id in the
    // message; if btDownload and pdfImageView exist but toolbar does not, R.id.toolbar is reported
    // even if later views are also absent.
    missingId: {
      id = R.id.btDownload;
      // Only null leads to the missing-id path; a view of another class with this id throws
      // ClassCastException during the cast instead.
      ImageView btDownload = ViewBindings.findChildViewById(rootView, id);
      if (btDownload == null) {
        break missingId;
      }

      id = R.id.pdfImageView;
      ImageView pdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTermsDate;
      TextView tvTermsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDate == null) {
        break missingId;
      }

      id = R.id.tvTermsDateTitle;
      TextView tvTermsDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDateTitle == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a non-SafeAreaLayout root fails
      // with ClassCastException rather than a missing-id message.
      return new FragmentLgpdBinding((SafeAreaLayout) rootView, btDownload, pdfImageView, toolbar,
          tvTermsDate, tvTermsDateTitle, tvTermsTitle);
    }
    // The numeric id left by the break becomes the full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
