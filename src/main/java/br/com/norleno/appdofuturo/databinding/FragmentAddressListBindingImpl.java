/*
 * Concrete binding for the address-list layout with no variables: it locates views, wraps the
 * included progress view in its own binding, and keeps the dirty-flag protocol so pending-binding
 * checks work. The constructor maps seven slots, passes five views to the base class and calls
 * invalidateAll; executeBindings then only clears the flag.
 */
package br.com.norleno.appdofuturo.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.norleno.appdofuturo.R;

public class FragmentAddressListBindingImpl extends FragmentAddressListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Indices 2 to 6 are views found by id; 0 is the SafeAreaLayout root and 1 the included
    // progress view.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.scrollParentView, 3);
    sViewsWithIds.put(R.id.ivCityAddress, 4);
    sViewsWithIds.put(R.id.rvAddressList, 5);
    sViewsWithIds.put(R.id.tvAddAddress, 6);
  }

  // views
  @NonNull
  private final br.com.norleno.core.ui.SafeAreaLayout mboundView01;
  private final br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding mboundView0;

  public FragmentAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  @SuppressLint({"unchecked", "StaticFieldLeak"})
  private FragmentAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Null when slot 1 is empty after mapping; otherwise the include gets its own binding.
    this.mboundView0 = (bindings[1] != null) ? br.com.norleno.appdofuturo.databinding.ProgressLoadingBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (br.com.norleno.core.ui.SafeAreaLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
