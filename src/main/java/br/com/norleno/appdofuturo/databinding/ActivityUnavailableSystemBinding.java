/*
 * Gives typed, final references to the ten views of the activity_unavailable_system layout: a
 * toolbar, an image, title and message texts, a container with two link texts, and an alert title,
 * message and checkbox. The class itself only holds the references. A concrete subclass finds the
 * views and passes them up through the protected constructor. Static inflate and bind overloads
 * build instances, and those without a component use DataBindingUtil.getDefaultComponent() before
 * handing off to the deprecated component-taking forms. Each of those forms names
 * R.layout.activity_unavailable_system.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public abstract class ActivityUnavailableSystemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlertMe;

  @NonNull
  public final ImageView ivForceUpdate;

  @NonNull
  public final LinearLayoutCompat llcExternalLinks;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsApp;

  /**
   * The view parameters follow the order cbAlertMe, ivForceUpdate, llcExternalLinks, toolbar,
   * tvAlertMsg, tvAlertTitle, tvMsg, tvSite, tvTitle, tvWhatsApp. A subclass must pass its views
   * in exactly this order. Swapping two TextViews would still compile but would put the wrong view
   * in a field.
   */
  protected ActivityUnavailableSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAlertMe, ImageView ivForceUpdate,
      LinearLayoutCompat llcExternalLinks, Toolbar toolbar, TextView tvAlertMsg,
      TextView tvAlertTitle, TextView tvMsg, TextView tvSite, TextView tvTitle, TextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlertMe = cbAlertMe;
    this.ivForceUpdate = ivForceUpdate;
    this.llcExternalLinks = llcExternalLinks;
    this.toolbar = toolbar;
    this.tvAlertMsg = tvAlertMsg;
    this.tvAlertTitle = tvAlertTitle;
    this.tvMsg = tvMsg;
    this.tvSite = tvSite;
    this.tvTitle = tvTitle;
    this.tvWhatsApp = tvWhatsApp;
  }

  @NonNull
  public static ActivityUnavailableSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers avoid the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnavailableSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is not made the parent of the new view, so the caller has
    // to attach it.
    return ViewDataBinding.<ActivityUnavailableSystemBinding>inflateInternal(inflater, R.layout.activity_unavailable_system, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnavailableSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnavailableSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add getRoot() to a hierarchy before the
    // views appear.
    return ViewDataBinding.<ActivityUnavailableSystemBinding>inflateInternal(inflater, R.layout.activity_unavailable_system, null, false, component);
  }

  public static ActivityUnavailableSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnavailableSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_unavailable_system, since the
    // layout id picks which binding is created.
    return (ActivityUnavailableSystemBinding)bind(component, view, R.layout.activity_unavailable_system);
  }
}
