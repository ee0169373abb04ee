/*
 * Concrete binding for the check-in layout that tracks changes with bit flags. Each setter stores
 * its value, sets its bit and asks for a rebind; executeBindings later pushes only the flagged
 * values into the step title TextView and the included loading view. The included view_loading
 * binding is registered as a contained binding, so invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to it.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class ActivityCheckInBindingImpl extends ActivityCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 2, the inner ConstraintLayout, hosts the view_loading include,
        // and that include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] {br.com.norleno.minhaagenda.R.layout.view_loading});
        // Views looked up by plain id take slots 4 to 8, after the root (0), the step title text
        // (1) and the include slots (2 and 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.step_container, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.checkInNavHostFragment, 8);
    }
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @Nullable
    private final br.com.norleno.minhaagenda.databinding.ViewLoadingBinding mboundView21;

    public ActivityCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the slot numbers set above: 8 nav host, 7 progress bar, 6 group, 4
     * toolbar, 5 toolbar title and 1 step title.
     */
    private ActivityCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (br.com.norleno.minhaagenda.databinding.ViewLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.tvStepTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh, and both masks in executeBindings test it.
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts as pending here.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLastScreen == variableId) {
            setIsLastScreen((Boolean) variable);
        }
        else if (BR.stepTitle == variableId) {
            setStepTitle((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and sends no notification or rebind, so a change
     * reaches no view.
     */
    public void setIsLastScreen(@Nullable Boolean IsLastScreen) {
        this.mIsLastScreen = IsLastScreen;
    }
    public void setStepTitle(@Nullable String StepTitle) {
        this.mStepTitle = StepTitle;
        synchronized(this) {
            // Bit 0x2 flags the step title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stepTitle);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 flags the loading state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs in the meantime sets a
        // fresh bit for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepTitle = mStepTitle;
        java.lang.Boolean isLoading = mIsLoading;

        // Mask 0xc covers loading (0x4) or a full refresh (0x8). For example, after setStepTitle
        // alone the flags are 0x2; 0x2 & 0xc is 0, so the loading view is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView21.setIsLoading(isLoading);
        }
        // Mask 0xa covers the step title (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepTitle, stepTitle);
        }
        // Runs after this binding's own updates, so the included binding applies the isLoading
        // value just handed to it.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
