/*
 * Shows one NewsContent in a detail item. The image view is hidden when the content has no image.
 * The text view shows the text, or is hidden and given an empty string when there is none. setNews
 * sets a dirty bit and requests a rebind, and executeBindings reads the content, derives the
 * visibility and text, and applies them in one pass. The root and the text view have no ids, so
 * they are reached only through the bindings array.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewsDetailBindingImpl extends ItemNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings fills all three slots from the layout: 0 is the
        // root, 1 the text, 2 the image.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 matches the highest slot read, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with news null, so both the image and the text start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with setNews's 0x1 it forms the 0x3 mask
                // used in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (108 == variableId) {
            setNews((br.com.norleno.appdofuturo.domain.NewsContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable br.com.norleno.appdofuturo.domain.NewsContent News) {
        this.mNews = News;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses to read and clear the flags, so
            // it cannot be lost between the two.
            mDirtyFlags |= 0x1L;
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
            // Bits set after this point are kept for the next pass, not dropped.
            mDirtyFlags = 0;
        }
        br.com.norleno.appdofuturo.domain.GenericImage newsVimage = null;
        java.lang.String newsVtext = null;
        br.com.norleno.appdofuturo.domain.NewsContent news = mNews;
        int ivNewsImageAndroidVisibilityNewsVimageNullViewGONEViewVISIBLE = 0;
        boolean newsVimageNull = false;
        java.lang.String newsVtextAndroidTextEmptyNewsVtext = null;
        int newsVtextNullViewGONEViewVISIBLE = 0;
        boolean newsVtextNull = false;

        // A null news makes both reads null, so both views become GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read news.image
                    newsVimage = (news) == null ? null : news.getImage();
                    // read news.text
                    newsVtext = (news) == null ? null : news.getText();
                    // read news.image == null
                    newsVimageNull = (newsVimage) == (null);
                    // read news.text == null
                    newsVtextNull = (newsVtext) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsVimageNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(newsVtextNull) {
                            dirtyFlags |= 0x14L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                    // read news.image == null ? View.GONE : View.VISIBLE
                    ivNewsImageAndroidVisibilityNewsVimageNullViewGONEViewVISIBLE = ((newsVimageNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read news.text == null ? View.GONE : View.VISIBLE
                    newsVtextNullViewGONEViewVISIBLE = ((newsVtextNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: text null gives GONE and "", while text "abc" gives VISIBLE and "abc". The
        // empty string means a hidden view keeps no earlier text.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read news.text == null ? "" : news.text
                    newsVtextAndroidTextEmptyNewsVtext = ((newsVtextNull) ? ("") : (newsVtext));
            // Visibility is the only property this binding sets on the image view.
            this.ivNewsImage.setVisibility(ivNewsImageAndroidVisibilityNewsVimageNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsVtextAndroidTextEmptyNewsVtext);
            this.mboundView1.setVisibility(newsVtextNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
