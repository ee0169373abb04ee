/*
 * Concrete binding for the address-options layout, copying three address strings into three text
 * views. Each setter stores its string, sets its own dirty bit, notifies the property id and
 * requests a rebind; executeBindings takes and clears the bits under a lock and updates only text
 * views whose bit, or the full-invalidate bit, is set. setVariable routes generic ids to the typed
 * setters.
 */
package br.com.norleno.appdofuturo.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.norleno.appdofuturo.R;

public class FragmentAddressOptionsBindingImpl extends FragmentAddressOptionsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Indices 4 to 10 are views found by id; 0 is the root and 1 to 3 the three address texts,
    // found by binding tags, giving 11 slots.
    sViewsWithIds.put(R.id.ivCityAddress, 4);
    sViewsWithIds.put(R.id.llcAddressDetails, 5);
    sViewsWithIds.put(R.id.clEditAddress, 6);
    sViewsWithIds.put(R.id.ivEdit, 7);
    sViewsWithIds.put(R.id.clDeleteAddress, 8);
    sViewsWithIds.put(R.id.ivDelete, 9);
    sViewsWithIds.put(R.id.tvDelete, 10);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public FragmentAddressOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @SuppressLint({"unchecked", "StaticFieldLeak"})
  private FragmentAddressOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor; bindings[1], [2] and [3] become the primary,
    // secondary and tertiary texts.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tags mapBindings used to find these views; setRootTag then marks the root.
    this.mboundView0.setTag(null);
    this.tvAddressPrimary.setTag(null);
    this.tvAddressSecondary.setTag(null);
    this.tvAddressTertiary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-invalidate bit, included in every mask in executeBindings, so all three
      // texts are written on the next pass.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5: addressSecondary, 4: addressPrimary, 6: addressTertiary
    if (5 == variableId) {
      setAddressSecondary((String) variable);
    } else if (4 == variableId) {
      setAddressPrimary((String) variable);
    } else if (6 == variableId) {
      setAddressTertiary((String) variable);
    } else {
      // Unknown ids return false so the caller can tell the variable is not declared in this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddressSecondary(@Nullable String AddressSecondary) {
    this.mAddressSecondary = AddressSecondary;
    synchronized (this) {
      // Bit 0x1 belongs to the secondary address; OR keeps bits already set by other setters.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setAddressPrimary(@Nullable String AddressPrimary) {
    this.mAddressPrimary = AddressPrimary;
    synchronized (this) {
      // Bit 0x2 belongs to the primary address.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setAddressTertiary(@Nullable String AddressTertiary) {
    this.mAddressTertiary = AddressTertiary;
    synchronized (this) {
      // Bit 0x4 belongs to the tertiary address.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  @SuppressLint("StaticFieldLeak")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot then clear under the lock, so a setter called mid-pass leaves its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String addressSecondary = mAddressSecondary;
    java.lang.String addressPrimary = mAddressPrimary;
    java.lang.String addressTertiary = mAddressTertiary;
    // Each mask is one field bit plus 0x8: 0xa for primary, 0x9 for secondary, 0xc for tertiary.
    // After setAddressPrimary alone the flags are 0x2, so only 0x2 & 0xa is nonzero and only the
    // primary text is written.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPrimary,
          addressPrimary);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressSecondary,
          addressSecondary);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressTertiary,
          addressTertiary);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addressSecondary
      flag 1 (0x2L): addressPrimary
      flag 2 (0x4L): addressTertiary
      flag 3 (0x8L): null
  flag mapping end*/
}
