/*
 * Maps the home screen's thirteen named views and its LinearLayout root in one mapBindings pass
 * and passes them to the superclass. Slots 9 and 11 are not passed as plain views: each is wrapped
 * by the bind method of its own binding class. The single variable, a NewHomeFragment, is stored
 * by setFragment, which marks bit 0x1 and asks for a rebind. invalidateAll uses bit 0x2.
 * executeBindings clears the flags and reads the fragment, but writes nothing to any view.
 */
package br.com.norleno.appdofuturo.databinding;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the position of its cast or bind call in the private
        // constructor. For example, slot 4 is cast to ErrorView and slot 10 to NestedScrollView.
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.clFloatingButtonContent, 1);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.connectionErrorView, 2);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.containerView, 3);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.errorView, 4);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.floatingButton, 5);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.fullHeader, 6);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.ivFloatingButtonIcon, 7);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.progressError, 8);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.progressView, 9);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.scrollView, 10);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.toolbar, 11);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvFloatingButtonTicket, 12);
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvFloatingButtonTitle, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Fourteen slots: the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A cast fails with ClassCastException when building the binding if a layout view's type
        // no longer matches what is expected at its slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (br.com.norleno.appdofuturo.utils.ErrorView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) bindings[9])
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , br.com.norleno.appdofuturo.databinding.HomeHeaderToolbarBinding.bind((android.view.View) bindings[11])
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit 0x2, which is distinct from the fragment's bit 0x1.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the fragment id. Other ids return false, and a value that is not a
        // NewHomeFragment throws at the cast.
        if (br.com.norleno.appdofuturo.BR.fragment == variableId) {
            setFragment((br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@androidx.annotation.Nullable br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x1 records that the fragment changed. notifyPropertyChanged then tells
            // observers of that property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.fragment);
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the setters' lock, so a setFragment call that
            // runs during the pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        br.com.norleno.appdofuturo.presentation.homeV2.view.NewHomeFragment fragment = mFragment;
    }
    // Listener Stub Implementations
    // callback impls
}
