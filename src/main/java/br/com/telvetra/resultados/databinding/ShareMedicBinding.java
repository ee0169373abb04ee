/*
 * Wraps the share_medic layout in typed view fields. inflate builds the view tree unattached and
 * adds it to the parent when asked, then hands the root to bind. bind looks up six child views by
 * id in a fixed order and only constructs the holder when all are found. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;

public final class ShareMedicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ShareMedicBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFilter,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.recyclerview = recyclerview;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareMedicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareMedicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, and attaching happens separately. This way bind
    // receives the layout's own root rather than the parent. Because parent is dereferenced
    // directly, passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.share_medic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareMedicBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the id before its lookup, so any break leaves id holding the
    // resource that was not found. Lookups run in declaration order, so if both iv_close and
    // tv_title are absent, iv_close is the one reported.
    missingId: {
      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type fails
      // here with ClassCastException, after all children were found.
      return new ShareMedicBinding((RelativeLayout) rootView, btnFilter, ivClose, linearLayout,
          recyclerview, tvSubtitle, tvTitle);
    }
    // Reached only through a break. If recyclerview were missing, id would equal
    // R.id.recyclerview, and getResourceName would turn it into the full resource name appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
