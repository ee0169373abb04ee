/*
 * Maps this module's layout resource ids to their binding classes, so data binding can build the
 * right binding for an inflated view. getDataBinder turns the resource id into a local number from
 * 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact
 * "layout/<name>_0" string before it constructs the matching Impl. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies lists the base-adapters mapper and the core module's mapper.
 */
package br.com.norleno.perfil;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.perfil.databinding.FragmentHealthPlanBindingImpl;
import br.com.norleno.perfil.databinding.FragmentHealthPlanDetailBindingImpl;
import br.com.norleno.perfil.databinding.FragmentHealthPlanSearchBindingImpl;
import br.com.norleno.perfil.databinding.FragmentProfileAddressEditBindingImpl;
import br.com.norleno.perfil.databinding.FragmentProfileAddressSearchBindingImpl;
import br.com.norleno.perfil.databinding.FragmentProfileEmailEditBindingImpl;
import br.com.norleno.perfil.databinding.FragmentProfilePhoneEditBindingImpl;
import br.com.norleno.perfil.databinding.FragmentSelectedHealthPlanBindingImpl;
import br.com.norleno.perfil.databinding.ProfileItemAddressBindingImpl;
import br.com.norleno.perfil.databinding.ProfileProgressLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean a layout that is not in this module.
   */
  private static final int LAYOUT_FRAGMENTHEALTHPLAN = 1;

  private static final int LAYOUT_FRAGMENTHEALTHPLANDETAIL = 2;

  private static final int LAYOUT_FRAGMENTHEALTHPLANSEARCH = 3;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESSEDIT = 4;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESSSEARCH = 5;

  private static final int LAYOUT_FRAGMENTPROFILEEMAILEDIT = 6;

  private static final int LAYOUT_FRAGMENTPROFILEPHONEEDIT = 7;

  private static final int LAYOUT_FRAGMENTSELECTEDHEALTHPLAN = 8;

  private static final int LAYOUT_PROFILEITEMADDRESS = 9;

  private static final int LAYOUT_PROFILEPROGRESSLOADING = 10;

  /**
   * The capacity of 10 matches the ten layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_health_plan, LAYOUT_FRAGMENTHEALTHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_health_plan_detail, LAYOUT_FRAGMENTHEALTHPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_health_plan_search, LAYOUT_FRAGMENTHEALTHPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_profile_address_edit, LAYOUT_FRAGMENTPROFILEADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_profile_address_search, LAYOUT_FRAGMENTPROFILEADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_profile_email_edit, LAYOUT_FRAGMENTPROFILEEMAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_profile_phone_edit, LAYOUT_FRAGMENTPROFILEPHONEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.fragment_selected_health_plan, LAYOUT_FRAGMENTSELECTEDHEALTHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.profile_item_address, LAYOUT_PROFILEITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.perfil.R.layout.profile_progress_loading, LAYOUT_PROFILEPROGRESSLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get gives 0, the branch is skipped
    // and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a data-bound layout must carry its layout tag; without one the view can't be
      // matched to a binding, so this fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHEALTHPLAN: {
          // The tag must equal this string exactly; a known layout whose root carries any other
          // tag throws below instead of returning null.
          if("layout/fragment_health_plan_0".equals(tag)) {
            return new FragmentHealthPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHPLANDETAIL: {
          if("layout/fragment_health_plan_detail_0".equals(tag)) {
            return new FragmentHealthPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHPLANSEARCH: {
          if("layout/fragment_health_plan_search_0".equals(tag)) {
            return new FragmentHealthPlanSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_plan_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEADDRESSEDIT: {
          if("layout/fragment_profile_address_edit_0".equals(tag)) {
            return new FragmentProfileAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEADDRESSSEARCH: {
          if("layout/fragment_profile_address_search_0".equals(tag)) {
            return new FragmentProfileAddressSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEMAILEDIT: {
          if("layout/fragment_profile_email_edit_0".equals(tag)) {
            return new FragmentProfileEmailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_email_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPHONEEDIT: {
          if("layout/fragment_profile_phone_edit_0".equals(tag)) {
            return new FragmentProfilePhoneEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_phone_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDHEALTHPLAN: {
          if("layout/fragment_selected_health_plan_0".equals(tag)) {
            return new FragmentSelectedHealthPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_health_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEITEMADDRESS: {
          if("layout/profile_item_address_0".equals(tag)) {
            return new ProfileItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPROGRESSLOADING: {
          if("layout/profile_progress_loading_0".equals(tag)) {
            return new ProfileProgressLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_progress_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles a layout with several root views. A null or empty array gives null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // null; only the missing-tag check above can throw.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that isn't in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag therefore yields 0 instead of
    // throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 3 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The two mappers are added in a fixed order: the androidx base adapters first, then the core
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.norleno.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables sit in nested classes, so each map is built only when its class is first used, not
   * when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The indexes and names match the constants in BR one for one.
      sKeys.put(0, "_all");
      sKeys.put(1, "isToolbarVisible");
      sKeys.put(2, "searchHint");
      sKeys.put(3, "showInfoLabel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares, so getLayoutId and
     * getDataBinder agree on which layout a tag means.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_health_plan_0", br.com.norleno.perfil.R.layout.fragment_health_plan);
      sKeys.put("layout/fragment_health_plan_detail_0", br.com.norleno.perfil.R.layout.fragment_health_plan_detail);
      sKeys.put("layout/fragment_health_plan_search_0", br.com.norleno.perfil.R.layout.fragment_health_plan_search);
      sKeys.put("layout/fragment_profile_address_edit_0", br.com.norleno.perfil.R.layout.fragment_profile_address_edit);
      sKeys.put("layout/fragment_profile_address_search_0", br.com.norleno.perfil.R.layout.fragment_profile_address_search);
      sKeys.put("layout/fragment_profile_email_edit_0", br.com.norleno.perfil.R.layout.fragment_profile_email_edit);
      sKeys.put("layout/fragment_profile_phone_edit_0", br.com.norleno.perfil.R.layout.fragment_profile_phone_edit);
      sKeys.put("layout/fragment_selected_health_plan_0", br.com.norleno.perfil.R.layout.fragment_selected_health_plan);
      sKeys.put("layout/profile_item_address_0", br.com.norleno.perfil.R.layout.profile_item_address);
      sKeys.put("layout/profile_progress_loading_0", br.com.norleno.perfil.R.layout.profile_progress_loading);
    }
  }
}
