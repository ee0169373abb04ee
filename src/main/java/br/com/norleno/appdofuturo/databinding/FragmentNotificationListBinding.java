/*
 * View binding for the notification list screen. It holds the root plus eight children, and two of
 * those are nested bindings for included layouts rather than raw views. inflate inflates detached,
 * attaches to the parent when asked, and calls bind. bind resolves each id in a fixed order and
 * stops at the first one that is missing, reporting that one by name. Callers reach the views
 * inside the two included layouts through the nested bindings.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for fragment_notification_list, written from NotificationListFragment, its caller; the empty and error states are the included fetch_list layouts.
 */
public final class FragmentNotificationListBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final br.com.norleno.core.ui.SafeAreaLayout rootView;

  /**
   * A plain LinearLayout found by id, separate from the two included layouts.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout fetchListContent;

  /**
   * Nested binding that bind builds from the view with id fetchListNoContent.
   */
  @androidx.annotation.NonNull
  public final br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding fetchListNoContent;

  /**
   * Nested binding for the view with id fetchListNotificationError, built the same way.
   */
  @androidx.annotation.NonNull
  public final br.com.norleno.appdofuturo.databinding.FetchListNotificationErrorBinding fetchListNotificationError;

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

  /**
   * Takes children that are already resolved. Only bind calls this constructor.
   */
  private FragmentNotificationListBinding(@androidx.annotation.NonNull br.com.norleno.core.ui.SafeAreaLayout rootView, @androidx.annotation.NonNull android.widget.LinearLayout fetchListContent, @androidx.annotation.NonNull br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding fetchListNoContent, @androidx.annotation.NonNull br.com.norleno.appdofuturo.databinding.FetchListNotificationErrorBinding fetchListNotificationError, @androidx.annotation.NonNull android.widget.ImageView ivHelp, @androidx.annotation.NonNull android.widget.ImageView ivMenu, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvNotifications, @androidx.annotation.NonNull androidx.core.widget.NestedScrollView scrollParentView, @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.fetchListContent = fetchListContent;
    this.fetchListNoContent = fetchListNoContent;
    this.fetchListNotificationError = fetchListNotificationError;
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
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentNotificationListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the value returned. addView below needs a non-null
    // parent whenever attachToParent is true.
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentNotificationListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each step assigns id before searching, so after a break id names the missing view. Because
    // lookups run in declaration order, the first missing view is the one reported.
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.fetchListContent;
      android.widget.LinearLayout fetchListContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fetchListContent == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.fetchListNoContent;
      // Looked up as a plain View because the id sits on the included layout's root; its typed
      // binding is made on the next line.
      android.view.View fetchListNoContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fetchListNoContent == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups, so this work happens even if a
      // later id turns out to be missing.
      br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding binding_fetchListNoContent = br.com.norleno.appdofuturo.databinding.FetchListNoContentBinding.bind(fetchListNoContent);

      id = br.com.norleno.appdofuturo.R.id.fetchListNotificationError;
      android.view.View fetchListNotificationError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fetchListNotificationError == null) {
        break missingId;
      }
      // Same pattern as the no-content include: find the view by id first, then wrap it in its own
      // binding.
      br.com.norleno.appdofuturo.databinding.FetchListNotificationErrorBinding binding_fetchListNotificationError = br.com.norleno.appdofuturo.databinding.FetchListNotificationErrorBinding.bind(fetchListNotificationError);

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

      // All eight children were found. The cast throws ClassCastException if the layout's root is
      // not a SafeAreaLayout.
      return new FragmentNotificationListBinding((br.com.norleno.core.ui.SafeAreaLayout) rootView, fetchListContent, binding_fetchListNoContent, binding_fetchListNotificationError, ivHelp, ivMenu, rvNotifications, scrollParentView, toolbar);
    }
    // Resolves the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
