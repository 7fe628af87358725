package com.fenviren.translation;

/**
 * Mipmap resource IDs. The platform picks the density-specific image at lookup time, so one
 * constant covers all density variants.
 */
public final class R$mipmap {
    public static final int arr_gray_home = 2131492864;
    public static final int arr_left_black = 2131492865;
    public static final int arr_left_white = 2131492866;
    public static final int arr_right_gray = 2131492867;
    public static final int arr_right_jt = 2131492868;
    public static final int arr_right_jt_white = 2131492869;
    public static final int audio_back_5secs = 2131492870;
    public static final int audio_home_icon = 2131492871;
    public static final int audio_move_5secs = 2131492872;
    public static final int audio_record_center_img = 2131492873;
    public static final int bg_ofmy_infomid = 2131492874;
    public static final int bg_vip_btm = 2131492875;
    public static final int bg_vip_buylay = 2131492876;
    public static final int bian_white = 2131492877;
    public static final int big_white_x = 2131492878;
    public static final int black_angle = 2131492879;
    public static final int blue_angle = 2131492880;
    public static final int blue_quehuan = 2131492881;
    public static final int btn_sun_bg = 2131492882;
    public static final int btn_vip_icon = 2131492883;
    public static final int button_bg_shadow = 2131492884;
    public static final int changtiao_home = 2131492885;
    public static final int close_black = 2131492886;
    public static final int ctl_video_pause = 2131492887;
    public static final int ctl_video_play = 2131492888;
    public static final int default_add_image = 2131492889;
    public static final int default_first_frame = 2131492890;
    public static final int delete_icon = 2131492891;
    public static final int dialog_back_tip = 2131492892;
    public static final int diamond_home = 2131492893;
    public static final int dismiss_cir36 = 2131492894;
    public static final int dy_get_url = 2131492895;
    /**
     * dy_get_url, dy_get_url1 and dy_get_url2 are three separate images, 2131492895 to 2131492897.
     */
    public static final int dy_get_url1 = 2131492896;
    public static final int dy_get_url2 = 2131492897;
    public static final int empty_video = 2131492898;
    public static final int empty_video_icon = 2131492899;
    public static final int empty_view_import = 2131492900;
    /**
     * file_type_doc through file_type_xml are one group, while icon_pdf, icon_txt and icon_word
     * are separate images with their own IDs. Picking an icon by file type must choose between the
     * two sets explicitly.
     */
    public static final int file_type_doc = 2131492901;
    public static final int file_type_html = 2131492902;
    public static final int file_type_pdf = 2131492903;
    public static final int file_type_ppt = 2131492904;
    public static final int file_type_txt = 2131492905;
    public static final int file_type_xls = 2131492906;
    public static final int file_type_xml = 2131492907;
    /**
     * header_icon_1 to header_icon_8 happen to run 2131492908 to 2131492915. header_icon_1 + n
     * picks the right icon only with these values, so select by constant name.
     */
    public static final int header_icon_1 = 2131492908;
    public static final int header_icon_2 = 2131492909;
    public static final int header_icon_3 = 2131492910;
    public static final int header_icon_4 = 2131492911;
    public static final int header_icon_5 = 2131492912;
    public static final int header_icon_6 = 2131492913;
    public static final int header_icon_7 = 2131492914;
    public static final int header_icon_8 = 2131492915;
    public static final int header_ofmy_default = 2131492916;
    public static final int home_coupon_vip = 2131492917;
    public static final int home_empty = 2131492918;
    public static final int home_fm_bg_top = 2131492919;
    public static final int hongbao_home = 2131492920;
    /**
     * ic_launcher and ic_launcher_round are distinct (2131492921, 2131492922), and neither equals
     * R$drawable.ic_launcher.
     */
    public static final int ic_launcher = 2131492921;
    public static final int ic_launcher_round = 2131492922;
    public static final int ic_service_phone = 2131492923;
    public static final int ic_service_qq = 2131492924;
    /**
     * icon_8home_ suffixes are not arithmetic: icon_8home_11 + 4 = 2131492929, which is
     * icon_8home_21 rather than any 15. Only 11 to 14, 21 to 24 and 31 exist.
     */
    public static final int icon_8home_11 = 2131492925;
    public static final int icon_8home_12 = 2131492926;
    public static final int icon_8home_13 = 2131492927;
    public static final int icon_8home_14 = 2131492928;
    public static final int icon_8home_21 = 2131492929;
    public static final int icon_8home_22 = 2131492930;
    public static final int icon_8home_23 = 2131492931;
    public static final int icon_8home_24 = 2131492932;
    public static final int icon_8home_31 = 2131492933;
    public static final int icon_album_ivtrans = 2131492934;
    public static final int icon_ali_200 = 2131492935;
    public static final int icon_ali_pay_trans = 2131492936;
    public static final int icon_back_arr_black = 2131492937;
    public static final int icon_cir_take_photo = 2131492938;
    public static final int icon_close_of_dialog = 2131492939;
    public static final int icon_copy_1 = 2131492940;
    public static final int icon_dismiss_circlew = 2131492941;
    public static final int icon_ed_delete = 2131492942;
    public static final int icon_ed_rename = 2131492943;
    public static final int icon_ed_share = 2131492944;
    public static final int icon_ed_vip = 2131492945;
    public static final int icon_edit_rename = 2131492946;
    public static final int icon_export_4 = 2131492947;
    public static final int icon_file_n = 2131492948;
    public static final int icon_file_s = 2131492949;
    public static final int icon_filetype_f = 2131492950;
    public static final int icon_filetype_t = 2131492951;
    public static final int icon_filetype_v = 2131492952;
    public static final int icon_foder = 2131492953;
    public static final int icon_fullscreen_3 = 2131492954;
    public static final int icon_home_copy = 2131492955;
    public static final int icon_home_export = 2131492956;
    public static final int icon_home_fullscreen = 2131492957;
    /**
     * Tab icons come in _n/_s pairs (icon_home_n/s, icon_my_n/s, icon_vip_n/s, icon_file_n/s),
     * each half with its own ID. Showing the selected state means switching to the other constant.
     */
    public static final int icon_home_n = 2131492958;
    public static final int icon_home_s = 2131492959;
    public static final int icon_home_save = 2131492960;
    public static final int icon_laba_blue = 2131492961;
    public static final int icon_lajitong = 2131492962;
    public static final int icon_launage_change_gray = 2131492963;
    public static final int icon_launage_change_t = 2131492964;
    public static final int icon_lib_export = 2131492965;
    public static final int icon_local_audio = 2131492966;
    public static final int icon_my_n = 2131492967;
    public static final int icon_my_s = 2131492968;
    public static final int icon_pause_audio = 2131492969;
    public static final int icon_pdf = 2131492970;
    public static final int icon_phome_autologin = 2131492971;
    public static final int icon_phone_message = 2131492972;
    public static final int icon_record_audio = 2131492973;
    public static final int icon_save_2 = 2131492974;
    public static final int icon_share_white = 2131492975;
    public static final int icon_tip_small_blue_round = 2131492976;
    public static final int icon_triangle_brwon = 2131492977;
    /**
     * icon_tx2au_1 to icon_tx2au_4 are four separate images, 2131492978 to 2131492981.
     */
    public static final int icon_tx2au_1 = 2131492978;
    public static final int icon_tx2au_2 = 2131492979;
    public static final int icon_tx2au_3 = 2131492980;
    public static final int icon_tx2au_4 = 2131492981;
    public static final int icon_txt = 2131492982;
    public static final int icon_video_play_white = 2131492983;
    public static final int icon_vioce_gray = 2131492984;
    public static final int icon_vip_diamond = 2131492985;
    public static final int icon_vip_n = 2131492986;
    public static final int icon_vip_s = 2131492987;
    public static final int icon_voice_readbag = 2131492988;
    public static final int icon_wechat_200 = 2131492989;
    public static final int icon_wechat_round = 2131492990;
    public static final int icon_wechat_white = 2131492991;
    public static final int icon_word = 2131492992;
    public static final int icon_wxchat_pay_trans = 2131492993;
    public static final int iconn_lib_copy = 2131492994;
    public static final int image2word_empty = 2131492995;
    public static final int logo_duck_jxw = 2131492996;
    public static final int mohu = 2131492997;
    public static final int more_edit = 2131492998;
    public static final int myicon_jubao = 2131492999;
    public static final int myicon_notify = 2131493000;
    public static final int myicon_service = 2131493001;
    public static final int myicon_setting = 2131493002;
    public static final int myicon_yhxy = 2131493003;
    public static final int myicon_yszc = 2131493004;
    public static final int open_dialog_bg = 2131493005;
    public static final int pause_round_white = 2131493006;
    public static final int play_round_blue = 2131493007;
    public static final int play_round_white = 2131493008;
    public static final int point2_black_big = 2131493009;
    public static final int record_home_icon = 2131493010;
    /**
     * reset_blue is 2131493011 and search_icon_gray is 2131493019, a gap of eight.
     */
    public static final int reset_blue = 2131493011;
    public static final int search_icon_gray = 2131493019;
    public static final int splash_bg_main = 2131493020;
    public static final int splash_ui = 2131493021;
    public static final int tab_language_left = 2131493022;
    public static final int tab_language_right = 2131493023;
    public static final int text_app_name = 2131493024;
    public static final int text_recog = 2131493025;
    public static final int tip_dialog_bg = 2131493026;
    public static final int tip_dialog_hi = 2131493027;
    public static final int triangle_gray = 2131493028;
    public static final int triangle_white = 2131493029;
    public static final int try60s_dialog_bg = 2131493030;
    public static final int user_default_head = 2131493031;
    public static final int vi_nselect = 2131493032;
    public static final int vi_select = 2131493033;
    public static final int vip_bg_top = 2131493034;
    public static final int vip_crown = 2131493035;
    public static final int vip_icon_left = 2131493036;
    public static final int voice_small_duration = 2131493037;
    public static final int white_audio_stop = 2131493038;
    public static final int word_ex_empty_ph = 2131493039;

    /**
     * A private constructor keeps this constants-only class from being instantiated.
     */
    private R$mipmap() {
    }
}
