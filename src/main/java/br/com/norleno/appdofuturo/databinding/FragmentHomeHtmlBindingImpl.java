/*
 * Implements the home HTML binding. The constructor collects the layout's views into an array,
 * stores them and schedules a first bind. Setting the title records a dirty bit and requests a
 * rebind. executeBindings later copies the title into the TextView that has no id of its own. The
 * dirty-flag field, guarded by synchronizing on this, links the setter, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package br.com.norleno.appdofuturo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.norleno.appdofuturo.R;
import br.com.norleno.core.ui.SafeAreaLayout;

public class FragmentHomeHtmlBindingImpl extends FragmentHomeHtmlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view that has an id to its slot in the bindings array. Slots 0 and 1 are left for
    // the root and the title TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.scrollParentView, 3);
    sViewsWithIds.put(R.id.wvContent, 4);
  }

  // views
  @NonNull
  private final SafeAreaLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // state
  private long mDirtyFlags = -1L;

  public FragmentHomeHtmlBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root, the title TextView and the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHomeHtmlBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (NestedScrollView) bindings[3], (Toolbar) bindings[2], (WebView) bindings[4]
        );
    this.mboundView0 = (SafeAreaLayout) bindings[0];
    // Clears the tags the layout used to locate these views, now that they are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the title is written on the first bind even if setHmtlTitle is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh, and executeBindings treats it like a title change.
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
    // 74 is the same id that setHmtlTitle passes to notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable does not belong to this layout.
    if (74 == variableId) {
      setHmtlTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHmtlTitle(@Nullable String HmtlTitle) {
    this.mHmtlTitle = HmtlTitle;
    synchronized(this) {
      // OR keeps bits already pending, such as the full-refresh bit set before the first bind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes in other objects never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter running after this point sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String hmtlTitle = mHmtlTitle;
    // The mask 0x3 covers both bits. For example, after only invalidateAll dirtyFlags is 0x2, and
    // 0x2 & 0x3 is nonzero, so the text is still set.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, hmtlTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): HmtlTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
