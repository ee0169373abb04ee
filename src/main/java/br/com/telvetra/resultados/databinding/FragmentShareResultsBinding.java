/*
 * Holds the root and four child views of the fragment_share_results layout, checked at creation so
 * none of the fields is null. Both inflate overloads create the view tree and pass it to bind,
 * which looks each child up by id in a fixed order and throws as soon as one is absent. With no
 * data binding variables there is no rebinding, and the fields never change after construction.
 */
package br.com.telvetra.resultados.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.telvetra.resultados.R;
import br.com.norleno.core.components.GenericErrorView;
import br.com.norleno.core.ui.SafeAreaLayout;

public final class FragmentShareResultsBinding implements ViewBinding {
  @NonNull
  private final SafeAreaLayout rootView;

  @NonNull
  public final FrameLayout contentFragShare;

  @NonNull
  public final GenericErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentShareResultsBinding(@NonNull SafeAreaLayout rootView,
      @NonNull FrameLayout contentFragShare, @NonNull GenericErrorView errorView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentFragShare = contentFragShare;
    this.errorView = errorView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SafeAreaLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than parent, so bind
    // gets the layout's own root; the view is then added to parent by hand when asked.
    View root = inflater.inflate(R.layout.fragment_share_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareResultsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still naming the view it was seeking;
    // reaching the return means all four were found.
    missingId: {
      id = R.id.contentFragShare;
      FrameLayout contentFragShare = ViewBindings.findChildViewById(rootView, id);
      if (contentFragShare == null) {
        break missingId;
      }

      id = R.id.errorView;
      GenericErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to SafeAreaLayout, so a view whose root is another type throws
      // ClassCastException here.
      return new FragmentShareResultsBinding((SafeAreaLayout) rootView, contentFragShare,
          errorView, toolbar, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
