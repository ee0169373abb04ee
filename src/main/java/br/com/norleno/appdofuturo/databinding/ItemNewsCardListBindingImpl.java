/*
 * Fills the news list card's title and description from a HomeItem, falling back to a News title
 * when a HomeItem value is missing. setNewsV2 and setNews each set their own dirty bit and request
 * a rebind. executeBindings takes the bits and reads the HomeItem values. It marks in its local
 * copy of the flags which branch each value takes, reads the News title only when a fallback is
 * needed, then writes both TextViews. The constructor maps the views, clears their tags and calls
 * invalidateAll, so a first pass runs before any value is set.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class ItemNewsCardListBindingImpl extends ItemNewsCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivNewsImage is the only view found by id. Slots 0 to 2 come from the layout and are cast
        // by index in the private constructor.
        sViewsWithIds.put(R.id.ivNewsImage, 3);
    }

    public ItemNewsCardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cvNews.setTag(null);
        this.tvNewsDesc.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // Because this runs before any setter, the first pass sees null for both values and writes
        // null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The 0x7 mask in executeBindings covers it together
                // with 0x1 for newsV2 and 0x2 for news.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids not listed here return false. A value of the wrong type fails its cast.
        if (109 == variableId) {
            setNewsV2((br.com.norleno.appdofuturo.domain.HomeItem) variable);
        }
        else if (108 == variableId) {
            setNews((br.com.norleno.appdofuturo.domain.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsV2(@Nullable br.com.norleno.appdofuturo.domain.HomeItem NewsV2) {
        this.mNewsV2 = NewsV2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable br.com.norleno.appdofuturo.domain.News News) {
        this.mNews = News;
        synchronized(this) {
            // This is a separate bit from newsV2's, but both fall under the 0x7 mask, so changing
            // either one re-reads everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsVtitle1 = null;
        java.lang.String newsVtext1 = null;
        java.lang.String newsTitle2 = null;
        br.com.norleno.appdofuturo.domain.HomeItem newsV2 = mNewsV2;
        br.com.norleno.appdofuturo.domain.News news = mNews;
        java.lang.String newsVtitle1TitleNews2Title = null;
        java.lang.String newsVtextTetextNewsTitle = null;
        boolean newsVtextNull = false;
        boolean newsVtitleNull = false;

        // Example: after setNews alone the flags are 0x2, and 0x2 & 0x7 is nonzero. The HomeItem
        // values are therefore re-read too, because the News only matters as a fallback for them.
        if ((dirtyFlags & 0x7L) != 0) {

                    if((dirtyFlags & 0x7L) != 0) {
                        // A null newsV2 leaves both values null, so the title and the description
                        // both take the fallback.
                        if(newsV2 != null) {
                            // read newsV2.title
                            newsVtitle1 = newsV2.getTitle();
                            // read newsV2.text
                            newsVtext1 = newsV2.getText();
                        }


                        // read newsV2.title == null
                        newsVtitleNull = (newsVtitle1) == (null);
                        // read newsV2.text == null
                        newsVtextNull = (newsVtext1) == (null);
                        // The local bits 0x8 (title present) and 0x10 (title missing) record the
                        // title branch. They are never written back to mDirtyFlags.
                        if((dirtyFlags & 0x7L) != 0) {
                            if(newsVtitleNull) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                        // 0x20 (text present) and 0x40 (text missing) record the text branch.
                        // Together with 0x10 they feed the 0x50 test below.
                        if((dirtyFlags & 0x7L) != 0) {
                            if(newsVtextNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
        }
        // news?.title is only needed when a newsV2 value is missing
        if ((dirtyFlags & 0x50L) != 0) {



                    // read news?.title
                    newsTitle2 = (news) == null ? null : news.getTitle();
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a title of null and a text of "B" set 0x10 | 0x20. Since 0x30 & 0x50 is
                // 0x10, the News title is read and shown as the title, and "B" becomes the
                // description.
                if (newsVtitleNull) {
                    // newsV2.title is null: use news?.title
                    newsVtitle1TitleNews2Title = newsTitle2;
                } else {
                    // read newsV2.title
                    newsVtitle1TitleNews2Title = newsVtitle1;
                }
                if (newsVtextNull) {
                    // newsV2.text is null: use news?.title
                    newsVtextTetextNewsTitle = newsTitle2;
                } else {
                    // read newsV2.text
                    newsVtextTetextNewsTitle = newsVtext1;
                }
            // Both views are written on every pass that passes the mask, even if only one value
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDesc, newsVtextTetextNewsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsVtitle1TitleNews2Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
