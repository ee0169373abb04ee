/*
 * Finds the ten views of activity_unavailable_system in one pass and hands them to the abstract
 * binding. The class has no variables or observed fields, so binding work is limited to dirty-flag
 * bookkeeping. The static map gives each view id a slot. mapBindings fills an array by that map,
 * with slot 0 for the root layout, and the private constructor casts each slot to its field type.
 * After construction, invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings later clears the flag.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public class ActivityUnavailableSystemBindingImpl extends ActivityUnavailableSystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes in the result of mapBindings, so the map's largest value,
        // 10, must stay below the count of 11 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivForceUpdate, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMsg, 4);
        sViewsWithIds.put(R.id.llcExternalLinks, 5);
        sViewsWithIds.put(R.id.tvWhatsApp, 6);
        sViewsWithIds.put(R.id.tvSite, 7);
        sViewsWithIds.put(R.id.tvAlertTitle, 8);
        sViewsWithIds.put(R.id.tvAlertMsg, 9);
        sViewsWithIds.put(R.id.cbAlertMe, 10);
    }
    // views
    @NonNull
    private final SafeAreaLayout rootLayout;

    public ActivityUnavailableSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: slot 0 for the root plus ten id-mapped views. Adding a view id to
        // the map without raising the count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUnavailableSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The slots are reordered to match the
        // superclass parameter order, so slot 10 (cbAlertMe) comes first and slot 1 (toolbar)
        // fourth.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (SafeAreaLayout) bindings[0];
        // The root layout holds slot 0 and is a SafeAreaLayout; its tag is cleared once it has
        // been placed there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the dirty flag replaces the field's all-ones starting value with a
                // single bit. Writing it under the instance lock keeps hasPendingBindings and
                // executeBindings from seeing a partial update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending: both the initial all-ones value and 0x1 from
            // invalidateAll do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id, known or not, is reported as set and the
        // value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding does, so after the first pass
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
