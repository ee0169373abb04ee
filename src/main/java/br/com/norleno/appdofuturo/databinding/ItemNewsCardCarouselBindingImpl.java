/*
 * Binds a carousel news card to a HomeItem by writing the item's title and text into two
 * TextViews. setNewsV2 sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, and updates the views only when a relevant
 * bit is set. The constructor maps the inflated views, clears their tags and marks everything
 * dirty, so the first pass draws from whatever values are current.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class ItemNewsCardCarouselBindingImpl extends ItemNewsCardCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivNewsImage is found by id, in slot 3. mapBindings fills the other slots from the
        // layout, and the constructor casts them by index: 0 is the card, 1 the title, 2 the
        // description.
        sViewsWithIds.put(R.id.ivNewsImage, 3);
    }

    public ItemNewsCardCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must cover the highest index the private constructor reads, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsCardCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags are cleared because they only served mapBindings in locating these views.
        this.cvNews.setTag(null);
        this.tvNewsDesc.setTag(null);
        this.tvNewsTitle.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view find it again.
        setRootTag(root);
        // This runs before any setter, so the first executeBindings writes both texts from a null
        // HomeItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and no setter sets it. It is inside the 0x9 mask,
                // so a full refresh rewrites both texts. Plain assignment replaces any other
                // pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not hold. A value of the wrong type for a
        // known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (109 == variableId) {
            setNewsV2((br.com.norleno.appdofuturo.domain.HomeItem) variable);
        }
        else if (108 == variableId) {
            setNews((br.com.norleno.appdofuturo.domain.News) variable);
        }
        else if (17 == variableId) {
            setClickListener((br.com.norleno.appdofuturo.presentation.news.list.NewsListAdapter.NewsCardClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsV2(@Nullable br.com.norleno.appdofuturo.domain.HomeItem NewsV2) {
        this.mNewsV2 = NewsV2;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made meanwhile is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setNews(@Nullable br.com.norleno.appdofuturo.domain.News News) {
        this.mNews = News;
    }
    public void setClickListener(@Nullable br.com.norleno.appdofuturo.presentation.news.list.NewsListAdapter.NewsCardClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 local fields, so no observed field ever reports a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means bits set after this point
            // start a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsVtitle = null;
        java.lang.String newsVtext = null;
        br.com.norleno.appdofuturo.domain.HomeItem newsV2 = mNewsV2;

        // 0x9 is 0x1 | 0x8. For example, after setNewsV2 alone the flags are 0x1, and 0x1 & 0x9 is
        // nonzero, so both values are read. A null newsV2 yields null for both texts.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read newsV2?.text
                    newsVtext = newsV2 == null ? null : newsV2.getText();
                    // read newsV2?.title
                    newsVtitle = newsV2 == null ? null : newsV2.getTitle();
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDesc, newsVtext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsVtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
