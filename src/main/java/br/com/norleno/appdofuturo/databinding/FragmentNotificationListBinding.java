package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for fragment_notification_list, written from NotificationListFragment, its caller.
 */
public final class FragmentNotificationListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final br.com.norleno.core.ui.SafeAreaLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivHelp;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivMenu;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;

  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView scrollParentView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private FragmentNotificationListBinding(@androidx.annotation.NonNull br.com.norleno.core.ui.SafeAreaLayout rootView, @androidx.annotation.NonNull android.widget.ImageView ivHelp, @androidx.annotation.NonNull android.widget.ImageView ivMenu, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvNotifications, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollParentView, @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.ivMenu = ivMenu;
    this.rvNotifications = rvNotifications;
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public br.com.norleno.core.ui.SafeAreaLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentNotificationListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentNotificationListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentNotificationListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.ivHelp;
      android.widget.ImageView ivHelp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.ivMenu;
      android.widget.ImageView ivMenu = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.rvNotifications;
      androidx.recyclerview.widget.RecyclerView rvNotifications = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.scrollParentView;
      androidx.core.widget.NestedScrollView scrollParentView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollParentView == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentNotificationListBinding((br.com.norleno.core.ui.SafeAreaLayout) rootView, ivHelp, ivMenu, rvNotifications, scrollParentView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
