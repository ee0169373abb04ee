/*
 * Binds three values to the exam manual detail screen through androidx data binding: an exam
 * title, a synonym string and a Boolean that drives the no-appointment view. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears all the bits under the lock. It then updates only the views whose own bit, or the
 * invalidate-all bit, is set. The constructor finds the views once, through mapBindings and the
 * id-to-slot table built in the static block.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

@SuppressWarnings("unchecked")
public class FragmentExamManualDetailBindingImpl extends FragmentExamManualDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 4
        // are filled from the other views the constructor reads, and 16 slots in all are passed
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvNotSchedule, 6);
        sViewsWithIds.put(R.id.scrollParentView, 7);
        sViewsWithIds.put(R.id.listContainer, 8);
        sViewsWithIds.put(R.id.viewTitle, 9);
        sViewsWithIds.put(R.id.bullet, 10);
        sViewsWithIds.put(R.id.llcSynonymies, 11);
        sViewsWithIds.put(R.id.tvSynonymyTitle, 12);
        sViewsWithIds.put(R.id.rvInstructions, 13);
        sViewsWithIds.put(R.id.rvButtons, 14);
        sViewsWithIds.put(R.id.review_banner, 15);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout rootLayout;
    // bindings
    @Nullable
    private final ProgressLoadingBinding progressLoadingBinding;

    /**
     * Bit field of pending work: 0x1 title, 0x2 no-appointment flag, 0x4 synonymies, 0x8 full
     * refresh. Starting at -1 sets every bit, so the first pass updates everything.
     */
    private       long mDirtyFlags = -1L;

    public FragmentExamManualDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentExamManualDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (br.com.norleno.core.ui.widgets.InternalReviewBannerCsat) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                );
        // The progress layout binding is created only when slot 4 holds a view; otherwise it stays
        // null.
        this.progressLoadingBinding = bindings[4] != null ? ProgressLoadingBinding.bind((android.view.View) bindings[4]) : null;
        this.rootLayout = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        // Clears the tags on the root and the bound views once they have been mapped. setRootTag
        // then links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.tvExamTitle.setTag(null);
        this.tvSynonymies.setTag(null);
        this.viweNoAppointment.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the initial values are applied on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x8 alone makes each of
                // the three masks in executeBindings (0x9, 0xa, 0xc) non-zero.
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
        boolean variableSet = true;
        // Dispatches a variable by its numeric id to the typed setter, using the same ids each
        // setter passes to notifyPropertyChanged. Unknown ids return false so the caller can tell
        // the variable does not belong to this layout. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (160 == variableId) {
            setTitleExamManual((String) variable);
        }
        else if (110 == variableId) {
            setNoAppointmentNeeded((Boolean) variable);
        }
        else if (150 == variableId) {
            setSynonymies((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleExamManual(@Nullable String TitleExamManual) {
        this.mTitleExamManual = TitleExamManual;
        synchronized(this) {
            // The lock guards mDirtyFlags because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setNoAppointmentNeeded(@Nullable Boolean NoAppointmentNeeded) {
        this.mNoAppointmentNeeded = NoAppointmentNeeded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setSynonymies(@Nullable String Synonymies) {
        this.mSynonymies = Synonymies;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to the superclass), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter called while the views are
            // updating therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleExamManual = mTitleExamManual;
        java.lang.Boolean noAppointmentNeeded = mNoAppointmentNeeded;
        java.lang.String synonymies = mSynonymies;
        // Each mask pairs one value's bit with the 0x8 refresh bit. For example, after only
        // setSynonymies, dirtyFlags is 0x4: 0x4 & 0xc is non-zero while 0x4 & 0x9 and 0x4 & 0xa
        // are zero, so only tvSynonymies is updated.
        long dirtyFlagsAndNoAppointmentNeeded = dirtyFlags & 0xaL;
        long dirtyFlagsAndSynonymies = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamTitle, titleExamManual);
        }
        if (dirtyFlagsAndSynonymies != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSynonymies, synonymies);
        }
        if (dirtyFlagsAndNoAppointmentNeeded != 0) {
            // The visibility of viweNoAppointment follows the Boolean, which may be null; how null
            // is treated is up to setVisibleIf.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.viweNoAppointment, noAppointmentNeeded);
        }
    }
}
