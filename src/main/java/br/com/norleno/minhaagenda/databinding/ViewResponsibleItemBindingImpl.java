/*
 * Keeps the responsible name and copies it into the radio button's text, using a bit field of
 * dirty flags to track pending work. setResponsibleName sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2 to force a full refresh. executeBindings takes and clears the flags under
 * the object lock, then applies the text if either bit was set. The constructor calls
 * invalidateAll, so the first rebind writes the text even while the name is still null.
 */
package br.com.norleno.minhaagenda.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.minhaagenda.BR;

public class ViewResponsibleItemBindingImpl extends ViewResponsibleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts nonzero, so the binding counts as pending from construction onward.
   */
  private long mDirtyFlags = -1L;

  public ViewResponsibleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the size of the mapped views array: index 0 holds the root layout and index 1 the
    // radio button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, (android.util.SparseIntArray)null));
  }

  private ViewResponsibleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbResponsibleName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops a pending 0x1 bit, which does no harm because 0x2
        // alone also makes executeBindings set the text.
        mDirtyFlags = 0x2L;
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
    // Only the responsibleName variable is recognised; any other id returns false so the caller
    // can tell it was not applied, and a non-String value throws ClassCastException on the cast.
    if (BR.responsibleName == variableId) {
      setResponsibleName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResponsibleName(@Nullable String ResponsibleName) {
    // The field is written before the flag is set, so the rebind that follows reads the new value.
    this.mResponsibleName = ResponsibleName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.responsibleName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the superclass is 0, so there are no observed fields to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setter that runs during the bind sets a
      // fresh flag for the next pass instead of having it wiped.
      mDirtyFlags = 0;
    }
    java.lang.String responsibleName = mResponsibleName;

    // The 0x3 mask covers both bits: flags 0x2 after invalidateAll or 0x1 after a setter each give
    // a nonzero result and update the text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbResponsibleName, responsibleName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): responsibleName
      flag 1 (0x2L): null
    flag mapping end*/
}
