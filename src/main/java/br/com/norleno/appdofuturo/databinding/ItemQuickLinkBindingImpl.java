/*
 * Binds one quick-link row. It holds a QuickLink and a click listener and records which of them
 * changed as bits in mDirtyFlags. On rebind it writes the link's title into the title text view
 * and sets or clears the click handler on the root layout. Each setter sets its bit, notifies
 * property observers and asks for a rebind. executeBindings then takes a snapshot of the mask,
 * clears it under the lock and updates only the views whose inputs changed. The constructor calls
 * invalidateAll, so the first pass updates every view.
 */
package br.com.norleno.appdofuturo.databinding;

public class ItemQuickLinkBindingImpl extends ItemQuickLinkBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view gets slot 1 in the bindings array; slot 0 holds the root layout.
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.tvQuickLinkTitle, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuickLinkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the view tree into an array of 2 slots, the root and tvQuickLinkTitle,
        // and the private constructor then splits that array up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuickLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding against the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit, beside 0x1 for quickLink and 0x2 for the
                // listener. Both masks in executeBindings (0x5 and 0x7) contain it, so
                // invalidating refreshes the title and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still needs updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable.
        if (br.com.norleno.appdofuturo.BR.quickLink == variableId) {
            setQuickLink((br.com.norleno.appdofuturo.domain.QuickLink) variable);
        }
        else if (br.com.norleno.appdofuturo.BR.clickListener == variableId) {
            setClickListener((br.com.norleno.appdofuturo.presentation.links.QuickLinkAdapter.QuickLinkClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuickLink(@androidx.annotation.Nullable br.com.norleno.appdofuturo.domain.QuickLink quickLink) {
        this.mQuickLink = quickLink;
        synchronized(this) {
            // Bit 0x1 marks the quick link as changed; it is OR-ed in so that a pending listener
            // change is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.quickLink);
        // The rebind is only scheduled here; the views are updated when executeBindings runs.
        super.requestRebind();
    }
    public void setClickListener(@androidx.annotation.Nullable br.com.norleno.appdofuturo.presentation.links.QuickLinkAdapter.QuickLinkClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(br.com.norleno.appdofuturo.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.norleno.appdofuturo.domain.QuickLink quickLink = mQuickLink;
        br.com.norleno.appdofuturo.presentation.links.QuickLinkAdapter.QuickLinkClickListener clickListener = mClickListener;
        // The text depends only on the quick link: 0x5 is 0x1 plus the refresh bit. If only
        // setClickListener ran, flags are 0x2, and 0x2 & 0x5 = 0, so the title is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuickLinkTitle, quickLink != null ? quickLink.getTitle() : null);
        }
        // The handler depends on both variables, so any of the bits 0x1, 0x2 or 0x4 (mask 0x7)
        // redoes it.
        if ((dirtyFlags & 0x7L) != 0) {
            // If either the link or the listener is null, the root's handler is cleared. Otherwise
            // the lambda captures both values as they were at bind time. String.valueOf turns a
            // null title or URL into the text "null" rather than passing null on.
            this.mboundView0.setOnClickListener(quickLink == null || clickListener == null ? null : v -> clickListener.onQuickLinkClicked(String.valueOf(quickLink.getTitle()), String.valueOf(quickLink.getRedirectUrl())));
        }
    }
    // Listener Stub Implementations
    // callback impls
}
