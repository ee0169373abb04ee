/*
 * Maps this module's layout resource ids to data-binding classes for six layouts, so the
 * data-binding runtime can build the right binding object for an inflated root view. A layout id
 * is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is
 * then checked against the exact "layout/<name>_0" string before the matching binding class is
 * constructed. getLayoutId goes the other way, from such a tag back to the resource id.
 * collectDependencies returns the base-adapters mapper alongside this one.
 */
package br.com.norleno.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.norleno.core.databinding.ChatWebviewCoreBindingImpl;
import br.com.norleno.core.databinding.DialogLocationBindingImpl;
import br.com.norleno.core.databinding.DialogRestrictionBindingImpl;
import br.com.norleno.core.databinding.DialogVerticalButtonsBindingImpl;
import br.com.norleno.core.databinding.ErrorChatImageCoreBindingImpl;
import br.com.norleno.core.databinding.NewScheduleBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * a layout this mapper does not handle.
   */
  private static final int LAYOUT_CHATWEBVIEWCORE = 1;

  private static final int LAYOUT_DIALOGLOCATION = 2;

  private static final int LAYOUT_DIALOGRESTRICTION = 3;

  private static final int LAYOUT_DIALOGVERTICALBUTTONS = 4;

  private static final int LAYOUT_ERRORCHATIMAGECORE = 5;

  private static final int LAYOUT_NEWSCHEDULEBOTTOMSHEET = 6;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_* constants; the capacity of 6 matches
   * the six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_webview_core, LAYOUT_CHATWEBVIEWCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restriction, LAYOUT_DIALOGRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vertical_buttons, LAYOUT_DIALOGVERTICALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_chat_image_core, LAYOUT_ERRORCHATIMAGECORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_schedule_bottom_sheet, LAYOUT_NEWSCHEDULEBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_location yields 2 and takes the LAYOUT_DIALOGLOCATION branch.
    // An id this table lacks yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and must equal the exact expected string. A null tag throws
      // RuntimeException, and a different tag throws IllegalArgumentException naming the layout
      // and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATWEBVIEWCORE: {
          if ("layout/chat_webview_core_0".equals(tag)) {
            return new ChatWebviewCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_webview_core is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATION: {
          if ("layout/dialog_location_0".equals(tag)) {
            return new DialogLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTRICTION: {
          if ("layout/dialog_restriction_0".equals(tag)) {
            return new DialogRestrictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERTICALBUTTONS: {
          if ("layout/dialog_vertical_buttons_0".equals(tag)) {
            return new DialogVerticalButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vertical_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORCHATIMAGECORE: {
          if ("layout/error_chat_image_core_0".equals(tag)) {
            return new ErrorChatImageCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_chat_image_core is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCHEDULEBOTTOMSHEET: {
          if ("layout/new_schedule_bottom_sheet_0".equals(tag)) {
            return new NewScheduleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_schedule_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a multi-root layout, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the six layouts has a case here, so even a known layout with a non-null tag on
      // views[0] ends at null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The nested holder class is initialized on first access, so its map is filled only when a tag
    // is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag accepted there, mapped to
   * its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/chat_webview_core_0", R.layout.chat_webview_core);
      sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
      sKeys.put("layout/dialog_restriction_0", R.layout.dialog_restriction);
      sKeys.put("layout/dialog_vertical_buttons_0", R.layout.dialog_vertical_buttons);
      sKeys.put("layout/error_chat_image_core_0", R.layout.error_chat_image_core);
      sKeys.put("layout/new_schedule_bottom_sheet_0", R.layout.new_schedule_bottom_sheet);
    }
  }
}
