/*
 * Maps string resource names to fixed int identifiers that Android resource lookups accept, with
 * one public static final int per name and nothing else. The class has no methods or state, and
 * nothing can be created from it: it is final and its only constructor is private. Declared values
 * rise strictly from top to bottom, so no two names share an id. The run has holes where some ints
 * belong to no name here. Because every field is a compile-time constant, Java copies its value
 * into each class that reads it, and those classes must be recompiled when a value changes.
 */
package com.torlavia.nowm;

/**
 * Holds only static constants, so callers always read these as R$string.NAME and never through an
 * instance.
 */
public final class R$string {
    /**
     * Smallest id in the table. Upper-case names come first, and each later constant is larger
     * than the one before it, which keeps the ids unique. These ints are constant expressions, so
     * they can serve as case labels in a switch. Editing one here does not change a value already
     * copied into compiled callers.
     */
    public static final int ANP_URL = 2131886080;
    public static final int APP_AGREEMENT = 2131886081;
    /**
     * The value between this and APP_AGREEMENT, 2131886082, belongs to no constant in this table.
     * Code that reaches an id by adding an offset to a neighbouring constant can land on an int
     * with no name here.
     */
    public static final int APP_PRIVACY = 2131886083;
    public static final int BAIDU = 2131886084;
    public static final int BUGLY_APPID = 2131886085;
    public static final int COPYRIGHT_TIP = 2131886086;
    public static final int GDT_APPID = 2131886087;
    public static final int GDT_FULLSCREEN_VIDEO = 2131886088;
    public static final int GDT_INTERACTION_EXPRESS = 2131886089;
    public static final int GDT_NATIVE_EXPRESS = 2131886090;
    public static final int GDT_REWARD_VIDEO = 2131886091;
    public static final int GDT_SPLASH = 2131886092;
    /**
     * The next constant is MTA_ADR_INTERACTION at 2131886095, so 2131886094 also has no name in
     * this table.
     */
    public static final int HUAWEI = 2131886093;
    /**
     * From here through the tutorial entries, the MTA_ names mostly come in pairs. The partner
     * carries a _DEFAULT_VALUE or _DEF suffix and sits exactly one above its stem: 2131886095 is
     * followed by 2131886096.
     */
    public static final int MTA_ADR_INTERACTION = 2131886095;
    /**
     * Partner of MTA_ADR_INTERACTION, one above it. It is a separate id, so reading this constant
     * does not give the value stored under the stem name.
     */
    public static final int MTA_ADR_INTERACTION_DEFAULT_VALUE = 2131886096;
    public static final int MTA_ADR_NEED_WATCH_VIDEO = 2131886097;
    public static final int MTA_ADR_NEED_WATCH_VIDEO_DEFAULT_VALUE = 2131886098;
    public static final int MTA_ADW_BANNER = 2131886099;
    public static final int MTA_ADW_BANNER_DEFAULT_VALUE = 2131886100;
    public static final int MTA_ADW_INTERACTION = 2131886101;
    public static final int MTA_ADW_INTERACTION_DEFAULT_VALUE = 2131886102;
    public static final int MTA_ADW_REWARD_VIDEO = 2131886103;
    public static final int MTA_ADW_REWARD_VIDEO_DEFAULT_VALUE = 2131886104;
    public static final int MTA_ADW_SPLASH = 2131886105;
    public static final int MTA_ADW_SPLASH_DEFAULT_VALUE = 2131886106;
    /**
     * MTA_APPID has no _DEFAULT_VALUE partner. The pairing pattern resumes with MTA_AUDIT_MARKET
     * at 2131886108 and 2131886109.
     */
    public static final int MTA_APPID = 2131886107;
    public static final int MTA_AUDIT_MARKET = 2131886108;
    public static final int MTA_AUDIT_MARKET_DEFAULT_VALUE = 2131886109;
    public static final int MTA_CS_QQ = 2131886110;
    public static final int MTA_CS_QQ_DEFAULT_VALUE = 2131886111;
    /**
     * The tutorial pairs use the shorter _DEF suffix, not _DEFAULT_VALUE. Each _DEF is still
     * exactly one above its stem: 2131886112 and 2131886113, through 2131886120 and 2131886121.
     */
    public static final int MTA_TUTORIAL_BATCH_PARSE = 2131886112;
    public static final int MTA_TUTORIAL_BATCH_PARSE_DEF = 2131886113;
    public static final int MTA_TUTORIAL_DOWNLOAD_FAIL = 2131886114;
    public static final int MTA_TUTORIAL_DOWNLOAD_FAIL_DEF = 2131886115;
    public static final int MTA_TUTORIAL_MD5 = 2131886116;
    public static final int MTA_TUTORIAL_MD5_DEF = 2131886117;
    public static final int MTA_TUTORIAL_WATERMARK = 2131886118;
    public static final int MTA_TUTORIAL_WATERMARK_DEF = 2131886119;
    public static final int MTA_TUTORIAL_WEBVIDEO = 2131886120;
    public static final int MTA_TUTORIAL_WEBVIDEO_DEF = 2131886121;
    public static final int OPPO = 2131886122;
    public static final int QIHOO = 2131886123;
    public static final int SPLASH_SKIP = 2131886124;
    public static final int TD_APPID = 2131886125;
    public static final int TENCENT = 2131886126;
    public static final int TIO_APPKEY = 2131886127;
    public static final int TT_APPID = 2131886128;
    public static final int TT_FULLSCREEN_VIDEO = 2131886129;
    public static final int TT_INTERACTION_EXPRESS = 2131886130;
    public static final int TT_NATIVE_EXPRESS = 2131886131;
    public static final int TT_REWARD_VIDEO = 2131886132;
    public static final int TT_SPLASH = 2131886133;
    public static final int TUCAO_URL = 2131886134;
    public static final int UMENG_APPKEY = 2131886135;
    public static final int VIVO = 2131886136;
    public static final int WECHAT_APPID = 2131886137;
    public static final int WECHAT_APP_SECRET = 2131886138;
    /**
     * Largest id of the upper-case block. The lower-case names continue at 2131886140 with no gap
     * in between.
     */
    public static final int XIAOMI = 2131886139;
    /**
     * First of the lower-case names. The abc_ run from here to abc_toolbar_collapse_description
     * has no gaps, covering 2131886140 through 2131886166.
     */
    public static final int abc_action_bar_home_description = 2131886140;
    public static final int abc_action_bar_up_description = 2131886141;
    public static final int abc_action_menu_overflow_description = 2131886142;
    public static final int abc_action_mode_done = 2131886143;
    public static final int abc_activity_chooser_view_see_all = 2131886144;
    public static final int abc_activitychooserview_choose_application = 2131886145;
    public static final int abc_capital_off = 2131886146;
    public static final int abc_capital_on = 2131886147;
    public static final int abc_menu_alt_shortcut_label = 2131886148;
    public static final int abc_menu_ctrl_shortcut_label = 2131886149;
    public static final int abc_menu_delete_shortcut_label = 2131886150;
    public static final int abc_menu_enter_shortcut_label = 2131886151;
    public static final int abc_menu_function_shortcut_label = 2131886152;
    public static final int abc_menu_meta_shortcut_label = 2131886153;
    public static final int abc_menu_shift_shortcut_label = 2131886154;
    public static final int abc_menu_space_shortcut_label = 2131886155;
    public static final int abc_menu_sym_shortcut_label = 2131886156;
    public static final int abc_prepend_shortcut_label = 2131886157;
    public static final int abc_search_hint = 2131886158;
    public static final int abc_searchview_description_clear = 2131886159;
    public static final int abc_searchview_description_query = 2131886160;
    public static final int abc_searchview_description_search = 2131886161;
    public static final int abc_searchview_description_submit = 2131886162;
    public static final int abc_searchview_description_voice = 2131886163;
    public static final int abc_shareactionprovider_share_with = 2131886164;
    public static final int abc_shareactionprovider_share_with_application = 2131886165;
    public static final int abc_toolbar_collapse_description = 2131886166;
    public static final int about_title = 2131886167;
    public static final int about_version = 2131886168;
    public static final int anp = 2131886169;
    /**
     * Two ints, 2131886171 and 2131886172, are skipped before the next constant at 2131886173.
     */
    public static final int app_name = 2131886170;
    public static final int appbar_scrolling_view_behavior = 2131886173;
    /**
     * The appdownloader_ run is contiguous from 2131886174 to 2131886215: 42 constants on 42
     * consecutive ints.
     */
    public static final int appdownloader_button_cancel_download = 2131886174;
    public static final int appdownloader_button_queue_for_wifi = 2131886175;
    public static final int appdownloader_button_start_now = 2131886176;
    /**
     * The three duration ids below are separate entries. A caller must pick the one for hours,
     * minutes or seconds, because no arithmetic on one of them yields another.
     */
    public static final int appdownloader_download_percent = 2131886177;
    public static final int appdownloader_download_remaining = 2131886178;
    public static final int appdownloader_download_unknown_title = 2131886179;
    public static final int appdownloader_duration_hours = 2131886180;
    public static final int appdownloader_duration_minutes = 2131886181;
    public static final int appdownloader_duration_seconds = 2131886182;
    public static final int appdownloader_jump_unknown_source = 2131886183;
    public static final int appdownloader_label_cancel = 2131886184;
    public static final int appdownloader_label_ok = 2131886185;
    public static final int appdownloader_notification_download = 2131886186;
    public static final int appdownloader_notification_download_complete_open = 2131886187;
    public static final int appdownloader_notification_download_complete_with_install = 2131886188;
    public static final int appdownloader_notification_download_complete_without_install = 2131886189;
    public static final int appdownloader_notification_download_delete = 2131886190;
    public static final int appdownloader_notification_download_failed = 2131886191;
    public static final int appdownloader_notification_download_install = 2131886192;
    public static final int appdownloader_notification_download_open = 2131886193;
    public static final int appdownloader_notification_download_pause = 2131886194;
    public static final int appdownloader_notification_download_restart = 2131886195;
    public static final int appdownloader_notification_download_resume = 2131886196;
    public static final int appdownloader_notification_download_space_failed = 2131886197;
    public static final int appdownloader_notification_download_waiting_net = 2131886198;
    public static final int appdownloader_notification_download_waiting_wifi = 2131886199;
    public static final int appdownloader_notification_downloading = 2131886200;
    public static final int appdownloader_notification_install_finished_open = 2131886201;
    public static final int appdownloader_notification_need_wifi_for_size = 2131886202;
    public static final int appdownloader_notification_paused_in_background = 2131886203;
    public static final int appdownloader_notification_pausing = 2131886204;
    public static final int appdownloader_notification_prepare = 2131886205;
    public static final int appdownloader_notification_request_btn_no = 2131886206;
    public static final int appdownloader_notification_request_btn_yes = 2131886207;
    public static final int appdownloader_notification_request_message = 2131886208;
    public static final int appdownloader_notification_request_title = 2131886209;
    public static final int appdownloader_notification_waiting_download_complete_handler = 2131886210;
    public static final int appdownloader_tip = 2131886211;
    public static final int appdownloader_wifi_recommended_body = 2131886212;
    public static final int appdownloader_wifi_recommended_title = 2131886213;
    public static final int appdownloader_wifi_required_body = 2131886214;
    public static final int appdownloader_wifi_required_title = 2131886215;
    /**
     * Ids resume after the appdownloader_ run with no gap: 2131886215 is followed by 2131886216.
     */
    public static final int back = 2131886216;
    public static final int bottom_sheet_behavior = 2131886217;
    public static final int cancel = 2131886218;
    public static final int character_counter_content_description = 2131886219;
    public static final int character_counter_pattern = 2131886220;
    public static final int clear_wm = 2131886221;
    /**
     * The next constant jumps from 2131886222 to 2131886232, leaving the nine ints from 2131886223
     * to 2131886231 without a name here.
     */
    public static final int click_to_restart = 2131886222;
    /**
     * The title entry follows at 2131886233, one above this content entry. 2131886234 is then
     * skipped before detail.
     */
    public static final int default_filedownloader_notification_content = 2131886232;
    public static final int default_filedownloader_notification_title = 2131886233;
    public static final int detail = 2131886235;
    public static final int dialog_cancel = 2131886236;
    public static final int dialog_confirm = 2131886237;
    public static final int download = 2131886238;
    public static final int download_tips = 2131886239;
    public static final int empty = 2131886240;
    public static final int entrance_batch_desc = 2131886241;
    public static final int entrance_batch_title = 2131886242;
    public static final int entrance_watermark_desc = 2131886243;
    /**
     * Differs from entrance_watermark_desc only by the _huawei suffix, and takes the next int,
     * 2131886244. The two are independent ids, and choosing between them is left to the caller.
     */
    public static final int entrance_watermark_desc_huawei = 2131886244;
    public static final int entrance_watermark_title = 2131886245;
    public static final int entrance_web_desc = 2131886246;
    public static final int entrance_web_title = 2131886247;
    /**
     * The largest gap in the table ends here. Nothing in this table uses the 51 ints from
     * 2131886248 through 2131886298.
     */
    public static final int fab_transformation_scrim_behavior = 2131886299;
    public static final int fab_transformation_sheet_behavior = 2131886300;
    public static final int feedback = 2131886301;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886302;
    public static final int home = 2131886303;
    /**
     * Ids 2131886304 and 2131886306 fall between the neighbours of this entry and have no name
     * here. lib_app_name then sits at 2131886307.
     */
    public static final int intbull_copyright = 2131886305;
    public static final int lib_app_name = 2131886307;
    /**
     * After lib_app_name at 2131886307, the nine ints up to 2131886316 are unused here before
     * loading at 2131886317.
     */
    public static final int loading = 2131886317;
    public static final int logout_confirm_hint = 2131886318;
    public static final int material = 2131886319;
    public static final int more_agreement = 2131886320;
    public static final int more_feedback = 2131886321;
    public static final int more_history = 2131886322;
    public static final int more_lib = 2131886323;
    public static final int more_share = 2131886324;
    public static final int mtrl_chip_close_icon_content_description = 2131886325;
    /**
     * 2131886326 is skipped between mtrl_chip_close_icon_content_description and this entry.
     */
    public static final int no_url = 2131886327;
    public static final int nowatermark = 2131886328;
    public static final int parse_web_video = 2131886329;
    public static final int password_toggle_content_description = 2131886330;
    public static final int paste = 2131886331;
    /**
     * Four path_password_ entries follow, each one int above the previous, from 2131886332 to
     * 2131886335.
     */
    public static final int path_password_eye = 2131886332;
    public static final int path_password_eye_mask_strike_through = 2131886333;
    public static final int path_password_eye_mask_visible = 2131886334;
    public static final int path_password_strike_through = 2131886335;
    public static final int perm_location = 2131886336;
    public static final int perm_location_desc = 2131886337;
    public static final int perm_phone = 2131886338;
    public static final int perm_phone_desc = 2131886339;
    public static final int perm_storage = 2131886340;
    public static final int perm_storage_desc = 2131886341;
    public static final int press_again_to_exit = 2131886342;
    public static final int profile = 2131886343;
    public static final int rationale_ask = 2131886344;
    public static final int rationale_ask_again = 2131886345;
    public static final int re_login = 2131886346;
    public static final int replay = 2131886347;
    public static final int search_menu_title = 2131886348;
    /**
     * Seventeen ints, 2131886349 through 2131886365, lie between search_menu_title and this entry
     * with no constant here.
     */
    public static final int status_bar_notification_info_overflow = 2131886366;
    public static final int tips_not_wifi = 2131886367;
    public static final int tips_not_wifi_cancel = 2131886368;
    public static final int tips_not_wifi_confirm = 2131886369;
    public static final int title = 2131886370;
    public static final int title_settings_dialog = 2131886371;
    /**
     * The tt_ run is contiguous from 2131886372 to 2131886420: 49 constants on 49 consecutive
     * ints.
     */
    public static final int tt_00_00 = 2131886372;
    public static final int tt_ad = 2131886373;
    public static final int tt_ad_logo_txt = 2131886374;
    public static final int tt_app_name = 2131886375;
    public static final int tt_app_privacy_dialog_title = 2131886376;
    public static final int tt_auto_play_cancel_text = 2131886377;
    public static final int tt_cancel = 2131886378;
    public static final int tt_comment_num = 2131886379;
    public static final int tt_comment_num_backup = 2131886380;
    public static final int tt_comment_score = 2131886381;
    public static final int tt_common_download_app_detail = 2131886382;
    public static final int tt_common_download_app_privacy = 2131886383;
    public static final int tt_common_download_cancel = 2131886384;
    public static final int tt_confirm_download = 2131886385;
    public static final int tt_confirm_download_have_app_name = 2131886386;
    public static final int tt_dislike_header_tv_back = 2131886387;
    public static final int tt_dislike_header_tv_title = 2131886388;
    public static final int tt_full_screen_skip_tx = 2131886389;
    public static final int tt_label_cancel = 2131886390;
    public static final int tt_label_ok = 2131886391;
    public static final int tt_no_network = 2131886392;
    public static final int tt_open_app_detail_developer = 2131886393;
    public static final int tt_open_app_detail_privacy = 2131886394;
    public static final int tt_open_app_detail_privacy_list = 2131886395;
    public static final int tt_open_app_name = 2131886396;
    public static final int tt_open_app_version = 2131886397;
    public static final int tt_open_landing_page_app_name = 2131886398;
    public static final int tt_permission_denied = 2131886399;
    public static final int tt_playable_btn_play = 2131886400;
    public static final int tt_request_permission_descript_external_storage = 2131886401;
    public static final int tt_request_permission_descript_location = 2131886402;
    public static final int tt_request_permission_descript_read_phone_state = 2131886403;
    public static final int tt_reward_feedback = 2131886404;
    public static final int tt_reward_screen_skip_tx = 2131886405;
    public static final int tt_splash_skip_tv_text = 2131886406;
    public static final int tt_tip = 2131886407;
    public static final int tt_unlike = 2131886408;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three distinct ids one
     * apart, from 2131886409 to 2131886411. Java names are case-sensitive, so the suffix must
     * match exactly.
     */
    public static final int tt_video_bytesize = 2131886409;
    public static final int tt_video_bytesize_M = 2131886410;
    public static final int tt_video_bytesize_MB = 2131886411;
    public static final int tt_video_continue_play = 2131886412;
    public static final int tt_video_dial_phone = 2131886413;
    public static final int tt_video_dial_replay = 2131886414;
    public static final int tt_video_download_apk = 2131886415;
    public static final int tt_video_mobile_go_detail = 2131886416;
    public static final int tt_video_retry_des_txt = 2131886417;
    public static final int tt_video_without_wifi_tips = 2131886418;
    public static final int tt_web_title_default = 2131886419;
    public static final int tt_will_play = 2131886420;
    /**
     * From tutorial through web_video_title, the lower-case entries outside the prefixed runs keep
     * filling consecutive ints from 2131886421 to 2131886429.
     */
    public static final int tutorial = 2131886421;
    public static final int video_loading_faild = 2131886422;
    public static final int vip = 2131886423;
    public static final int watermark_title = 2131886424;
    public static final int watermark_title_desc = 2131886425;
    /**
     * The _huawei variant sits one above its base, 2131886425 to 2131886426, as with the
     * web_video_desc pair below.
     */
    public static final int watermark_title_desc_huawei = 2131886426;
    public static final int web_video_desc = 2131886427;
    public static final int web_video_desc_huawei = 2131886428;
    public static final int web_video_title = 2131886429;
    /**
     * The ysf_ run covers 2131886430 through 2131886828, which is 399 ints. It holds 398 constants
     * because one value is skipped.
     */
    public static final int ysf_abandon_edit = 2131886430;
    public static final int ysf_activity_file_download = 2131886431;
    public static final int ysf_activity_leave_message_detail = 2131886432;
    public static final int ysf_afternoon_str = 2131886433;
    public static final int ysf_again_evaluation = 2131886434;
    public static final int ysf_again_select = 2131886435;
    public static final int ysf_album_activity_label = 2131886436;
    public static final int ysf_album_name_all = 2131886437;
    public static final int ysf_already_cancel = 2131886438;
    public static final int ysf_already_evaluation = 2131886439;
    public static final int ysf_already_evaluation_str = 2131886440;
    public static final int ysf_already_input_info = 2131886441;
    public static final int ysf_already_quit_advisory = 2131886442;
    public static final int ysf_already_quit_session = 2131886443;
    public static final int ysf_already_reminders = 2131886444;
    /**
     * Values stay one apart across the ysf_ prefix, so order by value and order in this listing
     * agree.
     */
    public static final int ysf_annex_str = 2131886445;
    public static final int ysf_app_name = 2131886446;
    public static final int ysf_audio_current_mode_is_earphone = 2131886447;
    public static final int ysf_audio_current_mode_is_speaker = 2131886448;
    public static final int ysf_audio_is_playing_by_earphone = 2131886449;
    public static final int ysf_audio_play_by_earphone = 2131886450;
    public static final int ysf_audio_play_by_speaker = 2131886451;
    public static final int ysf_audio_record_alert = 2131886452;
    public static final int ysf_audio_record_cancel_tip = 2131886453;
    public static final int ysf_audio_record_move_up_to_cancel = 2131886454;
    public static final int ysf_audio_record_sdcard_not_exist_error = 2131886455;
    public static final int ysf_audio_record_time_is_up_tips = 2131886456;
    public static final int ysf_audio_record_touch_to_record = 2131886457;
    public static final int ysf_audio_record_up_to_complete = 2131886458;
    public static final int ysf_audio_switch_to_speaker = 2131886459;
    public static final int ysf_audio_translate = 2131886460;
    public static final int ysf_audio_translate_failed = 2131886461;
    public static final int ysf_audio_translate_to_text_failed = 2131886462;
    public static final int ysf_audio_under_translating = 2131886463;
    public static final int ysf_before_yesterday_str = 2131886464;
    public static final int ysf_bot_form_can_not_empty = 2131886465;
    public static final int ysf_bot_form_disabled = 2131886466;
    public static final int ysf_bot_form_input = 2131886467;
    public static final int ysf_bot_form_upload_image = 2131886468;
    public static final int ysf_bot_form_upload_image_failed = 2131886469;
    public static final int ysf_bot_form_uploading_image = 2131886470;
    public static final int ysf_bot_load_more_disabled = 2131886471;
    public static final int ysf_bot_order_list_title = 2131886472;
    public static final int ysf_bot_send_product_fail = 2131886473;
    /**
     * The _default variants of the button entries are separate ids, each exactly one above its
     * base, for example 2131886474 and 2131886475.
     */
    public static final int ysf_button_apply = 2131886474;
    public static final int ysf_button_apply_default = 2131886475;
    public static final int ysf_button_back = 2131886476;
    public static final int ysf_button_ok = 2131886477;
    public static final int ysf_button_original = 2131886478;
    public static final int ysf_button_preview = 2131886479;
    public static final int ysf_button_sure = 2131886480;
    public static final int ysf_button_sure_default = 2131886481;
    public static final int ysf_call_str = 2131886482;
    public static final int ysf_cancel = 2131886483;
    public static final int ysf_cancel_in_queue = 2131886484;
    public static final int ysf_capture_video_size_in_kb = 2131886485;
    public static final int ysf_capture_video_size_in_mb = 2131886486;
    public static final int ysf_change_batch = 2131886487;
    public static final int ysf_choose_video = 2131886488;
    public static final int ysf_close = 2131886489;
    public static final int ysf_close_session_fail = 2131886490;
    public static final int ysf_confirm_send = 2131886491;
    public static final int ysf_confirm_send_file = 2131886492;
    public static final int ysf_connect_vedio_device_fail = 2131886493;
    public static final int ysf_copy_file_exception = 2131886494;
    public static final int ysf_copy_has_blank = 2131886495;
    public static final int ysf_copy_phone_error_str = 2131886496;
    public static final int ysf_copy_phone_str = 2131886497;
    public static final int ysf_copy_phone_success_str = 2131886498;
    public static final int ysf_corp_emoji_list_empty = 2131886499;
    public static final int ysf_create_text_message_fail = 2131886500;
    public static final int ysf_current_state_cannot_get_worksheet_list = 2131886501;
    public static final int ysf_custom_evaluation_page = 2131886502;
    public static final int ysf_custom_field = 2131886503;
    public static final int ysf_data_empty = 2131886504;
    public static final int ysf_delete_has_blank = 2131886505;
    public static final int ysf_dialog_close_session = 2131886506;
    public static final int ysf_dialog_message_queue = 2131886507;
    public static final int ysf_dialog_quit_queue = 2131886508;
    public static final int ysf_done = 2131886509;
    public static final int ysf_download_for_other_app = 2131886510;
    public static final int ysf_download_progress_description = 2131886511;
    public static final int ysf_download_tips_message = 2131886512;
    public static final int ysf_download_tips_sure = 2131886513;
    public static final int ysf_download_tips_title = 2131886514;
    public static final int ysf_download_video = 2131886515;
    public static final int ysf_download_video_fail = 2131886516;
    public static final int ysf_downloaded = 2131886517;
    public static final int ysf_early_morning_str = 2131886518;
    public static final int ysf_empty_text = 2131886519;
    public static final int ysf_enter_store = 2131886520;
    public static final int ysf_error_file_type = 2131886521;
    public static final int ysf_error_gif = 2131886522;
    public static final int ysf_error_no_video_activity = 2131886523;
    /**
     * The _default variant follows its base by one, 2131886524 to 2131886525, matching the
     * ysf_button_ pairs.
     */
    public static final int ysf_error_over_count = 2131886524;
    public static final int ysf_error_over_count_default = 2131886525;
    public static final int ysf_error_over_original_count = 2131886526;
    public static final int ysf_error_over_original_size = 2131886527;
    public static final int ysf_error_over_quality = 2131886528;
    public static final int ysf_error_type_conflict = 2131886529;
    public static final int ysf_error_under_quality = 2131886530;
    public static final int ysf_evaluation = 2131886531;
    public static final int ysf_evaluation_btn_submit = 2131886532;
    public static final int ysf_evaluation_btn_submitting = 2131886533;
    public static final int ysf_evaluation_bubble_btn_submit = 2131886534;
    public static final int ysf_evaluation_bubble_remark_tips = 2131886535;
    public static final int ysf_evaluation_common = 2131886536;
    public static final int ysf_evaluation_complete = 2131886537;
    public static final int ysf_evaluation_dialog_et_hint_remark = 2131886538;
    public static final int ysf_evaluation_dialog_message = 2131886539;
    public static final int ysf_evaluation_dialog_message_multi = 2131886540;
    public static final int ysf_evaluation_dissatisfied = 2131886541;
    public static final int ysf_evaluation_empty_label = 2131886542;
    public static final int ysf_evaluation_empty_remark = 2131886543;
    public static final int ysf_evaluation_error = 2131886544;
    public static final int ysf_evaluation_message_item_btn = 2131886545;
    public static final int ysf_evaluation_message_item_text = 2131886546;
    public static final int ysf_evaluation_modify = 2131886547;
    public static final int ysf_evaluation_msg_result_tip = 2131886548;
    public static final int ysf_evaluation_much_dissatisfied = 2131886549;
    public static final int ysf_evaluation_much_satisfied = 2131886550;
    public static final int ysf_evaluation_remark_done = 2131886551;
    public static final int ysf_evaluation_resolve_status_label = 2131886552;
    public static final int ysf_evaluation_resolved = 2131886553;
    public static final int ysf_evaluation_result_default_prefix = 2131886554;
    public static final int ysf_evaluation_result_suffix = 2131886555;
    public static final int ysf_evaluation_satisfied = 2131886556;
    public static final int ysf_evaluation_success = 2131886557;
    public static final int ysf_evaluation_time_out = 2131886558;
    public static final int ysf_evaluation_timeout = 2131886559;
    public static final int ysf_evaluation_tips = 2131886560;
    public static final int ysf_evaluation_unresolve = 2131886561;
    public static final int ysf_exceed_limit_str = 2131886562;
    /**
     * These ysf_file_ names mix upper and lower case, as in ysf_file_Cancel and ysf_file_OK.
     * Callers must spell them with the same case, because Java does not match identifiers by
     * case-folding.
     */
    public static final int ysf_file_Cancel = 2131886563;
    public static final int ysf_file_ChooseTip = 2131886564;
    public static final int ysf_file_Detail = 2131886565;
    public static final int ysf_file_FileSize = 2131886566;
    public static final int ysf_file_LItem = 2131886567;
    public static final int ysf_file_NotFoundBooks = 2131886568;
    public static final int ysf_file_NotFoundPath = 2131886569;
    public static final int ysf_file_OK = 2131886570;
    public static final int ysf_file_OutSize = 2131886571;
    public static final int ysf_file_SelectAll = 2131886572;
    public static final int ysf_file_Selected = 2131886573;
    public static final int ysf_file_UpOneLevel = 2131886574;
    /**
     * Lower-case ysf_file_ names follow the mixed-case ones, continuing at 2131886575 right after
     * ysf_file_UpOneLevel at 2131886574.
     */
    public static final int ysf_file_download = 2131886575;
    public static final int ysf_file_download_fail = 2131886576;
    public static final int ysf_file_download_file_size = 2131886577;
    public static final int ysf_file_download_progress = 2131886578;
    public static final int ysf_file_invalid = 2131886579;
    public static final int ysf_file_limit_str = 2131886580;
    public static final int ysf_file_open = 2131886581;
    public static final int ysf_file_open_fail = 2131886582;
    public static final int ysf_file_open_tips = 2131886583;
    public static final int ysf_file_out_limit = 2131886584;
    public static final int ysf_file_out_of_date = 2131886585;
    public static final int ysf_file_str = 2131886586;
    public static final int ysf_first_download_video = 2131886587;
    public static final int ysf_form_is_expired = 2131886588;
    public static final int ysf_friday_str = 2131886589;
    public static final int ysf_get_work_sheet_fail_data = 2131886590;
    public static final int ysf_get_worksheet_info_fail = 2131886591;
    public static final int ysf_get_worksheet_list_fail = 2131886592;
    public static final int ysf_go_call_error = 2131886593;
    public static final int ysf_group_status_toast = 2131886594;
    public static final int ysf_i_want_to_remind = 2131886595;
    public static final int ysf_im_choose_video = 2131886596;
    public static final int ysf_im_choose_video_file_size_too_large = 2131886597;
    public static final int ysf_image_download_failed = 2131886598;
    public static final int ysf_image_out_of_memory = 2131886599;
    public static final int ysf_image_retake = 2131886600;
    public static final int ysf_image_show_error = 2131886601;
    public static final int ysf_immediately_evaluation = 2131886602;
    public static final int ysf_in_download_str = 2131886603;
    public static final int ysf_info_already_submit = 2131886604;
    public static final int ysf_input_info_str = 2131886605;
    public static final int ysf_input_panel_photo = 2131886606;
    public static final int ysf_input_panel_take = 2131886607;
    public static final int ysf_input_question_label = 2131886608;
    public static final int ysf_input_work_sheet = 2131886609;
    public static final int ysf_inputing_title = 2131886610;
    public static final int ysf_is_send_video = 2131886611;
    public static final int ysf_know_str = 2131886612;
    public static final int ysf_last_message_history = 2131886613;
    public static final int ysf_leave_activity_label = 2131886614;
    public static final int ysf_leave_custom_field_commit_success = 2131886615;
    public static final int ysf_leave_menu_activity_label = 2131886616;
    public static final int ysf_leave_message = 2131886617;
    public static final int ysf_leave_message_out_time = 2131886618;
    public static final int ysf_leave_message_require_label = 2131886619;
    public static final int ysf_leave_msg_annex_toast = 2131886620;
    public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 2131886621;
    public static final int ysf_leave_msg_delete_prompt = 2131886622;
    public static final int ysf_leave_msg_empty = 2131886623;
    public static final int ysf_leave_msg_input_hint = 2131886624;
    public static final int ysf_leave_msg_menu_item_all = 2131886625;
    public static final int ysf_leave_msg_menu_required_tips = 2131886626;
    public static final int ysf_leave_msg_my_leave_msg = 2131886627;
    public static final int ysf_leave_msg_null_tip = 2131886628;
    public static final int ysf_leave_msg_process_hint = 2131886629;
    public static final int ysf_leave_msg_success_str = 2131886630;
    public static final int ysf_leave_msg_sure = 2131886631;
    public static final int ysf_leave_msg_title = 2131886632;
    public static final int ysf_line_up_for_me = 2131886633;
    public static final int ysf_loading = 2131886634;
    public static final int ysf_loading_str = 2131886635;
    public static final int ysf_login_nim_sdk = 2131886636;
    public static final int ysf_look_video = 2131886637;
    public static final int ysf_look_video_fail = 2131886638;
    public static final int ysf_look_video_fail_try_again = 2131886639;
    public static final int ysf_matiss_activity_label = 2131886640;
    public static final int ysf_media_exception = 2131886641;
    public static final int ysf_menu_close_session = 2131886642;
    public static final int ysf_menu_request_staff = 2131886643;
    public static final int ysf_menu_request_vip_staff = 2131886644;
    public static final int ysf_menu_shop_name = 2131886645;
    public static final int ysf_message_expired_and_input_message_use_service = 2131886646;
    public static final int ysf_message_new_message_tips = 2131886647;
    public static final int ysf_message_read = 2131886648;
    public static final int ysf_message_robot_evaluation_guide = 2131886649;
    public static final int ysf_message_robot_evaluation_hint = 2131886650;
    public static final int ysf_message_text_yidun_tips = 2131886651;
    public static final int ysf_message_unread = 2131886652;
    public static final int ysf_monday_str = 2131886653;
    public static final int ysf_morning_str = 2131886654;
    public static final int ysf_msg_file_downloaded = 2131886655;
    public static final int ysf_msg_file_expired = 2131886656;
    public static final int ysf_msg_file_not_downloaded = 2131886657;
    public static final int ysf_msg_notify_audio = 2131886658;
    public static final int ysf_msg_notify_custom_default = 2131886659;
    public static final int ysf_msg_notify_custom_send = 2131886660;
    public static final int ysf_msg_notify_default_title = 2131886661;
    public static final int ysf_msg_notify_file = 2131886662;
    public static final int ysf_msg_notify_hide = 2131886663;
    public static final int ysf_msg_notify_image = 2131886664;
    public static final int ysf_msg_notify_location = 2131886665;
    public static final int ysf_msg_notify_multi_person = 2131886666;
    public static final int ysf_msg_notify_ticker_text = 2131886667;
    public static final int ysf_msg_quit_queue_failed = 2131886668;
    public static final int ysf_msg_quit_session_failed = 2131886669;
    public static final int ysf_msg_quit_session_tips = 2131886670;
    public static final int ysf_mute_label = 2131886671;
    public static final int ysf_my_worksheet_submit_success = 2131886672;
    public static final int ysf_network_broken = 2131886673;
    public static final int ysf_network_cannot_use = 2131886674;
    public static final int ysf_network_error = 2131886675;
    public static final int ysf_network_unable = 2131886676;
    public static final int ysf_new_message = 2131886677;
    public static final int ysf_next_consultation = 2131886678;
    public static final int ysf_night_str = 2131886679;
    public static final int ysf_no = 2131886680;
    public static final int ysf_no_permission_audio_error = 2131886681;
    public static final int ysf_no_permission_camera = 2131886682;
    public static final int ysf_no_permission_file = 2131886683;
    public static final int ysf_no_permission_photo = 2131886684;
    public static final int ysf_no_permission_save_image = 2131886685;
    public static final int ysf_no_permission_save_video = 2131886686;
    public static final int ysf_no_permission_send_audio = 2131886687;
    public static final int ysf_no_permission_video = 2131886688;
    public static final int ysf_no_staff = 2131886689;
    public static final int ysf_no_staff_disabled = 2131886690;
    public static final int ysf_no_submit_record = 2131886691;
    public static final int ysf_ok = 2131886692;
    public static final int ysf_ok_check = 2131886693;
    public static final int ysf_order_id = 2131886694;
    public static final int ysf_order_time = 2131886695;
    public static final int ysf_photo_grid_capture = 2131886696;
    public static final int ysf_pick_file_activity_label = 2131886697;
    public static final int ysf_pick_video_record = 2131886698;
    public static final int ysf_picker_image_album_empty = 2131886699;
    public static final int ysf_picker_image_album_loading = 2131886700;
    public static final int ysf_picker_image_choose_from_photo_album = 2131886701;
    public static final int ysf_picker_image_error = 2131886702;
    public static final int ysf_picker_image_exceed_max_image_select = 2131886703;
    public static final int ysf_picker_image_folder = 2131886704;
    public static final int ysf_picker_image_folder_info = 2131886705;
    public static final int ysf_picker_image_preview = 2131886706;
    public static final int ysf_picker_image_preview_original = 2131886707;
    public static final int ysf_picker_image_preview_original_select = 2131886708;
    public static final int ysf_picker_image_sdcard_not_enough_error = 2131886709;
    public static final int ysf_picker_image_send_select = 2131886710;
    public static final int ysf_picker_video_from_photo_album = 2131886711;
    public static final int ysf_picture_label = 2131886712;
    public static final int ysf_picture_save_fail = 2131886713;
    public static final int ysf_picture_save_to = 2131886714;
    public static final int ysf_please_choose_str = 2131886715;
    public static final int ysf_please_clink_btn_input_info = 2131886716;
    public static final int ysf_please_input_str = 2131886717;
    public static final int ysf_please_tell_us_reason = 2131886718;
    /**
     * The eleven ysf_ptr_ entries occupy consecutive ints from 2131886719 to 2131886729.
     */
    public static final int ysf_ptr_load_completed = 2131886719;
    public static final int ysf_ptr_load_failed = 2131886720;
    public static final int ysf_ptr_load_succeed = 2131886721;
    public static final int ysf_ptr_loading = 2131886722;
    public static final int ysf_ptr_pull_to_load = 2131886723;
    public static final int ysf_ptr_pull_to_refresh = 2131886724;
    public static final int ysf_ptr_refresh_failed = 2131886725;
    public static final int ysf_ptr_refresh_succeed = 2131886726;
    public static final int ysf_ptr_refreshing = 2131886727;
    public static final int ysf_ptr_release_to_load = 2131886728;
    public static final int ysf_ptr_release_to_refresh = 2131886729;
    public static final int ysf_queue_ing_and_end_again_request = 2131886730;
    public static final int ysf_re_download_message = 2131886731;
    public static final int ysf_re_send_has_blank = 2131886732;
    public static final int ysf_re_send_message = 2131886733;
    public static final int ysf_refresh_str = 2131886734;
    public static final int ysf_reload_data = 2131886735;
    public static final int ysf_remind_fail = 2131886736;
    public static final int ysf_remind_success = 2131886737;
    public static final int ysf_reminders_ing_str = 2131886738;
    public static final int ysf_request_fail_str = 2131886739;
    public static final int ysf_requesting_staff = 2131886740;
    public static final int ysf_require_field = 2131886741;
    public static final int ysf_retry_connect = 2131886742;
    public static final int ysf_robot_answer_useful = 2131886743;
    public static final int ysf_robot_answer_useless = 2131886744;
    public static final int ysf_robot_cannot_submit_form = 2131886745;
    public static final int ysf_robot_evaluate_disable = 2131886746;
    public static final int ysf_robot_message_str = 2131886747;
    public static final int ysf_robot_msg_invalid = 2131886748;
    public static final int ysf_robot_recent_content = 2131886749;
    public static final int ysf_robot_reply = 2131886750;
    public static final int ysf_saturday_str = 2131886751;
    public static final int ysf_save_str = 2131886752;
    public static final int ysf_save_to_device = 2131886753;
    public static final int ysf_see_complete_info = 2131886754;
    public static final int ysf_see_more = 2131886755;
    public static final int ysf_select_again_timeout = 2131886756;
    public static final int ysf_select_file_str = 2131886757;
    public static final int ysf_select_question_is_resolve = 2131886758;
    public static final int ysf_selected_preview_activity_label = 2131886759;
    public static final int ysf_send = 2131886760;
    public static final int ysf_send_card_error = 2131886761;
    public static final int ysf_send_card_robot = 2131886762;
    public static final int ysf_send_fail_str = 2131886763;
    public static final int ysf_send_link = 2131886764;
    public static final int ysf_send_message_disallow_as_requesting = 2131886765;
    public static final int ysf_send_string = 2131886766;
    public static final int ysf_send_video_info = 2131886767;
    public static final int ysf_service_in_queue = 2131886768;
    public static final int ysf_service_in_queue_hide_length = 2131886769;
    public static final int ysf_service_product_invalid = 2131886770;
    public static final int ysf_service_quit_queue = 2131886771;
    public static final int ysf_service_source_title_notification = 2131886772;
    public static final int ysf_service_title_default = 2131886773;
    public static final int ysf_session_already_end = 2131886774;
    public static final int ysf_session_already_quit = 2131886775;
    public static final int ysf_session_close_cannot_evaluation = 2131886776;
    public static final int ysf_session_ing_and_end_again_request = 2131886777;
    public static final int ysf_some_error_happened = 2131886778;
    public static final int ysf_staff_assigned = 2131886779;
    public static final int ysf_staff_assigned_with_group = 2131886780;
    public static final int ysf_staff_name_group = 2131886781;
    public static final int ysf_staff_withdrawal_str = 2131886782;
    public static final int ysf_start_camera_to_record_failed = 2131886783;
    public static final int ysf_start_file_select_fail = 2131886784;
    /**
     * The only hole in the ysf_ run follows this entry. 2131886786 has no name, and the next
     * constant is 2131886787.
     */
    public static final int ysf_state_cannot_evaluation = 2131886785;
    /**
     * Resumes the ysf_ run at 2131886787, two above ysf_state_cannot_evaluation.
     */
    public static final int ysf_submit_ing_str = 2131886787;
    public static final int ysf_sunday_str = 2131886788;
    public static final int ysf_system_message_name = 2131886789;
    public static final int ysf_thanks_feedback = 2131886790;
    public static final int ysf_thursday_str = 2131886791;
    public static final int ysf_today_str = 2131886792;
    public static final int ysf_transfer_staff_error = 2131886793;
    public static final int ysf_tuesday_str = 2131886794;
    public static final int ysf_unknown_desc = 2131886795;
    public static final int ysf_unknown_title = 2131886796;
    public static final int ysf_unselect_str = 2131886797;
    public static final int ysf_user_work_sheet_activity_label = 2131886798;
    public static final int ysf_video_exception = 2131886799;
    public static final int ysf_video_play = 2131886800;
    public static final int ysf_video_record = 2131886801;
    public static final int ysf_video_record_begin = 2131886802;
    public static final int ysf_video_record_short = 2131886803;
    public static final int ysf_video_record_symbol = 2131886804;
    public static final int ysf_video_save_fail = 2131886805;
    public static final int ysf_video_save_success = 2131886806;
    public static final int ysf_video_save_to = 2131886807;
    public static final int ysf_video_save_to_local = 2131886808;
    public static final int ysf_video_send_by = 2131886809;
    public static final int ysf_video_size_str = 2131886810;
    public static final int ysf_watch_picture_activity_label = 2131886811;
    public static final int ysf_wednesday_str = 2131886812;
    public static final int ysf_work_sheet_auth = 2131886813;
    public static final int ysf_work_sheet_detail_activity_label = 2131886814;
    public static final int ysf_work_sheet_info_str = 2131886815;
    public static final int ysf_work_sheet_label = 2131886816;
    public static final int ysf_work_sheet_list_count = 2131886817;
    public static final int ysf_work_sheet_record = 2131886818;
    public static final int ysf_work_sheet_reminders_str = 2131886819;
    public static final int ysf_work_sheet_session_change = 2131886820;
    /**
     * The four ysf_work_sheet_status_ entries are consecutive, 2131886821 to 2131886824. Any code
     * mapping them by offset from the first relies on that adjacency.
     */
    public static final int ysf_work_sheet_status_done = 2131886821;
    public static final int ysf_work_sheet_status_ing = 2131886822;
    public static final int ysf_work_sheet_status_turn_down = 2131886823;
    public static final int ysf_work_sheet_status_un_process = 2131886824;
    public static final int ysf_work_sheet_tmp_id_empty = 2131886825;
    public static final int ysf_work_sheet_type_str = 2131886826;
    public static final int ysf_yes = 2131886827;
    /**
     * Largest id in the table, closing the contiguous tail of the ysf_ run.
     */
    public static final int ysf_yesterday_str = 2131886828;

    /**
     * The private constructor, together with the final modifier, rules out instances and
     * subclasses, so the constants are reached only statically.
     */
    private R$string() {
    }
}
