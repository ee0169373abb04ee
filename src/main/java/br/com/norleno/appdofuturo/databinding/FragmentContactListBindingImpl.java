/*
 * Concrete contact list binding that writes the two string properties into TextViews on rebind.
 * Each setter stores its value, sets its own dirty bit, notifies observers with the property id
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose inputs are dirty. setVariable sends variable ids 1 and 21 to those
 * setters, so both entry points give the same result. The 0x4 bit, set by invalidateAll, forces
 * both views to refresh.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public class FragmentContactListBindingImpl extends FragmentContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are found by id. Slots 0 to 3 are filled without this map, and the
        // constructor reads them as the root, the two bound TextViews and the progress view.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollParentView, 5);
        sViewsWithIds.put(R.id.ivContact, 6);
        sViewsWithIds.put(R.id.rvContactList, 7);
    }
    @NonNull
    private final SafeAreaLayout mboundView0;
    @Nullable
    private final ProgressLoadingBinding mboundView01;

    public FragmentContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[5]
            , (Toolbar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = bindings[3] != null ? ProgressLoadingBinding.bind((View) bindings[3]) : null;
        this.toolbarTitle.setTag(null);
        this.tvAddContact.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches neither property bit but is part of both masks in executeBindings,
                // so one invalidation refreshes both TextViews.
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
        // 1 and 21 are the same ids the setters pass to notifyPropertyChanged, and any other id
        // returns false.
        if (1 == variableId) {
            // The cast throws ClassCastException for a value that is not a String, while null
            // passes through.
            setAddContact((String) variable);
        }
        else if (21 == variableId) {
            setContactTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddContact(@Nullable String AddContact) {
        // Assigned before the dirty bit is set, so a rebind triggered by this call reads the new
        // value.
        this.mAddContact = AddContact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for this property; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setContactTitle(@Nullable String ContactTitle) {
        this.mContactTitle = ContactTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // the update marks a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addContact = mAddContact;
        String contactTitle = mContactTitle;
        // 0x5 is the addContact bit plus the invalidate bit, and 0x6 is the contactTitle bit plus
        // it. After only setContactTitle the flags are 0x2: 0x2 & 0x6 is nonzero, so the title
        // updates, while 0x2 & 0x5 is zero, so tvAddContact is left alone.
        long dirtyFlagsAndBl = dirtyFlags & 0x5L;
        long dirtyFlagsAndBl1 = dirtyFlags & 0x6L;
        if ((dirtyFlagsAndBl1) != 0) {
            // A null contactTitle is passed to setText as it is.
            TextViewBindingAdapter.setText(this.toolbarTitle, contactTitle);
        }
        if ((dirtyFlagsAndBl) != 0) {
            TextViewBindingAdapter.setText(this.tvAddContact, addContact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addContact
        flag 1 (0x2L): contactTitle
    flag mapping end*/
}
