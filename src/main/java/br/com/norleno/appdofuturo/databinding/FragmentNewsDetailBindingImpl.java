/*
 * Concrete binding for the news detail layout. It maps the root and five id'd views out of the
 * inflated tree, tracks pending work in a dirty-flag bitmask, and in executeBindings writes the
 * news title into tvNewsTitle. Bit 0x1 marks a changed news variable and bit 0x2 marks a full
 * invalidation, and either one causes the title to be rebound. setNews and invalidateAll set bits
 * and request a rebind, while executeBindings reads and clears the bits under the same lock.
 */
package br.com.norleno.appdofuturo.databinding;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these run from 1 to 5 and must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ivThumbnail, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.scrollParentView, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.toolbar, 3);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvNewsTitle, 4);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.wvContent, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Asks mapBindings for 6 slots: the root plus the five views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup on
        // that view finds this binding.
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, and any pending 0x1, with 0x2 alone,
                // which executeBindings treats as enough to rebind the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether it came from setNews or from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the news variable id is accepted. Any other id returns false and changes nothing.
        if (br.com.norleno.appdofuturo.BR.news == variableId) {
            setNews((br.com.norleno.appdofuturo.domain.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@androidx.annotation.Nullable br.com.norleno.appdofuturo.domain.News news) {
        // The field is written outside the lock and before the bit is set. notifyPropertyChanged
        // then signals BR.news, and requestRebind schedules executeBindings.
        this.mNews = news;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.news);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setNews that arrives mid-rebind sets a
            // fresh bit, which is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.norleno.appdofuturo.domain.News news = mNews;
        // 0x3 covers both the news bit and the invalidate bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title is set even before any
        // setNews, with null when news is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, news != null ? news.getTitle() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
}
