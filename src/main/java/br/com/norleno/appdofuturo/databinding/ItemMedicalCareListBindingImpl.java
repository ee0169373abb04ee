/*
 * Concrete binding for item_medical_care_list that tracks changed values in a bit mask and, during
 * executeBindings, writes only the affected text views. The constructor maps five views, passes
 * four to the parent, clears the tags used to find the tagged ones, registers on the root and
 * marks everything dirty. Each setter stores its value, sets its bit under the binding's lock,
 * notifies callbacks and requests a rebind. The options image is held but never written by a
 * binding.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.norleno.appdofuturo.R;

public class ItemMedicalCareListBindingImpl extends ItemMedicalCareListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivMedicalCareOptions has an id but no binding expression, so it is found by id and placed in
    // slot 4 of the five-slot array.
    sViewsWithIds.put(R.id.ivMedicalCareOptions, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMedicalCareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMedicalCareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in parameter order: slot 4 is the image, slots 2 and 3 the contact texts, and
    // slot 1 the counter text.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContactPrimary.setTag(null);
    this.tvContactSecondary.setTag(null);
    this.tvCounter.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 is part of every mask in executeBindings, so a full invalidation rewrites all three
      // texts.
      mDirtyFlags = 0x8L;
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
    // Unknown ids return false and leave all three values untouched.
    if (101 == variableId) {
      setMedicalCarePrimary((String) variable);
    }
    else if (117 == variableId) {
      setPosition((String) variable);
    }
    else if (102 == variableId) {
      setMedicalCareSecondary((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedicalCarePrimary(@Nullable String MedicalCarePrimary) {
    this.mMedicalCarePrimary = MedicalCarePrimary;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable String Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  public void setMedicalCareSecondary(@Nullable String MedicalCareSecondary) {
    this.mMedicalCareSecondary = MedicalCareSecondary;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is read and zeroed in one locked step, so a bit set by a concurrent setter lands in
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String medicalCarePrimary = mMedicalCarePrimary;
    java.lang.String position = mPosition;
    java.lang.String medicalCareSecondary = mMedicalCareSecondary;
    // 0x9 is bit 0 (primary) plus bit 3. After setting both contact strings the mask is 0x5: 0x5 &
    // 0x9 and 0x5 & 0xc are nonzero, while 0x5 & 0xa is 0, so tvCounter keeps its text.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.tvContactPrimary, medicalCarePrimary);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.tvContactSecondary, medicalCareSecondary);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The position string is what tvCounter displays.
      TextViewBindingAdapter.setText(this.tvCounter, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): medicalCarePrimary
      flag 1 (0x2L): position
      flag 2 (0x4L): medicalCareSecondary
      flag 3 (0x8L): null
    flag mapping end*/
}
