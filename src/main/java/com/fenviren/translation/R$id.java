package com.fenviren.translation;

/**
 * View IDs, used with findViewById and compared against View.getId(). Every value in this class is
 * different and final, so any set of them can serve as case labels in one switch without a
 * duplicate-label compile error.
 */
public final class R$id {
    public static final int btm_tab_view = 2131230846;
    /**
     * btn_diagree (2131230851) and btn_disagree (2131230852) are two distinct IDs. A lookup with
     * one does not find a view declared with the other.
     */
    public static final int btn_agree = 2131230849;
    public static final int btn_close = 2131230850;
    public static final int btn_diagree = 2131230851;
    public static final int btn_disagree = 2131230852;
    public static final int btn_login = 2131230853;
    public static final int btn_login_out = 2131230854;
    public static final int btn_re_load = 2131230855;
    /**
     * cancelClick and itemLongClick are view IDs like the rest of this table.
     */
    public static final int cancelClick = 2131230859;
    public static final int cbAli = 2131230863;
    public static final int cbWechat = 2131230864;
    public static final int checkBox = 2131230872;
    public static final int checkBoxAli = 2131230873;
    public static final int checkBoxWX = 2131230874;
    public static final int chronometer = 2131230882;
    /**
     * clMainView (2131230884) and cl_main_view (2131230885) are separate IDs despite the similar
     * names, so code must use the one the layout declares.
     */
    public static final int clMainView = 2131230884;
    public static final int cl_main_view = 2131230885;
    public static final int editText = 2131230943;
    public static final int egAudioPlayer = 2131230945;
    public static final int egVideoView = 2131230946;
    /**
     * emptyText, emptyView, empty_base and empty_base_fm are four separate IDs, and llEmptyView
     * and tv_empty_text are two more. Each matches only views declared with that exact name.
     */
    public static final int emptyText = 2131230948;
    public static final int emptyView = 2131230949;
    public static final int empty_base = 2131230950;
    public static final int empty_base_fm = 2131230951;
    public static final int etContent2Speak = 2131230957;
    public static final int etFilter = 2131230958;
    public static final int etReportContact = 2131230959;
    public static final int etReportContent = 2131230960;
    public static final int et_content = 2131230961;
    public static final int et_login_identify_code = 2131230962;
    public static final int et_login_phone = 2131230963;
    public static final int fillRipple = 2131230969;
    public static final int flCnPlay = 2131230977;
    public static final int flEnPlay = 2131230978;
    public static final int fl_container = 2131230979;
    public static final int fmVip = 2131230982;
    public static final int group1 = 2131230992;
    public static final int group2 = 2131230993;
    public static final int group3 = 2131230994;
    public static final int group4 = 2131230995;
    public static final int group5 = 2131230996;
    public static final int groupAddPackageLay = 2131230997;
    public static final int groupAliPay = 2131230998;
    public static final int groupBasic = 2131230999;
    public static final int groupController = 2131231000;
    public static final int groupJZ = 2131231001;
    public static final int groupSelectedFile = 2131231002;
    public static final int groupTransing = 2131231003;
    public static final int groupUserInfo = 2131231004;
    public static final int groupWxPay = 2131231005;
    public static final int groupXufei = 2131231006;
    public static final int groupZD = 2131231007;
    public static final int group_normal = 2131231009;
    public static final int group_wechat = 2131231010;
    public static final int guideline = 2131231013;
    /**
     * Entries sort as strings, so imageView10 (2131231028) comes before imageView2 (2131231038).
     * Adding a suffix to imageView's value gives the wrong view: 2131231027 + 2 = 2131231029,
     * which is imageView11, not imageView2.
     */
    public static final int imageView = 2131231027;
    public static final int imageView10 = 2131231028;
    public static final int imageView11 = 2131231029;
    public static final int imageView12 = 2131231030;
    public static final int imageView13 = 2131231031;
    public static final int imageView14 = 2131231032;
    public static final int imageView15 = 2131231033;
    public static final int imageView16 = 2131231034;
    public static final int imageView17 = 2131231035;
    public static final int imageView18 = 2131231036;
    public static final int imageView19 = 2131231037;
    public static final int imageView2 = 2131231038;
    public static final int imageView20 = 2131231039;
    public static final int imageView21 = 2131231040;
    public static final int imageView22 = 2131231041;
    public static final int imageView23 = 2131231042;
    public static final int imageView24 = 2131231043;
    public static final int imageView25 = 2131231044;
    public static final int imageView26 = 2131231045;
    public static final int imageView27 = 2131231046;
    public static final int imageView28 = 2131231047;
    public static final int imageView29 = 2131231048;
    public static final int imageView3 = 2131231049;
    public static final int imageView30 = 2131231050;
    public static final int imageView31 = 2131231051;
    public static final int imageView32 = 2131231052;
    public static final int imageView33 = 2131231053;
    public static final int imageView34 = 2131231054;
    public static final int imageView35 = 2131231055;
    public static final int imageView36 = 2131231056;
    public static final int imageView37 = 2131231057;
    public static final int imageView38 = 2131231058;
    public static final int imageView39 = 2131231059;
    public static final int imageView4 = 2131231060;
    public static final int imageView40 = 2131231061;
    public static final int imageView41 = 2131231062;
    public static final int imageView42 = 2131231063;
    public static final int imageView5 = 2131231064;
    /**
     * imageView55 (2131231065) sits between imageView5 and imageView6, which again shows that the
     * numeric suffix says nothing about position.
     */
    public static final int imageView55 = 2131231065;
    public static final int imageView6 = 2131231066;
    public static final int imageView61 = 2131231067;
    public static final int imageView7 = 2131231068;
    public static final int imageView8 = 2131231069;
    public static final int imageView9 = 2131231070;
    public static final int imageViewArr = 2131231071;
    public static final int imageViewCopy = 2131231072;
    public static final int imageViewExport = 2131231073;
    public static final int imageViewFullScreen = 2131231074;
    public static final int imageViewSave = 2131231075;
    public static final int image_wechat = 2131231076;
    public static final int itemLongClick = 2131231084;
    public static final int ivAnmi1 = 2131231086;
    public static final int ivAnmi2 = 2131231087;
    public static final int ivAnmi3 = 2131231088;
    public static final int ivArrBack = 2131231089;
    public static final int ivAudioBtn = 2131231090;
    public static final int ivBack5Secs = 2131231091;
    public static final int ivBtnPlayIcon = 2131231092;
    public static final int ivCnPlay = 2131231093;
    public static final int ivCopy = 2131231094;
    public static final int ivCover = 2131231095;
    public static final int ivDeleteIcon = 2131231096;
    public static final int ivEnPlay = 2131231097;
    public static final int ivExport = 2131231098;
    public static final int ivFileType = 2131231099;
    public static final int ivFileTypeTransing = 2131231100;
    public static final int ivFirstFrame = 2131231101;
    public static final int ivHHIcon = 2131231102;
    public static final int ivHeader = 2131231103;
    public static final int ivIcon = 2131231104;
    public static final int ivImage = 2131231105;
    public static final int ivLeftBtnIcon = 2131231106;
    public static final int ivMove5Secs = 2131231107;
    public static final int ivMyinfobg = 2131231108;
    public static final int ivPlayIcon = 2131231109;
    public static final int ivPlayState = 2131231110;
    public static final int ivSanjiaoCN = 2131231111;
    public static final int ivSanjiaoEN = 2131231112;
    public static final int ivSelect = 2131231113;
    public static final int ivShow = 2131231114;
    public static final int ivShowImage = 2131231115;
    public static final int ivSmallTip = 2131231116;
    public static final int ivTakePhoto = 2131231117;
    public static final int ivTransImage = 2131231118;
    public static final int ivTypeIcon = 2131231119;
    public static final int ivVipICon = 2131231120;
    /**
     * iv_dismiss is 2131231122 and iv_icon is 2131231124, so even adjacent names can differ by
     * more than one.
     */
    public static final int iv_arr = 2131231121;
    public static final int iv_dismiss = 2131231122;
    public static final int iv_icon = 2131231124;
    public static final int iv_left_image = 2131231125;
    public static final int iv_right_image = 2131231128;
    public static final int iv_tab_home = 2131231129;
    public static final int iv_tab_order = 2131231130;
    public static final int iv_tab_vip = 2131231131;
    public static final int llEmptyView = 2131231144;
    public static final int llTrans = 2131231145;
    public static final int ll_item_root = 2131231146;
    public static final int ll_tab_order = 2131231147;
    public static final int nestedScrollView = 2131231220;
    public static final int progressBar = 2131231270;
    public static final int progressBar2 = 2131231271;
    public static final int recyclerView = 2131231278;
    public static final int recyclerView2 = 2131231279;
    public static final int recyclerView3 = 2131231280;
    public static final int rlA2TLayout = 2131231289;
    public static final int rlR2TLayout = 2131231290;
    public static final int rl_left_btn_click = 2131231291;
    public static final int rl_right_btn_click = 2131231292;
    public static final int rl_root_view = 2131231293;
    public static final int rl_tab_home = 2131231294;
    public static final int rl_tab_lib = 2131231295;
    public static final int rl_tab_my = 2131231296;
    public static final int rl_tab_vip = 2131231297;
    /**
     * The numbered recyclerView entries are ordinary separate IDs. recyclerView2 is recyclerView +
     * 1 only with the values shown, so use the names.
     */
    public static final int rv = 2131231300;
    public static final int rvAllfiles = 2131231301;
    public static final int rvAudios = 2131231302;
    public static final int rvFiles = 2131231303;
    public static final int rvFuncList = 2131231304;
    public static final int rvLanguages = 2131231305;
    public static final int rvLanguagesEn = 2131231306;
    public static final int rvLib5 = 2131231307;
    public static final int rvLibs = 2131231308;
    public static final int rvReportImages = 2131231309;
    public static final int rvTips = 2131231310;
    public static final int rvTipsxufei = 2131231311;
    public static final int rvVideoList = 2131231312;
    public static final int rvWordTransRecords = 2131231313;
    public static final int rv_tab_my = 2131231314;
    public static final int seekBar = 2131231338;
    public static final int seekBarAlbum = 2131231339;
    public static final int seekBarSpeed = 2131231340;
    public static final int seekBarTOfV = 2131231341;
    public static final int srl = 2131231372;
    public static final int strokeRipple = 2131231384;
    public static final int switch_tip = 2131231388;
    public static final int tableLayout = 2131231390;
    public static final int tb_base_title = 2131231404;
    /**
     * textView follows the same string order as imageView. 2131231416 + 2 = 2131231418 is
     * textView11, not textView2, whose value is 2131231427.
     */
    public static final int textView = 2131231416;
    public static final int textView10 = 2131231417;
    public static final int textView11 = 2131231418;
    public static final int textView12 = 2131231419;
    public static final int textView13 = 2131231420;
    public static final int textView14 = 2131231421;
    public static final int textView15 = 2131231422;
    public static final int textView16 = 2131231423;
    public static final int textView17 = 2131231424;
    public static final int textView18 = 2131231425;
    public static final int textView19 = 2131231426;
    public static final int textView2 = 2131231427;
    public static final int textView20 = 2131231428;
    public static final int textView21 = 2131231429;
    public static final int textView22 = 2131231430;
    public static final int textView23 = 2131231431;
    public static final int textView24 = 2131231432;
    public static final int textView25 = 2131231433;
    public static final int textView26 = 2131231434;
    public static final int textView27 = 2131231435;
    public static final int textView28 = 2131231436;
    public static final int textView29 = 2131231437;
    public static final int textView3 = 2131231438;
    public static final int textView30 = 2131231439;
    public static final int textView31 = 2131231440;
    public static final int textView32 = 2131231441;
    public static final int textView33 = 2131231442;
    public static final int textView34 = 2131231443;
    public static final int textView35 = 2131231444;
    public static final int textView36 = 2131231445;
    public static final int textView37 = 2131231446;
    public static final int textView38 = 2131231447;
    public static final int textView39 = 2131231448;
    public static final int textView4 = 2131231449;
    public static final int textView40 = 2131231450;
    public static final int textView41 = 2131231451;
    public static final int textView42 = 2131231452;
    public static final int textView43 = 2131231453;
    public static final int textView44 = 2131231454;
    public static final int textView45 = 2131231455;
    public static final int textView46 = 2131231456;
    public static final int textView47 = 2131231457;
    public static final int textView48 = 2131231458;
    public static final int textView49 = 2131231459;
    public static final int textView5 = 2131231460;
    public static final int textView50 = 2131231461;
    public static final int textView51 = 2131231462;
    public static final int textView52 = 2131231463;
    public static final int textView53 = 2131231464;
    public static final int textView54 = 2131231465;
    public static final int textView55 = 2131231466;
    public static final int textView56 = 2131231467;
    public static final int textView57 = 2131231468;
    public static final int textView58 = 2131231469;
    public static final int textView59 = 2131231470;
    public static final int textView6 = 2131231471;
    public static final int textView60 = 2131231472;
    public static final int textView61 = 2131231473;
    public static final int textView62 = 2131231474;
    public static final int textView63 = 2131231475;
    public static final int textView7 = 2131231476;
    public static final int textView8 = 2131231477;
    public static final int textView9 = 2131231478;
    public static final int textViewCopy = 2131231479;
    public static final int textViewExport = 2131231480;
    public static final int textViewFullscreen = 2131231481;
    public static final int textViewSave = 2131231482;
    public static final int textviewGetUrlClick = 2131231493;
    public static final int title_bar = 2131231499;
    public static final int tv2Audio = 2131231514;
    public static final int tvA2TSubTitle = 2131231515;
    public static final int tvA2TTitle = 2131231516;
    public static final int tvAlbum = 2131231517;
    public static final int tvAmentRule = 2131231518;
    public static final int tvAudio2Word = 2131231519;
    public static final int tvBtnPlayTx = 2131231520;
    public static final int tvCN = 2131231521;
    /**
     * tvCancel, tvCancelAudio, tvCancelText and tv_cancel (2131231608) are four different IDs. A
     * click handler switching on one does not react to the others.
     */
    public static final int tvCancel = 2131231522;
    public static final int tvCancelAudio = 2131231523;
    public static final int tvCancelText = 2131231524;
    public static final int tvCheckResult = 2131231525;
    public static final int tvChineseRealtime = 2131231526;
    public static final int tvChineseVWrite = 2131231527;
    public static final int tvChongzhi = 2131231528;
    public static final int tvClearPast = 2131231529;
    public static final int tvCnType1 = 2131231530;
    /**
     * tvConfirm (2131231531) and tv_confirm (2131231609) differ, as do tvContent/tv_content and
     * tvTitle/tv_title. The camel-case and underscore spellings never alias each other.
     */
    public static final int tvConfirm = 2131231531;
    public static final int tvContent = 2131231532;
    public static final int tvContentPast = 2131231533;
    public static final int tvContentRule = 2131231534;
    public static final int tvCountOfTx = 2131231535;
    public static final int tvCreateTime = 2131231536;
    public static final int tvCurrentPlayTime = 2131231537;
    public static final int tvDuration = 2131231538;
    public static final int tvEn = 2131231539;
    public static final int tvEnType2 = 2131231540;
    public static final int tvEnglishRealtime = 2131231541;
    public static final int tvEnglishTrans = 2131231542;
    public static final int tvExport = 2131231543;
    public static final int tvExtWord = 2131231544;
    public static final int tvFileInfo = 2131231545;
    public static final int tvFileName = 2131231546;
    public static final int tvFileNameTransing = 2131231547;
    public static final int tvFromAlbum = 2131231548;
    public static final int tvFunBtn = 2131231549;
    public static final int tvFunName = 2131231550;
    public static final int tvFunc = 2131231551;
    public static final int tvFuncCancelClick = 2131231552;
    public static final int tvFuncCheckNow = 2131231553;
    public static final int tvFuncClick = 2131231554;
    public static final int tvFuncDes = 2131231555;
    public static final int tvGetExtractWord = 2131231556;
    public static final int tvGetVideoUrl = 2131231557;
    public static final int tvImportAudio = 2131231558;
    public static final int tvImportImage = 2131231559;
    public static final int tvLeftBtmText = 2131231560;
    public static final int tvLeftRealtime = 2131231561;
    public static final int tvLeftRecord2text = 2131231562;
    public static final int tvMidRealtime = 2131231563;
    public static final int tvMidRecord2text = 2131231564;
    public static final int tvMore = 2131231565;
    public static final int tvMoreRights = 2131231566;
    public static final int tvName = 2131231567;
    public static final int tvNewUserFreeSeconds = 2131231568;
    public static final int tvNickName = 2131231569;
    public static final int tvNoview1 = 2131231570;
    /**
     * tvOpemVip (2131231571) and tvOpenVip (2131231573) are distinct entries. Changing the
     * spelling in a caller switches it to the other view.
     */
    public static final int tvOpemVip = 2131231571;
    public static final int tvOpenBtnText = 2131231572;
    public static final int tvOpenVip = 2131231573;
    public static final int tvOriginalPrice = 2131231574;
    public static final int tvPercent = 2131231575;
    public static final int tvPickLanguage = 2131231576;
    public static final int tvProgress = 2131231577;
    public static final int tvR2TSubTitle = 2131231578;
    public static final int tvR2TTitle = 2131231579;
    public static final int tvRePhotoImage = 2131231580;
    public static final int tvRealtimeShow = 2131231581;
    public static final int tvRecotdTextShow = 2131231582;
    public static final int tvReport = 2131231583;
    public static final int tvRightBtmText = 2131231584;
    public static final int tvRightRealtime = 2131231585;
    public static final int tvRightRecordtext = 2131231586;
    public static final int tvSavelAudio = 2131231587;
    public static final int tvScorllContent = 2131231588;
    public static final int tvSelectVideoFile = 2131231589;
    public static final int tvShareImage = 2131231590;
    public static final int tvSpeakPlease = 2131231591;
    public static final int tvSpeed = 2131231592;
    public static final int tvSubtitle = 2131231593;
    public static final int tvTOfV = 2131231594;
    public static final int tvTime = 2131231595;
    public static final int tvTips = 2131231596;
    public static final int tvTitle = 2131231597;
    public static final int tvTotalPlayTime = 2131231598;
    public static final int tvVideoInfo = 2131231599;
    public static final int tvVideoName = 2131231600;
    public static final int tvVipStateBg = 2131231601;
    public static final int tvVipStateTx = 2131231602;
    public static final int tvWZWord = 2131231603;
    public static final int tvYZWord = 2131231604;
    public static final int tvYouhui = 2131231605;
    public static final int tv_app_intro = 2131231606;
    public static final int tv_app_version = 2131231607;
    public static final int tv_cancel = 2131231608;
    public static final int tv_confirm = 2131231609;
    public static final int tv_content = 2131231610;
    public static final int tv_disagree = 2131231611;
    public static final int tv_empty_text = 2131231612;
    public static final int tv_getcode = 2131231613;
    public static final int tv_left_text = 2131231614;
    public static final int tv_other_login = 2131231615;
    /**
     * tv_phone is 2131231616 and tv_qq is 2131231618, a gap within the tv_ group.
     */
    public static final int tv_phone = 2131231616;
    public static final int tv_qq = 2131231618;
    public static final int tv_right_text = 2131231619;
    public static final int tv_right_title = 2131231620;
    public static final int tv_tab_home = 2131231621;
    public static final int tv_tab_my = 2131231622;
    public static final int tv_tab_order = 2131231623;
    public static final int tv_tab_vip = 2131231624;
    public static final int tv_title = 2131231625;
    public static final int tvbTry = 2131231626;
    public static final int tvbUse = 2131231627;
    public static final int videoView = 2131231638;
    /**
     * The view entries also sort as strings: view is 2131231639, view10 is 2131231640 and view2 is
     * 2131231650. view226 falls between view22 and view23.
     */
    public static final int view = 2131231639;
    public static final int view10 = 2131231640;
    public static final int view11 = 2131231641;
    public static final int view12 = 2131231642;
    public static final int view13 = 2131231643;
    public static final int view14 = 2131231644;
    public static final int view15 = 2131231645;
    public static final int view16 = 2131231646;
    public static final int view17 = 2131231647;
    public static final int view18 = 2131231648;
    public static final int view19 = 2131231649;
    public static final int view2 = 2131231650;
    public static final int view20 = 2131231651;
    public static final int view21 = 2131231652;
    public static final int view22 = 2131231653;
    public static final int view226 = 2131231654;
    public static final int view23 = 2131231655;
    public static final int view24 = 2131231656;
    public static final int view25 = 2131231657;
    public static final int view28 = 2131231658;
    public static final int view3 = 2131231659;
    public static final int view30 = 2131231660;
    public static final int view32 = 2131231661;
    public static final int view33 = 2131231662;
    public static final int view4 = 2131231663;
    public static final int view5 = 2131231664;
    public static final int view6 = 2131231665;
    public static final int view7 = 2131231666;
    public static final int view8 = 2131231667;
    public static final int view9 = 2131231668;
    public static final int viewAddPackageBg = 2131231669;
    public static final int viewAlbumResetClick = 2131231670;
    public static final int viewAliPay = 2131231671;
    public static final int viewBase32dpline = 2131231672;
    public static final int viewBg = 2131231673;
    public static final int viewBuyClick = 2131231674;
    /**
     * viewCNCPlaylick and viewENCPlaylick are spelled this way in their layouts and are referenced
     * by the exact name.
     */
    public static final int viewCNCPlaylick = 2131231675;
    public static final int viewCNClearClick = 2131231676;
    public static final int viewCNClick = 2131231677;
    public static final int viewClick = 2131231678;
    public static final int viewClickCopy = 2131231679;
    public static final int viewClickExport = 2131231680;
    public static final int viewClickFullscreen = 2131231681;
    public static final int viewClickSave = 2131231682;
    public static final int viewCloseClick = 2131231683;
    public static final int viewCnChangeClick = 2131231684;
    public static final int viewDelete = 2131231685;
    public static final int viewDismiss = 2131231686;
    public static final int viewENCPlaylick = 2131231687;
    public static final int viewEnChangeClick = 2131231688;
    public static final int viewEnClick = 2131231689;
    public static final int viewExtraWord = 2131231690;
    public static final int viewGetUrlClick = 2131231691;
    public static final int viewHalfTrans = 2131231692;
    public static final int viewHuhuan = 2131231693;
    public static final int viewKong = 2131231694;
    public static final int viewLeftLine = 2131231695;
    public static final int viewLineTop10 = 2131231696;
    public static final int viewLocaClick = 2131231697;
    public static final int viewLoginClick = 2131231698;
    public static final int viewMore = 2131231699;
    public static final int viewMoreFileClick = 2131231700;
    public static final int viewOpenVip = 2131231701;
    public static final int viewPager = 2131231702;
    public static final int viewPhotoAlbumClick = 2131231703;
    public static final int viewRealtimeShowSpace = 2131231704;
    public static final int viewRename = 2131231705;
    public static final int viewRightLine = 2131231706;
    public static final int viewShare = 2131231707;
    public static final int viewSpeedResetClick = 2131231708;
    public static final int viewStartAndPauseClick = 2131231709;
    public static final int viewTOfVResetClick = 2131231710;
    public static final int viewTabBg = 2131231711;
    public static final int viewTransBg = 2131231712;
    public static final int viewUrlClick = 2131231713;
    public static final int viewUserInfoBg = 2131231714;
    public static final int viewWeChatPay = 2131231715;
    public static final int view_bg = 2131231716;
    public static final int view_btm_line = 2131231717;
    public static final int view_click_phone_login = 2131231718;
    public static final int view_click_wechat_login = 2131231719;
    public static final int view_dis_click = 2131231720;
    public static final int view_login_click = 2131231721;
    public static final int view_phone_login_click = 2131231723;
    /**
     * view_state_bar_height is a view ID like every entry here, not a size value. Its int cannot
     * be used as a height in pixels.
     */
    public static final int view_state_bar_height = 2131231724;
    public static final int view_title_line = 2131231725;
    public static final int view_user_agreement_click = 2131231731;
    public static final int view_user_privacy_policy_click = 2131231732;
    public static final int view_wechat_login_click = 2131231733;
    public static final int viewbgLatest = 2131231734;
    public static final int vpContainer = 2131231737;
    public static final int waterRippleView = 2131231738;
    public static final int waveLineView = 2131231739;
    public static final int waveRecord = 2131231740;
    public static final int web = 2131231741;

    /**
     * A private constructor keeps this constants-only class from being instantiated.
     */
    private R$id() {
    }
}
