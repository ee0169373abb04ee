/*
 * Implements the exam bottom sheet binding with one dirty bit per value. The bits are 0x1
 * openingHours, 0x2 urlButton, 0x4 description, 0x8 icon, 0x10 phone, 0x20 title and 0x40
 * whatsApp, plus 0x80 for a full refresh. Each setter stores its value, sets its bit under the
 * lock, notifies listeners and requests a rebind. executeBindings then snapshots and clears the
 * bits and updates only the views tied to changed values. Most views get a non-null check passed
 * to setVisibleIf, and some values also supply text or an image. The constructor ends with
 * invalidateAll, so the first pass touches every bound view.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.appdofuturo.R;

public class LayoutCustomExamBottomSheetBindingImpl extends LayoutCustomExamBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 11);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public LayoutCustomExamBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout; slots 1 to 10 are the views carrying expressions,
        // including the unnamed text views at 5 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCustomExamBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters: btOpenUrl 7, btPhone 4,
        // btWhatsapp 6, cardOpeningHours 9, indicator 11, ivIcon 2, tvDescription 3,
        // tvOpeningHours 10, tvTitle 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every bound view; indicator keeps whatever tag it had.
        this.btOpenUrl.setTag(null);
        this.btPhone.setTag(null);
        this.btWhatsapp.setTag(null);
        this.cardOpeningHours.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOpeningHours.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or invalidateAll has run without a pass since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id casts the argument to String, so a value of another type throws
        // ClassCastException; unknown ids return false with no side effects.
        if (111 == variableId) {
            setOpeningHours((String) variable);
        }
        else if (170 == variableId) {
            setUrlButton((String) variable);
        }
        else if (37 == variableId) {
            setDescription((String) variable);
        }
        else if (76 == variableId) {
            setIcon((String) variable);
        }
        else if (113 == variableId) {
            setPhone((String) variable);
        }
        else if (158 == variableId) {
            setTitle((String) variable);
        }
        else if (174 == variableId) {
            setWhatsApp((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpeningHours(@Nullable String OpeningHours) {
        this.mOpeningHours = OpeningHours;
        // Setting the bit inside the lock lets setters called before the next pass accumulate; for
        // example, setPhone then setTitle leaves 0x30.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setUrlButton(@Nullable String UrlButton) {
        this.mUrlButton = UrlButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setWhatsApp(@Nullable String WhatsApp) {
        this.mWhatsApp = WhatsApp;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setter running during this pass sets new bits
        // for a later pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openingHours = mOpeningHours;
        java.lang.String urlButton = mUrlButton;
        java.lang.String description = mDescription;
        java.lang.String icon = mIcon;
        java.lang.String phone = mPhone;
        java.lang.String title = mTitle;
        java.lang.String whatsApp = mWhatsApp;
        // These start false and are computed only for dirty values. Each one is read only under
        // the same mask that computed it, so an uncomputed false never reaches a view.
        boolean openingHoursNotNull = false;
        boolean urlButtonNotNull = false;
        boolean descriptionNotNull = false;
        boolean iconNotNull = false;
        boolean phoneNotNull = false;
        boolean titleNotNull = false;
        boolean whatsAppNotNull = false;

        // each view is shown only when its value is set
        if ((dirtyFlags & 0x81L) != 0) {
                // Only null yields false; an empty string counts as present.
                openingHoursNotNull = openingHours != null;
        }
        if ((dirtyFlags & 0x82L) != 0) {
                urlButtonNotNull = urlButton != null;
        }
        if ((dirtyFlags & 0x84L) != 0) {
                descriptionNotNull = description != null;
        }
        if ((dirtyFlags & 0x88L) != 0) {
                iconNotNull = icon != null;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                phoneNotNull = phone != null;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                titleNotNull = title != null;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                whatsAppNotNull = whatsApp != null;
        }
        // Every mask is one value bit ORed with 0x80. With flags 0x30, only the 0x90 and 0xa0
        // blocks run: btPhone and mboundView5 get the phone, tvTitle gets the title, and all other
        // views keep their state.
        if ((dirtyFlags & 0x82L) != 0) {

            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.btOpenUrl, urlButtonNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, urlButton);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.btPhone, phoneNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, phone);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // whatsApp feeds only the check passed for btWhatsapp; no view receives its text.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.btWhatsapp, whatsAppNotNull);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.cardOpeningHours, openingHoursNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpeningHours, openingHours);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.ivIcon, iconNotNull);
            // The same icon string drives both the non-null check and setImageUrl, which receives
            // null when no icon has been set.
            br.com.norleno.appdofuturo.utils.BindingUtils.setImageUrl(this.ivIcon, icon);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // description is used here only for the check passed for tvDescription.
            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvDescription, descriptionNotNull);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            br.com.norleno.minhaagenda.util.BindingUtils.setVisibleIf(this.tvTitle, titleNotNull);
            // tvTitle gets both the non-null check and the title text from the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
