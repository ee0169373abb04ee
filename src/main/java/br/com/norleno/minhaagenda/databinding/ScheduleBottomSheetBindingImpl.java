/*
 * Implements the schedule bottom sheet binding. It locates the layout's fifteen views once, keeps
 * a bit set of which bound values changed, and in executeBindings copies only the changed values
 * into the views. Each tracked setter stores its value, sets a bit under the instance lock,
 * notifies listeners and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates the opening-hours card, the body message and the title according to which bits were set.
 * The phone number and WhatsApp URL are only stored.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.norleno.minhaagenda.BR;
import br.com.norleno.minhaagenda.R;
import br.com.norleno.minhaagenda.util.BindingUtils;

public class ScheduleBottomSheetBindingImpl extends ScheduleBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5–14 of the bindings array. Slots 0–4 hold the root and the four
        // views that carry bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btClose, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(R.id.btnOpenPhone, 7);
        sViewsWithIds.put(R.id.ib_phone, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.btnOpenWhatsApp, 10);
        sViewsWithIds.put(R.id.ib_whats_app, 11);
        sViewsWithIds.put(R.id.tv_whats_app, 12);
        sViewsWithIds.put(R.id.bt_cancel, 13);
        sViewsWithIds.put(R.id.tv_cancel_button, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScheduleBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, one slot per view. The private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScheduleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor parameters, e.g. slot 13 is
        // btCancel and slot 1 is tvWelcomeName. A mismatch throws ClassCastException or wires the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the expression-bound views, so getTag() is
        // null for them afterwards.
        this.cardOpeningHours.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBodyMessage.setTag(null);
        this.tvIp.setTag(null);
        this.tvWelcomeName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Each mask in executeBindings includes it, so all
                // three groups of views refresh.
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

    /**
     * Dispatches by BR id. An unknown id returns false and changes nothing. A value of the wrong
     * type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.openingHours == variableId) {
            setOpeningHours((android.text.SpannableString) variable);
        }
        else if (BR.whatsAppUrl == variableId) {
            setWhatsAppUrl((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (BR.bodyMessage == variableId) {
            setBodyMessage((android.text.SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpeningHours(@Nullable android.text.SpannableString OpeningHours) {
        this.mOpeningHours = OpeningHours;
        synchronized(this) {
            // Bit 0x1 marks the opening hours. The lock keeps concurrent setters from losing each
            // other's bits while executeBindings swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openingHours);
        super.requestRebind();
    }
    @Override
    public void setWhatsAppUrl(@Nullable java.lang.String WhatsAppUrl) {
        // Stores the value for getWhatsAppUrl only. No dirty bit, notification or rebind request
        // follows, and the same holds for setPhoneNumber.
        this.mWhatsAppUrl = WhatsAppUrl;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 marks the title. executeBindings tests it with mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
    }
    @Override
    public void setBodyMessage(@Nullable android.text.SpannableString BodyMessage) {
        this.mBodyMessage = BodyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bodyMessage);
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
            // Snapshots and resets the flags under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString openingHours = mOpeningHours;
        java.lang.String title = mTitle;
        android.text.SpannableString bodyMessage = mBodyMessage;

        boolean openingHoursHasSpannable = false;
        boolean bodyMessageHasSpannable = false;

        // Mask 0x21 means opening hours or invalidate-all. A null value hides the card: after
        // setOpeningHours(null) the flags are 0x1, the card's visibility is set from false, and
        // tvIp gets null.
        if ((dirtyFlags & 0x21L) != 0) {
            openingHoursHasSpannable = (openingHours) != (null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            bodyMessageHasSpannable = (bodyMessage) != (null);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            BindingUtils.setVisibleIf(this.cardOpeningHours, openingHoursHasSpannable);
            BindingUtils.setTextSpannable(this.tvIp, openingHours);
        }
        // Mask 0x30 means body message or invalidate-all. The text is set first, and the view is
        // visible only when the message is non-null.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvBodyMessage, bodyMessage);
            BindingUtils.setVisibleIf(this.tvBodyMessage, bodyMessageHasSpannable);
        }
        // Mask 0x24 means title or invalidate-all. Flags of 0x4 from setTitle skip both blocks
        // above, since 0x4 & 0x21 and 0x4 & 0x30 are both 0, so only tvWelcomeName is updated.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvWelcomeName, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
