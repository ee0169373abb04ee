/*
 * View-binding wrapper for the bullet_view layout that holds only a root view and no child
 * references.
 */
package br.com.norleno.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.norleno.core.R;

public final class BulletViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BulletViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content to parent. bind then
    // wraps parent itself rather than a new view.
    inflater.inflate(R.layout.bullet_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BulletViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BulletViewBinding(rootView);
  }
}
