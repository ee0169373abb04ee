/*
 * Resolves a layout resource id and an inflated view into the matching binding class for this
 * module's fifteen layouts. getDataBinder first turns the resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * layout/name_0 string before constructing the binding. getLayoutId runs the reverse direction,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * variable ids into names through InnerBrLookup. The lookup tables and the switch must list the
 * same layouts, or a layout found by one path fails on another.
 */
package br.com.norleno.medicamentos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.medicamentos.databinding.ActivityMedicinesBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentAddDoseBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentMedicineAddBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentMedicineDetailBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentMedicineDoseListBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentMedicinesBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentMedicinesHistoryBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentMedicinesListBindingImpl;
import br.com.norleno.medicamentos.databinding.FragmentPlannedMedicineAddBindingImpl;
import br.com.norleno.medicamentos.databinding.ItemDoseAddBindingImpl;
import br.com.norleno.medicamentos.databinding.ItemDoseDetailBindingImpl;
import br.com.norleno.medicamentos.databinding.ItemDoseListBindingImpl;
import br.com.norleno.medicamentos.databinding.ItemMedicineBindingImpl;
import br.com.norleno.medicamentos.databinding.ItemMedicineHistoryBindingImpl;
import br.com.norleno.medicamentos.databinding.ItemWeekdayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYMEDICINES = 1;

  private static final int LAYOUT_FRAGMENTADDDOSE = 2;

  private static final int LAYOUT_FRAGMENTMEDICINEADD = 3;

  private static final int LAYOUT_FRAGMENTMEDICINEDETAIL = 4;

  private static final int LAYOUT_FRAGMENTMEDICINEDOSELIST = 5;

  private static final int LAYOUT_FRAGMENTMEDICINES = 6;

  private static final int LAYOUT_FRAGMENTMEDICINESHISTORY = 7;

  private static final int LAYOUT_FRAGMENTMEDICINESLIST = 8;

  private static final int LAYOUT_FRAGMENTPLANNEDMEDICINEADD = 9;

  private static final int LAYOUT_ITEMDOSEADD = 10;

  private static final int LAYOUT_ITEMDOSEDETAIL = 11;

  private static final int LAYOUT_ITEMDOSELIST = 12;

  private static final int LAYOUT_ITEMMEDICINE = 13;

  private static final int LAYOUT_ITEMMEDICINEHISTORY = 14;

  private static final int LAYOUT_ITEMWEEKDAY = 15;

  /**
   * Capacity 15 matches the fifteen puts below; each resource id maps to exactly one local
   * constant used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.activity_medicines, LAYOUT_ACTIVITYMEDICINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_add_dose, LAYOUT_FRAGMENTADDDOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_medicine_add, LAYOUT_FRAGMENTMEDICINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_medicine_detail, LAYOUT_FRAGMENTMEDICINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_medicine_dose_list, LAYOUT_FRAGMENTMEDICINEDOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_medicines, LAYOUT_FRAGMENTMEDICINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_medicines_history, LAYOUT_FRAGMENTMEDICINESHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_medicines_list, LAYOUT_FRAGMENTMEDICINESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.fragment_planned_medicine_add, LAYOUT_FRAGMENTPLANNEDMEDICINEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.item_dose_add, LAYOUT_ITEMDOSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.item_dose_detail, LAYOUT_ITEMDOSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.item_dose_list, LAYOUT_ITEMDOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.item_medicine, LAYOUT_ITEMMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.item_medicine_history, LAYOUT_ITEMMEDICINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.norleno.medicamentos.R.layout.item_weekday, LAYOUT_ITEMWEEKDAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_weekday yields 15 and reaches the LAYOUT_ITEMWEEKDAY case, while a
    // resource id absent from the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so views of other layouts are
      // never required to carry one here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched to its expected tag, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact tag match constructs the binding, and any other
      // tag throws with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDICINES: {
          // The tag must name the same layout with the _0 suffix; a tag from a different layout
          // throws rather than building the wrong binding class on this view.
          if ("layout/activity_medicines_0".equals(tag)) {
            return new ActivityMedicinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDOSE: {
          if ("layout/fragment_add_dose_0".equals(tag)) {
            return new FragmentAddDoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINEADD: {
          if ("layout/fragment_medicine_add_0".equals(tag)) {
            return new FragmentMedicineAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINEDETAIL: {
          if ("layout/fragment_medicine_detail_0".equals(tag)) {
            return new FragmentMedicineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINEDOSELIST: {
          if ("layout/fragment_medicine_dose_list_0".equals(tag)) {
            return new FragmentMedicineDoseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_dose_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINES: {
          if ("layout/fragment_medicines_0".equals(tag)) {
            return new FragmentMedicinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINESHISTORY: {
          if ("layout/fragment_medicines_history_0".equals(tag)) {
            return new FragmentMedicinesHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicines_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINESLIST: {
          if ("layout/fragment_medicines_list_0".equals(tag)) {
            return new FragmentMedicinesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicines_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANNEDMEDICINEADD: {
          if ("layout/fragment_planned_medicine_add_0".equals(tag)) {
            return new FragmentPlannedMedicineAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planned_medicine_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOSEADD: {
          if ("layout/item_dose_add_0".equals(tag)) {
            return new ItemDoseAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dose_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOSEDETAIL: {
          if ("layout/item_dose_detail_0".equals(tag)) {
            return new ItemDoseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dose_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOSELIST: {
          if ("layout/item_dose_list_0".equals(tag)) {
            return new ItemDoseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dose_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICINE: {
          if ("layout/item_medicine_0".equals(tag)) {
            return new ItemMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDICINEHISTORY: {
          if ("layout/item_medicine_history_0".equals(tag)) {
            return new ItemMedicineHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKDAY: {
          if ("layout/item_weekday_0".equals(tag)) {
            return new ItemWeekdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekday is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper does not know the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and no case builds a binding from
    // several views, so a tagged view still ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Maps a tag such as layout/item_medicine_0 back to R.layout.item_medicine; the Integer is
    // unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 14, so callers receive null for unknown
    // ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency, the base adapters library's mapper, so lookups can also
    // reach the layouts and ids that library registers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from data binding variable id to variable name; the ids 0 to 14 are dense, so the
   * capacity 15 fits them exactly, and 0 is _all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "datetime");
      sKeys.put(2, "duration");
      sKeys.put(3, "finalDate");
      sKeys.put(4, "frequency");
      sKeys.put(5, "medicine");
      sKeys.put(6, "mode");
      sKeys.put(7, "name");
      sKeys.put(8, "nextDose");
      sKeys.put(9, "quantity");
      sKeys.put(10, "quantityDoses");
      sKeys.put(11, "startDate");
      sKeys.put(12, "time");
      sKeys.put(13, "type");
      sKeys.put(14, "weekDay");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder. Its keys are the exact tag strings compared there,
   * and its values are the resource ids that INTERNAL_LAYOUT_ID_LOOKUP maps to local constants. A
   * layout added in one of these places therefore has to be added in all three.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_medicines_0", br.com.norleno.medicamentos.R.layout.activity_medicines);
      sKeys.put("layout/fragment_add_dose_0", br.com.norleno.medicamentos.R.layout.fragment_add_dose);
      sKeys.put("layout/fragment_medicine_add_0", br.com.norleno.medicamentos.R.layout.fragment_medicine_add);
      sKeys.put("layout/fragment_medicine_detail_0", br.com.norleno.medicamentos.R.layout.fragment_medicine_detail);
      sKeys.put("layout/fragment_medicine_dose_list_0", br.com.norleno.medicamentos.R.layout.fragment_medicine_dose_list);
      sKeys.put("layout/fragment_medicines_0", br.com.norleno.medicamentos.R.layout.fragment_medicines);
      sKeys.put("layout/fragment_medicines_history_0", br.com.norleno.medicamentos.R.layout.fragment_medicines_history);
      sKeys.put("layout/fragment_medicines_list_0", br.com.norleno.medicamentos.R.layout.fragment_medicines_list);
      sKeys.put("layout/fragment_planned_medicine_add_0", br.com.norleno.medicamentos.R.layout.fragment_planned_medicine_add);
      sKeys.put("layout/item_dose_add_0", br.com.norleno.medicamentos.R.layout.item_dose_add);
      sKeys.put("layout/item_dose_detail_0", br.com.norleno.medicamentos.R.layout.item_dose_detail);
      sKeys.put("layout/item_dose_list_0", br.com.norleno.medicamentos.R.layout.item_dose_list);
      sKeys.put("layout/item_medicine_0", br.com.norleno.medicamentos.R.layout.item_medicine);
      sKeys.put("layout/item_medicine_history_0", br.com.norleno.medicamentos.R.layout.item_medicine_history);
      sKeys.put("layout/item_weekday_0", br.com.norleno.medicamentos.R.layout.item_weekday);
    }
  }
}
