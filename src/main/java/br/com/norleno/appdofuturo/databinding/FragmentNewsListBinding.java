/*
 * View binding for the news list screen. It finds the error view, the recycler and the toolbar by
 * id inside an inflated fragment_news_list tree and keeps them alongside the root. inflate always
 * inflates detached, adds the root to the parent only when asked, and then calls bind. bind throws
 * as soon as any of the three required children is absent.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * View binding for fragment_news_list, written from NewsListFragment, its caller.
 */
public final class FragmentNewsListBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root is cast to SafeAreaLayout in bind, so a layout with a different root type throws
   * ClassCastException there.
   */
  @androidx.annotation.NonNull
  private final br.com.norleno.core.ui.SafeAreaLayout rootView;

  @androidx.annotation.NonNull
  public final br.com.norleno.core.components.GenericErrorView errorView;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewsList;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private FragmentNewsListBinding(@androidx.annotation.NonNull br.com.norleno.core.ui.SafeAreaLayout rootView, @androidx.annotation.NonNull br.com.norleno.core.components.GenericErrorView errorView, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvNewsList, @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.rvNewsList = rvNewsList;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public br.com.norleno.core.ui.SafeAreaLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FragmentNewsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentNewsListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the inflated view, not
    // the parent, as the root to bind. attachToParent true with a null parent throws
    // NullPointerException at addView.
    android.view.View root = inflater.inflate(br.com.norleno.appdofuturo.R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FragmentNewsListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so one error path serves all three lookups.
    missingId: {
      id = br.com.norleno.appdofuturo.R.id.errorView;
      br.com.norleno.core.components.GenericErrorView errorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.rvNewsList;
      androidx.recyclerview.widget.RecyclerView rvNewsList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = br.com.norleno.appdofuturo.R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new FragmentNewsListBinding((br.com.norleno.core.ui.SafeAreaLayout) rootView, errorView, rvNewsList, toolbar);
    }
    // getResourceName turns the id left by the break into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
