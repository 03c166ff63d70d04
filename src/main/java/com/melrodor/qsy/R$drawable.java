/*
 * Holds one int constant per drawable resource, 845 in all, so other code can pass a drawable to
 * Android by name instead of by raw number. Each value follows the Android resource ID layout
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x08, and a 16-bit entry index in the low half. From
 * the first field to the last, each value is exactly one higher than the one before it, running
 * from entry 0x0007 to entry 0x0353. The class has no state and no methods, and it cannot be
 * instantiated, so the only use is reading its static fields.
 */
package com.melrodor.qsy;

/**
 * Being final and having only a private constructor, this class can be neither subclassed nor
 * instantiated; callers only read fields such as R$drawable.app_logo. Every field is static final
 * int with a literal initializer, which makes it a compile-time constant. The Java compiler
 * therefore copies the number into each class that reads it, and such a field may also serve as a
 * switch case label. A changed value reaches a caller only after that caller is compiled again.
 */
public final class R$drawable {
  /**
   * The value 0x7f080007 splits as package 0x7f, type 0x08 and entry 0x0007, which is 7. Because
   * each later field is one higher, a field's entry index is 7 plus its zero-based position in
   * declaration order. Since the values strictly increase, no two fields share an ID, and every
   * value from 0x7f080007 to 0x7f080353 maps back to exactly one field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * The abc_ prefixed fields form one unbroken run from 0x7f080007 to 0x7f08005c, which is 92 - 7
   * + 1 = 86 entries. Because this whole table is contiguous, a field added by hand cannot take a
   * value inside the range without reusing the ID of an existing field. Android calls that take a
   * drawable, such as Resources.getDrawable, receive only this int, so at run time the number, not
   * the field name, selects the drawable.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  /**
   * The suffixes 000 and 015 do not show up in the values. This field and the next are simply
   * entries 0x0c and 0x0d, one apart like every other neighbouring pair.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * The same applies here: the digits 00001 and 00012 in these two names have no link to their
   * IDs. The IDs are entries 0x14 (20) and 0x15 (21), adjacent because the two fields are
   * adjacent.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  /**
   * Six star fields sit at entries 0x28 to 0x2d. The three star_black_ sizes come before the three
   * star_half_ sizes, which matches comparing the names character by character, since b precedes
   * h.
   */
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  
  public static final int abc_item_background_holo_light = 0x7f080030;
  
  public static final int abc_list_divider_material = 0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  
  public static final int abc_list_focused_holo = 0x7f080033;
  
  public static final int abc_list_longpressed_holo = 0x7f080034;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  
  /**
   * The length of a name has no effect on its value. This long name still gets only the next
   * entry, 0x37 (55), one above the field before it.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  
  public static final int abc_ratingbar_material = 0x7f080040;
  
  public static final int abc_ratingbar_small_material = 0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  
  public static final int abc_seekbar_track_material = 0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_material = 0x7f08005b;
  
  /**
   * This is the last abc_ entry, at 0x5c (92). The next field continues at 0x5d with no gap
   * between the groups.
   */
  public static final int abc_vector_test = 0x7f08005c;
  
  /**
   * A worked check of the position rule: app_logo is field number 87, so its zero-based position
   * is 86, and 7 + 86 = 93 = 0x5d. That matches the low half of 0x7f08005d.
   */
  public static final int app_logo = 0x7f08005d;
  
  /**
   * The appdownloader_ fields are seven consecutive entries, 0x5e through 0x64.
   */
  public static final int appdownloader_action_bg = 0x7f08005e;
  
  public static final int appdownloader_action_new_bg = 0x7f08005f;
  
  public static final int appdownloader_ad_detail_download_progress = 0x7f080060;
  
  public static final int appdownloader_detail_download_success_bg = 0x7f080061;
  
  public static final int appdownloader_download_progress_bar_horizontal = 0x7f080062;
  
  public static final int appdownloader_download_progress_bar_horizontal_new = 0x7f080063;
  
  public static final int appdownloader_download_progress_bar_horizontal_night = 0x7f080064;
  
  /**
   * These two avd_ fields take entries 0x65 and 0x66.
   */
  public static final int avd_hide_password = 0x7f080065;
  
  public static final int avd_show_password = 0x7f080066;
  
  /**
   * From this field to cs_asset_background (0x7e), 24 consecutive entries (0x7e - 0x67 + 1 = 126 -
   * 103 + 1) mix the prefixes batch_, black_, btn_, cb_, copy_, course_ and cs_. The values run in
   * the same order as the names.
   */
  public static final int batch_only_title_background = 0x7f080067;
  
  public static final int batch_parse_start = 0x7f080068;
  
  public static final int black_background = 0x7f080069;
  
  public static final int btn_batch_kaitong = 0x7f08006a;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08006b;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006c;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006d;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006e;
  
  public static final int btn_confirm_selector = 0x7f08006f;
  
  public static final int btn_cs_big = 0x7f080070;
  
  public static final int btn_md5_background = 0x7f080071;
  
  public static final int btn_profile_login = 0x7f080072;
  
  public static final int btn_radio_off_mtrl = 0x7f080073;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080074;
  
  public static final int btn_radio_on_mtrl = 0x7f080075;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080076;
  
  public static final int btn_selector_material_video = 0x7f080077;
  
  public static final int btn_selector_mv_border = 0x7f080078;
  
  public static final int btn_selector_unify_select = 0x7f080079;
  
  public static final int cb_selector = 0x7f08007a;
  
  public static final int copy_video_link = 0x7f08007b;
  
  public static final int course_order_selector = 0x7f08007c;
  
  public static final int course_order_step_background = 0x7f08007d;
  
  public static final int cs_asset_background = 0x7f08007e;
  
  /**
   * The design_ fields are six consecutive entries, 0x7f through 0x84.
   */
  public static final int design_bottom_navigation_item_background = 0x7f08007f;
  
  public static final int design_fab_background = 0x7f080080;
  
  public static final int design_ic_visibility = 0x7f080081;
  
  public static final int design_ic_visibility_off = 0x7f080082;
  
  public static final int design_password_eye = 0x7f080083;
  
  public static final int design_snackbar_background = 0x7f080084;
  
  /**
   * The fields from drag_frame through exit_cancel_selector hold entries 0x85 through 0x88, four
   * values.
   */
  public static final int drag_frame = 0x7f080085;
  
  public static final int empty_drawable = 0x7f080086;
  
  public static final int entrance_btn_bg = 0x7f080087;
  
  public static final int exit_cancel_selector = 0x7f080088;
  
  /**
   * The exo_ fields run from 0x89 to 0xd9, 217 - 137 + 1 = 81 entries. The first 14 of them, up to
   * 0x96, carry the exo_controls_ prefix.
   */
  public static final int exo_controls_fastforward = 0x7f080089;
  
  public static final int exo_controls_fullscreen_enter = 0x7f08008a;
  
  public static final int exo_controls_fullscreen_exit = 0x7f08008b;
  
  public static final int exo_controls_next = 0x7f08008c;
  
  public static final int exo_controls_pause = 0x7f08008d;
  
  public static final int exo_controls_play = 0x7f08008e;
  
  public static final int exo_controls_previous = 0x7f08008f;
  
  public static final int exo_controls_repeat_all = 0x7f080090;
  
  public static final int exo_controls_repeat_off = 0x7f080091;
  
  public static final int exo_controls_repeat_one = 0x7f080092;
  
  public static final int exo_controls_rewind = 0x7f080093;
  
  public static final int exo_controls_shuffle_off = 0x7f080094;
  
  public static final int exo_controls_shuffle_on = 0x7f080095;
  
  public static final int exo_controls_vr = 0x7f080096;
  
  public static final int exo_edit_mode_logo = 0x7f080097;
  
  /**
   * The exo_ic_ fields, 17 of them at 0x98 to 0xa8, all come before the exo_icon_ fields.
   * Comparing the names at the character after exo_ic, the underscore (0x5F) sorts below the
   * letter o (0x6F).
   */
  public static final int exo_ic_audiotrack = 0x7f080098;
  
  public static final int exo_ic_check = 0x7f080099;
  
  public static final int exo_ic_chevron_left = 0x7f08009a;
  
  public static final int exo_ic_chevron_right = 0x7f08009b;
  
  public static final int exo_ic_default_album_image = 0x7f08009c;
  
  public static final int exo_ic_forward = 0x7f08009d;
  
  public static final int exo_ic_fullscreen_enter = 0x7f08009e;
  
  public static final int exo_ic_fullscreen_exit = 0x7f08009f;
  
  public static final int exo_ic_pause_circle_filled = 0x7f0800a0;
  
  public static final int exo_ic_play_circle_filled = 0x7f0800a1;
  
  public static final int exo_ic_rewind = 0x7f0800a2;
  
  public static final int exo_ic_settings = 0x7f0800a3;
  
  public static final int exo_ic_skip_next = 0x7f0800a4;
  
  public static final int exo_ic_skip_previous = 0x7f0800a5;
  
  public static final int exo_ic_speed = 0x7f0800a6;
  
  public static final int exo_ic_subtitle_off = 0x7f0800a7;
  
  public static final int exo_ic_subtitle_on = 0x7f0800a8;
  
  /**
   * The exo_icon_ fields are 16 consecutive entries, 0xa9 through 0xb8. None of them shares a
   * value with the similarly named exo_ic_ fields above.
   */
  public static final int exo_icon_circular_play = 0x7f0800a9;
  
  public static final int exo_icon_fastforward = 0x7f0800aa;
  
  public static final int exo_icon_fullscreen_enter = 0x7f0800ab;
  
  public static final int exo_icon_fullscreen_exit = 0x7f0800ac;
  
  public static final int exo_icon_next = 0x7f0800ad;
  
  public static final int exo_icon_pause = 0x7f0800ae;
  
  public static final int exo_icon_play = 0x7f0800af;
  
  public static final int exo_icon_previous = 0x7f0800b0;
  
  public static final int exo_icon_repeat_all = 0x7f0800b1;
  
  public static final int exo_icon_repeat_off = 0x7f0800b2;
  
  public static final int exo_icon_repeat_one = 0x7f0800b3;
  
  public static final int exo_icon_rewind = 0x7f0800b4;
  
  public static final int exo_icon_shuffle_off = 0x7f0800b5;
  
  public static final int exo_icon_shuffle_on = 0x7f0800b6;
  
  public static final int exo_icon_stop = 0x7f0800b7;
  
  public static final int exo_icon_vr = 0x7f0800b8;
  
  /**
   * The exo_notification_ fields are eight entries, 0xb9 through 0xc0.
   */
  public static final int exo_notification_fastforward = 0x7f0800b9;
  
  public static final int exo_notification_next = 0x7f0800ba;
  
  public static final int exo_notification_pause = 0x7f0800bb;
  
  public static final int exo_notification_play = 0x7f0800bc;
  
  public static final int exo_notification_previous = 0x7f0800bd;
  
  public static final int exo_notification_rewind = 0x7f0800be;
  
  public static final int exo_notification_small_icon = 0x7f0800bf;
  
  public static final int exo_notification_stop = 0x7f0800c0;
  
  public static final int exo_ripple_ffwd = 0x7f0800c1;
  
  public static final int exo_ripple_rew = 0x7f0800c2;
  
  public static final int exo_rounded_rectangle = 0x7f0800c3;
  
  /**
   * The exo_styled_controls_ fields are 22 consecutive entries, 0xc4 through 0xd9 (217 - 196 + 1).
   * The group ends just before fm_poster_default at 0xda.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0800c4;
  
  public static final int exo_styled_controls_check = 0x7f0800c5;
  
  public static final int exo_styled_controls_fastforward = 0x7f0800c6;
  
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0800c7;
  
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0800c8;
  
  public static final int exo_styled_controls_next = 0x7f0800c9;
  
  public static final int exo_styled_controls_overflow_hide = 0x7f0800ca;
  
  public static final int exo_styled_controls_overflow_show = 0x7f0800cb;
  
  public static final int exo_styled_controls_pause = 0x7f0800cc;
  
  public static final int exo_styled_controls_play = 0x7f0800cd;
  
  public static final int exo_styled_controls_previous = 0x7f0800ce;
  
  public static final int exo_styled_controls_repeat_all = 0x7f0800cf;
  
  public static final int exo_styled_controls_repeat_off = 0x7f0800d0;
  
  public static final int exo_styled_controls_repeat_one = 0x7f0800d1;
  
  public static final int exo_styled_controls_rewind = 0x7f0800d2;
  
  public static final int exo_styled_controls_settings = 0x7f0800d3;
  
  public static final int exo_styled_controls_shuffle_off = 0x7f0800d4;
  
  public static final int exo_styled_controls_shuffle_on = 0x7f0800d5;
  
  public static final int exo_styled_controls_speed = 0x7f0800d6;
  
  public static final int exo_styled_controls_subtitle_off = 0x7f0800d7;
  
  public static final int exo_styled_controls_subtitle_on = 0x7f0800d8;
  
  public static final int exo_styled_controls_vr = 0x7f0800d9;
  
  /**
   * This single fm_ field holds entry 0xda. It separates the exo_ run from the gdt_ run.
   */
  public static final int fm_poster_default = 0x7f0800da;
  
  /**
   * The gdt_ fields are 24 consecutive entries, 0xdb through 0xf2 (242 - 219 + 1).
   */
  public static final int gdt_ic_back = 0x7f0800db;
  
  public static final int gdt_ic_browse = 0x7f0800dc;
  
  public static final int gdt_ic_download = 0x7f0800dd;
  
  public static final int gdt_ic_enter_fullscreen = 0x7f0800de;
  
  public static final int gdt_ic_exit_fullscreen = 0x7f0800df;
  
  public static final int gdt_ic_express_back_to_port = 0x7f0800e0;
  
  public static final int gdt_ic_express_close = 0x7f0800e1;
  
  public static final int gdt_ic_express_enter_fullscreen = 0x7f0800e2;
  
  public static final int gdt_ic_express_pause = 0x7f0800e3;
  
  public static final int gdt_ic_express_play = 0x7f0800e4;
  
  public static final int gdt_ic_express_volume_off = 0x7f0800e5;
  
  public static final int gdt_ic_express_volume_on = 0x7f0800e6;
  
  public static final int gdt_ic_native_back = 0x7f0800e7;
  
  public static final int gdt_ic_native_download = 0x7f0800e8;
  
  public static final int gdt_ic_native_volume_off = 0x7f0800e9;
  
  public static final int gdt_ic_native_volume_on = 0x7f0800ea;
  
  public static final int gdt_ic_pause = 0x7f0800eb;
  
  public static final int gdt_ic_play = 0x7f0800ec;
  
  public static final int gdt_ic_progress_thumb_normal = 0x7f0800ed;
  
  public static final int gdt_ic_replay = 0x7f0800ee;
  
  public static final int gdt_ic_seekbar_background = 0x7f0800ef;
  
  public static final int gdt_ic_seekbar_progress = 0x7f0800f0;
  
  public static final int gdt_ic_volume_off = 0x7f0800f1;
  
  public static final int gdt_ic_volume_on = 0x7f0800f2;
  
  /**
   * From gray_radius through join_vip_selector, 12 entries (0xf3 to 0xfe) share no common prefix.
   * They still continue the one-step sequence.
   */
  public static final int gray_radius = 0x7f0800f3;
  
  public static final int home_vip_tips_background = 0x7f0800f4;
  
  public static final int ic_back = 0x7f0800f5;
  
  public static final int ic_emoji_empty = 0x7f0800f6;
  
  public static final int ic_launcher_background = 0x7f0800f7;
  
  public static final int ic_launcher_foreground = 0x7f0800f8;
  
  public static final int ic_menu_selected = 0x7f0800f9;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0800fa;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800fb;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800fc;
  
  public static final int join_vip_price_bg = 0x7f0800fd;
  
  public static final int join_vip_selector = 0x7f0800fe;
  
  /**
   * The jz_ fields span 0xff through 0x12b, which is 299 - 255 + 1 = 45 entries. The first of
   * them, jz_add_volume, is the last ID whose entry index fits in a single byte.
   */
  public static final int jz_add_volume = 0x7f0800ff;
  
  /**
   * Here the entry index passes from 0x00ff to 0x0100. Because the index has a full 16 bits, the
   * carry stays inside the low half, and 0x7f0800ff + 1 gives 0x7f080100 with the type byte still
   * 0x08.
   */
  public static final int jz_back_normal = 0x7f080100;
  
  public static final int jz_back_pressed = 0x7f080101;
  
  public static final int jz_back_tiny_normal = 0x7f080102;
  
  public static final int jz_back_tiny_pressed = 0x7f080103;
  
  public static final int jz_backward_icon = 0x7f080104;
  
  /**
   * Within these six battery fields, the values follow the names compared character by character,
   * not numerically. So _100 (0x106) falls between _10 (0x105) and _30 (0x107), and _90 (0x10a)
   * comes last.
   */
  public static final int jz_battery_level_10 = 0x7f080105;
  
  public static final int jz_battery_level_100 = 0x7f080106;
  
  public static final int jz_battery_level_30 = 0x7f080107;
  
  public static final int jz_battery_level_50 = 0x7f080108;
  
  public static final int jz_battery_level_70 = 0x7f080109;
  
  public static final int jz_battery_level_90 = 0x7f08010a;
  
  public static final int jz_bottom_bg = 0x7f08010b;
  
  public static final int jz_bottom_progress = 0x7f08010c;
  
  public static final int jz_bottom_seek_progress = 0x7f08010d;
  
  public static final int jz_bottom_seek_thumb = 0x7f08010e;
  
  public static final int jz_brightness_video = 0x7f08010f;
  
  public static final int jz_clarity_popwindow_bg = 0x7f080110;
  
  public static final int jz_click_back_selector = 0x7f080111;
  
  public static final int jz_click_back_tiny_selector = 0x7f080112;
  
  public static final int jz_click_pause_selector = 0x7f080113;
  
  public static final int jz_click_play_selector = 0x7f080114;
  
  public static final int jz_click_replay_selector = 0x7f080115;
  
  public static final int jz_click_share_selector = 0x7f080116;
  
  public static final int jz_close_volume = 0x7f080117;
  
  public static final int jz_dialog_progress = 0x7f080118;
  
  public static final int jz_dialog_progress_bg = 0x7f080119;
  
  public static final int jz_enlarge = 0x7f08011a;
  
  public static final int jz_forward_icon = 0x7f08011b;
  
  public static final int jz_loading = 0x7f08011c;
  
  public static final int jz_loading_bg = 0x7f08011d;
  
  public static final int jz_pause_normal = 0x7f08011e;
  
  public static final int jz_pause_pressed = 0x7f08011f;
  
  public static final int jz_play_normal = 0x7f080120;
  
  public static final int jz_play_pressed = 0x7f080121;
  
  public static final int jz_restart_normal = 0x7f080122;
  
  public static final int jz_restart_pressed = 0x7f080123;
  
  public static final int jz_seek_thumb_normal = 0x7f080124;
  
  public static final int jz_seek_thumb_pressed = 0x7f080125;
  
  public static final int jz_share_normal = 0x7f080126;
  
  public static final int jz_share_pressed = 0x7f080127;
  
  public static final int jz_shrink = 0x7f080128;
  
  public static final int jz_title_bg = 0x7f080129;
  
  public static final int jz_volume_icon = 0x7f08012a;
  
  public static final int jz_volume_progress_bg = 0x7f08012b;
  
  /**
   * The fields from last_step_background through more_entrance_share cover entries 0x12c to 0x135,
   * ten values. The last seven of them share the more_entrance_ prefix.
   */
  public static final int last_step_background = 0x7f08012c;
  
  public static final int lock = 0x7f08012d;
  
  public static final int login_wechat_selector = 0x7f08012e;
  
  public static final int more_entrance_agreement = 0x7f08012f;
  
  public static final int more_entrance_background = 0x7f080130;
  
  public static final int more_entrance_cs = 0x7f080131;
  
  public static final int more_entrance_feedback = 0x7f080132;
  
  public static final int more_entrance_history = 0x7f080133;
  
  public static final int more_entrance_library = 0x7f080134;
  
  public static final int more_entrance_share = 0x7f080135;
  
  /**
   * These two mtrl_ fields take entries 0x136 and 0x137.
   */
  public static final int mtrl_snackbar_background = 0x7f080136;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080137;
  
  public static final int mv_tutorial_bg = 0x7f080138;
  
  public static final int navigation_empty_icon = 0x7f080139;
  
  public static final int no_banner = 0x7f08013a;
  
  /**
   * The notification_ fields are 11 entries, 0x13b through 0x145 (325 - 315 + 1). The similarly
   * named notify_panel_notification_icon_bg follows at 0x146.
   */
  public static final int notification_action_background = 0x7f08013b;
  
  public static final int notification_bg = 0x7f08013c;
  
  public static final int notification_bg_low = 0x7f08013d;
  
  public static final int notification_bg_low_normal = 0x7f08013e;
  
  public static final int notification_bg_low_pressed = 0x7f08013f;
  
  public static final int notification_bg_normal = 0x7f080140;
  
  public static final int notification_bg_normal_pressed = 0x7f080141;
  
  public static final int notification_icon_background = 0x7f080142;
  
  public static final int notification_template_icon_bg = 0x7f080143;
  
  public static final int notification_template_icon_low_bg = 0x7f080144;
  
  public static final int notification_tile_bg = 0x7f080145;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080146;
  
  /**
   * The fields from nowm_mark through profile_vip_top_bg take ten consecutive entries, 0x147
   * through 0x150.
   */
  public static final int nowm_mark = 0x7f080147;
  
  public static final int open_baidu_pan_selector = 0x7f080148;
  
  public static final int paste_url_selector = 0x7f080149;
  
  public static final int pay_course_left = 0x7f08014a;
  
  public static final int pay_course_selector = 0x7f08014b;
  
  public static final int pay_now_mark = 0x7f08014c;
  
  public static final int profile_join_vip_selector = 0x7f08014d;
  
  public static final int profile_mark_background = 0x7f08014e;
  
  public static final int profile_vip_bottom_bg = 0x7f08014f;
  
  public static final int profile_vip_top_bg = 0x7f080150;
  
  public static final int ptr_rotate_arrow = 0x7f080151;
  
  public static final int rb_pay_selector = 0x7f080152;
  
  public static final int retry_bg = 0x7f080153;
  
  /**
   * The rr_ fields are 11 consecutive entries, 0x154 through 0x15e (350 - 340 + 1).
   */
  public static final int rr_blue_gradual_30dp = 0x7f080154;
  
  public static final int rr_boder_blue = 0x7f080155;
  
  public static final int rr_clear_normal = 0x7f080156;
  
  public static final int rr_gray_background = 0x7f080157;
  
  public static final int rr_md5_background = 0x7f080158;
  
  public static final int rr_orange_gradual_30dp = 0x7f080159;
  
  public static final int rr_parse_normal = 0x7f08015a;
  
  public static final int rr_paste_normal = 0x7f08015b;
  
  public static final int rr_pink_ground = 0x7f08015c;
  
  public static final int rr_white_8dp = 0x7f08015d;
  
  public static final int rr_white_bg = 0x7f08015e;
  
  public static final int save_video_file = 0x7f08015f;
  
  public static final int shape_bg_white_y = 0x7f080160;
  
  public static final int splash_skip_bg = 0x7f080161;
  
  /**
   * The tab_ fields are seven entries, 0x162 through 0x168. tab_assets_selector comes first and
   * tab_text_selector last, which matches a before s before t.
   */
  public static final int tab_assets_selector = 0x7f080162;
  
  public static final int tab_selector_home = 0x7f080163;
  
  public static final int tab_selector_md5 = 0x7f080164;
  
  public static final int tab_selector_profile = 0x7f080165;
  
  public static final int tab_selector_tutorial = 0x7f080166;
  
  public static final int tab_selector_wm = 0x7f080167;
  
  public static final int tab_text_selector = 0x7f080168;
  
  /**
   * These entries, 0x169 through 0x16c, lead into the tt_ run that begins at 0x16d.
   */
  public static final int timelinedefaultmarker = 0x7f080169;
  
  public static final int tooltip_frame_dark = 0x7f08016a;
  
  public static final int tooltip_frame_light = 0x7f08016b;
  
  public static final int ts_ic_default_video_img = 0x7f08016c;
  
  /**
   * The tt_ fields span 0x16d through 0x1dd, 477 - 365 + 1 = 113 entries. That makes them the
   * second largest prefix group in this class, after ysf_.
   */
  public static final int tt_ad_backup_bk = 0x7f08016d;
  
  public static final int tt_ad_backup_bk2 = 0x7f08016e;
  
  public static final int tt_ad_cover_btn_begin_bg = 0x7f08016f;
  
  public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f080170;
  
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080171;
  
  public static final int tt_ad_logo = 0x7f080172;
  
  public static final int tt_ad_logo_background = 0x7f080173;
  
  public static final int tt_ad_logo_reward_full = 0x7f080174;
  
  public static final int tt_ad_logo_small = 0x7f080175;
  
  public static final int tt_ad_logo_small_rectangle = 0x7f080176;
  
  public static final int tt_ad_skip_btn_bg = 0x7f080177;
  
  public static final int tt_app_detail_back_btn = 0x7f080178;
  
  public static final int tt_app_detail_bg = 0x7f080179;
  
  public static final int tt_app_detail_black = 0x7f08017a;
  
  public static final int tt_app_detail_info = 0x7f08017b;
  
  public static final int tt_back_video = 0x7f08017c;
  
  public static final int tt_backup_btn_1 = 0x7f08017d;
  
  public static final int tt_backup_btn_2 = 0x7f08017e;
  
  public static final int tt_browser_download_selector = 0x7f08017f;
  
  public static final int tt_browser_progress_style = 0x7f080180;
  
  public static final int tt_circle_solid_mian = 0x7f080181;
  
  public static final int tt_close_move_detail = 0x7f080182;
  
  public static final int tt_close_move_details_normal = 0x7f080183;
  
  public static final int tt_close_move_details_pressed = 0x7f080184;
  
  public static final int tt_comment_tv = 0x7f080185;
  
  public static final int tt_common_download_bg = 0x7f080186;
  
  public static final int tt_common_download_btn_bg = 0x7f080187;
  
  public static final int tt_custom_dialog_bg = 0x7f080188;
  
  public static final int tt_detail_video_btn_bg = 0x7f080189;
  
  public static final int tt_dislike_bottom_seletor = 0x7f08018a;
  
  public static final int tt_dislike_cancle_bg_selector = 0x7f08018b;
  
  public static final int tt_dislike_dialog_bg = 0x7f08018c;
  
  public static final int tt_dislike_flowlayout_tv_bg = 0x7f08018d;
  
  public static final int tt_dislike_icon = 0x7f08018e;
  
  public static final int tt_dislike_icon2 = 0x7f08018f;
  
  public static final int tt_dislike_middle_seletor = 0x7f080190;
  
  public static final int tt_dislike_son_tag = 0x7f080191;
  
  public static final int tt_dislike_top_bg = 0x7f080192;
  
  public static final int tt_dislike_top_seletor = 0x7f080193;
  
  public static final int tt_download_btn_bg = 0x7f080194;
  
  public static final int tt_download_corner_bg = 0x7f080195;
  
  public static final int tt_download_dialog_btn_bg = 0x7f080196;
  
  public static final int tt_draw_back_bg = 0x7f080197;
  
  public static final int tt_enlarge_video = 0x7f080198;
  
  public static final int tt_forward_video = 0x7f080199;
  
  public static final int tt_install_bk = 0x7f08019a;
  
  public static final int tt_install_btn_bk = 0x7f08019b;
  
  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f08019c;
  
  public static final int tt_leftbackicon_selector = 0x7f08019d;
  
  public static final int tt_leftbackicon_selector_for_dark = 0x7f08019e;
  
  public static final int tt_lefterbackicon_titlebar = 0x7f08019f;
  
  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0801a0;
  
  public static final int tt_lefterbackicon_titlebar_press = 0x7f0801a1;
  
  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0801a2;
  
  /**
   * tt_mute (0x1a3) and tt_mute_btn_bg (0x1a4) are adjacent. A name that is a prefix of another
   * takes the lower value.
   */
  public static final int tt_mute = 0x7f0801a3;
  
  public static final int tt_mute_btn_bg = 0x7f0801a4;
  
  public static final int tt_new_pause_video = 0x7f0801a5;
  
  public static final int tt_new_pause_video_press = 0x7f0801a6;
  
  public static final int tt_new_play_video = 0x7f0801a7;
  
  public static final int tt_normalscreen_loading = 0x7f0801a8;
  
  public static final int tt_open_app_detail_download_btn_bg = 0x7f0801a9;
  
  public static final int tt_open_app_detail_list_item = 0x7f0801aa;
  
  public static final int tt_play_movebar_textpage = 0x7f0801ab;
  
  public static final int tt_playable_btn_bk = 0x7f0801ac;
  
  public static final int tt_playable_l_logo = 0x7f0801ad;
  
  public static final int tt_playable_progress_style = 0x7f0801ae;
  
  public static final int tt_refreshing_video_textpage = 0x7f0801af;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f0801b0;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f0801b1;
  
  public static final int tt_reward_countdown_bg = 0x7f0801b2;
  
  public static final int tt_reward_dislike_icon = 0x7f0801b3;
  
  public static final int tt_reward_full_new_bar_bg = 0x7f0801b4;
  
  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0801b5;
  
  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0801b6;
  
  public static final int tt_reward_video_download_btn_bg = 0x7f0801b7;
  
  /**
   * The tt_seek_ fields are seven entries, 0x1b8 through 0x1be.
   */
  public static final int tt_seek_progress = 0x7f0801b8;
  
  public static final int tt_seek_thumb = 0x7f0801b9;
  
  public static final int tt_seek_thumb_fullscreen = 0x7f0801ba;
  
  public static final int tt_seek_thumb_fullscreen_press = 0x7f0801bb;
  
  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0801bc;
  
  public static final int tt_seek_thumb_normal = 0x7f0801bd;
  
  public static final int tt_seek_thumb_press = 0x7f0801be;
  
  public static final int tt_shadow_btn_back = 0x7f0801bf;
  
  public static final int tt_shadow_btn_back_withoutnight = 0x7f0801c0;
  
  public static final int tt_shadow_fullscreen_top = 0x7f0801c1;
  
  public static final int tt_shadow_lefterback_titlebar = 0x7f0801c2;
  
  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0801c3;
  
  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0801c4;
  
  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0801c5;
  
  public static final int tt_shrink_fullscreen = 0x7f0801c6;
  
  public static final int tt_shrink_video = 0x7f0801c7;
  
  public static final int tt_skip_text_bg = 0x7f0801c8;
  
  public static final int tt_splash_ad_logo = 0x7f0801c9;
  
  public static final int tt_splash_mute = 0x7f0801ca;
  
  public static final int tt_splash_unmute = 0x7f0801cb;
  
  public static final int tt_star_empty_bg = 0x7f0801cc;
  
  public static final int tt_star_full_bg = 0x7f0801cd;
  
  public static final int tt_stop_movebar_textpage = 0x7f0801ce;
  
  public static final int tt_suggestion_logo = 0x7f0801cf;
  
  /**
   * The tt_titlebar_close_ fields are six entries, 0x1d0 through 0x1d5.
   */
  public static final int tt_titlebar_close_drawable = 0x7f0801d0;
  
  public static final int tt_titlebar_close_for_dark = 0x7f0801d1;
  
  public static final int tt_titlebar_close_press = 0x7f0801d2;
  
  public static final int tt_titlebar_close_press_for_dark = 0x7f0801d3;
  
  public static final int tt_titlebar_close_seletor = 0x7f0801d4;
  
  public static final int tt_titlebar_close_seletor_for_dark = 0x7f0801d5;
  
  public static final int tt_unmute = 0x7f0801d6;
  
  public static final int tt_video_black_desc_gradient = 0x7f0801d7;
  
  public static final int tt_video_close_drawable = 0x7f0801d8;
  
  public static final int tt_video_loading_progress_bar = 0x7f0801d9;
  
  public static final int tt_video_progress_drawable = 0x7f0801da;
  
  public static final int tt_video_traffic_continue_play_bg = 0x7f0801db;
  
  public static final int tt_white_lefterbackicon_titlebar = 0x7f0801dc;
  
  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f0801dd;
  
  /**
   * The ttdownloader_ fields are 17 consecutive entries, 0x1de through 0x1ee (494 - 478 + 1). They
   * follow directly after the last tt_ entry.
   */
  public static final int ttdownloader_bg_ad_corner_red_button = 0x7f0801de;
  
  public static final int ttdownloader_bg_ad_install_vivo = 0x7f0801df;
  
  public static final int ttdownloader_bg_ad_left_corner_gray = 0x7f0801e0;
  
  public static final int ttdownloader_bg_ad_right_corner_gray = 0x7f0801e1;
  
  public static final int ttdownloader_bg_ad_white_top_corner = 0x7f0801e2;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0801e3;
  
  public static final int ttdownloader_bg_huawei_btn1 = 0x7f0801e4;
  
  public static final int ttdownloader_bg_huawei_btn2 = 0x7f0801e5;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0801e6;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0801e7;
  
  public static final int ttdownloader_bg_phone_border = 0x7f0801e8;
  
  public static final int ttdownloader_bg_phone_cover = 0x7f0801e9;
  
  public static final int ttdownloader_bg_transparent = 0x7f0801ea;
  
  public static final int ttdownloader_bg_vivo_btn1 = 0x7f0801eb;
  
  public static final int ttdownloader_bg_vivo_btn2 = 0x7f0801ec;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0801ed;
  
  public static final int ttdownloader_icon_finger = 0x7f0801ee;
  
  /**
   * The fields from tutorial_guide_tag through url_input_background hold nine entries, 0x1ef
   * through 0x1f7.
   */
  public static final int tutorial_guide_tag = 0x7f0801ef;
  
  public static final int unify_parse_bg = 0x7f0801f0;
  
  public static final int unify_parse_input = 0x7f0801f1;
  
  public static final int unify_title_background = 0x7f0801f2;
  
  public static final int unlock = 0x7f0801f3;
  
  public static final int unlock_confirm_join = 0x7f0801f4;
  
  public static final int unlock_confirm_pay = 0x7f0801f5;
  
  public static final int unread_count_background = 0x7f0801f6;
  
  public static final int url_input_background = 0x7f0801f7;
  
  /**
   * These three urv_ fields take entries 0x1f8 through 0x1fa.
   */
  public static final int urv_floating_action_button_fab_bg_mini = 0x7f0801f8;
  
  public static final int urv_floating_action_button_fab_bg_normal = 0x7f0801f9;
  
  public static final int urv_floating_action_button_ic_fab_star = 0x7f0801fa;
  
  /**
   * The video_ fields span 0x1fb through 0x21b, 539 - 507 + 1 = 33 entries. By the position rule,
   * video_back is at zero-based position 500, and 7 + 500 = 507 = 0x1fb.
   */
  public static final int video_back = 0x7f0801fb;
  
  public static final int video_backward_icon = 0x7f0801fc;
  
  public static final int video_brightness_6_white_36dp = 0x7f0801fd;
  
  public static final int video_click_error_selector = 0x7f0801fe;
  
  public static final int video_click_pause_selector = 0x7f0801ff;
  
  public static final int video_click_play_selector = 0x7f080200;
  
  public static final int video_dialog_progress = 0x7f080201;
  
  public static final int video_dialog_progress_bg = 0x7f080202;
  
  public static final int video_enlarge = 0x7f080203;
  
  public static final int video_error_normal = 0x7f080204;
  
  public static final int video_error_pressed = 0x7f080205;
  
  public static final int video_forward_icon = 0x7f080206;
  
  public static final int video_jump_btn_bg = 0x7f080207;
  
  public static final int video_library_item_background = 0x7f080208;
  
  public static final int video_loading = 0x7f080209;
  
  public static final int video_loading_bg = 0x7f08020a;
  
  public static final int video_pause_normal = 0x7f08020b;
  
  public static final int video_pause_pressed = 0x7f08020c;
  
  /**
   * video_play (0x20d) comes before video_play_20 (0x20e), which comes before video_play_normal
   * (0x20f). The shorter name sorts first, and the digit 2 sorts below the letter n.
   */
  public static final int video_play = 0x7f08020d;
  
  public static final int video_play_20 = 0x7f08020e;
  
  public static final int video_play_normal = 0x7f08020f;
  
  public static final int video_play_pressed = 0x7f080210;
  
  public static final int video_progress = 0x7f080211;
  
  public static final int video_seek_progress = 0x7f080212;
  
  public static final int video_seek_thumb = 0x7f080213;
  
  public static final int video_seek_thumb_normal = 0x7f080214;
  
  public static final int video_seek_thumb_pressed = 0x7f080215;
  
  public static final int video_shrink = 0x7f080216;
  
  public static final int video_small_close = 0x7f080217;
  
  public static final int video_title_bg = 0x7f080218;
  
  public static final int video_title_mask = 0x7f080219;
  
  public static final int video_volume_icon = 0x7f08021a;
  
  public static final int video_volume_progress_bg = 0x7f08021b;
  
  /**
   * The vip_ fields are seven entries, 0x21c through 0x222.
   */
  public static final int vip_diamond_background = 0x7f08021c;
  
  public static final int vip_join_mark = 0x7f08021d;
  
  public static final int vip_mark_background = 0x7f08021e;
  
  public static final int vip_ok_background = 0x7f08021f;
  
  public static final int vip_pay_item_def = 0x7f080220;
  
  public static final int vip_pay_item_mark = 0x7f080221;
  
  public static final int vip_pay_item_sel = 0x7f080222;
  
  public static final int white_radius = 0x7f080223;
  
  /**
   * The wm_ fields are four entries, 0x224 through 0x227.
   */
  public static final int wm_batch_background = 0x7f080224;
  
  public static final int wm_md5_edit_background = 0x7f080225;
  
  public static final int wm_wm_background = 0x7f080226;
  
  public static final int wm_wv_background = 0x7f080227;
  
  /**
   * The ysf_ fields run from here to the end of the class, 0x228 through 0x353. That is 851 - 552
   * + 1 = 300 entries, the largest prefix group here.
   */
  public static final int ysf_action_bar_icon_transparent = 0x7f080228;
  
  /**
   * The six numbered amplitude fields take 0x229 through 0x22e, and ysf_amplitude_list follows at
   * 0x22f. The digits 1 to 6 all sort below the letter l.
   */
  public static final int ysf_amplitude_1 = 0x7f080229;
  
  public static final int ysf_amplitude_2 = 0x7f08022a;
  
  public static final int ysf_amplitude_3 = 0x7f08022b;
  
  public static final int ysf_amplitude_4 = 0x7f08022c;
  
  public static final int ysf_amplitude_5 = 0x7f08022d;
  
  public static final int ysf_amplitude_6 = 0x7f08022e;
  
  public static final int ysf_amplitude_list = 0x7f08022f;
  
  /**
   * The eight audio animation fields are 0x230 through 0x237. The plain _left comes before _left_1
   * to _left_3, and the same holds for the _right fields.
   */
  public static final int ysf_audio_animation_list_left = 0x7f080230;
  
  public static final int ysf_audio_animation_list_left_1 = 0x7f080231;
  
  public static final int ysf_audio_animation_list_left_2 = 0x7f080232;
  
  public static final int ysf_audio_animation_list_left_3 = 0x7f080233;
  
  public static final int ysf_audio_animation_list_right = 0x7f080234;
  
  public static final int ysf_audio_animation_list_right_1 = 0x7f080235;
  
  public static final int ysf_audio_animation_list_right_2 = 0x7f080236;
  
  public static final int ysf_audio_animation_list_right_3 = 0x7f080237;
  
  public static final int ysf_audio_record_end = 0x7f080238;
  
  public static final int ysf_back_evaluator_gradient = 0x7f080239;
  
  public static final int ysf_back_evaluator_score_down_hand = 0x7f08023a;
  
  public static final int ysf_back_evaluator_sorce_up_hand = 0x7f08023b;
  
  public static final int ysf_back_evaluator_star = 0x7f08023c;
  
  public static final int ysf_back_img_msg = 0x7f08023d;
  
  public static final int ysf_back_new_message_label = 0x7f08023e;
  
  public static final int ysf_bg_bot_dialog_cancel = 0x7f08023f;
  
  public static final int ysf_bg_bot_product_detail_dialog = 0x7f080240;
  
  public static final int ysf_bg_product_tag_item = 0x7f080241;
  
  public static final int ysf_btn_blue_bg_selector = 0x7f080242;
  
  public static final int ysf_btn_circle_back = 0x7f080243;
  
  public static final int ysf_btn_unenable_back = 0x7f080244;
  
  public static final int ysf_btn_white_blue_bg_selector = 0x7f080245;
  
  public static final int ysf_btn_white_round_bg = 0x7f080246;
  
  public static final int ysf_circle_shape_bg = 0x7f080247;
  
  public static final int ysf_def_avatar_staff = 0x7f080248;
  
  public static final int ysf_def_avatar_user = 0x7f080249;
  
  public static final int ysf_default_shop_logo_dark = 0x7f08024a;
  
  public static final int ysf_default_shop_logo_dark1 = 0x7f08024b;
  
  public static final int ysf_default_shop_logo_light = 0x7f08024c;
  
  public static final int ysf_dialog_bg = 0x7f08024d;
  
  public static final int ysf_dialog_double_btn_left_bg_selector = 0x7f08024e;
  
  public static final int ysf_dialog_double_btn_right_bg_selector = 0x7f08024f;
  
  public static final int ysf_dialog_item_bottom_selector = 0x7f080250;
  
  public static final int ysf_dialog_item_middle_selector = 0x7f080251;
  
  public static final int ysf_dialog_item_single_selector = 0x7f080252;
  
  public static final int ysf_dialog_item_top_selector = 0x7f080253;
  
  public static final int ysf_emoji_ck_bg = 0x7f080254;
  
  public static final int ysf_emoji_del = 0x7f080255;
  
  public static final int ysf_emoji_icon = 0x7f080256;
  
  public static final int ysf_emoji_icon_inactive = 0x7f080257;
  
  public static final int ysf_emoji_item_selector = 0x7f080258;
  
  public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 0x7f080259;
  
  public static final int ysf_evaluation_button_bg = 0x7f08025a;
  
  public static final int ysf_evaluation_common = 0x7f08025b;
  
  public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 0x7f08025c;
  
  public static final int ysf_evaluation_dialog_header = 0x7f08025d;
  
  public static final int ysf_evaluation_dialog_select_text_bg = 0x7f08025e;
  
  public static final int ysf_evaluation_dialog_select_text_bg_selector = 0x7f08025f;
  
  public static final int ysf_evaluation_dissatisfied = 0x7f080260;
  
  public static final int ysf_evaluation_hand_down_select = 0x7f080261;
  
  public static final int ysf_evaluation_hand_down_unselect = 0x7f080262;
  
  public static final int ysf_evaluation_hand_up_select = 0x7f080263;
  
  public static final int ysf_evaluation_hand_up_unselect = 0x7f080264;
  
  public static final int ysf_evaluation_remark_border = 0x7f080265;
  
  public static final int ysf_evaluation_satisfied = 0x7f080266;
  
  /**
   * Within this group, _dark (0x267) comes before _dark1 (0x268), which comes before _light
   * (0x269). The shorter name takes the lower value.
   */
  public static final int ysf_evaluation_star_complete_dark = 0x7f080267;
  
  public static final int ysf_evaluation_star_complete_dark1 = 0x7f080268;
  
  public static final int ysf_evaluation_star_complete_light = 0x7f080269;
  
  public static final int ysf_evaluation_star_disabled_dark = 0x7f08026a;
  
  public static final int ysf_evaluation_star_disabled_light = 0x7f08026b;
  
  public static final int ysf_evaluation_star_enabled_dark = 0x7f08026c;
  
  public static final int ysf_evaluation_star_enabled_dark1 = 0x7f08026d;
  
  public static final int ysf_evaluation_star_enabled_light = 0x7f08026e;
  
  /**
   * These two level_list fields take entries 0x26f and 0x270.
   */
  public static final int ysf_evaluation_star_level_list_dark = 0x7f08026f;
  
  public static final int ysf_evaluation_star_level_list_light = 0x7f080270;
  
  public static final int ysf_evaluation_star_select = 0x7f080271;
  
  public static final int ysf_evaluation_star_unselect = 0x7f080272;
  
  public static final int ysf_evaluation_tag_bg_selector = 0x7f080273;
  
  public static final int ysf_evaluation_very_dissatisfied = 0x7f080274;
  
  public static final int ysf_evaluation_very_satisfied = 0x7f080275;
  
  public static final int ysf_evaluator_back_solve = 0x7f080276;
  
  public static final int ysf_evaluator_btn_first_bg = 0x7f080277;
  
  public static final int ysf_file_back_bg = 0x7f080278;
  
  public static final int ysf_file_btn_bg = 0x7f080279;
  
  public static final int ysf_file_download_progress_bar = 0x7f08027a;
  
  public static final int ysf_file_emptyimg = 0x7f08027b;
  
  public static final int ysf_file_folder_style_new = 0x7f08027c;
  
  public static final int ysf_file_folder_style_yellow = 0x7f08027d;
  
  public static final int ysf_file_style_blue = 0x7f08027e;
  
  public static final int ysf_file_up = 0x7f08027f;
  
  public static final int ysf_holder_event_btn_bg = 0x7f080280;
  
  public static final int ysf_holder_video_shadow = 0x7f080281;
  
  public static final int ysf_horizontal_refresh = 0x7f080282;
  
  public static final int ysf_human_service_dark1 = 0x7f080283;
  
  public static final int ysf_human_service_light = 0x7f080284;
  
  public static final int ysf_ic_action_album = 0x7f080285;
  
  public static final int ysf_ic_action_camera = 0x7f080286;
  
  public static final int ysf_ic_action_evaluation = 0x7f080287;
  
  public static final int ysf_ic_action_pick_file = 0x7f080288;
  
  public static final int ysf_ic_action_quit = 0x7f080289;
  
  public static final int ysf_ic_action_select_video = 0x7f08028a;
  
  public static final int ysf_ic_action_take_video = 0x7f08028b;
  
  public static final int ysf_ic_add_white = 0x7f08028c;
  
  public static final int ysf_ic_annex_icon = 0x7f08028d;
  
  public static final int ysf_ic_announcement_icon = 0x7f08028e;
  
  public static final int ysf_ic_arrow_drop_down_white_24dp = 0x7f08028f;
  
  public static final int ysf_ic_arrow_right = 0x7f080290;
  
  public static final int ysf_ic_bot_address = 0x7f080291;
  
  public static final int ysf_ic_bot_logistic = 0x7f080292;
  
  public static final int ysf_ic_bot_logistic_selector = 0x7f080293;
  
  public static final int ysf_ic_bot_order = 0x7f080294;
  
  public static final int ysf_ic_bot_shop = 0x7f080295;
  
  public static final int ysf_ic_bot_status = 0x7f080296;
  
  public static final int ysf_ic_bot_status_fail = 0x7f080297;
  
  public static final int ysf_ic_bot_status_success = 0x7f080298;
  
  public static final int ysf_ic_cameras_select = 0x7f080299;
  
  public static final int ysf_ic_check_white_18dp = 0x7f08029a;
  
  public static final int ysf_ic_close_orange_icon = 0x7f08029b;
  
  public static final int ysf_ic_default_video_img = 0x7f08029c;
  
  public static final int ysf_ic_delete = 0x7f08029d;
  
  public static final int ysf_ic_delete_right_icon = 0x7f08029e;
  
  public static final int ysf_ic_dialog_close = 0x7f08029f;
  
  public static final int ysf_ic_emoji_loading = 0x7f0802a0;
  
  public static final int ysf_ic_empty = 0x7f0802a1;
  
  public static final int ysf_ic_evaluator_down_hand_select = 0x7f0802a2;
  
  public static final int ysf_ic_evaluator_down_hand_unselect = 0x7f0802a3;
  
  public static final int ysf_ic_evaluator_star_select = 0x7f0802a4;
  
  public static final int ysf_ic_evaluator_star_unselect = 0x7f0802a5;
  
  public static final int ysf_ic_evaluator_up_hand_select = 0x7f0802a6;
  
  public static final int ysf_ic_evaluator_up_hand_unselect = 0x7f0802a7;
  
  public static final int ysf_ic_failed = 0x7f0802a8;
  
  public static final int ysf_ic_file_download_stop = 0x7f0802a9;
  
  public static final int ysf_ic_gif = 0x7f0802aa;
  
  public static final int ysf_ic_img_msg_back = 0x7f0802ab;
  
  public static final int ysf_ic_input_bottom_add = 0x7f0802ac;
  
  public static final int ysf_ic_input_bottom_img_and_video = 0x7f0802ad;
  
  public static final int ysf_ic_input_emoji_back = 0x7f0802ae;
  
  public static final int ysf_ic_input_keyboard_back = 0x7f0802af;
  
  public static final int ysf_ic_input_voice_back = 0x7f0802b0;
  
  public static final int ysf_ic_leave_message_arrow = 0x7f0802b1;
  
  public static final int ysf_ic_leave_msg_success = 0x7f0802b2;
  
  public static final int ysf_ic_menu_close_dark = 0x7f0802b3;
  
  public static final int ysf_ic_menu_close_dark1 = 0x7f0802b4;
  
  public static final int ysf_ic_menu_close_dark_disabled = 0x7f0802b5;
  
  public static final int ysf_ic_menu_close_dark_selector = 0x7f0802b6;
  
  public static final int ysf_ic_menu_close_light = 0x7f0802b7;
  
  public static final int ysf_ic_menu_close_light_disabled = 0x7f0802b8;
  
  public static final int ysf_ic_menu_close_light_selector = 0x7f0802b9;
  
  public static final int ysf_ic_menu_more_dark = 0x7f0802ba;
  
  public static final int ysf_ic_menu_more_light = 0x7f0802bb;
  
  public static final int ysf_ic_network_error = 0x7f0802bc;
  
  public static final int ysf_ic_photo_camera_white_24dp = 0x7f0802bd;
  
  public static final int ysf_ic_play_circle_outline_white_48dp = 0x7f0802be;
  
  public static final int ysf_ic_popup_video_back = 0x7f0802bf;
  
  public static final int ysf_ic_preview_radio_off = 0x7f0802c0;
  
  public static final int ysf_ic_preview_radio_on = 0x7f0802c1;
  
  public static final int ysf_ic_progress_grey = 0x7f0802c2;
  
  public static final int ysf_ic_progress_white = 0x7f0802c3;
  
  public static final int ysf_ic_robot_check_parent_back = 0x7f0802c4;
  
  public static final int ysf_ic_robot_useful = 0x7f0802c5;
  
  public static final int ysf_ic_robot_useful_selected = 0x7f0802c6;
  
  public static final int ysf_ic_robot_useful_selector = 0x7f0802c7;
  
  public static final int ysf_ic_robot_useless = 0x7f0802c8;
  
  public static final int ysf_ic_robot_useless_selected = 0x7f0802c9;
  
  public static final int ysf_ic_robot_useless_selector = 0x7f0802ca;
  
  public static final int ysf_ic_selected = 0x7f0802cb;
  
  public static final int ysf_ic_tigger_btn_transparent = 0x7f0802cc;
  
  public static final int ysf_ic_urge_back = 0x7f0802cd;
  
  public static final int ysf_ic_urge_back_en = 0x7f0802ce;
  
  public static final int ysf_ic_video_pause_btn_back = 0x7f0802cf;
  
  public static final int ysf_ic_video_record_back = 0x7f0802d0;
  
  public static final int ysf_ic_video_record_send = 0x7f0802d1;
  
  public static final int ysf_ic_video_record_start = 0x7f0802d2;
  
  public static final int ysf_ic_video_record_stop = 0x7f0802d3;
  
  public static final int ysf_ic_video_start_back = 0x7f0802d4;
  
  public static final int ysf_ic_video_start_btn_back = 0x7f0802d5;
  
  public static final int ysf_ic_watch_video_finish_back = 0x7f0802d6;
  
  public static final int ysf_icon_download_pause = 0x7f0802d7;
  
  public static final int ysf_icon_download_resume = 0x7f0802d8;
  
  public static final int ysf_image_placeholder_fail = 0x7f0802d9;
  
  public static final int ysf_image_placeholder_grey = 0x7f0802da;
  
  public static final int ysf_image_placeholder_loading = 0x7f0802db;
  
  public static final int ysf_input_bg = 0x7f0802dc;
  
  public static final int ysf_input_bottom_add_blue = 0x7f0802dd;
  
  public static final int ysf_item_bg_selector = 0x7f0802de;
  
  public static final int ysf_item_product_reselect_back = 0x7f0802df;
  
  public static final int ysf_leave_msg_add_back = 0x7f0802e0;
  
  public static final int ysf_leave_msg_bg_gray = 0x7f0802e1;
  
  public static final int ysf_leave_msg_item_back = 0x7f0802e2;
  
  public static final int ysf_leave_msg_select_photo_default_back = 0x7f0802e3;
  
  public static final int ysf_left_circle_rectangle = 0x7f0802e4;
  
  public static final int ysf_list_selector = 0x7f0802e5;
  
  public static final int ysf_list_transparent_selector = 0x7f0802e6;
  
  public static final int ysf_menu_panel_background = 0x7f0802e7;
  
  /**
   * The ysf_message_file_icon_ fields are 12 consecutive entries, 0x2e8 through 0x2f3 (755 - 744 +
   * 1).
   */
  public static final int ysf_message_file_icon_doc = 0x7f0802e8;
  
  public static final int ysf_message_file_icon_jpg = 0x7f0802e9;
  
  public static final int ysf_message_file_icon_key = 0x7f0802ea;
  
  public static final int ysf_message_file_icon_mp3 = 0x7f0802eb;
  
  public static final int ysf_message_file_icon_mp4 = 0x7f0802ec;
  
  public static final int ysf_message_file_icon_pdf = 0x7f0802ed;
  
  public static final int ysf_message_file_icon_ppt = 0x7f0802ee;
  
  public static final int ysf_message_file_icon_txt = 0x7f0802ef;
  
  public static final int ysf_message_file_icon_unknown = 0x7f0802f0;
  
  public static final int ysf_message_file_icon_unknown_preview = 0x7f0802f1;
  
  public static final int ysf_message_file_icon_xls = 0x7f0802f2;
  
  public static final int ysf_message_file_icon_zip = 0x7f0802f3;
  
  /**
   * The ysf_message_file_new_icon_ fields are eight entries, 0x2f4 through 0x2fb. They come after
   * the icon_ group because the n of new sorts above the letters that follow icon_.
   */
  public static final int ysf_message_file_new_icon_jpg = 0x7f0802f4;
  
  public static final int ysf_message_file_new_icon_mp3 = 0x7f0802f5;
  
  public static final int ysf_message_file_new_icon_mp4 = 0x7f0802f6;
  
  public static final int ysf_message_file_new_icon_pdf = 0x7f0802f7;
  
  public static final int ysf_message_file_new_icon_ppt = 0x7f0802f8;
  
  public static final int ysf_message_file_new_icon_unknown = 0x7f0802f9;
  
  public static final int ysf_message_file_new_icon_word = 0x7f0802fa;
  
  public static final int ysf_message_file_new_icon_xls = 0x7f0802fb;
  
  public static final int ysf_message_image_cover_left = 0x7f0802fc;
  
  public static final int ysf_message_image_cover_left_pressed = 0x7f0802fd;
  
  public static final int ysf_message_image_cover_right = 0x7f0802fe;
  
  public static final int ysf_message_image_cover_right_pressed = 0x7f0802ff;
  
  public static final int ysf_message_input_edit_text = 0x7f080300;
  
  public static final int ysf_message_input_edit_text_default = 0x7f080301;
  
  public static final int ysf_message_input_edit_text_disabled = 0x7f080302;
  
  public static final int ysf_message_input_emotion = 0x7f080303;
  
  public static final int ysf_message_input_emotion_pressed = 0x7f080304;
  
  public static final int ysf_message_input_keyboard = 0x7f080305;
  
  public static final int ysf_message_input_keyboard_pressed = 0x7f080306;
  
  public static final int ysf_message_input_plus = 0x7f080307;
  
  public static final int ysf_message_input_plus_pressed = 0x7f080308;
  
  public static final int ysf_message_input_record_selector = 0x7f080309;
  
  public static final int ysf_message_input_voice_normal = 0x7f08030a;
  
  public static final int ysf_message_input_voice_pressed = 0x7f08030b;
  
  public static final int ysf_message_item_clickable_item_indicator = 0x7f08030c;
  
  public static final int ysf_message_item_round_bg = 0x7f08030d;
  
  public static final int ysf_message_left_bg_no_padding_selector = 0x7f08030e;
  
  public static final int ysf_message_notification_bg = 0x7f08030f;
  
  public static final int ysf_message_plus_photo_normal = 0x7f080310;
  
  public static final int ysf_message_plus_photo_pressed = 0x7f080311;
  
  public static final int ysf_message_plus_photo_selector = 0x7f080312;
  
  public static final int ysf_message_quick_entry_item_bg = 0x7f080313;
  
  public static final int ysf_message_right_bg_no_padding_selector = 0x7f080314;
  
  public static final int ysf_message_robot_answer_evaluation_bg = 0x7f080315;
  
  public static final int ysf_message_separator_left = 0x7f080316;
  
  public static final int ysf_message_separator_right = 0x7f080317;
  
  public static final int ysf_message_unread_news_icon_normal = 0x7f080318;
  
  public static final int ysf_message_unread_news_icon_pressed = 0x7f080319;
  
  public static final int ysf_message_unread_news_icon_selector = 0x7f08031a;
  
  public static final int ysf_message_view_bottom = 0x7f08031b;
  
  public static final int ysf_moon_page_selected = 0x7f08031c;
  
  public static final int ysf_moon_page_unselected = 0x7f08031d;
  
  /**
   * The ysf_msg_ fields start here at 0x31e. Each pressed or selector variant takes the entry just
   * after the name it extends.
   */
  public static final int ysf_msg_back_left_selector = 0x7f08031e;
  
  public static final int ysf_msg_blue_back_right = 0x7f08031f;
  
  public static final int ysf_msg_blue_back_right_press = 0x7f080320;
  
  public static final int ysf_msg_blue_back_rigth_selector = 0x7f080321;
  
  public static final int ysf_msg_white_back_left = 0x7f080322;
  
  public static final int ysf_msg_white_back_left_press = 0x7f080323;
  
  public static final int ysf_msg_white_back_no_padding_left = 0x7f080324;
  
  public static final int ysf_msg_white_back_no_padding_left_press = 0x7f080325;
  
  public static final int ysf_msg_white_back_no_padding_right = 0x7f080326;
  
  public static final int ysf_msg_white_back_no_padding_right_press = 0x7f080327;
  
  public static final int ysf_msg_white_back_right = 0x7f080328;
  
  public static final int ysf_msg_white_back_right_press = 0x7f080329;
  
  public static final int ysf_msg_white_back_right_selector = 0x7f08032a;
  
  public static final int ysf_new_message_notify = 0x7f08032b;
  
  public static final int ysf_photograph_close = 0x7f08032c;
  
  public static final int ysf_play_audio_mode_earphone1 = 0x7f08032d;
  
  public static final int ysf_play_audio_mode_speaker1 = 0x7f08032e;
  
  public static final int ysf_progress_bar_grey = 0x7f08032f;
  
  public static final int ysf_progress_bar_white = 0x7f080330;
  
  public static final int ysf_progress_dialog_bg = 0x7f080331;
  
  public static final int ysf_ptr_arrow_down = 0x7f080332;
  
  public static final int ysf_ptr_arrow_up = 0x7f080333;
  
  public static final int ysf_record_start = 0x7f080334;
  
  public static final int ysf_record_video = 0x7f080335;
  
  public static final int ysf_recording_alert = 0x7f080336;
  
  public static final int ysf_recording_background = 0x7f080337;
  
  public static final int ysf_recording_cancel = 0x7f080338;
  
  public static final int ysf_recording_mic = 0x7f080339;
  
  public static final int ysf_scrollbar_handle_holo_dark = 0x7f08033a;
  
  public static final int ysf_session_list_entrance_left = 0x7f08033b;
  
  public static final int ysf_session_list_entrance_right = 0x7f08033c;
  
  public static final int ysf_shape_high_light_view_back = 0x7f08033d;
  
  public static final int ysf_sticker_button_background_normal_layer_list = 0x7f08033e;
  
  public static final int ysf_sticker_button_background_pressed_layer_list = 0x7f08033f;
  
  public static final int ysf_tab_select_back = 0x7f080340;
  
  public static final int ysf_theme_button_shape = 0x7f080341;
  
  public static final int ysf_title_bar_back_icon = 0x7f080342;
  
  public static final int ysf_title_bar_back_icon_white = 0x7f080343;
  
  public static final int ysf_title_bar_back_selector = 0x7f080344;
  
  public static final int ysf_title_bar_bg = 0x7f080345;
  
  public static final int ysf_title_bar_bg_black = 0x7f080346;
  
  public static final int ysf_unsupport_mime_type = 0x7f080347;
  
  public static final int ysf_video_capture_start_btn = 0x7f080348;
  
  public static final int ysf_video_capture_stop_btn = 0x7f080349;
  
  public static final int ysf_video_play_icon = 0x7f08034a;
  
  public static final int ysf_video_play_icon_pressed = 0x7f08034b;
  
  public static final int ysf_video_play_icon_selector = 0x7f08034c;
  
  public static final int ysf_video_progress_back = 0x7f08034d;
  
  public static final int ysf_view_pager_indicator_selector = 0x7f08034e;
  
  public static final int ysf_watch_video_download_progress_background = 0x7f08034f;
  
  public static final int ysf_watch_video_download_progress_foreground = 0x7f080350;
  
  /**
   * The three ysf_work_sheet_ fields are 0x351 through 0x353, and they close the table.
   */
  public static final int ysf_work_sheet_priority_urgent = 0x7f080351;
  
  public static final int ysf_work_sheet_priority_very_urgent = 0x7f080352;
  
  /**
   * This is the highest value, 0x7f080353, with entry 0x0353 = 851. Since 851 - 7 + 1 = 845
   * matches the number of fields, the sequence from 0x0007 has no gaps and no repeats.
   */
  public static final int ysf_work_sheet_unread_indicator = 0x7f080353;
  
  /**
   * This is the only constructor, and it is private, so no code outside this class can create an
   * instance. All members are static, so an instance would add nothing.
   */
  private R$drawable() {}
}
