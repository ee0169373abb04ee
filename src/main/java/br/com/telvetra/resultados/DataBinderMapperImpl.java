/*
 * Maps this module's seventeen layout resource ids and view tag strings to their binding classes,
 * and maps numeric binding-variable ids to their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 17. getDataBinder then switches on
 * that number and checks the root view's tag against the one expected string before building the
 * matching binding. getLayoutId goes the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All tables are static,
 * filled once in static initializers and only read afterwards.
 */
package br.com.telvetra.resultados;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.telvetra.resultados.databinding.DialogAlertResultBindingImpl;
import br.com.telvetra.resultados.databinding.DialogCustomResultsBindingImpl;
import br.com.telvetra.resultados.databinding.DialogCustomResultsModalBindingImpl;
import br.com.telvetra.resultados.databinding.DoctorListDialogBindingImpl;
import br.com.telvetra.resultados.databinding.DoctorListItemBindingImpl;
import br.com.telvetra.resultados.databinding.FragmentFileListBindingImpl;
import br.com.telvetra.resultados.databinding.FragmentResultBindingImpl;
import br.com.telvetra.resultados.databinding.FragmentTabPdfBindingImpl;
import br.com.telvetra.resultados.databinding.FragmentTabResultBindingImpl;
import br.com.telvetra.resultados.databinding.ItemNoNumericBindingImpl;
import br.com.telvetra.resultados.databinding.RecyclerFileListBindingImpl;
import br.com.telvetra.resultados.databinding.RecyclerFileListSectionBindingImpl;
import br.com.telvetra.resultados.databinding.RecyclerItemListBindingImpl;
import br.com.telvetra.resultados.databinding.RecyclerReferenceBindingImpl;
import br.com.telvetra.resultados.databinding.RecyclerResultDetailBindingImpl;
import br.com.telvetra.resultados.databinding.RecyclerResultGroupBindingImpl;
import br.com.telvetra.resultados.databinding.ViewIncorporatedErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids and tags yield null or 0 rather than an exception; only a known layout whose
 * view has a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because getDataBinder treats 0 as "not found", so a constant of 0
   * would make its layout unreachable. Each value must be unique and match exactly one case label
   * in getDataBinder.
   */
  private static final int LAYOUT_DIALOGALERTRESULT = 1;

  private static final int LAYOUT_DIALOGCUSTOMRESULTS = 2;

  private static final int LAYOUT_DIALOGCUSTOMRESULTSMODAL = 3;

  private static final int LAYOUT_DOCTORLISTDIALOG = 4;

  private static final int LAYOUT_DOCTORLISTITEM = 5;

  private static final int LAYOUT_FRAGMENTFILELIST = 6;

  private static final int LAYOUT_FRAGMENTRESULT = 7;

  private static final int LAYOUT_FRAGMENTTABPDF = 8;

  private static final int LAYOUT_FRAGMENTTABRESULT = 9;

  private static final int LAYOUT_ITEMNONUMERIC = 10;

  private static final int LAYOUT_RECYCLERFILELIST = 11;

  private static final int LAYOUT_RECYCLERFILELISTSECTION = 12;

  private static final int LAYOUT_RECYCLERITEMLIST = 13;

  private static final int LAYOUT_RECYCLERREFERENCE = 14;

  private static final int LAYOUT_RECYCLERRESULTDETAIL = 15;

  private static final int LAYOUT_RECYCLERRESULTGROUP = 16;

  private static final int LAYOUT_VIEWINCORPORATEDERROR = 17;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the capacity of 17
   * equals the number of entries put below. SparseIntArray.get returns 0 for a missing key, which
   * is what the greater-than-zero checks rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs one layout resource with its constant. A layout added to the switch but not
    // here would never reach its case, since its lookup would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_result, LAYOUT_DIALOGALERTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_results, LAYOUT_DIALOGCUSTOMRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_results_modal, LAYOUT_DIALOGCUSTOMRESULTSMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_list_dialog, LAYOUT_DOCTORLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_list_item, LAYOUT_DOCTORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_list, LAYOUT_FRAGMENTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_pdf, LAYOUT_FRAGMENTTABPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_result, LAYOUT_FRAGMENTTABRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_numeric, LAYOUT_ITEMNONUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_file_list, LAYOUT_RECYCLERFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_file_list_section, LAYOUT_RECYCLERFILELISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_list, LAYOUT_RECYCLERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_reference, LAYOUT_RECYCLERREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_result_detail, LAYOUT_RECYCLERRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_result_group, LAYOUT_RECYCLERRESULTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_incorporated_error, LAYOUT_VIEWINCORPORATEDERROR);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.fragment_result
   * looks up 7, and the LAYOUT_FRAGMENTRESULT case accepts only the tag
   * "layout/fragment_result_0", returning a new FragmentResultBindingImpl that wraps view. Any
   * other non-null tag throws IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table gives 0 and skips straight to the final return null,
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // view must be non-null here, since getTag is called on it unconditionally for every known
      // layout.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this case
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGALERTRESULT: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below instead of causing a cast error.
          if ("layout/dialog_alert_result_0".equals(tag)) {
            return new DialogAlertResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMRESULTS: {
          if ("layout/dialog_custom_results_0".equals(tag)) {
            return new DialogCustomResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_results is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMRESULTSMODAL: {
          if ("layout/dialog_custom_results_modal_0".equals(tag)) {
            return new DialogCustomResultsModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_results_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCTORLISTDIALOG: {
          if ("layout/doctor_list_dialog_0".equals(tag)) {
            return new DoctorListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doctor_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCTORLISTITEM: {
          if ("layout/doctor_list_item_0".equals(tag)) {
            return new DoctorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doctor_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILELIST: {
          if ("layout/fragment_file_list_0".equals(tag)) {
            return new FragmentFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABPDF: {
          if ("layout/fragment_tab_pdf_0".equals(tag)) {
            return new FragmentTabPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABRESULT: {
          if ("layout/fragment_tab_result_0".equals(tag)) {
            return new FragmentTabResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNONUMERIC: {
          if ("layout/item_no_numeric_0".equals(tag)) {
            return new ItemNoNumericBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_numeric is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERFILELIST: {
          if ("layout/recycler_file_list_0".equals(tag)) {
            return new RecyclerFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERFILELISTSECTION: {
          if ("layout/recycler_file_list_section_0".equals(tag)) {
            return new RecyclerFileListSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_file_list_section is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMLIST: {
          if ("layout/recycler_item_list_0".equals(tag)) {
            return new RecyclerItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERREFERENCE: {
          if ("layout/recycler_reference_0".equals(tag)) {
            return new RecyclerReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_reference is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERRESULTDETAIL: {
          if ("layout/recycler_result_detail_0".equals(tag)) {
            return new RecyclerResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERRESULTGROUP: {
          if ("layout/recycler_result_group_0".equals(tag)) {
            return new RecyclerResultGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_result_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINCORPORATEDERROR: {
          if ("layout/view_incorporated_error_0".equals(tag)) {
            return new ViewIncorporatedErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_incorporated_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown; every known case either returns a binding or
    // throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null, and a known layout still requires a tag
   * on its first view. There is no per-layout switch here, so any call that passes the tag check
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The inverse of the tag checks in getDataBinder: "layout/recycler_reference_0" gives
   * R.layout.recycler_reference, while null or any string not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id, so 12 gives "examName". Ids outside 0 to
   * 39 give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding the data binding library's base-adapters mapper and
   * the br.com.norleno.core mapper, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.norleno.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the JVM fills the table on first access to sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 40 matches the 40 ids below, 0 through 39, whose names run in alphabetical
     * order after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 maps to "_all", which stands for every variable at once rather than any single
      // property.
      sKeys.put(0, "_all");
      sKeys.put(1, "alertMessage");
      sKeys.put(2, "alertTitle");
      sKeys.put(3, "arrowVisibility");
      sKeys.put(4, "buttonText");
      sKeys.put(5, "dateDay");
      sKeys.put(6, "dateMonth");
      sKeys.put(7, "description");
      sKeys.put(8, "descriptionText");
      sKeys.put(9, "detailName");
      sKeys.put(10, "detailResult");
      sKeys.put(11, "evolutiveGraph");
      sKeys.put(12, "examName");
      sKeys.put(13, "fileId");
      sKeys.put(14, "filterVisible");
      sKeys.put(15, "groupIndicator");
      sKeys.put(16, "groupName");
      sKeys.put(17, "hasHelpMessage");
      sKeys.put(18, "hasReference");
      sKeys.put(19, "helpMessage");
      sKeys.put(20, "iconImage");
      sKeys.put(21, "imageVisible");
      sKeys.put(22, "isGenericError");
      sKeys.put(23, "isIncorporatedError");
      sKeys.put(24, "isInstructionEnabled");
      sKeys.put(25, "isPrimaryEnable");
      sKeys.put(26, "languageVisibility");
      sKeys.put(27, "languageVisible");
      sKeys.put(28, "measureUnit");
      sKeys.put(29, "moreDetail");
      sKeys.put(30, "orientation");
      sKeys.put(31, "reference");
      sKeys.put(32, "shouldShowPdf");
      sKeys.put(33, "statusColor");
      sKeys.put(34, "statusDate");
      sKeys.put(35, "statusDateVisible");
      sKeys.put(36, "titleText");
      sKeys.put(37, "unitName");
      sKeys.put(38, "videoVisible");
      sKeys.put(39, "year");
    }
  }

  /**
   * Also filled on first use of sKeys. It holds the same 17 tag strings that getDataBinder
   * compares against, so a tag renamed in one place must be renamed in the other, or getLayoutId
   * and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings with the "layout/" prefix and "_0" suffix, and values are the
     * R.layout ids, not the local constants used by the switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/dialog_alert_result_0", R.layout.dialog_alert_result);
      sKeys.put("layout/dialog_custom_results_0", R.layout.dialog_custom_results);
      sKeys.put("layout/dialog_custom_results_modal_0", R.layout.dialog_custom_results_modal);
      sKeys.put("layout/doctor_list_dialog_0", R.layout.doctor_list_dialog);
      sKeys.put("layout/doctor_list_item_0", R.layout.doctor_list_item);
      sKeys.put("layout/fragment_file_list_0", R.layout.fragment_file_list);
      sKeys.put("layout/fragment_result_0", R.layout.fragment_result);
      sKeys.put("layout/fragment_tab_pdf_0", R.layout.fragment_tab_pdf);
      sKeys.put("layout/fragment_tab_result_0", R.layout.fragment_tab_result);
      sKeys.put("layout/item_no_numeric_0", R.layout.item_no_numeric);
      sKeys.put("layout/recycler_file_list_0", R.layout.recycler_file_list);
      sKeys.put("layout/recycler_file_list_section_0", R.layout.recycler_file_list_section);
      sKeys.put("layout/recycler_item_list_0", R.layout.recycler_item_list);
      sKeys.put("layout/recycler_reference_0", R.layout.recycler_reference);
      sKeys.put("layout/recycler_result_detail_0", R.layout.recycler_result_detail);
      sKeys.put("layout/recycler_result_group_0", R.layout.recycler_result_group);
      sKeys.put("layout/view_incorporated_error_0", R.layout.view_incorporated_error);
    }
  }
}
