/*
 * Binds a profile screen. It accepts ten string variables through setVariable and shows nine of
 * them in text views, and it also holds the views that have no named field in the superclass. The
 * public constructor maps the inflated view tree into a 62-slot array once. The private
 * constructor hands those slots to the superclass, binds the included sections and schedules a
 * full first bind. Most setters store their value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the bits under the same lock, then calls setText
 * only on views whose bit, or the full-rebind bit 0x400, is set.
 */
package br.com.norleno.appdofuturo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and these slots must match the
        // indexes the private constructor reads; for example R.id.toolbar goes to slot 19, which
        // is cast to Toolbar. Slots 0 to 14 and 18 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneSection, 15);
        sViewsWithIds.put(R.id.emailSection, 16);
        sViewsWithIds.put(R.id.medicalCareSection, 17);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.scrollParentView, 20);
        sViewsWithIds.put(R.id.llProfile, 21);
        sViewsWithIds.put(R.id.ivProfilePicture, 22);
        sViewsWithIds.put(R.id.ivEditProfilePicture, 23);
        sViewsWithIds.put(R.id.llDocumentName, 24);
        sViewsWithIds.put(R.id.ivNameEye, 25);
        sViewsWithIds.put(R.id.llSocialName, 26);
        sViewsWithIds.put(R.id.ivInfoSocialName, 27);
        sViewsWithIds.put(R.id.tvAddSocialName, 28);
        sViewsWithIds.put(R.id.llBirthDate, 29);
        sViewsWithIds.put(R.id.llEmail, 30);
        sViewsWithIds.put(R.id.llDocument, 31);
        sViewsWithIds.put(R.id.llHeightAndWeight, 32);
        sViewsWithIds.put(R.id.tvCheckHeightAndWeight, 33);
        sViewsWithIds.put(R.id.llHeight, 34);
        sViewsWithIds.put(R.id.llWeight, 35);
        sViewsWithIds.put(R.id.imcSection, 36);
        sViewsWithIds.put(R.id.tvImcTitle, 37);
        sViewsWithIds.put(R.id.tvImcValue, 38);
        sViewsWithIds.put(R.id.ivImcEye, 39);
        sViewsWithIds.put(R.id.imcIcon, 40);
        sViewsWithIds.put(R.id.tvImcUnit, 41);
        sViewsWithIds.put(R.id.tvImcSeeMore, 42);
        sViewsWithIds.put(R.id.imcDivisor, 43);
        sViewsWithIds.put(R.id.llAddress, 44);
        sViewsWithIds.put(R.id.ivAddress, 45);
        sViewsWithIds.put(R.id.tvCheckAddresses, 46);
        sViewsWithIds.put(R.id.llHelpSecurity, 47);
        sViewsWithIds.put(R.id.llOmbudsmanData, 48);
        sViewsWithIds.put(R.id.ivOmbudsman, 49);
        sViewsWithIds.put(R.id.tvOmbudsman, 50);
        sViewsWithIds.put(R.id.llPrivacyPortal, 51);
        sViewsWithIds.put(R.id.ivPrivacyPortal, 52);
        sViewsWithIds.put(R.id.tvPrivacyPortal, 53);
        sViewsWithIds.put(R.id.llDataManagement, 54);
        sViewsWithIds.put(R.id.ivPrivacy, 55);
        sViewsWithIds.put(R.id.tvPrivacy, 56);
        sViewsWithIds.put(R.id.llAppVersion, 57);
        sViewsWithIds.put(R.id.llVersionApp, 58);
        sViewsWithIds.put(R.id.ivAppVersion, 59);
        sViewsWithIds.put(R.id.tvAppVersion, 60);
        sViewsWithIds.put(R.id.tv_logout, 61);
    }
    // views
    @NonNull
    private final br.com.norleno.core.ui.SafeAreaLayout mboundView0;
    /**
     * The root, an inner layout, two progress-loading includes and two text views have no field of
     * their own in the superclass, so they are held here; mboundView5 shows the birth date and
     * mboundView6 the document number.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding mboundView11;
    @Nullable
    private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding mboundView12;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the root's tree once into an array of 62 slots, indexes 0 to 61, one more
     * than the highest slot in sViewsWithIds; a slot stays null when its view is absent.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed to the superclass in its parameter order, so each cast must match the
     * view's real type in the layout or construction fails with ClassCastException. Slots 15, 16
     * and 17 are wrapped in section bindings only when the view exists, so a missing section gives
     * null instead of a failure.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[16] != null ? br.com.norleno.appdofuturo.databinding.ContactProfileSectionBinding.bind((android.view.View) bindings[16]) : null
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[35]
            , bindings[17] != null ? br.com.norleno.appdofuturo.databinding.MedicalCareProfileSectionBinding.bind((android.view.View) bindings[17]) : null
            , bindings[15] != null ? br.com.norleno.appdofuturo.databinding.ContactProfileSectionBinding.bind((android.view.View) bindings[15]) : null
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on these views are cleared once the views are held in fields, so the values read
        // while mapping do not stay on them.
        this.llContactEmail.setTag(null);
        this.llContactPhone.setTag(null);
        this.llMedicalCare.setTag(null);
        this.mboundView0 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The two progress-loading includes come from slots 14 and 18 and, like the sections,
        // become null when their view is missing.
        this.mboundView11 = bindings[14] != null ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView12 = bindings[18] != null ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddressPrimary.setTag(null);
        this.tvAddressSecondary.setTag(null);
        this.tvDocumentName.setTag(null);
        this.tvHeight.setTag(null);
        this.tvSocialName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWeight.setTag(null);
        // Registers this binding on the root view, so a later bind on the same root returns it
        // instead of building another.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so all nine text views receive
        // their current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies above the per-variable bits 0x1 to 0x200 and is part of every mask in
                // executeBindings, so it forces every text view to be set; assigning instead of
                // OR-ing is enough because it already covers the single bits.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll ran after the last executeBindings; the
            // check takes the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to its typed setter; for example 72 reaches setHeight,
        // which also passes 72 to notifyPropertyChanged. A value that is not a String throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (54 == variableId) {
            setFullName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAddressPrimary((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setSocialName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAddressSecondary((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setDocumentName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setBirthDate((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setHeight((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setWeight((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setNameInitials((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setDocumentNumber((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, notifies id 54 and schedules a
     * rebind; that rebind rewrites only tvUserName, since 0x1 appears only in mask 0x401.
     */
    @Override
    public void setFullName(@Nullable java.lang.String FullName) {
        this.mFullName = FullName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only mask 0x402, so a new primary address rewrites tvAddressPrimary alone.
     */
    @Override
    public void setAddressPrimary(@Nullable java.lang.String AddressPrimary) {
        this.mAddressPrimary = AddressPrimary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSocialName(@Nullable java.lang.String SocialName) {
        this.mSocialName = SocialName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setAddressSecondary(@Nullable java.lang.String AddressSecondary) {
        this.mAddressSecondary = AddressSecondary;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDocumentName(@Nullable java.lang.String DocumentName) {
        this.mDocumentName = DocumentName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBirthDate(@Nullable java.lang.String BirthDate) {
        this.mBirthDate = BirthDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Example: with no other pending bits, setHeight leaves mDirtyFlags at 0x40; in
     * executeBindings 0x40 & 0x440 is nonzero, so tvHeight is set, while 0x40 & 0x420 is zero, so
     * the birth date view is skipped.
     */
    @Override
    public void setHeight(@Nullable java.lang.String Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setWeight(@Nullable java.lang.String Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setNameInitials(@Nullable java.lang.String NameInitials) {
        this.mNameInitials = NameInitials;
    }
    /**
     * Bit 0x200 is tested through mask 0x600, which updates mboundView6.
     */
    @Override
    public void setDocumentNumber(@Nullable java.lang.String DocumentNumber) {
        this.mDocumentNumber = DocumentNumber;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the superclass is given a local field count of
        // 0, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs while
        // bindings execute sets its bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so one pass works from a single read of every
        // field.
        java.lang.String fullName = mFullName;
        java.lang.String addressPrimary = mAddressPrimary;
        java.lang.String socialName = mSocialName;
        java.lang.String addressSecondary = mAddressSecondary;
        java.lang.String documentName = mDocumentName;
        java.lang.String birthDate = mBirthDate;
        java.lang.String height = mHeight;
        java.lang.String weight = mWeight;
        java.lang.String documentNumber = mDocumentNumber;

        // Each mask is one variable's bit plus 0x400; for birth date 0x20 | 0x400 = 0x420, so the
        // view is set after setBirthDate or after invalidateAll. TextViewBindingAdapter.setText
        // leaves the view alone when its text has not changed.
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, birthDate);
        }
        // 0x600 is 0x200 from setDocumentNumber plus the full-rebind bit.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, documentNumber);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPrimary, addressPrimary);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressSecondary, addressSecondary);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocumentName, documentName);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, height);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialName, socialName);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, fullName);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, weight);
        }
    }
    // dirty flag: one bit per variable, 0x400 rebinds everything
    private  long mDirtyFlags = -1L;
}
