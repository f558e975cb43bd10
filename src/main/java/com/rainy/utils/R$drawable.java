/*
 * Maps drawable names to the integer IDs that the Android resource system uses to look up
 * drawables, so code can pass a field such as notification_bg to any call that takes a drawable ID
 * instead of writing the raw number. The class holds only static final int constants, with no
 * state, methods or call order to keep. The values share the prefix 0x7f07 and rise with the
 * alphabetical order of the names. They are not one unbroken run, though, so no ID may be worked
 * out from a neighbour by arithmetic.
 */
package com.rainy.utils;

/**
 * Because the class is final and has only static members, it is used through its field names
 * alone; an instance would carry no fields or methods of its own.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant, so javac copies the literal into every class that reads
   * it. If a value here changes, classes compiled against the old number keep using it until they
   * are rebuilt. The same property is what lets these names serve as case labels in a switch
   * statement.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07009c;
  
  public static final int abc_action_bar_item_background_material = 0x7f07009d;
  
  public static final int abc_btn_borderless_material = 0x7f07009e;
  
  public static final int abc_btn_check_material = 0x7f07009f;
  
  public static final int abc_btn_check_material_anim = 0x7f0700a0;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700a1;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700a2;
  
  public static final int abc_btn_colored_material = 0x7f0700a3;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f0700a4;
  
  public static final int abc_btn_radio_material = 0x7f0700a5;
  
  public static final int abc_btn_radio_material_anim = 0x7f0700a6;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700a7;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700a8;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700a9;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700aa;
  
  public static final int abc_cab_background_internal_bg = 0x7f0700ab;
  
  public static final int abc_cab_background_top_material = 0x7f0700ac;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700ad;
  
  public static final int abc_control_background_material = 0x7f0700ae;
  
  public static final int abc_dialog_material_background = 0x7f0700af;
  
  /**
   * The first block steps by exactly one from 0x7f07009c to 0x7f0700ea. 0xea minus 0x9c is 78,
   * which counts 79 IDs with both ends included, matching the 79 fields from
   * abc_ab_share_pack_mtrl_alpha through abc_vector_test.
   */
  public static final int abc_edit_text_material = 0x7f0700b0;
  
  public static final int abc_ic_ab_back_material = 0x7f0700b1;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700b2;
  
  public static final int abc_ic_clear_material = 0x7f0700b3;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700b4;
  
  public static final int abc_ic_go_search_api_material = 0x7f0700b5;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700b6;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700b7;
  
  public static final int abc_ic_menu_overflow_material = 0x7f0700b8;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700b9;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700ba;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700bb;
  
  public static final int abc_ic_search_api_material = 0x7f0700bc;
  
  public static final int abc_ic_voice_search_api_material = 0x7f0700bd;
  
  public static final int abc_item_background_holo_dark = 0x7f0700be;
  
  public static final int abc_item_background_holo_light = 0x7f0700bf;
  
  public static final int abc_list_divider_material = 0x7f0700c0;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f0700c1;
  
  public static final int abc_list_focused_holo = 0x7f0700c2;
  
  public static final int abc_list_longpressed_holo = 0x7f0700c3;
  
  public static final int abc_list_pressed_holo_dark = 0x7f0700c4;
  
  public static final int abc_list_pressed_holo_light = 0x7f0700c5;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700c6;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700c7;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700c8;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f0700c9;
  
  public static final int abc_list_selector_holo_dark = 0x7f0700ca;
  
  public static final int abc_list_selector_holo_light = 0x7f0700cb;
  
  /**
   * Because the values strictly increase down the list, no two fields share an ID, so a lookup by
   * ID tells these drawables apart. A new field must take a value not already listed, or two names
   * would resolve to the same drawable.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700cc;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f0700cd;
  
  public static final int abc_ratingbar_indicator_material = 0x7f0700ce;
  
  public static final int abc_ratingbar_material = 0x7f0700cf;
  
  public static final int abc_ratingbar_small_material = 0x7f0700d0;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0700d1;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700d2;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700d3;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700d4;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700d5;
  
  public static final int abc_seekbar_thumb_material = 0x7f0700d6;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f0700d7;
  
  public static final int abc_seekbar_track_material = 0x7f0700d8;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0700d9;
  
  public static final int abc_spinner_textfield_background_material = 0x7f0700da;
  
  public static final int abc_star_black_48dp = 0x7f0700db;
  
  public static final int abc_star_half_black_48dp = 0x7f0700dc;
  
  public static final int abc_switch_thumb_material = 0x7f0700dd;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f0700de;
  
  public static final int abc_tab_indicator_material = 0x7f0700df;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700e0;
  
  public static final int abc_text_cursor_material = 0x7f0700e1;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f0700e2;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f0700e3;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f0700e4;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700e5;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0700e6;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700e7;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700e8;
  
  public static final int abc_textfield_search_material = 0x7f0700e9;
  
  /**
   * abc_vector_test closes the contiguous first run at 0x7f0700ea.
   */
  public static final int abc_vector_test = 0x7f0700ea;
  
  /**
   * The next value jumps to 0x7f070199, which is 175 above 0x7f0700ea. Adding one to
   * abc_vector_test's ID gives 0x7f0700eb, which no field here names, so each drawable has to be
   * reached through its own field.
   */
  public static final int avd_hide_password = 0x7f070199;
  
  public static final int avd_show_password = 0x7f07019a;
  
  /**
   * The four checkbox IDs run from 0x7f070200 to 0x7f070203. btn_radio_off_mtrl then starts at
   * 0x7f070205, skipping 0x7f070204, so a loop over this numeric range would hit a value that
   * matches no field in this class.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070200;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070201;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070202;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070203;
  
  public static final int btn_radio_off_mtrl = 0x7f070205;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070206;
  
  public static final int btn_radio_on_mtrl = 0x7f070207;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070208;
  
  /**
   * The five design fields take 0x7f070214 through 0x7f070218 with no gap.
   */
  public static final int design_fab_background = 0x7f070214;
  
  public static final int design_ic_visibility = 0x7f070215;
  
  public static final int design_ic_visibility_off = 0x7f070216;
  
  public static final int design_password_eye = 0x7f070217;
  
  public static final int design_snackbar_background = 0x7f070218;
  
  /**
   * These two fields sit next to each other in the list, yet their IDs are 0x7f070238 and
   * 0x7f07024c, which are 20 apart.
   */
  public static final int ic_clock_black_24dp = 0x7f070238;
  
  public static final int ic_keyboard_black_24dp = 0x7f07024c;
  
  /**
   * The three ic_m3 fields take 0x7f070252 to 0x7f070254. The ic_mtrl group resumes at 0x7f070257,
   * leaving 0x7f070255 and 0x7f070256 unnamed here.
   */
  public static final int ic_m3_chip_check = 0x7f070252;
  
  public static final int ic_m3_chip_checked_circle = 0x7f070253;
  
  public static final int ic_m3_chip_close = 0x7f070254;
  
  public static final int ic_mtrl_checked_circle = 0x7f070257;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f070258;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f070259;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f07025a;
  
  /**
   * From here through navigation_empty_icon the IDs are unbroken. 0x3a0 minus 0x384 is 28, giving
   * 29 values, and that matches the 8 m3, 10 material, 10 mtrl fields and the one navigation
   * field.
   */
  public static final int m3_appbar_background = 0x7f070384;
  
  public static final int m3_popupmenu_background_overlay = 0x7f070385;
  
  public static final int m3_radiobutton_ripple = 0x7f070386;
  
  public static final int m3_selection_control_ripple = 0x7f070387;
  
  public static final int m3_tabs_background = 0x7f070388;
  
  public static final int m3_tabs_line_indicator = 0x7f070389;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f07038a;
  
  public static final int m3_tabs_transparent_background = 0x7f07038b;
  
  /**
   * material_cursor_drawable continues directly from m3_tabs_transparent_background, at 0x7f07038c
   * right after 0x7f07038b.
   */
  public static final int material_cursor_drawable = 0x7f07038c;
  
  public static final int material_ic_calendar_black_24dp = 0x7f07038d;
  
  public static final int material_ic_clear_black_24dp = 0x7f07038e;
  
  public static final int material_ic_edit_black_24dp = 0x7f07038f;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070390;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070391;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070392;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070393;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070394;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070395;
  
  /**
   * The mtrl group occupies 0x7f070396 to 0x7f07039f, ten consecutive values.
   */
  public static final int mtrl_dialog_background = 0x7f070396;
  
  public static final int mtrl_dropdown_arrow = 0x7f070397;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f070398;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f070399;
  
  public static final int mtrl_ic_cancel = 0x7f07039a;
  
  public static final int mtrl_ic_error = 0x7f07039b;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f07039c;
  
  public static final int mtrl_popupmenu_background = 0x7f07039d;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f07039e;
  
  public static final int mtrl_tabs_default_indicator = 0x7f07039f;
  
  public static final int navigation_empty_icon = 0x7f0703a0;
  
  /**
   * After a gap of six values from 0x7f0703a0, the twelve notification fields fill 0x7f0703a7 to
   * 0x7f0703b2. That is 0xb2 minus 0xa7, which is 11, plus one.
   */
  public static final int notification_action_background = 0x7f0703a7;
  
  public static final int notification_bg = 0x7f0703a8;
  
  public static final int notification_bg_low = 0x7f0703a9;
  
  public static final int notification_bg_low_normal = 0x7f0703aa;
  
  public static final int notification_bg_low_pressed = 0x7f0703ab;
  
  public static final int notification_bg_normal = 0x7f0703ac;
  
  public static final int notification_bg_normal_pressed = 0x7f0703ad;
  
  public static final int notification_icon_background = 0x7f0703ae;
  
  public static final int notification_template_icon_bg = 0x7f0703af;
  
  public static final int notification_template_icon_low_bg = 0x7f0703b0;
  
  public static final int notification_tile_bg = 0x7f0703b1;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0703b2;
  
  /**
   * The five permissionx fields take 0x7f0703b5 to 0x7f0703b9, after a two-value gap that follows
   * 0x7f0703b2.
   */
  public static final int permissionx_default_dialog_bg = 0x7f0703b5;
  
  public static final int permissionx_ic_alert = 0x7f0703b6;
  
  public static final int permissionx_ic_install = 0x7f0703b7;
  
  public static final int permissionx_ic_notification = 0x7f0703b8;
  
  public static final int permissionx_ic_setting = 0x7f0703b9;
  
  /**
   * The last block starts at 0x7f0703e9, well above 0x7f0703b9, and runs without gaps through the
   * two tooltip fields.
   */
  public static final int test_custom_background = 0x7f0703e9;
  
  public static final int test_level_drawable = 0x7f0703ea;
  
  public static final int tooltip_frame_dark = 0x7f0703eb;
  
  /**
   * At 0x7f0703ec, tooltip_frame_light holds the largest ID in the class. A field added after it
   * in alphabetical order would need a higher value to keep the ascending order that the rest of
   * the list follows.
   */
  public static final int tooltip_frame_light = 0x7f0703ec;
}
