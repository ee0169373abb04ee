/*
 * Maps this module's data-binding layouts to their binding classes so the data binding runtime can
 * build a binding from an inflated view. A layout resource id is first turned into a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked against the expected
 * string before the matching binding is constructed. getLayoutId runs the reverse path from tag to
 * resource id, and convertBrIdToString turns a property id into its name. All tables are static
 * and filled once, when their class loads.
 */
package br.com.norleno.lgpd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.lgpd.databinding.ActivityLgpdBindingImpl;
import br.com.norleno.lgpd.databinding.ActivityTermsBindingImpl;
import br.com.norleno.lgpd.databinding.LgpdProgressLoadingBindingImpl;
import br.com.norleno.lgpd.databinding.RecyclerConsentPurposeBindingImpl;
import br.com.norleno.lgpd.databinding.RecyclerDataManagementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLGPD = 1;

  private static final int LAYOUT_ACTIVITYTERMS = 2;

  private static final int LAYOUT_LGPDPROGRESSLOADING = 3;

  private static final int LAYOUT_RECYCLERCONSENTPURPOSE = 4;

  private static final int LAYOUT_RECYCLERDATAMANAGEMENT = 5;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so any layout
   * absent from this table reads as 0 and fails the > 0 test below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lgpd, LAYOUT_ACTIVITYLGPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lgpd_progress_loading, LAYOUT_LGPDPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_consent_purpose, LAYOUT_RECYCLERCONSENTPURPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_data_management, LAYOUT_RECYCLERDATAMANAGEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id with no entry here gives 0, the branch is skipped and null is returned
    // instead of a binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLGPD: {
          // The constant string is the receiver of equals, so a tag of another type or text just
          // fails the match and reaches the throw instead of building a binding over the wrong
          // views.
          if ("layout/activity_lgpd_0".equals(tag)) {
            return new ActivityLgpdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lgpd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_LGPDPROGRESSLOADING: {
          if ("layout/lgpd_progress_loading_0".equals(tag)) {
            return new LgpdProgressLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lgpd_progress_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERCONSENTPURPOSE: {
          if ("layout/recycler_consent_purpose_0".equals(tag)) {
            return new RecyclerConsentPurposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_consent_purpose is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERDATAMANAGEMENT: {
          if ("layout/recycler_data_management_0".equals(tag)) {
            return new RecyclerDataManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_data_management is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that check the method returns null for every
      // layout in this table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in getDataBinder: "layout/activity_terms_0" yields
    // R.layout.activity_terms, and an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 3 are in InnerBrLookup; SparseArray.get returns null for any other id, and
    // that null is passed straight back.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the two other modules this one depends on, each created fresh on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.norleno.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it only when convertBrIdToString first reads sKeys, so the
   * table is not built until then.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      sKeys.put(2, "description");
      sKeys.put(3, "text");
    }
  }

  /**
   * Same lazy holder pattern: this tag-to-layout table is built on the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_lgpd_0", R.layout.activity_lgpd);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/lgpd_progress_loading_0", R.layout.lgpd_progress_loading);
      sKeys.put("layout/recycler_consent_purpose_0", R.layout.recycler_consent_purpose);
      sKeys.put("layout/recycler_data_management_0", R.layout.recycler_data_management);
    }
  }
}
