/*
 * Concrete binding for the carousel card that turns four stored values into view updates. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock and writes only to the
 * views whose bits are set. Reads and writes of mDirtyFlags happen inside synchronized(this), so a
 * setter that runs during a rebind keeps its bit for the next pass.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class CarouselBgItemBindingImpl extends CarouselBgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array (4 to
     * 6); slots 0 to 3 are the root and the three text views, found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCarouselImageBg, 4);
        sViewsWithIds.put(R.id.imageBg, 5);
        sViewsWithIds.put(R.id.clCardText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarouselBgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 7 slots, one per view listed in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarouselBgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: slot 1 is the title, 2 the description, 3 the
        // button text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.cardButtonImageBg.setTag(null);
        this.cardDescriptionImageBg.setTag(null);
        this.cardTitleImageBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding as pending so the first executeBindings writes all values to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; each mask in executeBindings contains it, so one
                // pass updates all four targets.
                mDirtyFlags = 0x10L;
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
        // The ids are the BR constants of the four variables; any other id leaves the binding
        // unchanged and returns false.
        if (158 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (163 == variableId) {
            // The value must be a non-null Integer, because it is unboxed to int for
            // setTitleIsVisible.
            setTitleIsVisible((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title owns bit 0x1; notifyPropertyChanged uses the same id as setVariable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitleIsVisible(int TitleIsVisible) {
        this.mTitleIsVisible = TitleIsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setter call that comes
        // after this point leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String buttonText = mButtonText;
        int titleIsVisible = mTitleIsVisible;
        // Example: after only setButtonText, flags are 0x4, and 0x4 & 0x14 is nonzero, so the
        // button text is written, while 0x4 & 0x11 is zero and the title is left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardButtonImageBg, buttonText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardDescriptionImageBg, description);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitleImageBg, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The value is passed unchanged, so callers must use View.VISIBLE, INVISIBLE or GONE.
            this.cardTitleImageBg.setVisibility(titleIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): titleIsVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
