package com.garsatix.lib_common;

public final class R {
    private R() {}

    public static final class anim {
        public static final int layout_fall_down = 2132148257;
        public static final int layout_fall_down_item = 2132148258;
        public static final int layout_from_bottom = 2132148259;
        public static final int layout_from_bottom_item = 2132148260;
        public static final int layout_from_right = 2132148261;
        public static final int layout_from_right_item = 2132148262;
        /**
         * Window动画
         */
        public static final int window_bottom_in = 2132148286;
        public static final int window_bottom_out = 2132148287;
        public static final int window_ios_in = 2132148288;
        public static final int window_ios_out = 2132148289;
        public static final int window_left_in = 2132148290;
        public static final int window_left_out = 2132148291;
        public static final int window_right_in = 2132148292;
        public static final int window_right_out = 2132148293;
        public static final int window_scale_in = 2132148294;
        public static final int window_scale_out = 2132148295;
        public static final int window_top_in = 2132148296;
        public static final int window_top_out = 2132148297;
        private anim() {}
    }

    public static final class attr {
        public static final int avatarGap = 2130903105;
        public static final int avatarHeight = 2130903106;
        public static final int avatarWidth = 2130903107;
        public static final int backColor = 2130903108;
        public static final int backIconRes = 2130903109;
        public static final int backWidth = 2130903110;
        public static final int bar_leftDrawable = 2130903148;
        public static final int bar_leftDrawablePadding = 2130903149;
        public static final int bar_leftDrawableSize = 2130903150;
        public static final int bar_leftDrawableTint = 2130903151;
        public static final int bar_leftText = 2130903152;
        public static final int bar_leftTextColor = 2130903153;
        public static final int bar_leftTextHint = 2130903154;
        public static final int bar_leftTextSize = 2130903155;
        public static final int bar_lineDrawable = 2130903156;
        public static final int bar_lineMargin = 2130903157;
        public static final int bar_lineSize = 2130903158;
        public static final int bar_lineVisible = 2130903159;
        public static final int bar_rightDrawable = 2130903160;
        public static final int bar_rightDrawablePadding = 2130903161;
        public static final int bar_rightDrawableSize = 2130903162;
        public static final int bar_rightDrawableTint = 2130903163;
        public static final int bar_rightText = 2130903164;
        public static final int bar_rightTextColor = 2130903165;
        public static final int bar_rightTextHint = 2130903166;
        public static final int bar_rightTextSize = 2130903167;
        public static final int borderColor = 2130903183;
        public static final int borderSize = 2130903186;
        public static final int borderWidth = 2130903187;
        public static final int border_color = 2130903188;
        public static final int bottomLeftWidth = 2130903191;
        public static final int buttonTextSize = 2130903218;
        public static final int circleRadius = 2130903270;
        public static final int clearIconHeight = 2130903281;
        public static final int clearIconWidth = 2130903282;
        public static final int confirmText = 2130903326;
        public static final int confirmTextColor = 2130903327;
        public static final int confirmTextSize = 2130903328;
        public static final int contentNumber = 2130903344;
        public static final int contentShowMode = 2130903353;
        public static final int corner_size = 2130903368;
        public static final int cursorColor = 2130903377;
        public static final int cursorDuration = 2130903378;
        public static final int cursorHeight = 2130903379;
        public static final int cursorWidth = 2130903380;
        public static final int divisionLineColor = 2130903410;
        public static final int divisionLineSize = 2130903411;
        public static final int drawableHeight = 2130903418;
        public static final int drawableHeightEditText = 2130903419;
        public static final int drawableWidth = 2130903427;
        public static final int drawableWidthEditText = 2130903428;
        public static final int emptyHintText = 2130903439;
        public static final int emptyHintTextColor = 2130903440;
        public static final int ep_contract_color = 2130903451;
        public static final int ep_contract_text = 2130903452;
        public static final int ep_end_color = 2130903453;
        public static final int ep_expand_color = 2130903454;
        public static final int ep_expand_text = 2130903455;
        public static final int ep_link_color = 2130903456;
        public static final int ep_link_res = 2130903457;
        public static final int ep_max_line = 2130903458;
        public static final int ep_mention_color = 2130903459;
        public static final int ep_need_always_showright = 2130903460;
        public static final int ep_need_animation = 2130903461;
        public static final int ep_need_contract = 2130903462;
        public static final int ep_need_convert_url = 2130903463;
        public static final int ep_need_expand = 2130903464;
        public static final int ep_need_link = 2130903465;
        public static final int ep_need_mention = 2130903466;
        public static final int ep_need_self = 2130903467;
        public static final int ep_self_color = 2130903468;
        public static final int errorColor = 2130903469;
        public static final int fillDrawable = 2130903502;
        public static final int grade = 2130903542;
        public static final int gradeCount = 2130903543;
        public static final int gradeHeight = 2130903544;
        public static final int gradeSpace = 2130903545;
        public static final int gradeStep = 2130903546;
        public static final int gradeWidth = 2130903547;
        public static final int halfDrawable = 2130903549;
        public static final int haveBottomLine = 2130903552;
        public static final int inputBoxSquare = 2130903595;
        public static final int inputBoxStyle = 2130903596;
        public static final int inputRegex = 2130903597;
        public static final int isLeftSelect = 2130903600;
        public static final int isShowArrow = 2130903603;
        public static final int isShowLine = 2130903604;
        public static final int isStroke = 2130903605;
        public static final int itemContent = 2130903607;
        public static final int itemInfo = 2130903614;
        public static final int leftText = 2130903715;
        public static final int lineColor = 2130903719;
        public static final int lineHeight = 2130903720;
        public static final int lowColor = 2130903740;
        public static final int lvDefaultDrawable = 2130903741;
        public static final int lvDefaultNum = 2130903742;
        public static final int lvDrawableHeight = 2130903743;
        public static final int lvDrawablePadding = 2130903744;
        public static final int lvDrawableWidth = 2130903745;
        public static final int lvSelectDrawable = 2130903746;
        public static final int lvSelectNum = 2130903747;
        public static final int minGrade = 2130903794;
        public static final int normalColor = 2130903845;
        public static final int normalDrawable = 2130903846;
        public static final int otherIconHeight = 2130903857;
        public static final int otherIconWidth = 2130903858;
        public static final int pb_animDuration = 2130903880;
        public static final int pb_lineColor = 2130903881;
        public static final int pb_lineSize = 2130903882;
        public static final int progColor = 2130903903;
        public static final int progFirstColor = 2130903904;
        public static final int progStartColor = 2130903905;
        public static final int progWidth = 2130903906;
        public static final int progress = 2130903907;
        public static final int progressColor = 2130903910;
        public static final int progressStyle = 2130903911;
        public static final int regexType = 2130903963;
        public static final int rightDrawable = 2130903969;
        public static final int rightDrawableHeight = 2130903970;
        public static final int rightDrawablePadding = 2130903971;
        public static final int rightDrawableWidth = 2130903972;
        public static final int rightShow = 2130903973;
        public static final int rightText = 2130903974;
        public static final int scaleRatio = 2130903981;
        public static final int setColorBackground = 2130903994;
        public static final int setColorLoud = 2130903995;
        public static final int setIsDrawTextVolume = 2130903996;
        public static final int setRadiusXY = 2130903997;
        public static final int setTextColor = 2130903998;
        public static final int setTextHeight = 2130903999;
        public static final int setTextSize = 2130904000;
        public static final int setVolumeColor = 2130904001;
        public static final int sizeRatio = 2130904022;
        public static final int solid_color = 2130904027;
        public static final int spaceSize = 2130904028;
        public static final int succeedColor = 2130904129;
        public static final int tb_isLeftVisibi = 2130904167;
        public static final int tb_isViewBottomShow = 2130904168;
        public static final int tb_rightIcon = 2130904169;
        public static final int tb_rightText = 2130904170;
        public static final int tb_titleName = 2130904171;
        public static final int tb_titleNameColor = 2130904172;
        public static final int titleContent = 2130904244;
        public static final int titleTextColor = 2130904253;
        public static final int topLeftWidth = 2130904262;
        public static final int triangle = 2130904281;
        public static final int underlineFocusColor = 2130904302;
        public static final int underlineNormalColor = 2130904303;
        private attr() {}
    }

    public static final class color {
        public static final int black = 2131034152;
        public static final int black10 = 2131034153;
        public static final int black15 = 2131034154;
        public static final int black20 = 2131034155;
        public static final int black25 = 2131034156;
        public static final int black30 = 2131034157;
        public static final int black35 = 2131034158;
        public static final int black40 = 2131034159;
        public static final int black45 = 2131034160;
        public static final int black5 = 2131034161;
        public static final int black50 = 2131034162;
        public static final int black55 = 2131034163;
        public static final int black60 = 2131034164;
        public static final int black65 = 2131034165;
        public static final int black70 = 2131034166;
        public static final int black75 = 2131034167;
        public static final int black80 = 2131034168;
        public static final int black85 = 2131034169;
        public static final int black90 = 2131034170;
        public static final int black95 = 2131034171;
        public static final int blue = 2131034173;
        public static final int btn_send_theater_text_color = 2131034182;
        public static final int color_151516 = 2131034194;
        public static final int color_181818 = 2131034195;
        public static final int color_1f426bff = 2131034196;
        public static final int color_426bff = 2131034200;
        public static final int color_484848 = 2131034201;
        public static final int color_8d8d8d = 2131034204;
        public static final int color_cccccc = 2131034208;
        public static final int color_e9e9e9 = 2131034219;
        public static final int color_f8f8f8 = 2131034223;
        public static final int common_bg_color_primary = 2131034235;
        public static final int common_bg_color_secondary = 2131034236;
        public static final int common_bg_color_white = 2131034237;
        public static final int common_btn_bg_color = 2131034238;
        public static final int common_btn_press_color = 2131034239;
        public static final int common_btn_text_color = 2131034240;
        public static final int common_click_color = 2131034241;
        public static final int common_line = 2131034242;
        public static final int common_line_f2 = 2131034243;
        public static final int common_line_game = 2131034244;
        public static final int common_text_blue = 2131034245;
        public static final int common_text_drama = 2131034246;
        public static final int common_text_hint = 2131034247;
        public static final int common_text_hint_secondary = 2131034248;
        public static final int common_text_orange = 2131034249;
        public static final int common_text_primary = 2131034250;
        public static final int common_text_red = 2131034251;
        public static final int common_text_secondary = 2131034252;
        public static final int common_text_yellow = 2131034253;
        public static final int gold = 2131034304;
        public static final int gray = 2131034305;
        public static final int gray44 = 2131034306;
        public static final int gray67 = 2131034307;
        public static final int gray6B = 2131034308;
        public static final int gray76 = 2131034309;
        public static final int grayD9 = 2131034310;
        public static final int green = 2131034311;
        public static final int orange = 2131034412;
        public static final int panda = 2131034413;
        public static final int pink = 2131034423;
        public static final int purple = 2131034475;
        public static final int red = 2131034480;
        public static final int secondary_btn_text_color = 2131034483;
        public static final int text_color_white_2_gray = 2131034515;
        public static final int text_color_withdraw_progress = 2131034516;
        public static final int text_color_withdraw_status = 2131034517;
        public static final int transparent = 2131034526;
        public static final int white = 2131034555;
        public static final int white10 = 2131034556;
        public static final int white15 = 2131034557;
        public static final int white20 = 2131034558;
        public static final int white25 = 2131034559;
        public static final int white30 = 2131034560;
        public static final int white35 = 2131034561;
        public static final int white4 = 2131034562;
        public static final int white40 = 2131034563;
        public static final int white45 = 2131034564;
        public static final int white5 = 2131034565;
        public static final int white50 = 2131034566;
        public static final int white55 = 2131034567;
        public static final int white6 = 2131034568;
        public static final int white60 = 2131034569;
        public static final int white65 = 2131034570;
        public static final int white70 = 2131034571;
        public static final int white75 = 2131034572;
        public static final int white80 = 2131034573;
        public static final int white85 = 2131034574;
        public static final int white90 = 2131034575;
        public static final int white95 = 2131034576;
        public static final int yellow = 2131034578;
        private color() {}
    }

    public static final class drawable {
        public static final int ali_pay = 2131165285;
        public static final int app_logo_icon = 2131165287;
        public static final int audio_play = 2131165290;
        public static final int audio_stop = 2131165291;
        public static final int authsuccess_tips = 2131165293;
        public static final int bg_bubble_dialog = 2131165304;
        public static final int bg_clue_placeholder = 2131165305;
        public static final int bg_free_theater = 2131165309;
        public static final int bg_join_create_room = 2131165312;
        public static final int bg_placeholder = 2131165313;
        public static final int bg_quota_countdown = 2131165314;
        public static final int bg_reward_gift_anim = 2131165315;
        public static final int bg_room_need_people = 2131165316;
        public static final int bg_select_theater_timer = 2131165317;
        public static final int bg_send_theater_count = 2131165318;
        public static final int bg_send_theater_top = 2131165319;
        public static final int bg_series_cover = 2131165320;
        public static final int bg_theater_top_banner_alt = 2131165322;
        public static final int bg_view_all_theater = 2131165323;
        public static final int bg_withdraw_status = 2131165324;
        public static final int btn_send_theater = 2131165347;
        public static final int clear_input_content = 2131165365;
        /**
         * 线索边框
         */
        public static final int clue_stroke_white_bold = 2131165368;
        public static final int clue_stroke_white_medium = 2131165369;
        public static final int clue_stroke_white_small = 2131165370;
        public static final int common_bg_edit = 2131165372;
        public static final int common_btn = 2131165373;
        public static final int common_btn_minor = 2131165374;
        public static final int common_btn_radius_14 = 2131165375;
        public static final int common_btn_radius_50 = 2131165376;
        public static final int common_btn_secondary = 2131165377;
        public static final int common_gradient_bg = 2131165378;
        public static final int common_gradient_title_bg = 2131165379;
        public static final int common_saveimg_bg = 2131165380;
        public static final int common_titlebar_bg = 2131165381;
        public static final int eval_start = 2131165437;
        public static final int eval_start_default = 2131165438;
        public static final int home_gradient_title_bg = 2131165457;
        public static final int ic_arrow_all_theater = 2131165459;
        public static final int ic_arrow_select = 2131165460;
        public static final int ic_back = 2131165461;
        public static final int ic_bg_clue_theater_name = 2131165462;
        public static final int ic_black_selected = 2131165466;
        public static final int ic_bubble_loading = 2131165469;
        public static final int ic_clue_collect_n = 2131165474;
        public static final int ic_clue_collect_y = 2131165477;
        public static final int ic_clue_join_talk = 2131165479;
        public static final int ic_clue_recycled = 2131165482;
        public static final int ic_clue_sent_flag = 2131165484;
        public static final int ic_common_content_empty = 2131165485;
        public static final int ic_concept_explain = 2131165486;
        public static final int ic_default_head = 2131165487;
        public static final int ic_desktop_clue_empty = 2131165489;
        public static final int ic_edit_game_task = 2131165498;
        public static final int ic_edit_info = 2131165499;
        public static final int ic_evaluate_start_n_large = 2131165504;
        public static final int ic_evaluate_start_y_large = 2131165506;
        public static final int ic_font_join_store = 2131165510;
        public static final int ic_game_ended = 2131165511;
        public static final int ic_game_menu_gift = 2131165512;
        public static final int ic_gift_add = 2131165513;
        public static final int ic_gift_reduce = 2131165514;
        public static final int ic_goto_blue = 2131165515;
        public static final int ic_gray_close = 2131165516;
        public static final int ic_home_create_room = 2131165519;
        public static final int ic_home_game_room = 2131165522;
        public static final int ic_home_join_room = 2131165523;
        public static final int ic_home_search_black = 2131165524;
        public static final int ic_id_img_camera = 2131165526;
        public static final int ic_id_img_emblem = 2131165527;
        public static final int ic_id_img_face = 2131165528;
        public static final int ic_join_store = 2131165529;
        public static final int ic_loading_rotate = 2131165532;
        public static final int ic_main_home_n = 2131165534;
        public static final int ic_main_home_y = 2131165535;
        public static final int ic_main_my_n = 2131165536;
        public static final int ic_main_my_y = 2131165537;
        public static final int ic_main_store_n = 2131165538;
        public static final int ic_main_store_y = 2131165539;
        public static final int ic_man = 2131165540;
        public static final int ic_more_gray = 2131165543;
        public static final int ic_my_arrow = 2131165551;
        public static final int ic_name_stars_left = 2131165552;
        public static final int ic_name_stars_right = 2131165553;
        public static final int ic_new_store_welfare = 2131165554;
        public static final int ic_pay_unselect = 2131165559;
        public static final int ic_photo_album = 2131165562;
        public static final int ic_right_arrow_gray = 2131165572;
        public static final int ic_right_arrow_white = 2131165573;
        public static final int ic_search_gray = 2131165576;
        public static final int ic_select = 2131165577;
        public static final int ic_share_clue = 2131165581;
        public static final int ic_shop_goods_level_a = 2131165582;
        public static final int ic_shop_goods_level_b = 2131165583;
        public static final int ic_shop_goods_level_s = 2131165584;
        public static final int ic_shop_goods_like_n = 2131165585;
        public static final int ic_shop_goods_like_y = 2131165586;
        public static final int ic_sort_arrow = 2131165588;
        public static final int ic_start_game_arrow = 2131165591;
        public static final int ic_start_game_dialog_close = 2131165592;
        public static final int ic_take_photo = 2131165594;
        public static final int ic_theater_more_user = 2131165596;
        public static final int ic_theater_place = 2131165597;
        public static final int ic_unknow_sex = 2131165603;
        public static final int ic_unselect = 2131165604;
        public static final int ic_video_close = 2131165607;
        public static final int ic_video_full_screen = 2131165608;
        public static final int ic_video_pause = 2131165609;
        public static final int ic_video_play = 2131165610;
        public static final int ic_view_all_theater = 2131165611;
        public static final int ic_white_arrow_small = 2131165614;
        public static final int ic_withdraw_fail = 2131165618;
        public static final int ic_withdraw_sign_one = 2131165619;
        public static final int ic_withdraw_sign_two = 2131165620;
        public static final int ic_woman = 2131165621;
        public static final int ic_women = 2131165622;
        public static final int ic_yellow_arrow_right = 2131165623;
        public static final int icon_black_back = 2131165624;
        public static final int icon_chapter_close = 2131165626;
        public static final int icon_white_back = 2131165641;
        public static final int input_delete_ic = 2131165646;
        public static final int main_sysmsg = 2131165685;
        public static final int man = 2131165691;
        public static final int mobel_low = 2131165704;
        public static final int mobel_powerful = 2131165705;
        public static final int money_logo = 2131165706;
        public static final int no_network = 2131165719;
        public static final int nor_play_selected = 2131165720;
        public static final int nor_play_unselect = 2131165721;
        public static final int ob_play_selected = 2131165735;
        public static final int ob_play_unselect = 2131165736;
        public static final int oval_black60 = 2131165741;
        public static final int password_off_ic = 2131165743;
        public static final int password_on_ic = 2131165744;
        public static final int pay_selected = 2131165745;
        public static final int radius_12_color_black60 = 2131165826;
        public static final int radius_12_color_f4f5fa = 2131165827;
        public static final int radius_12_color_white = 2131165829;
        public static final int radius_12_stroke_1_e6e6e6 = 2131165834;
        public static final int radius_12_stroke_f2f2f2 = 2131165835;
        public static final int radius_18_color_f7 = 2131165843;
        public static final int radius_18_color_white = 2131165844;
        public static final int radius_25_color_white10 = 2131165852;
        public static final int radius_25_color_white50 = 2131165853;
        public static final int radius_2_color_f2f2f2 = 2131165855;
        public static final int radius_2_color_white = 2131165856;
        public static final int radius_2_color_white75 = 2131165857;
        public static final int radius_2_stroke_1_color_838383 = 2131165858;
        public static final int radius_2_stroke_1_color_b4e84f = 2131165859;
        public static final int radius_45_color_f2f2f2 = 2131165863;
        public static final int radius_50_color_f7f7f7 = 2131165870;
        public static final int radius_5_color_black50 = 2131165872;
        public static final int radius_6_color_0e0e08 = 2131165873;
        public static final int radius_7_color_d9d9d9 = 2131165881;
        public static final int radius_7_color_f7f7f7 = 2131165882;
        public static final int radius_8_color_black30 = 2131165883;
        public static final int radius_8_color_transparent8 = 2131165884;
        public static final int radius_9_color_white = 2131165888;
        public static final int rating_star_fill_ic = 2131165889;
        public static final int rating_star_half_ic = 2131165890;
        public static final int rating_star_off_ic = 2131165891;
        public static final int right_radius_25_white20 = 2131165901;
        public static final int seekbar_progress = 2131165907;
        public static final int selector_choice_gift = 2131165915;
        public static final int selector_evaluate = 2131165927;
        public static final int selector_item_game_pay = 2131165929;
        public static final int selector_item_pay = 2131165930;
        public static final int selector_main_home = 2131165934;
        public static final int selector_main_my = 2131165935;
        public static final int selector_main_store = 2131165936;
        public static final int selector_select_rule = 2131165945;
        public static final int selector_shop_like = 2131165949;
        public static final int selector_withdraw_sign_one = 2131165954;
        public static final int selector_withdraw_sign_two = 2131165955;
        public static final int shape_divider_clue_btn = 2131165968;
        public static final int shape_edit_store_info_bg = 2131165969;
        public static final int shape_press_gray_bg = 2131165972;
        public static final int shape_quota_detail_tips = 2131165973;
        public static final int shape_quota_theater_tips = 2131165974;
        public static final int shape_role_avatar_comb = 2131165975;
        public static final int shape_send_theater_rule = 2131165976;
        public static final int shape_send_theater_timer = 2131165977;
        public static final int shape_series_theater_count = 2131165978;
        public static final int shape_wait_count_bg = 2131165979;
        public static final int share_bg = 2131165980;
        public static final int share_qq = 2131165981;
        public static final int share_wx = 2131165982;
        public static final int splash = 2131166036;
        public static final int splash_bg = 2131166037;
        public static final int text_clue_bg = 2131166055;
        public static final int title_share = 2131166059;
        public static final int title_share_white = 2131166060;
        public static final int top_radius_12_color_black95 = 2131166064;
        public static final int top_radius_12_color_white = 2131166065;
        public static final int top_radius_18_color36_white = 2131166067;
        public static final int top_radius_18_color_black92 = 2131166070;
        public static final int top_radius_18_color_f7 = 2131166071;
        public static final int top_radius_18_color_white = 2131166072;
        public static final int top_radius_24_color_white = 2131166073;
        public static final int video_thumb = 2131166114;
        public static final int wechat_pay = 2131166118;
        public static final int wifi_low = 2131166123;
        public static final int wifi_powerful = 2131166124;
        public static final int woman = 2131166125;
        private drawable() {}
    }

    public static final class id {
        public static final int chinese = 2131230865;
        public static final int connectBox = 2131230882;
        public static final int count = 2131230893;
        public static final int english = 2131230945;
        public static final int giftAnimOne = 2131230977;
        public static final int giftAnimTwo = 2131230978;
        public static final int half = 2131230987;
        public static final int iv_left = 2131231050;
        public static final int iv_pause = 2131231059;
        public static final int iv_right = 2131231068;
        public static final int iv_share = 2131231071;
        public static final int ll_qq = 2131231108;
        public static final int ll_titlebar = 2131231114;
        public static final int ll_wx = 2131231118;
        public static final int loading = 2131231124;
        public static final int mAvatar = 2131231130;
        public static final int mBanner = 2131231131;
        public static final int mBannerTop = 2131231132;
        public static final int mBatteryState = 2131231134;
        public static final int mBtnSure = 2131231146;
        public static final int mCons = 2131231168;
        public static final int mConstraint = 2131231169;
        public static final int mDragView = 2131231193;
        public static final int mEtIDNo = 2131231203;
        public static final int mEtName = 2131231206;
        public static final int mIVBack = 2131231249;
        public static final int mIvArrow = 2131231277;
        public static final int mIvArrowOne = 2131231279;
        public static final int mIvBack = 2131231282;
        public static final int mIvClose = 2131231291;
        public static final int mIvClueDetailClose = 2131231295;
        public static final int mIvContentEmpty = 2131231298;
        public static final int mIvFullScreen = 2131231322;
        public static final int mIvGift = 2131231324;
        public static final int mIvLeft = 2131231336;
        public static final int mIvLoading = 2131231338;
        public static final int mIvNetwork = 2131231345;
        public static final int mIvNor = 2131231346;
        public static final int mIvOB = 2131231347;
        public static final int mIvSelect = 2131231373;
        public static final int mIvTheaterOne = 2131231387;
        public static final int mIvTheaterTwo = 2131231389;
        public static final int mIvUserMore = 2131231392;
        public static final int mIvUserOne = 2131231393;
        public static final int mIvUserTwo = 2131231394;
        public static final int mIvWechatSelect = 2131231399;
        public static final int mLLNor = 2131231418;
        public static final int mLLOB = 2131231419;
        public static final int mLine = 2131231439;
        public static final int mLineBetween = 2131231440;
        public static final int mLoadingView = 2131231446;
        public static final int mMediaController = 2131231447;
        public static final int mPLVideoView = 2131231459;
        public static final int mPhoto = 2131231462;
        public static final int mRLALiPay = 2131231467;
        public static final int mRLRecharge = 2131231473;
        public static final int mRLWechatPay = 2131231476;
        public static final int mRecyclerPay = 2131231491;
        public static final int mRvHot = 2131231512;
        public static final int mRvQuota = 2131231516;
        public static final int mRvSeries = 2131231521;
        public static final int mRvStoreTheater = 2131231523;
        public static final int mTvAccountMoney = 2131231539;
        public static final int mTvAuth = 2131231547;
        public static final int mTvBalance = 2131231555;
        public static final int mTvBuy = 2131231572;
        public static final int mTvCancel = 2131231573;
        public static final int mTvCloseTime = 2131231584;
        public static final int mTvClueDetailName = 2131231589;
        public static final int mTvClueDetailText = 2131231590;
        public static final int mTvColonOne = 2131231601;
        public static final int mTvColonTwo = 2131231602;
        public static final int mTvConfirm = 2131231603;
        public static final int mTvContent = 2131231604;
        public static final int mTvContentEmpty = 2131231605;
        public static final int mTvCount = 2131231608;
        public static final int mTvDay = 2131231624;
        public static final int mTvError = 2131231640;
        public static final int mTvGift = 2131231663;
        public static final int mTvInfo = 2131231682;
        public static final int mTvName = 2131231714;
        public static final int mTvOK = 2131231721;
        public static final int mTvPayMode = 2131231730;
        public static final int mTvPhotoAlbum = 2131231741;
        public static final int mTvPrice = 2131231750;
        public static final int mTvPublish = 2131231756;
        public static final int mTvRealMoney = 2131231764;
        public static final int mTvSendTheaterDay = 2131231806;
        public static final int mTvSendTheaterHour = 2131231807;
        public static final int mTvSendTheaterMinute = 2131231808;
        public static final int mTvSendTheaterSecond = 2131231809;
        public static final int mTvSkip = 2131231820;
        public static final int mTvTakePhoto = 2131231846;
        public static final int mTvTitle = 2131231867;
        public static final int mTvUnrealMoney = 2131231871;
        public static final int mTvVideoName = 2131231874;
        public static final int mTvViewCount = 2131231878;
        public static final int mViewClickPhotoAlbum = 2131231901;
        public static final int mViewClickTakePhoto = 2131231902;
        public static final int mViewGiftBg = 2131231907;
        public static final int mViewLine = 2131231908;
        public static final int mViewUploadAvatar = 2131231933;
        public static final int mVpViewImage = 2131231938;
        public static final int mWebView = 2131231939;
        public static final int mediaController = 2131231965;
        public static final int media_progress = 2131231967;
        public static final int mobile = 2131231974;
        public static final int name = 2131232008;
        public static final int nonnull = 2131232020;
        public static final int number = 2131232026;
        public static final int one = 2131232032;
        public static final int password = 2131232046;
        public static final int progress = 2131232059;
        public static final int rl_back = 2131232092;
        public static final int rl_left = 2131232105;
        public static final int rl_parent = 2131232110;
        public static final int rl_right = 2131232114;
        public static final int singleBox = 2131232184;
        public static final int text = 2131232249;
        public static final int tv = 2131232294;
        public static final int tv_cancel = 2131232306;
        public static final int tv_content = 2131232313;
        public static final int tv_num = 2131232371;
        public static final int tv_pay_tips = 2131232374;
        public static final int tv_right = 2131232382;
        public static final int tv_save = 2131232391;
        public static final int tv_time = 2131232407;
        public static final int tv_time_current = 2131232408;
        public static final int underline = 2131232443;
        public static final int view_bottom = 2131232457;
        public static final int view_line = 2131232461;
        public static final int water_mark = 2131232475;
        private id() {}
    }

    public static final class integer {
        public static final int window_anim_duration = 2131296285;
        private integer() {}
    }

    public static final class layout {
        public static final int activity_push = 2131427423;
        public static final int activity_video_play = 2131427452;
        public static final int activity_web_view = 2131427454;
        public static final int common_pop_lookpic = 2131427465;
        public static final int common_titlebar = 2131427466;
        public static final int dialog_buy_theater_not_jump = 2131427487;
        public static final int dialog_clue_detail = 2131427492;
        public static final int dialog_common_confirm = 2131427495;
        public static final int dialog_common_tips = 2131427496;
        public static final int dialog_focus_cancel = 2131427505;
        public static final int dialog_full_screen_video_play = 2131427506;
        public static final int dialog_game_pay = 2131427509;
        public static final int dialog_image_scale = 2131427511;
        public static final int dialog_pay = 2131427522;
        public static final int dialog_real_name = 2131427523;
        public static final int dialog_select_rule = 2131427528;
        public static final int dialog_upload_avatar = 2131427537;
        public static final int dialog_video_play = 2131427539;
        public static final int item_game_recharge = 2131427621;
        public static final int item_image = 2131427632;
        public static final int item_recharge = 2131427651;
        public static final int layout_bubble_dialog = 2131427698;
        public static final int layout_common_empty = 2131427699;
        public static final int layout_common_menu_item = 2131427700;
        public static final int layout_common_title = 2131427701;
        public static final int layout_overlay_avtar = 2131427705;
        public static final int layout_overlay_theater = 2131427708;
        public static final int layout_reward_gift = 2131427709;
        public static final int layout_reward_gift_info = 2131427710;
        public static final int layout_send_theater_timer = 2131427712;
        public static final int pop_agreement = 2131427771;
        public static final int pop_share = 2131427787;
        public static final int pop_shopauthtips = 2131427788;
        public static final int view_game_state = 2131427851;
        public static final int view_media_controller = 2131427853;
        private layout() {}
    }

    public static final class mipmap {
        public static final int link = 2131558400;
        public static final int logo = 2131558402;
        private mipmap() {}
    }

    public static final class string {
        public static final int add_video_or_image = 2131755047;
        public static final int agree = 2131755050;
        public static final int agree_and_continue = 2131755051;
        public static final int alipay_app = 2131755053;
        public static final int all_dm = 2131755056;
        public static final int all_shop_members = 2131755059;
        public static final int already_robbed = 2131755060;
        public static final int amount_received = 2131755061;
        public static final int app_balance = 2131755062;
        public static final int app_balance_is_zero = 2131755063;
        public static final int app_name = 2131755065;
        public static final int apply = 2131755067;
        public static final int apply_become_this_shop_dm = 2131755068;
        public static final int apply_status = 2131755069;
        public static final int area_code_china = 2131755072;
        public static final int available_income = 2131755078;
        public static final int available_income_balance = 2131755079;
        public static final int background_running_setup = 2131755081;
        public static final int bank_name = 2131755084;
        public static final int bind_account_grant_authorization = 2131755092;
        public static final int bubble_loading_title = 2131755104;
        public static final int buy = 2131755105;
        public static final int buy_theater_tips = 2131755106;
        public static final int cancel_choice = 2131755110;
        public static final int cash_withdrawal_account = 2131755111;
        public static final int change_keyword_search = 2131755113;
        public static final int chapter = 2131755121;
        public static final int click_to_play = 2131755131;
        public static final int close_game_room = 2131755132;
        public static final int clue_already_deep = 2131755138;
        public static final int clue_already_hidden = 2131755139;
        public static final int clue_can_go_deep = 2131755140;
        public static final int clue_detail = 2131755144;
        public static final int clue_name_splicing = 2131755146;
        public static final int clue_recycled_tips = 2131755149;
        public static final int common_cancel = 2131755156;
        public static final int common_confirm = 2131755157;
        public static final int common_input_nickname = 2131755158;
        public static final int common_input_signature_count = 2131755159;
        public static final int common_list_is_empty = 2131755160;
        public static final int common_more = 2131755161;
        public static final int common_nickname_input_count = 2131755162;
        public static final int common_photo_album = 2131755163;
        public static final int common_real_name_dialog_ID_error = 2131755164;
        public static final int common_real_name_dialog_confirm_auth = 2131755165;
        public static final int common_real_name_dialog_hint = 2131755166;
        public static final int common_real_name_dialog_input_ID = 2131755167;
        public static final int common_real_name_dialog_input_name = 2131755168;
        public static final int common_real_name_dialog_skip = 2131755169;
        public static final int common_real_name_dialog_title = 2131755170;
        public static final int common_search = 2131755171;
        public static final int common_signature_example = 2131755172;
        public static final int common_store_name_input_count = 2131755173;
        public static final int common_take_photo = 2131755174;
        public static final int common_uploading_avatar = 2131755175;
        public static final int confirm_exchange = 2131755183;
        public static final int contact_platform_staff = 2131755185;
        public static final int copy = 2131755188;
        public static final int customer_service_telephone = 2131755203;
        public static final int customer_service_wechat = 2131755204;
        public static final int day = 2131755205;
        public static final int disagree = 2131755209;
        public static final int distance_end_time_surplus = 2131755210;
        public static final int dm_apply = 2131755212;
        public static final int dm_auth = 2131755213;
        public static final int dm_auth_record_data = 2131755214;
        public static final int dm_auth_succeeded = 2131755215;
        public static final int dm_auth_succeeded_tips = 2131755216;
        public static final int dm_empty = 2131755217;
        public static final int dm_list = 2131755219;
        public static final int edit_info = 2131755224;
        public static final int edit_shop_info = 2131755225;
        public static final int enter_room_role = 2131755230;
        public static final int feedback = 2131755236;
        public static final int feedback_content = 2131755237;
        public static final int feedback_question_type = 2131755238;
        public static final int free_get_youpin_online_theater = 2131755244;
        public static final int free_send_theater_activity = 2131755245;
        public static final int free_try = 2131755246;
        public static final int free_trying = 2131755247;
        public static final int game_step_name = 2131755275;
        public static final int get_success = 2131755286;
        public static final int get_youpin_theater = 2131755287;
        public static final int go_buy_the_theater = 2131755293;
        public static final int goto_start_theater = 2131755299;
        public static final int hint_close_video = 2131755313;
        public static final int hint_input_dm_nickname = 2131755328;
        public static final int hint_input_other_channels = 2131755329;
        public static final int hint_input_suggested_or_feedback = 2131755330;
        public static final int hint_input_the_bank_name = 2131755331;
        public static final int hint_input_the_shop_name = 2131755332;
        public static final int hint_shop_simple_introduce = 2131755360;
        public static final int i_belong_of_shop = 2131755393;
        public static final int i_got_it = 2131755394;
        public static final int id_card_picture = 2131755396;
        public static final int in_the_game = 2131755404;
        public static final int input_no_more_than_thirty_words = 2131755409;
        public static final int invitation_dm_join_shop = 2131755420;
        public static final int join = 2131755426;
        public static final int join_store = 2131755429;
        public static final int keyword_not_found = 2131755435;
        public static final int kick_out_shop = 2131755437;
        public static final int lead_theater_playing = 2131755441;
        public static final int leave_the_shop = 2131755442;
        public static final int member = 2131755506;
        public static final int member_list = 2131755507;
        public static final int members_zero = 2131755508;
        public static final int my = 2131755548;
        public static final int my_shop = 2131755556;
        public static final int my_store = 2131755557;
        public static final int network_outline = 2131755576;
        public static final int network_tryagain = 2131755577;
        public static final int new_store_benefits = 2131755578;
        public static final int next_step = 2131755580;
        public static final int no_dm_apply = 2131755585;
        public static final int no_found_country_or_region = 2131755587;
        public static final int no_found_shop_tips = 2131755588;
        public static final int no_members = 2131755589;
        public static final int no_message = 2131755590;
        public static final int no_organize_games = 2131755592;
        public static final int no_theater = 2131755593;
        public static final int not_easy_to_use_reason = 2131755595;
        public static final int not_open_saving_power_mode = 2131755596;
        public static final int not_public_clues = 2131755597;
        public static final int not_used = 2131755598;
        public static final int offline_auth_shop_tips = 2131755602;
        public static final int offline_hot_theater_tips = 2131755603;
        public static final int organize_games = 2131755609;
        public static final int payment_now = 2131755619;
        public static final int perfect_identity_info = 2131755620;
        public static final int personal_info_protection_guidelines = 2131755622;
        public static final int personal_info_protection_guidelines_content = 2131755623;
        public static final int phone_number_error_tips = 2131755629;
        public static final int player = 2131755637;
        public static final int please_check_the_clue_card = 2131755638;
        public static final int power_mode_setup = 2131755643;
        public static final int practice_room = 2131755644;
        public static final int privacy_agreement = 2131755647;
        public static final int private_clue_is_empty = 2131755648;
        public static final int public_clue_count = 2131755727;
        public static final int public_clue_is_empty = 2131755728;
        public static final int qq_friends = 2131755734;
        public static final int quick_setup = 2131755735;
        public static final int quota_theater_explain = 2131755736;
        public static final int quota_theater_is_over = 2131755737;
        public static final int recharge = 2131755742;
        public static final int recommended_theater = 2131755744;
        public static final int recovery = 2131755745;
        public static final int refuse = 2131755749;
        public static final int role_patroller = 2131755757;
        public static final int room = 2131755758;
        public static final int room_list = 2131755759;
        public static final int room_rule = 2131755760;
        public static final int room_rule_tips = 2131755761;
        public static final int rooms_zero = 2131755762;
        public static final int rule = 2131755764;
        public static final int save = 2131755765;
        public static final int select_all = 2131755772;
        public static final int select_another_bank = 2131755773;
        public static final int select_bank = 2131755774;
        public static final int select_country_or_region = 2131755778;
        public static final int select_exchange_quantity = 2131755782;
        public static final int select_payment_mode = 2131755783;
        public static final int select_recharge_quantity = 2131755785;
        public static final int select_role_of_entering_the_room = 2131755788;
        public static final int selected_clue_all_open = 2131755793;
        public static final int send_clue_selected_count = 2131755798;
        public static final int send_grant_clue = 2131755801;
        public static final int series_theater_tips = 2131755803;
        public static final int service_charge = 2131755804;
        public static final int shop_apply_succeeded = 2131755818;
        public static final int shop_apply_succeeded_tips = 2131755819;
        public static final int shop_code = 2131755822;
        public static final int shop_homepage = 2131755830;
        public static final int shop_introduce = 2131755832;
        public static final int shop_management = 2131755833;
        public static final int shop_name = 2131755835;
        public static final int shop_profile = 2131755840;
        public static final int social_contract = 2131755864;
        public static final int social_expend = 2131755865;
        public static final int social_text_target = 2131755866;
        public static final int sort_by_number_of_play = 2131755867;
        public static final int sort_recently_joined = 2131755868;
        public static final int start_game_count_down = 2131755889;
        public static final int submit = 2131755896;
        public static final int sure = 2131755903;
        public static final int temporarily_disagree = 2131755911;
        public static final int theater = 2131755917;
        public static final int theater_list = 2131755919;
        public static final int theater_manage = 2131755920;
        public static final int theater_playing = 2131755921;
        public static final int theaters_zero = 2131755925;
        public static final int tips = 2131755927;
        public static final int to_be_started = 2131755947;
        public static final int upload_image_or_video_size_limit = 2131755974;
        public static final int user_use_agreement = 2131755975;
        public static final int view_all_room = 2131755978;
        public static final int view_all_theater = 2131755979;
        public static final int view_all_theater_tips = 2131755980;
        public static final int view_clue_count = 2131755981;
        public static final int waiting_seat_no_one = 2131755987;
        public static final int wechat_app = 2131755989;
        public static final int wechat_friends = 2131755990;
        public static final int what_channel_to_know_app = 2131755991;
        private string() {}
    }

    public static final class style {
        public static final int BubbleDialog = 2131820776;
        public static final int avatarStyle = 2131821291;
        public static final int circleStyle = 2131821293;
        public static final int clueImgStyle12 = 2131821294;
        public static final int clueImgStyle4 = 2131821295;
        public static final int clueImgStyle5 = 2131821296;
        public static final int clueImgStyle6 = 2131821297;
        public static final int clueImgStyle8 = 2131821298;
        public static final int common_btn = 2131821299;
        public static final int common_btn_minor = 2131821300;
        public static final int common_btn_secondary = 2131821301;
        public static final int common_edit = 2131821302;
        public static final int rounded12 = 2131821307;
        public static final int rounded18 = 2131821308;
        public static final int rounded4 = 2131821309;
        public static final int rounded6 = 2131821310;
        public static final int rounded9 = 2131821311;
        public static final int topLeftRightCorner9 = 2131821316;
        public static final int topRightCorner6 = 2131821317;
        private style() {}
    }

    public static final class styleable {
        public static final int BaseTitleBar_tb_isLeftVisibi = 0;
        public static final int BaseTitleBar_tb_isViewBottomShow = 1;
        public static final int BaseTitleBar_tb_rightIcon = 2;
        public static final int BaseTitleBar_tb_rightText = 3;
        public static final int BaseTitleBar_tb_titleName = 4;
        public static final int BaseTitleBar_tb_titleNameColor = 5;
        public static final int BatteryStateView_borderColor = 0;
        public static final int BatteryStateView_borderWidth = 1;
        public static final int BatteryStateView_lowColor = 2;
        public static final int BatteryStateView_normalColor = 3;
        public static final int BottomLineEditText_haveBottomLine = 0;
        public static final int BottomLineEditText_lineColor = 1;
        public static final int BottomLineEditText_lineHeight = 2;
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;
        public static final int ClearEditText_clearIconHeight = 0;
        public static final int ClearEditText_clearIconWidth = 1;
        public static final int ClearEditText_otherIconHeight = 2;
        public static final int ClearEditText_otherIconWidth = 3;
        public static final int CommonMenuItemView_isShowArrow = 0;
        public static final int CommonMenuItemView_isShowLine = 1;
        public static final int CommonMenuItemView_itemContent = 2;
        public static final int CommonMenuItemView_itemInfo = 3;
        public static final int CommonTitleView_backIconRes = 0;
        public static final int CommonTitleView_confirmText = 1;
        public static final int CommonTitleView_confirmTextColor = 2;
        public static final int CommonTitleView_confirmTextSize = 3;
        public static final int CommonTitleView_rightShow = 4;
        public static final int CommonTitleView_titleContent = 5;
        public static final int CommonTitleView_titleTextColor = 6;
        public static final int ContentEmptyView_emptyHintText = 0;
        public static final int ContentEmptyView_emptyHintTextColor = 1;
        public static final int CustomViewStub_android_layout = 0;
        public static final int DrawableEditText_drawableHeightEditText = 0;
        public static final int DrawableEditText_drawableWidthEditText = 1;
        public static final int DrawableTextView_drawableHeight = 0;
        public static final int DrawableTextView_drawableWidth = 1;
        public static final int ExpandableTextView_ep_contract_color = 0;
        public static final int ExpandableTextView_ep_contract_text = 1;
        public static final int ExpandableTextView_ep_end_color = 2;
        public static final int ExpandableTextView_ep_expand_color = 3;
        public static final int ExpandableTextView_ep_expand_text = 4;
        public static final int ExpandableTextView_ep_link_color = 5;
        public static final int ExpandableTextView_ep_link_res = 6;
        public static final int ExpandableTextView_ep_max_line = 7;
        public static final int ExpandableTextView_ep_mention_color = 8;
        public static final int ExpandableTextView_ep_need_always_showright = 9;
        public static final int ExpandableTextView_ep_need_animation = 10;
        public static final int ExpandableTextView_ep_need_contract = 11;
        public static final int ExpandableTextView_ep_need_convert_url = 12;
        public static final int ExpandableTextView_ep_need_expand = 13;
        public static final int ExpandableTextView_ep_need_link = 14;
        public static final int ExpandableTextView_ep_need_mention = 15;
        public static final int ExpandableTextView_ep_need_self = 16;
        public static final int ExpandableTextView_ep_self_color = 17;
        public static final int IosColumnAudioView_setColorBackground = 0;
        public static final int IosColumnAudioView_setColorLoud = 1;
        public static final int IosColumnAudioView_setIsDrawTextVolume = 2;
        public static final int IosColumnAudioView_setRadiusXY = 3;
        public static final int IosColumnAudioView_setTextColor = 4;
        public static final int IosColumnAudioView_setTextHeight = 5;
        public static final int IosColumnAudioView_setTextSize = 6;
        public static final int IosColumnAudioView_setVolumeColor = 7;
        public static final int IrregularButton_bottomLeftWidth = 0;
        public static final int IrregularButton_buttonTextSize = 1;
        public static final int IrregularButton_isLeftSelect = 2;
        public static final int IrregularButton_leftText = 3;
        public static final int IrregularButton_rightDrawable = 4;
        public static final int IrregularButton_rightDrawableHeight = 5;
        public static final int IrregularButton_rightDrawablePadding = 6;
        public static final int IrregularButton_rightDrawableWidth = 7;
        public static final int IrregularButton_rightText = 8;
        public static final int IrregularButton_topLeftWidth = 9;
        public static final int LevelView_lvDefaultDrawable = 0;
        public static final int LevelView_lvDefaultNum = 1;
        public static final int LevelView_lvDrawableHeight = 2;
        public static final int LevelView_lvDrawablePadding = 3;
        public static final int LevelView_lvDrawableWidth = 4;
        public static final int LevelView_lvSelectDrawable = 5;
        public static final int LevelView_lvSelectNum = 6;
        public static final int OverlayAvatarView_avatarGap = 0;
        public static final int OverlayAvatarView_avatarHeight = 1;
        public static final int OverlayAvatarView_avatarWidth = 2;
        public static final int PlayButton_pb_animDuration = 0;
        public static final int PlayButton_pb_lineColor = 1;
        public static final int PlayButton_pb_lineSize = 2;
        public static final int RatioFrameLayout_sizeRatio = 0;
        public static final int RegexEditText_inputRegex = 0;
        public static final int RegexEditText_regexType = 1;
        public static final int ScaleImageView_scaleRatio = 0;
        public static final int SettingBar_bar_leftDrawable = 0;
        public static final int SettingBar_bar_leftDrawablePadding = 1;
        public static final int SettingBar_bar_leftDrawableSize = 2;
        public static final int SettingBar_bar_leftDrawableTint = 3;
        public static final int SettingBar_bar_leftText = 4;
        public static final int SettingBar_bar_leftTextColor = 5;
        public static final int SettingBar_bar_leftTextHint = 6;
        public static final int SettingBar_bar_leftTextSize = 7;
        public static final int SettingBar_bar_lineDrawable = 8;
        public static final int SettingBar_bar_lineMargin = 9;
        public static final int SettingBar_bar_lineSize = 10;
        public static final int SettingBar_bar_lineVisible = 11;
        public static final int SettingBar_bar_rightDrawable = 12;
        public static final int SettingBar_bar_rightDrawablePadding = 13;
        public static final int SettingBar_bar_rightDrawableSize = 14;
        public static final int SettingBar_bar_rightDrawableTint = 15;
        public static final int SettingBar_bar_rightText = 16;
        public static final int SettingBar_bar_rightTextColor = 17;
        public static final int SettingBar_bar_rightTextHint = 18;
        public static final int SettingBar_bar_rightTextSize = 19;
        public static final int SimpleRatingBar_fillDrawable = 0;
        public static final int SimpleRatingBar_grade = 1;
        public static final int SimpleRatingBar_gradeCount = 2;
        public static final int SimpleRatingBar_gradeHeight = 3;
        public static final int SimpleRatingBar_gradeSpace = 4;
        public static final int SimpleRatingBar_gradeStep = 5;
        public static final int SimpleRatingBar_gradeWidth = 6;
        public static final int SimpleRatingBar_halfDrawable = 7;
        public static final int SimpleRatingBar_minGrade = 8;
        public static final int SimpleRatingBar_normalDrawable = 9;
        public static final int SlantedTextView_android_colorBackground = 0;
        public static final int SlantedTextView_android_gravity = 4;
        public static final int SlantedTextView_android_paddingHorizontal = 6;
        public static final int SlantedTextView_android_paddingVertical = 7;
        public static final int SlantedTextView_android_text = 5;
        public static final int SlantedTextView_android_textColor = 3;
        public static final int SlantedTextView_android_textSize = 1;
        public static final int SlantedTextView_android_textStyle = 2;
        public static final int SlantedTextView_triangle = 8;
        public static final int SplitEditTextView_android_textColor = 1;
        public static final int SplitEditTextView_android_textSize = 0;
        public static final int SplitEditTextView_borderSize = 2;
        public static final int SplitEditTextView_border_color = 3;
        public static final int SplitEditTextView_circleRadius = 4;
        public static final int SplitEditTextView_contentNumber = 5;
        public static final int SplitEditTextView_contentShowMode = 6;
        public static final int SplitEditTextView_corner_size = 7;
        public static final int SplitEditTextView_cursorColor = 8;
        public static final int SplitEditTextView_cursorDuration = 9;
        public static final int SplitEditTextView_cursorHeight = 10;
        public static final int SplitEditTextView_cursorWidth = 11;
        public static final int SplitEditTextView_divisionLineColor = 12;
        public static final int SplitEditTextView_divisionLineSize = 13;
        public static final int SplitEditTextView_inputBoxSquare = 14;
        public static final int SplitEditTextView_inputBoxStyle = 15;
        public static final int SplitEditTextView_isStroke = 16;
        public static final int SplitEditTextView_solid_color = 17;
        public static final int SplitEditTextView_spaceSize = 18;
        public static final int SplitEditTextView_underlineFocusColor = 19;
        public static final int SplitEditTextView_underlineNormalColor = 20;
        public static final int SubmitButton_errorColor = 0;
        public static final int SubmitButton_progressColor = 1;
        public static final int SubmitButton_progressStyle = 2;
        public static final int SubmitButton_succeedColor = 3;
        public static final int SwitchButton_android_checked = 1;
        public static final int SwitchButton_android_enabled = 0;
        public static final int[] BaseTitleBar = {
                2130904167, 2130904168, 2130904169, 2130904170,
                2130904171, 2130904172
        };
        public static final int[] BatteryStateView = {
                2130903183, 2130903187, 2130903740, 2130903845
        };
        public static final int[] BottomLineEditText = {
                2130903552, 2130903719, 2130903720
        };
        public static final int[] CircularProgressView = {
                2130903108, 2130903110, 2130903903, 2130903904,
                2130903905, 2130903906, 2130903907
        };
        public static final int[] ClearEditText = {
                2130903281, 2130903282, 2130903857, 2130903858
        };
        public static final int[] CommonMenuItemView = {
                2130903603, 2130903604, 2130903607, 2130903614
        };
        public static final int[] CommonTitleView = {
                2130903109, 2130903326, 2130903327, 2130903328,
                2130903973, 2130904244, 2130904253
        };
        public static final int[] ContentEmptyView = {
                2130903439, 2130903440
        };
        public static final int[] CustomViewStub = {
                16842994
        };
        public static final int[] DrawableEditText = {
                2130903419, 2130903428
        };
        public static final int[] DrawableTextView = {
                2130903418, 2130903427
        };
        public static final int[] ExpandableTextView = {
                2130903451, 2130903452, 2130903453, 2130903454,
                2130903455, 2130903456, 2130903457, 2130903458,
                2130903459, 2130903460, 2130903461, 2130903462,
                2130903463, 2130903464, 2130903465, 2130903466,
                2130903467, 2130903468
        };
        public static final int[] IosColumnAudioView = {
                2130903994, 2130903995, 2130903996, 2130903997,
                2130903998, 2130903999, 2130904000, 2130904001
        };
        public static final int[] IrregularButton = {
                2130903191, 2130903218, 2130903600, 2130903715,
                2130903969, 2130903970, 2130903971, 2130903972,
                2130903974, 2130904262
        };
        public static final int[] LevelView = {
                2130903741, 2130903742, 2130903743, 2130903744,
                2130903745, 2130903746, 2130903747
        };
        public static final int[] OverlayAvatarView = {
                2130903105, 2130903106, 2130903107
        };
        public static final int[] PlayButton = {
                2130903880, 2130903881, 2130903882
        };
        public static final int[] RatioFrameLayout = {
                2130904022
        };
        public static final int[] RegexEditText = {
                2130903597, 2130903963
        };
        public static final int[] ScaleImageView = {
                2130903981
        };
        public static final int[] SettingBar = {
                2130903148, 2130903149, 2130903150, 2130903151,
                2130903152, 2130903153, 2130903154, 2130903155,
                2130903156, 2130903157, 2130903158, 2130903159,
                2130903160, 2130903161, 2130903162, 2130903163,
                2130903164, 2130903165, 2130903166, 2130903167
        };
        public static final int[] SimpleRatingBar = {
                2130903502, 2130903542, 2130903543, 2130903544,
                2130903545, 2130903546, 2130903547, 2130903549,
                2130903794, 2130903846
        };
        public static final int[] SlantedTextView = {
                16842801, 16842901, 16842903, 16842904,
                16842927, 16843087, 16844093, 16844094,
                2130904281
        };
        public static final int[] SplitEditTextView = {
                16842901, 16842904, 2130903186, 2130903188,
                2130903270, 2130903344, 2130903353, 2130903368,
                2130903377, 2130903378, 2130903379, 2130903380,
                2130903410, 2130903411, 2130903595, 2130903596,
                2130903605, 2130904027, 2130904028, 2130904302,
                2130904303
        };
        public static final int[] SubmitButton = {
                2130903469, 2130903910, 2130903911, 2130904129
        };
        public static final int[] SwitchButton = {
                16842766, 16843014
        };
        private styleable() {}
    }
}
