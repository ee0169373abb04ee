/*
 * Keeps the cancellation-schedule dialog's views in step with five nullable strings: opening
 * hours, WhatsApp URL, welcome name, phone number and body message. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies property listeners and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and updates only the views whose own bit, or the
 * full-refresh bit 0x20, is set. Four of the five values also decide a view's visibility, and a
 * null value hides that view. The constructor collects the views, clears their tags and calls
 * invalidateAll, so the first pass sets every view.
 */
package br.com.norleno.minhaagenda.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;

public class DialogCancellationScheduleBindingImpl extends DialogCancellationScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the close button is found by id, in slot 7; slots 0 to 6 come from binding tags in
        // the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btClose, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCancellationScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven views handed to the superclass at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCancellationScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.btOpenPhone.setTag(null);
        this.btOpenWhatsapp.setTag(null);
        this.cardOpeningHours.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBodyMessage.setTag(null);
        this.tvIp.setTag(null);
        this.tvWelcomeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so this
                // one bit refreshes all views.
                mDirtyFlags = 0x20L;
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
        // Each id is matched to its setter; a non-String value fails at the cast with
        // ClassCastException, while null passes and clears the variable.
        if (BR.openingHours == variableId) {
            setOpeningHours((String) variable);
        }
        else if (BR.whatsAppUrl == variableId) {
            setWhatsAppUrl((String) variable);
        }
        else if (BR.welcomeName == variableId) {
            setWelcomeName((String) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (BR.bodyMessage == variableId) {
            setBodyMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOpeningHours(@Nullable String OpeningHours) {
        this.mOpeningHours = OpeningHours;
        synchronized(this) {
            // One bit per variable: opening hours 0x1, WhatsApp URL 0x2, welcome name 0x4, phone
            // number 0x8, body message 0x10.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is requested; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.openingHours);
        super.requestRebind();
    }
    public void setWhatsAppUrl(@Nullable String WhatsAppUrl) {
        this.mWhatsAppUrl = WhatsAppUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.whatsAppUrl);
        super.requestRebind();
    }
    public void setWelcomeName(@Nullable String WelcomeName) {
        this.mWelcomeName = WelcomeName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.welcomeName);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }
    public void setBodyMessage(@Nullable String BodyMessage) {
        this.mBodyMessage = BodyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bodyMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing but the setters
        // and invalidateAll marks bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs after the clear sets its bit
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openingHours = this.mOpeningHours;
        java.lang.String whatsAppUrl = this.mWhatsAppUrl;
        java.lang.String welcomeName = this.mWelcomeName;
        java.lang.String phoneNumber = this.mPhoneNumber;
        java.lang.String bodyMessage = this.mBodyMessage;
        // each view is shown only when its value is present
        boolean openingHoursVisible = (dirtyFlags & 0x21L) != 0 && openingHours != null;
        // Worked case: after setPhoneNumber(null) the flags are 0x8, so whatsAppUrlVisible comes
        // out false here, but it is never applied because the 0x22 block below is skipped.
        boolean whatsAppUrlVisible = (dirtyFlags & 0x22L) != 0 && whatsAppUrl != null;
        boolean phoneNumberVisible = (dirtyFlags & 0x28L) != 0 && phoneNumber != null;
        boolean bodyMessageVisible = (dirtyFlags & 0x30L) != 0 && bodyMessage != null;

        // Example: setPhoneNumber("123") leaves the flags at 0x8; 0x8 & 0x28 is nonzero, so the
        // button shows the number and becomes visible, and every other block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btOpenPhone, phoneNumber);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.btOpenPhone, phoneNumberVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Only visibility depends on the URL; the button's text is not set from it here.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.btOpenWhatsapp, whatsAppUrlVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.cardOpeningHours, openingHoursVisible);
            // tvIp shows the opening-hours text inside the card whose visibility the same value
            // controls.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIp, openingHours);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The body goes through BindingUtils.setTextSpannableBold rather than plain setText,
            // and its visibility is set right after.
            br.com.norleno.minhaagenda.util.BindingUtils.setTextSpannableBold(this.tvBodyMessage, bodyMessage);
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvBodyMessage, bodyMessageVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The welcome name sets text only; this view's visibility is not changed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelcomeName, welcomeName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openingHours
        flag 1 (0x2L): whatsAppUrl
        flag 2 (0x4L): welcomeName
        flag 3 (0x8L): phoneNumber
        flag 4 (0x10L): bodyMessage
        flag 5 (0x20L): null
    flag mapping end*/
}
