/*
 * Abstract data binding for the news detail screen. It holds typed references to the five views of
 * fragment_news_detail and a bindable, nullable News, and offers static inflate and bind factories
 * that all go through ViewDataBinding with R.layout.fragment_news_detail. A concrete subclass
 * implements setNews and the rebind step that pushes the news title into tvNewsTitle. Callers
 * inflate or bind a view, then hand it a News through setNews.
 */
package br.com.norleno.appdofuturo.databinding;

/**
 * Data binding for fragment_news_detail, written from NewsDetailFragment; the news variable gives the title.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentNewsDetailBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivThumbnail;

  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView scrollParentView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNewsTitle;

  @androidx.annotation.NonNull
  public final android.webkit.WebView wvContent;

  /**
   * Holds the last News passed to setNews and may be null. The subclass reads it on each rebind.
   */
  @androidx.databinding.Bindable
  protected br.com.norleno.appdofuturo.domain.News mNews;

  /**
   * Receives views the subclass has already resolved from the layout, and passes _localFieldCount
   * to ViewDataBinding unchanged.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView ivThumbnail,
      androidx.core.widget.NestedScrollView scrollParentView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvNewsTitle,
      android.webkit.WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.scrollParentView = scrollParentView;
    this.toolbar = toolbar;
    this.tvNewsTitle = tvNewsTitle;
    this.wvContent = wvContent;
  }

  /**
   * Implementations store the value in mNews and schedule a rebind. A null value is allowed and
   * passes a null title to the text view.
   */
  public abstract void setNews(@androidx.annotation.Nullable br.com.norleno.appdofuturo.domain.News news);

  @androidx.annotation.Nullable
  public br.com.norleno.appdofuturo.domain.News getNews() {
    return mNews;
  }

  @androidx.annotation.NonNull
  public static FragmentNewsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates this layout and attaches it to root only when attachToRoot is true.
    // The type argument fixes the returned binding type.
    return androidx.databinding.ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentNewsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and no parent layout params are
    // applied to its root.
    return androidx.databinding.ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, br.com.norleno.appdofuturo.R.layout.fragment_news_detail, null, false, component);
  }

  public static FragmentNewsDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
    // Binds a view that is already inflated. The base bind uses the layout id to choose the
    // binding, and the cast assumes this layout maps to this class.
    return (FragmentNewsDetailBinding)bind(component, view, br.com.norleno.appdofuturo.R.layout.fragment_news_detail);
  }
}
