/*
 * Maps Android layout resource ids to the data-binding classes that wrap inflated views, and
 * translates between layout tags, layout ids and binding variable ids. A layout resource id is
 * first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag against the expected string and constructs the matching
 * binding. getLayoutId works in the other direction, from a tag string to a resource id via
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name via
 * InnerBrLookup. All lookup tables are static and filled once when their class is loaded, so every
 * instance shares them; collectDependencies returns ten further mapper instances that are gathered
 * alongside this one.
 */
package com.galvovia.streetviewsatellitenavigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovia.streetviewsatellitenavigation.databinding.ActivityCitySelectBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ActivityNoCityBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ActivitySplashBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ActivityStationInputBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.BaseFragmentListBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.BaseItemRecyclerBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.DialogBaseLayoutBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.DialogEditAddressBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.DialogEtLayoutBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.DialogHintLayoutBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.DialogListLayoutBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.DialogPermissonCommentBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.EmptyListLayoutBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentAddressBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentBusBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentBusLineBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentBusPageBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentGuideBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentHomeBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentHomePageBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentMainBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentMineBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentNaviBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentSearchBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentSearchResultBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentToolsPageBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.FragmentVipBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemAddressBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemBusLineBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemBusStationBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemCityBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemCommonAddressBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemDialogBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemGoodBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemHistoryBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemHotCityBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemNearbyBusBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemNearbyBusDetailBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemNearbyBusStationNameBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemStationBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.ItemToolsBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.LayoutHeadBarBindingImpl;
import com.galvovia.streetviewsatellitenavigation.databinding.MineItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides five of its methods: both getDataBinder
 * overloads, getLayoutId, convertBrIdToString and collectDependencies. It holds no instance state,
 * since every table it reads is static, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 43 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 is left free to mean "not a layout of
   * this mapper" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCITYSELECT = 1;

  private static final int LAYOUT_ACTIVITYNOCITY = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_ACTIVITYSTATIONINPUT = 4;

  private static final int LAYOUT_BASEFRAGMENTLIST = 5;

  private static final int LAYOUT_BASEITEMRECYCLER = 6;

  private static final int LAYOUT_DIALOGBASELAYOUT = 7;

  private static final int LAYOUT_DIALOGEDITADDRESS = 8;

  private static final int LAYOUT_DIALOGETLAYOUT = 9;

  private static final int LAYOUT_DIALOGHINTLAYOUT = 10;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 11;

  private static final int LAYOUT_DIALOGPERMISSONCOMMENT = 12;

  private static final int LAYOUT_EMPTYLISTLAYOUT = 13;

  private static final int LAYOUT_FRAGMENTADDRESS = 14;

  private static final int LAYOUT_FRAGMENTBUS = 15;

  private static final int LAYOUT_FRAGMENTBUSLINE = 16;

  private static final int LAYOUT_FRAGMENTBUSPAGE = 17;

  private static final int LAYOUT_FRAGMENTGUIDE = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 20;

  private static final int LAYOUT_FRAGMENTMAIN = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTNAVI = 23;

  private static final int LAYOUT_FRAGMENTSEARCH = 24;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 25;

  private static final int LAYOUT_FRAGMENTTOOLSPAGE = 26;

  private static final int LAYOUT_FRAGMENTVIP = 27;

  private static final int LAYOUT_ITEMADDRESS = 28;

  private static final int LAYOUT_ITEMBUSLINE = 29;

  private static final int LAYOUT_ITEMBUSSTATION = 30;

  private static final int LAYOUT_ITEMCITY = 31;

  private static final int LAYOUT_ITEMCOMMONADDRESS = 32;

  private static final int LAYOUT_ITEMDIALOG = 33;

  private static final int LAYOUT_ITEMGOOD = 34;

  private static final int LAYOUT_ITEMHISTORY = 35;

  private static final int LAYOUT_ITEMHOTCITY = 36;

  private static final int LAYOUT_ITEMNEARBYBUS = 37;

  private static final int LAYOUT_ITEMNEARBYBUSDETAIL = 38;

  private static final int LAYOUT_ITEMNEARBYBUSSTATIONNAME = 39;

  private static final int LAYOUT_ITEMSTATION = 40;

  private static final int LAYOUT_ITEMTOOLS = 41;

  private static final int LAYOUT_LAYOUTHEADBAR = 42;

  /**
   * The highest internal number, 43, equals the count of layouts and the initial capacity of both
   * lookup maps. Adding a layout takes a new constant, a put in each static table and a new case
   * in the switch of getDataBinder.
   */
  private static final int LAYOUT_MINEITEM = 43;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The field is public,
   * static and mutable, so any put into it changes, for the whole process, which views
   * getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs one resource id with one internal number. A repeated key would overwrite the
    // earlier pairing, and the first layout would then stop resolving to its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.activity_no_city, LAYOUT_ACTIVITYNOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.activity_station_input, LAYOUT_ACTIVITYSTATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.base_fragment_list, LAYOUT_BASEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.base_item_recycler, LAYOUT_BASEITEMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.dialog_base_layout, LAYOUT_DIALOGBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.dialog_edit_address, LAYOUT_DIALOGEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.dialog_et_layout, LAYOUT_DIALOGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.dialog_hint_layout, LAYOUT_DIALOGHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.dialog_permisson_comment, LAYOUT_DIALOGPERMISSONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.empty_list_layout, LAYOUT_EMPTYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_bus, LAYOUT_FRAGMENTBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_bus_line, LAYOUT_FRAGMENTBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_bus_page, LAYOUT_FRAGMENTBUSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_navi, LAYOUT_FRAGMENTNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_tools_page, LAYOUT_FRAGMENTTOOLSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_bus_line, LAYOUT_ITEMBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_bus_station, LAYOUT_ITEMBUSSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_common_address, LAYOUT_ITEMCOMMONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_nearby_bus, LAYOUT_ITEMNEARBYBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_nearby_bus_detail, LAYOUT_ITEMNEARBYBUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_nearby_bus_station_name, LAYOUT_ITEMNEARBYBUSSTATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_station, LAYOUT_ITEMSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.item_tools, LAYOUT_ITEMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
    // Each internal number from 1 to 43 is used exactly once here, so the switch below needs one
    // case per entry. A put without a matching case makes getDataBinder fall out of the switch and
    // return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvovia.streetviewsatellitenavigation.R.layout.mine_item, LAYOUT_MINEITEM);
  }

  /**
   * Handles a single root view. It resolves the layout id, requires a tag on the view and builds
   * the binding class that matches the layout. It returns null for layouts this mapper does not
   * know.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.item_city yields 31 (LAYOUT_ITEMCITY). Any resource id that was not
    // put above gets SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result means the layout belongs here. A 0 skips every tag check and reaches
    // the final return null, so an unknown id never throws, even when the view is null or
    // untagged.
    if(localizedLayoutId > 0) {
      // The layout id chooses the binding class, and the tag confirms that the view really came
      // from that layout. A null view throws a NullPointerException here, but only for known
      // layouts, because unknown ids never reach this line.
      final Object tag = view.getTag();
      // For a known layout, an untagged root fails fast with a RuntimeException instead of
      // returning null. This lets a caller tell a malformed view apart from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. An exact string match on the tag returns a new binding
      // built from the component and the view; any other tag throws an IllegalArgumentException
      // whose message echoes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYSELECT: {
          // The literal sits on the left of equals, so a tag that is not a String simply compares
          // false and reaches the throw below. It does not fail with a ClassCastException.
          if ("layout/activity_city_select_0".equals(tag)) {
            return new ActivityCitySelectBindingImpl(component, view);
          }
          // Example: a view inflated from item_city but passed with the layout id of
          // activity_city_select carries "layout/item_city_0". It lands here, and the message
          // shows the mismatched tag.
          throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOCITY: {
          if ("layout/activity_no_city_0".equals(tag)) {
            return new ActivityNoCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATIONINPUT: {
          if ("layout/activity_station_input_0".equals(tag)) {
            return new ActivityStationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_station_input is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFRAGMENTLIST: {
          if ("layout/base_fragment_list_0".equals(tag)) {
            return new BaseFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEITEMRECYCLER: {
          if ("layout/base_item_recycler_0".equals(tag)) {
            return new BaseItemRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_item_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASELAYOUT: {
          if ("layout/dialog_base_layout_0".equals(tag)) {
            return new DialogBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITADDRESS: {
          if ("layout/dialog_edit_address_0".equals(tag)) {
            return new DialogEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGETLAYOUT: {
          if ("layout/dialog_et_layout_0".equals(tag)) {
            return new DialogEtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_et_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHINTLAYOUT: {
          if ("layout/dialog_hint_layout_0".equals(tag)) {
            return new DialogHintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSONCOMMENT: {
          if ("layout/dialog_permisson_comment_0".equals(tag)) {
            return new DialogPermissonCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permisson_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLISTLAYOUT: {
          if ("layout/empty_list_layout_0".equals(tag)) {
            return new EmptyListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUS: {
          if ("layout/fragment_bus_0".equals(tag)) {
            return new FragmentBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSLINE: {
          if ("layout/fragment_bus_line_0".equals(tag)) {
            return new FragmentBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSPAGE: {
          if ("layout/fragment_bus_page_0".equals(tag)) {
            return new FragmentBusPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVI: {
          if ("layout/fragment_navi_0".equals(tag)) {
            return new FragmentNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLSPAGE: {
          if ("layout/fragment_tools_page_0".equals(tag)) {
            return new FragmentToolsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLINE: {
          if ("layout/item_bus_line_0".equals(tag)) {
            return new ItemBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSSTATION: {
          if ("layout/item_bus_station_0".equals(tag)) {
            return new ItemBusStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONADDRESS: {
          if ("layout/item_common_address_0".equals(tag)) {
            return new ItemCommonAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUS: {
          if ("layout/item_nearby_bus_0".equals(tag)) {
            return new ItemNearbyBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSDETAIL: {
          if ("layout/item_nearby_bus_detail_0".equals(tag)) {
            return new ItemNearbyBusDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYBUSSTATIONNAME: {
          if ("layout/item_nearby_bus_station_name_0".equals(tag)) {
            return new ItemNearbyBusStationNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_bus_station_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATION: {
          if ("layout/item_station_0".equals(tag)) {
            return new ItemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLS: {
          if ("layout/item_tools_0".equals(tag)) {
            return new ItemToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADBAR: {
          if ("layout/layout_head_bar_0".equals(tag)) {
            return new LayoutHeadBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // Unlike every other case, this binding's constructor takes an array of views, so the
            // lone root is wrapped in a one-element array. mine_item is also the only layout that
            // the array overload below accepts.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a mapped number that has no
    // case. Returning null instead of throwing tells the caller that this mapper does not handle
    // the layout.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. Only the tag of the first view decides
   * whether the views are valid.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Null or empty arrays return null before any lookup, so view[0] below is always in range.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload; an unknown id gives 0 and skips to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      // This null-tag check runs before the switch. An untagged first view therefore throws even
      // for a known layout such as item_city, which would otherwise fall through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // LAYOUT_MINEITEM is the only case here. Any other known layout, such as LAYOUT_ITEMCITY
      // (31), matches no case and returns null, and its tag is never compared.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The whole array is passed on unchanged, so the binding receives every root view, not
            // only the first one whose tag was checked.
            return new MineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check. It turns a tag string such as "layout/fragment_home_0" into
   * R.layout.fragment_home, and returns 0 when the tag is null or unknown.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup would also miss. This check returns 0 before any
    // hashing takes place.
    if (tag == null) {
      return 0;
    }
    // The lookup uses the exact string. A tag that differs in case or suffix, for example
    // "layout/fragment_home_1", misses and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing tag can never throw a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only the ids 0 to 26 have an
   * entry.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an unknown id gives null rather than an
    // exception. For example, 10 gives "item", while 27 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, so a caller may change the returned list without affecting
   * later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx base-adapters mapper comes first, and the remaining nine come from other
    // packages. Every element is a new instance created on this call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    result.add(new com.shem.ceju.DataBinderMapperImpl());
    // Insertion order is the order of the returned list, so any consumer that iterates it meets
    // the mappers in exactly this sequence.
    return result;
  }

  /**
   * Nested holder for the table of variable names. As a separate class, its static block runs only
   * when sKeys is first accessed, for example by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 27 matches the entries 0 to 26 below. SparseArray keeps its keys sorted and
     * finds them by binary search.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is "_all". The ids 1 to 26 follow the alphabetical order of the names, so in this
      // table a later name always has a larger id.
      sKeys.put(0, "_all");
      sKeys.put(1, "appViewModel");
      sKeys.put(2, "checked");
      sKeys.put(3, "descColor");
      sKeys.put(4, "detail");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "imgRs");
      sKeys.put(9, "isGone");
      sKeys.put(10, "item");
      sKeys.put(11, "lineColor");
      sKeys.put(12, "loadMoreState");
      sKeys.put(13, "onClickBack");
      sKeys.put(14, "onClickCancel");
      sKeys.put(15, "onClickClose");
      sKeys.put(16, "onClickConfirm");
      sKeys.put(17, "onClickGotoComment");
      sKeys.put(18, "onClickJump");
      sKeys.put(19, "onClickListener");
      sKeys.put(20, "onItemClickListener");
      sKeys.put(21, "page");
      sKeys.put(22, "position");
      sKeys.put(23, "title");
      sKeys.put(24, "titleColor");
      sKeys.put(25, "url");
      // 26 is the highest id, and any larger id returns null from convertBrIdToString.
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Nested holder for the map from tag to resource id, loaded only when getLayoutId first reads
   * it. It mirrors INTERNAL_LAYOUT_ID_LOOKUP and the tag strings in the switch, and all three must
   * list the same 43 layouts.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 43 gives a table of 64 buckets, which resizes only past 48 entries at
     * the default load factor of 0.75. The 43 entries below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the exact tag string that the matching case in getDataBinder compares against.
      // Trace: "layout/activity_city_select_0" gives R.layout.activity_city_select, which maps to
      // internal number 1, which builds ActivityCitySelectBindingImpl for a view carrying the same
      // tag.
      sKeys.put("layout/activity_city_select_0", com.galvovia.streetviewsatellitenavigation.R.layout.activity_city_select);
      sKeys.put("layout/activity_no_city_0", com.galvovia.streetviewsatellitenavigation.R.layout.activity_no_city);
      sKeys.put("layout/activity_splash_0", com.galvovia.streetviewsatellitenavigation.R.layout.activity_splash);
      sKeys.put("layout/activity_station_input_0", com.galvovia.streetviewsatellitenavigation.R.layout.activity_station_input);
      sKeys.put("layout/base_fragment_list_0", com.galvovia.streetviewsatellitenavigation.R.layout.base_fragment_list);
      sKeys.put("layout/base_item_recycler_0", com.galvovia.streetviewsatellitenavigation.R.layout.base_item_recycler);
      sKeys.put("layout/dialog_base_layout_0", com.galvovia.streetviewsatellitenavigation.R.layout.dialog_base_layout);
      sKeys.put("layout/dialog_edit_address_0", com.galvovia.streetviewsatellitenavigation.R.layout.dialog_edit_address);
      sKeys.put("layout/dialog_et_layout_0", com.galvovia.streetviewsatellitenavigation.R.layout.dialog_et_layout);
      sKeys.put("layout/dialog_hint_layout_0", com.galvovia.streetviewsatellitenavigation.R.layout.dialog_hint_layout);
      sKeys.put("layout/dialog_list_layout_0", com.galvovia.streetviewsatellitenavigation.R.layout.dialog_list_layout);
      sKeys.put("layout/dialog_permisson_comment_0", com.galvovia.streetviewsatellitenavigation.R.layout.dialog_permisson_comment);
      sKeys.put("layout/empty_list_layout_0", com.galvovia.streetviewsatellitenavigation.R.layout.empty_list_layout);
      sKeys.put("layout/fragment_address_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_address);
      sKeys.put("layout/fragment_bus_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_bus);
      sKeys.put("layout/fragment_bus_line_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_bus_line);
      sKeys.put("layout/fragment_bus_page_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_bus_page);
      sKeys.put("layout/fragment_guide_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_page_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_main_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_mine);
      sKeys.put("layout/fragment_navi_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_navi);
      sKeys.put("layout/fragment_search_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_tools_page_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_tools_page);
      sKeys.put("layout/fragment_vip_0", com.galvovia.streetviewsatellitenavigation.R.layout.fragment_vip);
      sKeys.put("layout/item_address_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_address);
      sKeys.put("layout/item_bus_line_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_bus_line);
      sKeys.put("layout/item_bus_station_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_bus_station);
      sKeys.put("layout/item_city_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_city);
      sKeys.put("layout/item_common_address_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_common_address);
      sKeys.put("layout/item_dialog_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_dialog);
      sKeys.put("layout/item_good_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_good);
      sKeys.put("layout/item_history_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_history);
      sKeys.put("layout/item_hot_city_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_hot_city);
      sKeys.put("layout/item_nearby_bus_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_nearby_bus);
      sKeys.put("layout/item_nearby_bus_detail_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_nearby_bus_detail);
      sKeys.put("layout/item_nearby_bus_station_name_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_nearby_bus_station_name);
      sKeys.put("layout/item_station_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_station);
      sKeys.put("layout/item_tools_0", com.galvovia.streetviewsatellitenavigation.R.layout.item_tools);
      sKeys.put("layout/layout_head_bar_0", com.galvovia.streetviewsatellitenavigation.R.layout.layout_head_bar);
      // The last entry. mine_item is the one layout whose tag the array overload of getDataBinder
      // also checks, so it is reachable from both overloads.
      sKeys.put("layout/mine_item_0", com.galvovia.streetviewsatellitenavigation.R.layout.mine_item);
    }
  }
}
