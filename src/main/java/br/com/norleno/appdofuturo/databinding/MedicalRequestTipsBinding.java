/*
 * Binds the four TextViews of the medical_request_tips layout to typed fields. inflate inflates
 * the layout and hands the root to bind, which finds each child by id in the order tvTipDoc,
 * tvTipFinger, tvTipFlash, tvTitle, and either returns a complete instance or throws a
 * NullPointerException naming the first id not found. Nothing is cached: every inflate call builds
 * new views, and every bind call does a fresh lookup.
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

public final class MedicalRequestTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTipDoc;

  @NonNull
  public final TextView tvTipFinger;

  @NonNull
  public final TextView tvTipFlash;

  @NonNull
  public final TextView tvTitle;

  private MedicalRequestTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTipDoc,
      @NonNull TextView tvTipFinger, @NonNull TextView tvTipFlash, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTipDoc = tvTipDoc;
    this.tvTipFinger = tvTipFinger;
    this.tvTipFlash = tvTipFlash;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicalRequestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicalRequestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the new root and not the parent;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.medical_request_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicalRequestTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tvTipDoc;
      TextView tvTipDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDoc == null) {
        break missingId;
      }

      id = R.id.tvTipFinger;
      TextView tvTipFinger = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFinger == null) {
        break missingId;
      }

      id = R.id.tvTipFlash;
      TextView tvTipFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFlash == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded; the cast needs a ConstraintLayout root.
      return new MedicalRequestTipsBinding((ConstraintLayout) rootView, tvTipDoc, tvTipFinger,
          tvTipFlash, tvTitle);
    }
    // If tvTipFinger is absent, id still holds R.id.tvTipFinger when the break fires, so the
    // message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
