/*
 * Fills the item_service_card views from a ServiceCard and sends taps on the card to a
 * ServiceCardClickListener. Setters store the value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, and when the card or a full refresh is
 * flagged it sets the icon and title from the card. The click handler is attached once, in the
 * pass after invalidateAll. On each tap, _internalCallbackOnClick reads the current listener and
 * card, so later setter calls take effect without reattaching the handler.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServiceCardBindingImpl extends ItemServiceCardBinding implements br.com.norleno.appdofuturo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only lblBeta is found by id, at slot 3. Slots 0 to 2 hold the root card, the logo and
        // the title, the views whose tags the constructor clears.
        sViewsWithIds.put(br.com.norleno.appdofuturo.R.id.lblBeta, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemServiceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3 read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLogoCard.setTag(null);
        this.layoutMain.setTag(null);
        this.tvTitleCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.com.norleno.appdofuturo.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 exists, because the pass it schedules attaches that callback
        // to layoutMain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (17 == variableId) {
            setClickListener((br.com.norleno.appdofuturo.presentation.home.ServiceCardAdapter.ServiceCardClickListener) variable);
        }
        else if (146 == variableId) {
            setServiceCard((br.com.norleno.appdofuturo.domain.ServiceCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable br.com.norleno.appdofuturo.presentation.home.ServiceCardAdapter.ServiceCardClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so a new listener changes no view;
            // the click handler simply reads the new field on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setServiceCard(@Nullable br.com.norleno.appdofuturo.domain.ServiceCard ServiceCard) {
        this.mServiceCard = ServiceCard;
        synchronized(this) {
            // Example: setServiceCard(card) sets 0x2, and 0x2 & 0x6 is nonzero, so the next pass
            // reads the card's icon and title and writes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.norleno.appdofuturo.presentation.home.ServiceCardAdapter.ServiceCardClickListener clickListener = mClickListener;
        br.com.norleno.appdofuturo.domain.ServiceCard serviceCard = mServiceCard;
        int serviceCardIcon = 0;
        int serviceCardTitle = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null card both values stay 0 and are still passed to the image adapter and to
            // setText.
            if (serviceCard != null) {
                // read serviceCard.icon
                serviceCardIcon = serviceCard.getIcon();
                // read serviceCard.title
                serviceCardTitle = serviceCard.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            br.com.norleno.appdofuturo.utils.DataBindingAdaptersKt.setImageResource(this.ivLogoCard, serviceCardIcon);
            // The title is an int, so TextView.setText treats it as a string resource id.
            this.tvTitleCard.setText(serviceCardTitle);
        }
        // Only a full refresh carries bit 0x4, so the listener is set on the first pass and not on
        // later passes triggered by setters alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutMain.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        br.com.norleno.appdofuturo.presentation.home.ServiceCardAdapter.ServiceCardClickListener clickListener = mClickListener;
        // serviceCard
        br.com.norleno.appdofuturo.domain.ServiceCard serviceCard = mServiceCard;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // serviceCard != null
        boolean serviceCardJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        serviceCardJavaLangObjectNull = (serviceCard) != (null);
        // A tap does nothing unless both the listener and the card are set; when both are set, the
        // listener receives the card's id.
        if (clickListenerJavaLangObjectNull) {
            if (serviceCardJavaLangObjectNull) {
                clickListener.onServiceCardClicked(serviceCard.getId());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passes 0, so this never asks
        // for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): serviceCard
        flag 2 (0x4L): null
    flag mapping end*/
}
