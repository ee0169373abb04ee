/*
 * Concrete binding for item_instruction_list that records changed values in a bit mask and, when
 * executeBindings runs, writes only the affected views. The constructor maps the layout into a
 * six-slot array, hands the views to the parent, clears their lookup tags and marks everything
 * dirty. Each tracked setter then stores its value, sets its bit, notifies property callbacks and
 * requests a rebind. Every access to mDirtyFlags is synchronized on the binding. executeBindings
 * takes a snapshot of the mask and clears it before touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.minhaagenda.util.BindingUtils;

public class ItemInstructionListBindingImpl extends ItemInstructionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // bullet and ivArrow carry ids but no binding expressions, so they are found by id and stored
    // at slots 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bullet, 4);
    sViewsWithIds.put(R.id.ivArrow, 5);
  }

  public ItemInstructionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemInstructionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[4]
        , (View) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the tags mapBindings used to locate these four views. bullet and ivArrow were found
    // by id instead.
    this.divider.setTag(null);
    this.itemView.setTag(null);
    this.rvContent.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns bit 4 rather than OR-ing it in. Every mask tested in executeBindings includes bit
      // 4, so the next pass rewrites all three bound views.
      mDirtyFlags = 0x10L;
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
    // Each id routes to exactly one setter. Any other id leaves all values untouched and returns
    // false.
    if (22 == variableId) {
      setContent((String) variable);
    }
    else if (59 == variableId) {
      setHasDivider((Boolean) variable);
    }
    else if (84 == variableId) {
      setIsCollapsed((Boolean) variable);
    }
    else if (158 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
    // never reads mContent.
    this.mContent = Content;
  }

  @Override
  public void setHasDivider(@Nullable Boolean HasDivider) {
    this.mHasDivider = HasDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Each setter notifies callbacks before requesting the rebind, so observers see the new value
    // even if the views are still stale.
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setIsCollapsed(@Nullable Boolean IsCollapsed) {
    this.mIsCollapsed = IsCollapsed;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(158);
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter running during this pass sets a fresh bit, which
      // is picked up by the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean hasDivider = mHasDivider;
    java.lang.Boolean isCollapsed = mIsCollapsed;
    java.lang.String title = mTitle;
    // 0x12 is bit 1 (hasDivider) plus bit 4 (invalidateAll). After setHasDivider alone the mask is
    // 0x2 and this branch runs; after setTitle alone it is 0x8 and the branch is skipped. A null
    // hasDivider unboxes to false, so true is passed.
    if ((dirtyFlags & 0x12L) != 0) {
      BindingUtils.setVisibleIf(this.divider, !ViewDataBinding.safeUnbox(hasDivider));
    }
    if ((dirtyFlags & 0x14L) != 0) {
      BindingUtils.setVisibleIf(this.rvContent, isCollapsed);
    }
    // 0x18 is the title bit plus bit 4, so a title change rewrites only tvTitle.
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): hasDivider
      flag 2 (0x4L): isCollapsed
      flag 3 (0x8L): title
      flag 4 (0x10L): null
    flag mapping end*/
}
