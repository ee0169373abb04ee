/*
 * Gives typed, final references to the views of the cancelled-schedule fragment layout, whose root
 * is a SafeAreaLayout holding a list, an empty-state container and an error container with its
 * texts and retry text. Both inflate overloads inflate R.layout.fragment_cancelled_schedule,
 * attach it to a parent only on request, and pass the root to bind. bind looks up all nine
 * required children by id and builds the object only when each one is present; otherwise it
 * throws, so a returned binding never holds a null view.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.norleno.core.ui.SafeAreaLayout;
import br.com.norleno.minhaagenda.R;

public final class FragmentCancelledScheduleBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final ConstraintLayout emptyContainerCancelled;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RecyclerView recyclerCancelled;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvErrorTryAgain;

  private FragmentCancelledScheduleBinding(@NonNull SafeAreaLayout rootView,
      @NonNull ConstraintLayout emptyContainerCancelled, @NonNull ConstraintLayout errorContainer,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivError,
      @NonNull RecyclerView recyclerCancelled, @NonNull TextView tvEmpty,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvErrorTryAgain) {
    this.rootView = rootView;
    this.emptyContainerCancelled = emptyContainerCancelled;
    this.errorContainer = errorContainer;
    this.ivEmpty = ivEmpty;
    this.ivError = ivError;
    this.recyclerCancelled = recyclerCancelled;
    this.tvEmpty = tvEmpty;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorTitle = tvErrorTitle;
    this.tvErrorTryAgain = tvErrorTryAgain;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the parent still lends
    // LayoutParams during inflation and the explicit addView below does the attaching, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_cancelled_schedule, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // In this labeled block a failed lookup breaks out to the throw with id still naming the view
    // that failed, while finding every view returns from inside the block.
    missingId: {
      id = R.id.emptyContainerCancelled;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null triggers the break.
      ConstraintLayout emptyContainerCancelled = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainerCancelled == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.recyclerCancelled;
      RecyclerView recyclerCancelled = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCancelled == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // Lookups run in this fixed order, so when several views are absent the message names only
      // the first; for example, a layout lacking both tvEmpty and tvErrorMsg reports tvEmpty.
      return new FragmentCancelledScheduleBinding((SafeAreaLayout) rootView,
          emptyContainerCancelled, errorContainer, ivEmpty, ivError, recyclerCancelled, tvEmpty,
          tvErrorMsg, tvErrorTitle, tvErrorTryAgain);
    }
    // getResourceName converts the int id into its package:type/name form, so the exception
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
