package com.ellatro.dryer;

/**
 * Holds the int identifiers of the app's string resources; code passes them to Context.getString
 * or Resources.getText instead of holding the text itself. Each value has the form 0xPPTTEEEE: a
 * package byte, a type byte, then an entry index in the low 16 bits. Every constant here shares
 * the prefix 0x7F0C, so the whole class covers one resource type, and only the entry index varies
 * from field to field. The values must agree with the resource table packaged alongside this
 * class. A lookup with a mismatched value either returns some other string or throws
 * Resources.NotFoundException.
 */
public final class R$string {
    /**
     * The constructor is private and the class is final, so the type only holds constants and is
     * never instantiated or subclassed.
     */
    private R$string() {}

    /**
     * First entry: 2131492864 is 0x7F0C0000, which is package 0x7F, type 0x0C, entry 0. Each field
     * is a static final int set from a literal, so javac copies the number into every class that
     * reads it. Changing a value here does not reach callers built against the old one; they must
     * be rebuilt with it.
     */
    public static final int abc_action_bar_home_description = 2131492864;

    public static final int abc_action_bar_up_description = 2131492865;

    public static final int abc_action_menu_overflow_description = 2131492866;

    public static final int abc_action_mode_done = 2131492867;

    public static final int abc_activity_chooser_view_see_all = 2131492868;

    public static final int abc_activitychooserview_choose_application = 2131492869;

    public static final int abc_capital_off = 2131492870;

    public static final int abc_capital_on = 2131492871;

    public static final int abc_font_family_body_1_material = 2131492872;

    public static final int abc_font_family_body_2_material = 2131492873;

    public static final int abc_font_family_button_material = 2131492874;

    public static final int abc_font_family_caption_material = 2131492875;

    public static final int abc_font_family_display_1_material = 2131492876;

    public static final int abc_font_family_display_2_material = 2131492877;

    public static final int abc_font_family_display_3_material = 2131492878;

    public static final int abc_font_family_display_4_material = 2131492879;

    public static final int abc_font_family_headline_material = 2131492880;

    public static final int abc_font_family_menu_material = 2131492881;

    public static final int abc_font_family_subhead_material = 2131492882;

    public static final int abc_font_family_title_material = 2131492883;

    public static final int abc_search_hint = 2131492884;

    public static final int abc_searchview_description_clear = 2131492885;

    public static final int abc_searchview_description_query = 2131492886;

    public static final int abc_searchview_description_search = 2131492887;

    public static final int abc_searchview_description_submit = 2131492888;

    public static final int abc_searchview_description_voice = 2131492889;

    public static final int abc_shareactionprovider_share_with = 2131492890;

    public static final int abc_shareactionprovider_share_with_application = 2131492891;

    public static final int abc_toolbar_collapse_description = 2131492892;

    /**
     * Entries are numbered in name order, not by meaning, so this unprefixed name follows straight
     * after the last abc_ one: entry 29, which is 0x7F0C001D.
     */
    public static final int abnormal = 2131492893;

    public static final int active_power = 2131492894;

    public static final int alarm = 2131492895;

    public static final int alarm_cause = 2131492896;

    public static final int alarm_code = 2131492897;

    public static final int alarm_current = 2131492898;

    public static final int alarm_dryers = 2131492899;

    public static final int alarm_pdp = 2131492900;

    public static final int alarm_power = 2131492901;

    public static final int alarm_pressure = 2131492902;

    public static final int alarm_temp = 2131492903;

    public static final int alarm_text = 2131492904;

    public static final int alarm_troubleshoot = 2131492905;

    public static final int alarm_voltage = 2131492906;

    public static final int album_name_all = 2131492907;

    public static final int all_dryers = 2131492908;

    /**
     * This field is the numeric ID of a string, not the string. Code that needs the key text must
     * resolve it with getString first.
     */
    public static final int app_language_pref_key = 2131492909;

    public static final int app_name = 2131492910;

    public static final int appbar_scrolling_view_behavior = 2131492911;

    public static final int area = 2131492912;

    public static final int attachment = 2131492913;

    public static final int back = 2131492914;

    public static final int bottom_sheet_behavior = 2131492915;

    public static final int button_apply = 2131492916;

    public static final int button_apply_default = 2131492917;

    public static final int button_back = 2131492918;

    public static final int button_ok = 2131492919;

    public static final int button_original = 2131492920;

    public static final int button_preview = 2131492921;

    public static final int button_sure = 2131492922;

    public static final int button_sure_default = 2131492923;

    public static final int cancel = 2131492924;

    public static final int change_password = 2131492925;

    public static final int character_counter_pattern = 2131492926;

    public static final int charge = 2131492927;

    public static final int check = 2131492928;

    public static final int checking_list = 2131492929;

    public static final int cl_sub_a = 2131492930;

    public static final int cl_sub_a1 = 2131492931;

    /**
     * Names are ordered character by character, so cl_sub_a10 (entry 68) sits ahead of cl_sub_a2
     * (entry 71). The digit in a name cannot be turned into an ID by arithmetic, so always
     * reference the field.
     */
    public static final int cl_sub_a10 = 2131492932;

    public static final int cl_sub_a10_hoc = 2131492933;

    public static final int cl_sub_a11 = 2131492934;

    public static final int cl_sub_a2 = 2131492935;

    public static final int cl_sub_a3 = 2131492936;

    public static final int cl_sub_a4 = 2131492937;

    public static final int cl_sub_a5 = 2131492938;

    public static final int cl_sub_a6 = 2131492939;

    public static final int cl_sub_a6_hoc = 2131492940;

    public static final int cl_sub_a7 = 2131492941;

    public static final int cl_sub_a7_hoc = 2131492942;

    public static final int cl_sub_a8 = 2131492943;

    public static final int cl_sub_a8_hoc = 2131492944;

    public static final int cl_sub_a9 = 2131492945;

    public static final int cl_sub_a9_hoc = 2131492946;

    public static final int cl_sub_a_hoc = 2131492947;

    public static final int cl_sub_b = 2131492948;

    public static final int cl_sub_b1 = 2131492949;

    public static final int cl_sub_b10 = 2131492950;

    public static final int cl_sub_b11 = 2131492951;

    public static final int cl_sub_b12 = 2131492952;

    public static final int cl_sub_b13 = 2131492953;

    public static final int cl_sub_b14 = 2131492954;

    public static final int cl_sub_b2 = 2131492955;

    public static final int cl_sub_b3 = 2131492956;

    public static final int cl_sub_b4 = 2131492957;

    public static final int cl_sub_b5 = 2131492958;

    public static final int cl_sub_b6 = 2131492959;

    public static final int cl_sub_b7 = 2131492960;

    public static final int cl_sub_b8 = 2131492961;

    public static final int cl_sub_b9 = 2131492962;

    public static final int cl_sub_b_hoc = 2131492963;

    public static final int cl_sub_c = 2131492964;

    public static final int cl_sub_c1 = 2131492965;

    public static final int cl_sub_c2 = 2131492966;

    public static final int cl_sub_c3 = 2131492967;

    public static final int cl_sub_c4 = 2131492968;

    public static final int cl_sub_c5 = 2131492969;

    public static final int cl_sub_c6 = 2131492970;

    public static final int cl_sub_c7 = 2131492971;

    public static final int cl_sub_c8 = 2131492972;

    public static final int cl_sub_c_hoc = 2131492973;

    public static final int cl_sub_d = 2131492974;

    public static final int cl_sub_d1 = 2131492975;

    public static final int cl_sub_d10 = 2131492976;

    public static final int cl_sub_d11 = 2131492977;

    public static final int cl_sub_d12 = 2131492978;

    public static final int cl_sub_d13 = 2131492979;

    public static final int cl_sub_d14 = 2131492980;

    public static final int cl_sub_d15 = 2131492981;

    public static final int cl_sub_d16 = 2131492982;

    public static final int cl_sub_d17 = 2131492983;

    public static final int cl_sub_d18 = 2131492984;

    public static final int cl_sub_d2 = 2131492985;

    public static final int cl_sub_d3 = 2131492986;

    public static final int cl_sub_d4 = 2131492987;

    public static final int cl_sub_d5 = 2131492988;

    public static final int cl_sub_d6 = 2131492989;

    public static final int cl_sub_d7 = 2131492990;

    public static final int cl_sub_d8 = 2131492991;

    public static final int cl_sub_d9 = 2131492992;

    public static final int cl_sub_d_hoc = 2131492993;

    public static final int cl_sub_e = 2131492994;

    public static final int cl_sub_e1 = 2131492995;

    public static final int cl_sub_e10 = 2131492996;

    public static final int cl_sub_e11 = 2131492997;

    public static final int cl_sub_e12 = 2131492998;

    public static final int cl_sub_e13 = 2131492999;

    public static final int cl_sub_e14 = 2131493000;

    public static final int cl_sub_e15 = 2131493001;

    public static final int cl_sub_e16 = 2131493002;

    public static final int cl_sub_e17 = 2131493003;

    public static final int cl_sub_e18 = 2131493004;

    public static final int cl_sub_e19 = 2131493005;

    public static final int cl_sub_e2 = 2131493006;

    public static final int cl_sub_e20 = 2131493007;

    public static final int cl_sub_e21 = 2131493008;

    public static final int cl_sub_e22 = 2131493009;

    public static final int cl_sub_e3 = 2131493010;

    public static final int cl_sub_e4 = 2131493011;

    public static final int cl_sub_e5 = 2131493012;

    public static final int cl_sub_e6 = 2131493013;

    public static final int cl_sub_e7 = 2131493014;

    public static final int cl_sub_e8 = 2131493015;

    public static final int cl_sub_e9 = 2131493016;

    public static final int cl_sub_e_hoc = 2131493017;

    public static final int cl_sub_f = 2131493018;

    public static final int cl_sub_f1 = 2131493019;

    public static final int cl_sub_f2 = 2131493020;

    public static final int cl_sub_f3 = 2131493021;

    public static final int cl_sub_f_hoc = 2131493022;

    public static final int clear = 2131493023;

    public static final int commit_success = 2131493024;

    public static final int confirm = 2131493025;

    public static final int contact = 2131493026;

    public static final int cost = 2131493027;

    public static final int customer = 2131493028;

    public static final int customer_name = 2131493029;

    public static final int customer_service_form = 2131493030;

    public static final int customer_signature = 2131493031;

    public static final int customer_signature2 = 2131493032;

    public static final int date = 2131493033;

    public static final int dryer_basic_info = 2131493034;

    public static final int dryer_basic_info1 = 2131493035;

    public static final int dryer_basic_info10 = 2131493036;

    public static final int dryer_basic_info11 = 2131493037;

    public static final int dryer_basic_info2 = 2131493038;

    public static final int dryer_basic_info3 = 2131493039;

    public static final int dryer_basic_info4 = 2131493040;

    public static final int dryer_basic_info5 = 2131493041;

    public static final int dryer_basic_info6 = 2131493042;

    public static final int dryer_basic_info7 = 2131493043;

    public static final int dryer_basic_info8 = 2131493044;

    public static final int dryer_basic_info9 = 2131493045;

    public static final int dryer_number = 2131493046;

    public static final int dryer_serial = 2131493047;

    public static final int dryer_status = 2131493048;

    public static final int dryer_type = 2131493049;

    public static final int electric = 2131493050;

    public static final int empty_text = 2131493051;

    public static final int error_file_type = 2131493052;

    public static final int error_no_video_activity = 2131493053;

    public static final int error_over_count = 2131493054;

    public static final int error_over_count_default = 2131493055;

    public static final int error_over_original_count = 2131493056;

    public static final int error_over_original_size = 2131493057;

    public static final int error_over_quality = 2131493058;

    public static final int error_type_conflict = 2131493059;

    public static final int error_under_quality = 2131493060;

    public static final int exit_if_press_back_again = 2131493061;

    public static final int factory = 2131493062;

    public static final int failure_analysis = 2131493063;

    public static final int free = 2131493064;

    public static final int hint_input_name = 2131493065;

    public static final int hint_input_pwd = 2131493066;

    public static final int installation_position = 2131493067;

    public static final int l1 = 2131493068;

    public static final int l2 = 2131493069;

    public static final int l3 = 2131493070;

    public static final int loading_and_wait = 2131493071;

    public static final int login_logo_text = 2131493072;

    public static final int login_text = 2131493073;

    public static final int logout_info = 2131493074;

    public static final int maintenance = 2131493075;

    public static final int maintenance_dryers = 2131493076;

    public static final int maintenance_notice = 2131493077;

    public static final int maintenance_record = 2131493078;

    public static final int maintenance_text = 2131493079;

    public static final int manufacture_date = 2131493080;

    public static final int model = 2131493081;

    public static final int n_maintenance_info = 2131493082;

    public static final int network_error = 2131493083;

    public static final int network_unavailable = 2131493084;

    public static final int new_number = 2131493085;

    /**
     * The same holds for this run. new_param_colon_0 and _1 are entries 222 and 223, then _10 to
     * _19 follow, and _2 is entry 234. Code that picks one of these by index must map through an
     * explicit array of these fields, not add an offset to _0.
     */
    public static final int new_param_colon_0 = 2131493086;

    public static final int new_param_colon_1 = 2131493087;

    public static final int new_param_colon_10 = 2131493088;

    public static final int new_param_colon_11 = 2131493089;

    public static final int new_param_colon_12 = 2131493090;

    public static final int new_param_colon_13 = 2131493091;

    public static final int new_param_colon_14 = 2131493092;

    public static final int new_param_colon_15 = 2131493093;

    public static final int new_param_colon_16 = 2131493094;

    public static final int new_param_colon_17 = 2131493095;

    public static final int new_param_colon_18 = 2131493096;

    public static final int new_param_colon_19 = 2131493097;

    public static final int new_param_colon_2 = 2131493098;

    public static final int new_param_colon_20 = 2131493099;

    public static final int new_param_colon_21 = 2131493100;

    public static final int new_param_colon_22 = 2131493101;

    public static final int new_param_colon_23 = 2131493102;

    public static final int new_param_colon_24 = 2131493103;

    public static final int new_param_colon_25 = 2131493104;

    public static final int new_param_colon_26 = 2131493105;

    public static final int new_param_colon_27 = 2131493106;

    public static final int new_param_colon_28 = 2131493107;

    public static final int new_param_colon_29 = 2131493108;

    public static final int new_param_colon_3 = 2131493109;

    public static final int new_param_colon_30 = 2131493110;

    public static final int new_param_colon_31 = 2131493111;

    public static final int new_param_colon_32 = 2131493112;

    public static final int new_param_colon_33 = 2131493113;

    public static final int new_param_colon_34 = 2131493114;

    public static final int new_param_colon_4 = 2131493115;

    public static final int new_param_colon_5 = 2131493116;

    public static final int new_param_colon_6 = 2131493117;

    public static final int new_param_colon_7 = 2131493118;

    public static final int new_param_colon_8 = 2131493119;

    public static final int new_param_colon_9 = 2131493120;

    public static final int new_pwd = 2131493121;

    public static final int no_data = 2131493122;

    public static final int normal = 2131493123;

    public static final int not_now = 2131493124;

    public static final int number = 2131493125;

    /**
     * offLine and offline are distinct names with distinct entries, 262 and 263. Uppercase L sorts
     * before lowercase l, so the camel-case name comes first. The same holds for onLine and
     * online, entries 264 and 265. Referencing one never reaches the other's text.
     */
    public static final int offLine = 2131493126;

    public static final int offline = 2131493127;

    public static final int onLine = 2131493128;

    public static final int online = 2131493129;

    public static final int operate = 2131493130;

    public static final int operate_history = 2131493131;

    public static final int operate_history_0 = 2131493132;

    public static final int operate_history_1 = 2131493133;

    public static final int operate_history_2 = 2131493134;

    public static final int operate_history_3 = 2131493135;

    public static final int operate_history_4 = 2131493136;

    public static final int operate_history_5 = 2131493137;

    public static final int operate_text = 2131493138;

    public static final int operating_parameters = 2131493139;

    public static final int operation_dryers = 2131493140;

    public static final int parametric_curve = 2131493141;

    public static final int password_toggle_content_description = 2131493142;

    public static final int path_password_eye = 2131493143;

    public static final int path_password_eye_mask_strike_through = 2131493144;

    public static final int path_password_eye_mask_visible = 2131493145;

    public static final int path_password_strike_through = 2131493146;

    public static final int pdp = 2131493147;

    public static final int pdp_colon = 2131493148;

    public static final int phase_current_l1 = 2131493149;

    public static final int phase_current_l2 = 2131493150;

    public static final int phase_current_l3 = 2131493151;

    public static final int photo_grid_capture = 2131493152;

    public static final int pickerview_cancel = 2131493153;

    public static final int pickerview_day = 2131493154;

    public static final int pickerview_hours = 2131493155;

    public static final int pickerview_minutes = 2131493156;

    public static final int pickerview_month = 2131493157;

    public static final int pickerview_seconds = 2131493158;

    public static final int pickerview_submit = 2131493159;

    public static final int pickerview_year = 2131493160;

    public static final int pir1 = 2131493161;

    public static final int pir1_colon = 2131493162;

    public static final int pir2 = 2131493163;

    public static final int pir2_colon = 2131493164;

    public static final int policy = 2131493165;

    public static final int policy2 = 2131493166;

    public static final int policy_info = 2131493167;

    public static final int policy_tip = 2131493168;

    public static final int product = 2131493169;

    public static final int product_model = 2131493170;

    public static final int product_name_0 = 2131493171;

    public static final int product_name_1 = 2131493172;

    public static final int product_name_2 = 2131493173;

    public static final int product_name_3 = 2131493174;

    public static final int product_name_4 = 2131493175;

    public static final int product_name_5 = 2131493176;

    public static final int product_name_6 = 2131493177;

    public static final int product_name_7 = 2131493178;

    public static final int product_name_8 = 2131493179;

    public static final int product_name_9 = 2131493180;

    public static final int pwd_again = 2131493181;

    public static final int remark = 2131493182;

    public static final int save = 2131493183;

    public static final int save_failure = 2131493184;

    public static final int save_success = 2131493185;

    public static final int scene_situation = 2131493186;

    public static final int search = 2131493187;

    public static final int search_menu_title = 2131493188;

    public static final int select_date = 2131493189;

    public static final int serial_number = 2131493190;

    public static final int service = 2131493191;

    public static final int service_position = 2131493192;

    public static final int servicer_name = 2131493193;

    public static final int servicer_signature = 2131493194;

    public static final int signature = 2131493195;

    public static final int status = 2131493196;

    public static final int status_bar_notification_info_overflow = 2131493197;

    public static final int system_configuration = 2131493198;

    public static final int tel_fax = 2131493199;

    public static final int tip_passwords_not_equal = 2131493200;

    public static final int tir1 = 2131493201;

    public static final int tir1_colon = 2131493202;

    public static final int tir2 = 2131493203;

    public static final int tir2_colon = 2131493204;

    public static final int today_no_data = 2131493205;

    public static final int treatment_scheme = 2131493206;

    public static final int update_fail = 2131493207;

    public static final int update_number = 2131493208;

    public static final int update_success = 2131493209;

    public static final int upload_success = 2131493210;

    public static final int uploading = 2131493211;

    public static final int video = 2131493212;

    public static final int voltage_ul1l2 = 2131493213;

    public static final int voltage_ul2l3 = 2131493214;

    /**
     * Last entry: 2131493215 is 0x7F0C015F, entry 351. This type therefore has 352 contiguous
     * entries from 0 upward with no gaps. Since the numbers follow the names' order, they describe
     * a position in this set, not the string itself.
     */
    public static final int voltage_ul3l1 = 2131493215;
}
