/*
 * Writes the title string into examManualTitle; the other eight mapped views are exposed but not
 * written here. setTitle stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the flags under the lock before it updates the title.
 * setSynonymies only stores its value.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public class RecyclerExamManualBindingImpl extends RecyclerExamManualBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llcExamManual, 2);
        sViewsWithIds.put(R.id.llcExamManualSeparator, 3);
        sViewsWithIds.put(R.id.llc_scheduling, 4);
        sViewsWithIds.put(R.id.iv_scheduling, 5);
        sViewsWithIds.put(R.id.tv_scheduling, 6);
        sViewsWithIds.put(R.id.llc_house, 7);
        sViewsWithIds.put(R.id.iv_house_icon, 8);
        sViewsWithIds.put(R.id.tv_house_text, 9);
    }

    public RecyclerExamManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, matching the highest id slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerExamManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numeric order:
        // ivHouseIcon is slot 8 while ivScheduling is slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.cvExamManual.setTag(null);
        this.examManualTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; bit 0x2 is not assigned in this class.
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
        // Id 158 goes to setTitle and id 150 to setSynonymies; any other id returns false.
        if (158 == variableId) {
            setTitle((String) variable);
        }
        else if (150 == variableId) {
            setSynonymies((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no change notice and requests no rebind,
     * so this call schedules no pass.
     */
    public void setSynonymies(@Nullable String Synonymies) {
        this.mSynonymies = Synonymies;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x5 is title (0x1) or full refresh (0x4). For example, flags of 0x1 after setTitle
        // give 0x1 & 0x5 = 0x1, so the title is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examManualTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
