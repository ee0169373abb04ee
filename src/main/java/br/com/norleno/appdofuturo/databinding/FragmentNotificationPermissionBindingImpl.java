/*
 * Binds the notification-permission screen layout to a single variable, isLastTry, which chooses
 * the text of the btDisable button. The constructor places the layout's views into a seven-slot
 * array and passes them to the parent class, then schedules a first bind. setIsLastTry stores the
 * value, marks dirty bit 0x1 and requests a rebind. executeBindings later takes a snapshot of the
 * dirty bits and applies the button text. Every read or write of mDirtyFlags is done while holding
 * this instance's lock.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class FragmentNotificationPermissionBindingImpl extends FragmentNotificationPermissionBinding {

    /**
     * Stays null because this layout declares no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 2 to 6 here match the casts
        // in the private constructor; slots 0 (root) and 1 (btDisable) are not listed in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivShadow, 2);
        sViewsWithIds.put(R.id.cvImage, 3);
        sViewsWithIds.put(R.id.tvPushTitle, 4);
        sViewsWithIds.put(R.id.tvPushBody, 5);
        sViewsWithIds.put(R.id.btAgree, 6);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;

    public FragmentNotificationPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, which covers indices 0 to 6 as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there are no observable fields for onFieldChange to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btDisable.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind so the button text is set even if isLastTry is never assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones starting value with only the
                // full-refresh bit 0x2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, set by a variable change or a full refresh, has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 91 is the id handled by setIsLastTry; any other id returns false so the caller knows it
        // was not accepted.
        if (91 == variableId) {
            setIsLastTry((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastTry(@Nullable java.lang.Boolean IsLastTry) {
        this.mIsLastTry = IsLastTry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 91 first, then requests a rebind, which batches the actual view
        // update.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock, so a setter called during the bind sets new bits
            // and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastTry = mIsLastTry;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsLastTry = null;

        // Mask 0x3 matches either an isLastTry change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isLastTry)
                boolean safeUnboxIsLastTry = ViewDataBinding.safeUnbox(isLastTry);
            // safeUnbox turns null into false, so an unset isLastTry selects the not-now text. For
            // example, true gives notification_permission_bt_disable and null gives
            // notification_permission_bt_not_now.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxIsLastTry) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isLastTry) ? @string/notification_permission_bt_disable : @string/notification_permission_bt_not_now
                androidxDatabindingViewDataBindingSafeUnboxIsLastTry = safeUnboxIsLastTry ? btDisable.getResources().getString(R.string.notification_permission_bt_disable) : btDisable.getResources().getString(R.string.notification_permission_bt_not_now);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when the same mask matched, because the text variable is still null
            // otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btDisable, androidxDatabindingViewDataBindingSafeUnboxIsLastTry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastTry
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isLastTry) is false: @string/notification_permission_bt_not_now
        flag 3 (0x8L): safeUnbox(isLastTry) is true: @string/notification_permission_bt_disable
    flag mapping end*/
}
