/*
 * Keeps one nullable Boolean variable, hasUnitys, and on each rebind uses it to choose what is
 * passed to BindingUtils.setVisibleIf for the empty-state layout and for the RecyclerView. The
 * public constructor maps the inflated view tree into an 11-slot array, and the private
 * constructor reads those slots by index before forcing a first bind through invalidateAll.
 * setHasUnitys stores the value, sets a dirty bit and requests a rebind. executeBindings then
 * copies and clears the dirty flags under the object lock and applies both calls whenever any
 * known bit is set.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

public class FragmentAllPointOfCareBindingImpl extends FragmentAllPointOfCareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null, so mapBindings is given no include descriptions.
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 4 to 10 are filled this way,
        // while slots 0 to 3 are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes cast in the private constructor, e.g. toolbar goes
        // to slot 4 and is read back as bindings[4] cast to Toolbar.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.filterView, 5);
        sViewsWithIds.put(R.id.searchEditText, 6);
        sViewsWithIds.put(R.id.btCancelSearch, 7);
        sViewsWithIds.put(R.id.ivEmpty, 8);
        sViewsWithIds.put(R.id.tvTitleEmpty, 9);
        sViewsWithIds.put(R.id.tvTitleDesc, 10);
    }
    // views
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding progressLoadingBinding;
    /**
     * The root SafeAreaLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout rootLayout;

    /**
     * Bit 0x1 means hasUnitys changed and bit 0x2 means everything is invalid; starting at -1
     * marks every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAllPointOfCareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 11 slots, which the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAllPointOfCareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count given to the superclass; onFieldChange below likewise
        // tracks no fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the bound views are cleared once their slots have been read.
        this.emptyState.setTag(null);
        // Slot 3 holds the included progress layout; if it is absent the nested binding stays
        // null, so users of progressLoadingBinding must null-check it.
        Object progressView = bindings[3];
        this.progressLoadingBinding = progressView != null ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((View) progressView) : null;
        this.rootLayout = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Forces the first bind, so both visibility calls run once even if setHasUnitys is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; 0x2 falls inside the 0x3 mask used by
                // executeBindings, so both calls run on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 from invalidateAll, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the only variable id accepted; any other id returns false instead of throwing.
        if (70 == variableId) {
            setHasUnitys((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasUnitys(@Nullable java.lang.Boolean HasUnitys) {
        // The field is written before the dirty bit is set, so a bind that sees bit 0x1 also reads
        // the new value.
        this.mHasUnitys = HasUnitys;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 70 that setVariable accepts.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setHasUnitys call that lands
            // during a bind sets the bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean boxedHasUnitys = mHasUnitys;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxHasUnitys = false;
        boolean HasUnitysInverse = false;

        // 0x3 covers both the hasUnitys bit and the invalidate-all bit; safeUnbox turns a null
        // hasUnitys into false, so null makes HasUnitysInverse true.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasUnitys)
                    androidXDatabindingViewDataBindingSafeUnboxHasUnitys = androidx.databinding.ViewDataBinding.safeUnbox(boxedHasUnitys);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(hasUnitys)
                    HasUnitysInverse = !androidXDatabindingViewDataBindingSafeUnboxHasUnitys;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The empty-state layout gets the inverse: e.g. hasUnitys = true passes false here and
            // true for the RecyclerView below.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.emptyState, HasUnitysInverse);
            // The RecyclerView receives the boxed value itself, so a null hasUnitys reaches
            // setVisibleIf as null rather than false.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.recyclerView, boxedHasUnitys);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}
