/*
 * Maps layout resource ids to their binding classes for the data-binding runtime. getDataBinder
 * first turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * binding. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns BR ids back into names; the two nested lookup classes hold those
 * tables. collectDependencies returns the base-adapters mapper as a further mapper.
 */
package com.zallario.biathlon.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallario.biathlon.live.databinding.ContentFragmentBindingImpl;
import com.zallario.biathlon.live.databinding.DataListBindingImpl;
import com.zallario.biathlon.live.databinding.ItemAthleteInfoBindingImpl;
import com.zallario.biathlon.live.databinding.ItemAthleteInfoDividerBindingImpl;
import com.zallario.biathlon.live.databinding.ItemAthleteInfoTopBindingImpl;
import com.zallario.biathlon.live.databinding.ItemAthleteInfoTopNatBindingImpl;
import com.zallario.biathlon.live.databinding.ItemEventBindingImpl;
import com.zallario.biathlon.live.databinding.ItemIntermediateBindingImpl;
import com.zallario.biathlon.live.databinding.ItemIntermediateThBindingImpl;
import com.zallario.biathlon.live.databinding.ItemRaceBindingImpl;
import com.zallario.biathlon.live.databinding.ItemRangeBindingImpl;
import com.zallario.biathlon.live.databinding.ItemTableBindingImpl;
import com.zallario.biathlon.live.databinding.ItemTableRowBindingImpl;
import com.zallario.biathlon.live.databinding.ItemTableRowThBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not registered here.
   */
  private static final int LAYOUT_CONTENTFRAGMENT = 1;

  private static final int LAYOUT_DATALIST = 2;

  private static final int LAYOUT_ITEMATHLETEINFO = 3;

  private static final int LAYOUT_ITEMATHLETEINFODIVIDER = 4;

  private static final int LAYOUT_ITEMATHLETEINFOTOP = 5;

  private static final int LAYOUT_ITEMATHLETEINFOTOPNAT = 6;

  private static final int LAYOUT_ITEMEVENT = 7;

  private static final int LAYOUT_ITEMINTERMEDIATE = 8;

  private static final int LAYOUT_ITEMINTERMEDIATETH = 9;

  private static final int LAYOUT_ITEMRACE = 10;

  private static final int LAYOUT_ITEMRANGE = 11;

  private static final int LAYOUT_ITEMTABLE = 12;

  private static final int LAYOUT_ITEMTABLEROW = 13;

  private static final int LAYOUT_ITEMTABLEROWTH = 14;

  /**
   * Resource ids are the keys and local numbers are the values; the initial capacity of 14 matches
   * the fourteen layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_fragment, LAYOUT_CONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_list, LAYOUT_DATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_athlete_info, LAYOUT_ITEMATHLETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_athlete_info_divider, LAYOUT_ITEMATHLETEINFODIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_athlete_info_top, LAYOUT_ITEMATHLETEINFOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_athlete_info_top_nat, LAYOUT_ITEMATHLETEINFOTOPNAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intermediate, LAYOUT_ITEMINTERMEDIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intermediate_th, LAYOUT_ITEMINTERMEDIATETH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_race, LAYOUT_ITEMRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_range, LAYOUT_ITEMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table, LAYOUT_ITEMTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_row, LAYOUT_ITEMTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_table_row_th, LAYOUT_ITEMTABLEROWTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here gives 0, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTFRAGMENT: {
          // Only the _0 variant of each layout is accepted. For example, a content_fragment root
          // must carry "layout/content_fragment_0"; any other tag reaches the throw below and is
          // named in its message.
          if("layout/content_fragment_0".equals(tag)) {
            return new ContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATALIST: {
          if("layout/data_list_0".equals(tag)) {
            return new DataListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATHLETEINFO: {
          if("layout/item_athlete_info_0".equals(tag)) {
            return new ItemAthleteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_athlete_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATHLETEINFODIVIDER: {
          if("layout/item_athlete_info_divider_0".equals(tag)) {
            return new ItemAthleteInfoDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_athlete_info_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATHLETEINFOTOP: {
          if("layout/item_athlete_info_top_0".equals(tag)) {
            return new ItemAthleteInfoTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_athlete_info_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATHLETEINFOTOPNAT: {
          if("layout/item_athlete_info_top_nat_0".equals(tag)) {
            return new ItemAthleteInfoTopNatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_athlete_info_top_nat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENT: {
          if("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERMEDIATE: {
          if("layout/item_intermediate_0".equals(tag)) {
            return new ItemIntermediateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intermediate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERMEDIATETH: {
          if("layout/item_intermediate_th_0".equals(tag)) {
            return new ItemIntermediateThBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_intermediate_th is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRACE: {
          if("layout/item_race_0".equals(tag)) {
            return new ItemRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_race is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANGE: {
          if("layout/item_range_0".equals(tag)) {
            return new ItemRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLE: {
          if("layout/item_table_0".equals(tag)) {
            return new ItemTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEROW: {
          if("layout/item_table_row_0".equals(tag)) {
            return new ItemTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLEROWTH: {
          if("layout/item_table_row_th_0".equals(tag)) {
            return new ItemTableRowThBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_row_th is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every registered case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A multi-root inflation with a null or empty array returns null before any lookup, which also
    // keeps views[0] below from being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag still throws for a registered layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout with a tagged first view still ends in the
      // null return; none of these layouts is built from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check turns an unknown tag into 0, so unboxing never meets a null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry; for example, 17 is past the last BR id
    // and gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the data-binding base-adapters library, so callers get its bindings as
    // well as the ones listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table. As a nested class, it is only initialised, and its table only
   * filled, when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * There are 17 slots because the entries mirror BR's constants, ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currentPosition");
      sKeys.put(2, "dataTitle");
      sKeys.put(3, "event");
      sKeys.put(4, "hasTitle");
      sKeys.put(5, "intermediate");
      sKeys.put(6, "isFavorite");
      sKeys.put(7, "isLoading");
      sKeys.put(8, "item");
      sKeys.put(9, "maxRounds");
      sKeys.put(10, "pagerAdapter");
      sKeys.put(11, "race");
      sKeys.put(12, "roundName");
      sKeys.put(13, "row");
      sKeys.put(14, "table");
      sKeys.put(15, "th");
      sKeys.put(16, "viewPager");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each tag string maps to the layout resource it
   * names, and getLayoutId reads this table.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/content_fragment_0", R.layout.content_fragment);
      sKeys.put("layout/data_list_0", R.layout.data_list);
      sKeys.put("layout/item_athlete_info_0", R.layout.item_athlete_info);
      sKeys.put("layout/item_athlete_info_divider_0", R.layout.item_athlete_info_divider);
      sKeys.put("layout/item_athlete_info_top_0", R.layout.item_athlete_info_top);
      sKeys.put("layout/item_athlete_info_top_nat_0", R.layout.item_athlete_info_top_nat);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_intermediate_0", R.layout.item_intermediate);
      sKeys.put("layout/item_intermediate_th_0", R.layout.item_intermediate_th);
      sKeys.put("layout/item_race_0", R.layout.item_race);
      sKeys.put("layout/item_range_0", R.layout.item_range);
      sKeys.put("layout/item_table_0", R.layout.item_table);
      sKeys.put("layout/item_table_row_0", R.layout.item_table_row);
      sKeys.put("layout/item_table_row_th_0", R.layout.item_table_row_th);
    }
  }
}
