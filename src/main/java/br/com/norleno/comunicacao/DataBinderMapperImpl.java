/*
 * Resolves layout ids and view tags into binding classes for four layouts. getDataBinder first
 * maps the layout id to a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected tag string before building the binding. getLayoutId
 * works the other way, from tag to layout id. Lookups beyond these four layouts go through the
 * three mappers returned by collectDependencies.
 */
package br.com.norleno.comunicacao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.comunicacao.databinding.ComunicationProgressLoadingBindingImpl;
import br.com.norleno.comunicacao.databinding.FragmentComunicationFormBindingImpl;
import br.com.norleno.comunicacao.databinding.ItemFileListBindingImpl;
import br.com.norleno.comunicacao.databinding.ItemSelectionContactListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_COMUNICATIONPROGRESSLOADING = 1;

  private static final int LAYOUT_FRAGMENTCOMUNICATIONFORM = 2;

  private static final int LAYOUT_ITEMFILELIST = 3;

  private static final int LAYOUT_ITEMSELECTIONCONTACTLIST = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comunication_progress_loading, LAYOUT_COMUNICATIONPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comunication_form, LAYOUT_FRAGMENTCOMUNICATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_list, LAYOUT_ITEMFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selection_contact_list, LAYOUT_ITEMSELECTIONCONTACTLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the item_file_list layout id gives code 3, the view's tag must then equal
    // layout/item_file_list_0, and an ItemFileListBindingImpl comes back. Any other layout id
    // gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails with a RuntimeException. A tag that is present
      // but wrong fails with an IllegalArgumentException naming the tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMUNICATIONPROGRESSLOADING: {
          if("layout/comunication_progress_loading_0".equals(tag)) {
            return new ComunicationProgressLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comunication_progress_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMUNICATIONFORM: {
          if("layout/fragment_comunication_form_0".equals(tag)) {
            return new FragmentComunicationFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comunication_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILELIST: {
          if("layout/item_file_list_0".equals(tag)) {
            return new ItemFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIONCONTACTLIST: {
          if("layout/item_selection_contact_list_0".equals(tag)) {
            return new ItemSelectionContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_contact_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method only checks that the first view
      // is tagged and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both a null tag and an unknown tag map to 0, the same value the layout lookup uses for a
    // missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside the five entries, 0 to 4, in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order in the returned list is fixed: base adapters first, then the core mapper, then the
    // perfil mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new br.com.norleno.core.DataBinderMapperImpl());
    result.add(new br.com.norleno.perfil.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keeping the tables in nested classes means each one is built only when first used, under
     * Java's class-initialization rule, and not when DataBinderMapperImpl loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isBrandOptionEnabled");
      sKeys.put(2, "isToolbarVisible");
      sKeys.put(3, "searchHint");
      sKeys.put(4, "showInfoLabel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/comunication_progress_loading_0", R.layout.comunication_progress_loading);
      sKeys.put("layout/fragment_comunication_form_0", R.layout.fragment_comunication_form);
      sKeys.put("layout/item_file_list_0", R.layout.item_file_list);
      sKeys.put("layout/item_selection_contact_list_0", R.layout.item_selection_contact_list);
    }
  }
}
