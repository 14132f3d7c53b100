package com.garsatix.lib_main;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int black_10 = 2131034172;

    public static final int color_000000 = 2131034193;

    public static final int color_333333 = 2131034198;

    public static final int color_426BFF = 2131034199;

    public static final int color_426bff = 2131034200;

    public static final int color_484848 = 2131034201;

    public static final int color_969696 = 2131034205;

    public static final int color_cccccc = 2131034208;

    public static final int color_df252525 = 2131034215;

    public static final int color_e6e6e6 = 2131034218;

    public static final int color_f2f2f2 = 2131034220;

    public static final int color_f7f7f7 = 2131034222;

    public static final int color_ff4f4f = 2131034227;

    public static final int color_ffffff = 2131034228;

    public static final int color_translater = 2131034234;

    public static final int et_room_number = 2131034301;

    public static final int main_bg = 2131034318;

    public static final int main_btn_text_color = 2131034319;

    public static final int main_tab_indicator_black = 2131034320;

    public static final int main_tab_indicator_white = 2131034321;

    public static final int main_text_primary = 2131034322;

    public static final int main_text_secondary = 2131034323;

    public static final int text_color_blue_2_white = 2131034512;

    public static final int text_color_gray_2_blue = 2131034513;

    public static final int text_color_gray_2_white = 2131034514;

    public static final int white_80 = 2131034577;

    private color() {
    }
  }

  public static final class drawable {
    public static final int aboutus_logo_top = 2131165283;

    public static final int aboutus_pop_close = 2131165284;

    public static final int authdm_onekey = 2131165292;

    public static final int authsuccess_tips = 2131165293;

    public static final int beiben_audio_bg = 2131165297;

    public static final int beiben_item_bg = 2131165298;

    public static final int beiben_item_right = 2131165299;

    public static final int beiben_juben = 2131165300;

    public static final int beiben_media = 2131165301;

    public static final int beiben_media_bg = 2131165302;

    public static final int beiben_xiansuo = 2131165303;

    public static final int bind_select = 2131165325;

    public static final int bind_unselect = 2131165326;

    public static final int bindgyp_et_default_bg = 2131165327;

    public static final int bindindyp_submit_bg = 2131165328;

    public static final int bindindyp_submit_select_bg = 2131165329;

    public static final int bindingyp_et_error_bg = 2131165330;

    public static final int category_empty = 2131165349;

    public static final int category_search = 2131165350;

    public static final int category_select_bg = 2131165351;

    public static final int categoryliust_bg = 2131165352;

    public static final int check_default = 2131165355;

    public static final int check_select = 2131165356;

    public static final int dm_auth_bg = 2131165400;

    public static final int dm_auth_edittext_bg = 2131165401;

    public static final int dm_auth_icon = 2131165402;

    public static final int dm_auth_submit_default_bg = 2131165403;

    public static final int dm_auth_submit_select_bg = 2131165404;

    public static final int dm_auth_upload = 2131165405;

    public static final int dm_authsuccess_submit_bg = 2131165406;

    public static final int dm_authsuccess_submit_default_bg = 2131165407;

    public static final int dm_receive_bg = 2131165413;

    public static final int dmauth = 2131165415;

    public static final int dmauth_edit_bg = 2131165416;

    public static final int dmauthsuccess = 2131165417;

    public static final int edit_clear = 2131165422;

    public static final int exchange_bg = 2131165439;

    public static final int fansselect_down = 2131165440;

    public static final int feedback_add = 2131165441;

    public static final int feedback_cancel = 2131165442;

    public static final int feedback_item_bg = 2131165443;

    public static final int feedback_item_cancel_bg = 2131165444;

    public static final int feedback_item_select_bg = 2131165445;

    public static final int feedback_play = 2131165446;

    public static final int feedback_submit_default_bg = 2131165447;

    public static final int feedback_submit_select_bg = 2131165448;

    public static final int feedback_upload_item_bg = 2131165449;

    public static final int ic_bill_empty = 2131165463;

    public static final int ic_permission_setting = 2131165560;

    public static final int ic_step_complete = 2131165593;

    public static final int index_more = 2131165645;

    public static final int item_category_bg = 2131165647;

    public static final int item_shopteach_bg = 2131165655;

    public static final int jubendetail_down = 2131165659;

    public static final int jubendetail_filter_bg = 2131165660;

    public static final int jubentop_bg = 2131165661;

    public static final int lxkf_copy_bg = 2131165668;

    public static final int main_aboutus_lookqrcode_bg = 2131165669;

    public static final int main_aboutus_save_bg = 2131165670;

    public static final int main_bottom_bg = 2131165671;

    public static final int main_create_room = 2131165672;

    public static final int main_msg_num_bg = 2131165673;

    public static final int main_room_item_bg = 2131165674;

    public static final int main_room_label_bg = 2131165675;

    public static final int main_setting_list_bg = 2131165676;

    public static final int main_setting_logout_bg = 2131165677;

    public static final int main_shop_item_bg = 2131165678;

    public static final int main_shop_join_bg = 2131165679;

    public static final int main_shop_logo_bg = 2131165680;

    public static final int main_shop_logoview_bg = 2131165681;

    public static final int main_shop_top_bg = 2131165682;

    public static final int main_sys_bg = 2131165683;

    public static final int main_sys_small_bg = 2131165684;

    public static final int main_sysmsg_white = 2131165686;

    public static final int main_writeoff_et_bg = 2131165687;

    public static final int main_writeoff_pop_bg = 2131165688;

    public static final int main_writeoff_submit_defualt_bg = 2131165689;

    public static final int main_writeoff_submit_select_bg = 2131165690;

    public static final int msg_empty = 2131165707;

    public static final int onekey_submit = 2131165737;

    public static final int onekey_submit_default = 2131165738;

    public static final int onekeycreate_default_bg = 2131165739;

    public static final int onekeycreate_submit_bg = 2131165740;

    public static final int oval_stroke_white_color_white70 = 2131165742;

    public static final int pop_authrequesttips = 2131165746;

    public static final int pop_bindselectshop_bg = 2131165747;

    public static final int pop_bindselectshop_submit_bg = 2131165748;

    public static final int pop_update_bg = 2131165756;

    public static final int pop_xiansuofilter_bg = 2131165757;

    public static final int poparea_bg = 2131165758;

    public static final int radius_46_blue_gradient = 2131165865;

    public static final int recharge_bg = 2131165893;

    public static final int selector_blue_stroke = 2131165912;

    public static final int selector_blue_stroke_solid_blue_gray = 2131165913;

    public static final int selector_dm_apply_step = 2131165925;

    public static final int selector_flow = 2131165928;

    public static final int selectshop_create = 2131165957;

    public static final int selectshop_youpin = 2131165958;

    public static final int selectshoptype_bg = 2131165959;

    public static final int setting_about = 2131165960;

    public static final int setting_fankui = 2131165961;

    public static final int setting_right = 2131165962;

    public static final int setting_right_icon = 2131165963;

    public static final int setting_zhuxiao = 2131165964;

    public static final int shape_back_room_tips = 2131165966;

    public static final int shop_room_gaming = 2131166002;

    public static final int shop_room_wait = 2131166003;

    public static final int shop_teach = 2131166010;

    public static final int shop_top = 2131166014;

    public static final int shopauth_add = 2131166016;

    public static final int shopcreate_upload_bg = 2131166017;

    public static final int shopcreatesuccess = 2131166018;

    public static final int shopcreatesuccess_logo = 2131166019;

    public static final int shopcreatesucess_submit = 2131166020;

    public static final int shopteach_create = 2131166033;

    public static final int shopteach_share = 2131166034;

    public static final int shopteach_submit_bg = 2131166035;

    public static final int stroke_white_color_translate = 2131166043;

    public static final int sys_icon = 2131166045;

    public static final int sysnotify_left = 2131166046;

    public static final int tab_indicator_home = 2131166050;

    public static final int temp_qrcode = 2131166052;

    public static final int three_down = 2131166058;

    public static final int update_icon = 2131166111;

    public static final int updateapp_submit_bg = 2131166112;

    public static final int wallet_bg = 2131166117;

    public static final int xiansuo_default_bg = 2131166126;

    public static final int xiansuo_down = 2131166127;

    public static final int xiansuo_up = 2131166128;

    private drawable() {
    }
  }

  public static final class id {
    public static final int audioProgress = 2131230818;

    public static final int banner = 2131230823;

    public static final int dm_authsuccess = 2131230922;

    public static final int etBankName = 2131230948;

    public static final int et_code = 2131230949;

    public static final int et_content = 2131230950;

    public static final int et_name = 2131230952;

    public static final int et_phone = 2131230953;

    public static final int et_sign = 2131230954;

    public static final int fl_parent = 2131230966;

    public static final int include_top = 2131231011;

    public static final int iv_about = 2131231032;

    public static final int iv_add = 2131231033;

    public static final int iv_avatar = 2131231035;

    public static final int iv_back = 2131231036;

    public static final int iv_bg = 2131231037;

    public static final int iv_check = 2131231039;

    public static final int iv_close = 2131231040;

    public static final int iv_code = 2131231041;

    public static final int iv_create = 2131231042;

    public static final int iv_feedback = 2131231044;

    public static final int iv_img = 2131231047;

    public static final int iv_item = 2131231048;

    public static final int iv_juben = 2131231049;

    public static final int iv_left = 2131231050;

    public static final int iv_level = 2131231051;

    public static final int iv_location = 2131231052;

    public static final int iv_logo = 2131231053;

    public static final int iv_lunci = 2131231054;

    public static final int iv_media = 2131231055;

    public static final int iv_msg = 2131231056;

    public static final int iv_name = 2131231057;

    public static final int iv_name_clear = 2131231058;

    public static final int iv_permission = 2131231060;

    public static final int iv_play = 2131231062;

    public static final int iv_pro = 2131231066;

    public static final int iv_remove = 2131231067;

    public static final int iv_right = 2131231068;

    public static final int iv_search = 2131231069;

    public static final int iv_select = 2131231070;

    public static final int iv_share = 2131231071;

    public static final int iv_state = 2131231072;

    public static final int iv_submit = 2131231073;

    public static final int iv_tag = 2131231074;

    public static final int iv_tips = 2131231075;

    public static final int iv_top = 2131231076;

    public static final int iv_upload = 2131231077;

    public static final int iv_video = 2131231078;

    public static final int iv_xiansuo = 2131231079;

    public static final int iv_zhuxiao = 2131231080;

    public static final int iv_zz = 2131231081;

    public static final int ll_bottom = 2131231099;

    public static final int ll_detail = 2131231100;

    public static final int ll_empty = 2131231101;

    public static final int ll_fans = 2131231102;

    public static final int ll_item = 2131231103;

    public static final int ll_one = 2131231104;

    public static final int ll_parent = 2131231105;

    public static final int ll_proxy = 2131231107;

    public static final int ll_quhao = 2131231110;

    public static final int ll_right = 2131231111;

    public static final int ll_room = 2131231112;

    public static final int ll_title = 2131231113;

    public static final int ll_top = 2131231115;

    public static final int ll_two = 2131231116;

    public static final int ll_type = 2131231117;

    public static final int lxkf = 2131231128;

    public static final int mBanner = 2131231131;

    public static final int mBarrier = 2131231133;

    public static final int mBtnFirst = 2131231138;

    public static final int mBtnSettingBackground = 2131231144;

    public static final int mBtnSettingPower = 2131231145;

    public static final int mCLInfo = 2131231151;

    public static final int mCLStore = 2131231154;

    public static final int mCommonTitleView = 2131231167;

    public static final int mConstraintBackground = 2131231171;

    public static final int mConstraintFirst = 2131231173;

    public static final int mConstraintPower = 2131231178;

    public static final int mConstraintTwo = 2131231182;

    public static final int mContentEmptyView = 2131231186;

    public static final int mDividerFour = 2131231189;

    public static final int mDividerOne = 2131231190;

    public static final int mDividerThree = 2131231191;

    public static final int mDividerTwo = 2131231192;

    public static final int mEtCode = 2131231199;

    public static final int mEtContent = 2131231200;

    public static final int mEtDetail = 2131231201;

    public static final int mEtInputNumber = 2131231204;

    public static final int mEtName = 2131231206;

    public static final int mEtNickname = 2131231207;

    public static final int mEtOtherChannel = 2131231208;

    public static final int mEtSignature = 2131231210;

    public static final int mFlowBackRoom = 2131231214;

    public static final int mFlowTag = 2131231219;

    public static final int mFlowTags = 2131231220;

    public static final int mFrameLayout = 2131231221;

    public static final int mGroup = 2131231228;

    public static final int mGroupBankName = 2131231229;

    public static final int mGroupEmpty = 2131231233;

    public static final int mGroupExample = 2131231234;

    public static final int mGroupHasImg = 2131231235;

    public static final int mGroupNoImg = 2131231238;

    public static final int mHorizontal = 2131231246;

    public static final int mIVBack = 2131231249;

    public static final int mItemIdNO = 2131231255;

    public static final int mItemIvClue = 2131231257;

    public static final int mItemName = 2131231260;

    public static final int mItemWeChat = 2131231271;

    public static final int mIvArrow = 2131231277;

    public static final int mIvAvatar = 2131231280;

    public static final int mIvBack = 2131231282;

    public static final int mIvBlur = 2131231286;

    public static final int mIvClose = 2131231291;

    public static final int mIvContentEmpty = 2131231298;

    public static final int mIvCover = 2131231301;

    public static final int mIvCreate = 2131231305;

    public static final int mIvCreateArrow = 2131231306;

    public static final int mIvDMAvatar = 2131231307;

    public static final int mIvDown = 2131231309;

    public static final int mIvEmblem = 2131231311;

    public static final int mIvEmblemCamera = 2131231312;

    public static final int mIvEmblemIcon = 2131231313;

    public static final int mIvEmpty = 2131231314;

    public static final int mIvFace = 2131231315;

    public static final int mIvFaceCamera = 2131231316;

    public static final int mIvFaceIcon = 2131231317;

    public static final int mIvFirst = 2131231319;

    public static final int mIvFreeTheater = 2131231321;

    public static final int mIvGrade = 2131231326;

    public static final int mIvJoin = 2131231333;

    public static final int mIvJoinArrow = 2131231334;

    public static final int mIvLabel = 2131231335;

    public static final int mIvLeft = 2131231336;

    public static final int mIvLevel = 2131231337;

    public static final int mIvOffline = 2131231348;

    public static final int mIvRoom = 2131231368;

    public static final int mIvSearch = 2131231370;

    public static final int mIvSecondary = 2131231372;

    public static final int mIvSelect = 2131231373;

    public static final int mIvStoreCover = 2131231381;

    public static final int mIvTab = 2131231382;

    public static final int mIvWechatSelect = 2131231399;

    public static final int mLLBottom = 2131231403;

    public static final int mLLHint = 2131231414;

    public static final int mLLProfile = 2131231421;

    public static final int mLayer = 2131231434;

    public static final int mLayoutCreate = 2131231437;

    public static final int mLayoutJoin = 2131231438;

    public static final int mLineBetween = 2131231440;

    public static final int mNestedScrollView = 2131231450;

    public static final int mPagSplash = 2131231460;

    public static final int mRLALiPay = 2131231467;

    public static final int mRLMoney = 2131231469;

    public static final int mRLMoney2 = 2131231470;

    public static final int mRLOpensl = 2131231471;

    public static final int mRLReceiveMoney = 2131231472;

    public static final int mRLWechatPay = 2131231476;

    public static final int mRecyclerBill = 2131231486;

    public static final int mRecyclerPay = 2131231491;

    public static final int mRecyclerTheater = 2131231499;

    public static final int mRecyclerView = 2131231500;

    public static final int mRvStoreTheater = 2131231523;

    public static final int mSecondLast = 2131231524;

    public static final int mSecondNext = 2131231525;

    public static final int mSmartRefresh = 2131231526;

    public static final int mSmartRefreshLayout = 2131231527;

    public static final int mSwitch = 2131231531;

    public static final int mTabLayout = 2131231533;

    public static final int mTitleView = 2131231535;

    public static final int mTvAccount = 2131231538;

    public static final int mTvAccountMoney = 2131231539;

    public static final int mTvActualMoney = 2131231540;

    public static final int mTvApply = 2131231545;

    public static final int mTvBack = 2131231552;

    public static final int mTvBackgroundHint = 2131231554;

    public static final int mTvBank = 2131231556;

    public static final int mTvBankContent = 2131231557;

    public static final int mTvBankName = 2131231558;

    public static final int mTvBankNameContent = 2131231559;

    public static final int mTvBankNum = 2131231560;

    public static final int mTvBankNumContent = 2131231561;

    public static final int mTvBillName = 2131231565;

    public static final int mTvBindInfo = 2131231567;

    public static final int mTvCancel = 2131231573;

    public static final int mTvChange = 2131231575;

    public static final int mTvClueContent = 2131231586;

    public static final int mTvClueDetail = 2131231588;

    public static final int mTvClueName = 2131231593;

    public static final int mTvConfirm = 2131231603;

    public static final int mTvContent = 2131231604;

    public static final int mTvContentEmpty = 2131231605;

    public static final int mTvCount = 2131231608;

    public static final int mTvCreate = 2131231611;

    public static final int mTvDMName = 2131231618;

    public static final int mTvDate = 2131231622;

    public static final int mTvDurationAndTag = 2131231633;

    public static final int mTvEmblem = 2131231635;

    public static final int mTvEmpty = 2131231636;

    public static final int mTvExample = 2131231642;

    public static final int mTvExampleContent = 2131231643;

    public static final int mTvExampleTitle = 2131231644;

    public static final int mTvExchange = 2131231645;

    public static final int mTvExplain = 2131231648;

    public static final int mTvFace = 2131231649;

    public static final int mTvFansCount = 2131231650;

    public static final int mTvFinish = 2131231654;

    public static final int mTvFirst = 2131231655;

    public static final int mTvGamingTips = 2131231661;

    public static final int mTvGetCode = 2131231662;

    public static final int mTvHint = 2131231669;

    public static final int mTvHintContent = 2131231670;

    public static final int mTvHintTitle = 2131231671;

    public static final int mTvHome = 2131231672;

    public static final int mTvID = 2131231675;

    public static final int mTvIDImg = 2131231676;

    public static final int mTvIDInfo = 2131231677;

    public static final int mTvIDNum = 2131231678;

    public static final int mTvImgClueContent = 2131231679;

    public static final int mTvImgClueName = 2131231680;

    public static final int mTvImgCluePlace = 2131231681;

    public static final int mTvInfo = 2131231682;

    public static final int mTvInputCount = 2131231683;

    public static final int mTvInputNumber = 2131231684;

    public static final int mTvJoin = 2131231685;

    public static final int mTvLeave = 2131231688;

    public static final int mTvLine = 2131231691;

    public static final int mTvMoney = 2131231701;

    public static final int mTvMoneyCount = 2131231703;

    public static final int mTvMoneyCount2 = 2131231704;

    public static final int mTvMoneyRecharge = 2131231706;

    public static final int mTvMoneyRecharge2 = 2131231707;

    public static final int mTvMoneyUnit = 2131231708;

    public static final int mTvMyStore = 2131231712;

    public static final int mTvMyStoreTitle = 2131231713;

    public static final int mTvName = 2131231714;

    public static final int mTvNameContent = 2131231715;

    public static final int mTvNameTitle = 2131231717;

    public static final int mTvNext = 2131231718;

    public static final int mTvOtherBanks = 2131231726;

    public static final int mTvPeople = 2131231731;

    public static final int mTvPhone = 2131231737;

    public static final int mTvPhoneCheck = 2131231738;

    public static final int mTvPhoneNum = 2131231740;

    public static final int mTvPowerHint = 2131231747;

    public static final int mTvPracticeRoom = 2131231748;

    public static final int mTvPrevious = 2131231749;

    public static final int mTvPrice = 2131231750;

    public static final int mTvProgressAccount = 2131231753;

    public static final int mTvProgressInfo = 2131231754;

    public static final int mTvPublish = 2131231756;

    public static final int mTvReceipt = 2131231765;

    public static final int mTvReceiveMoneyCount = 2131231766;

    public static final int mTvReceiveName = 2131231767;

    public static final int mTvReceiveSum = 2131231768;

    public static final int mTvRechargeHint = 2131231770;

    public static final int mTvRecommend = 2131231771;

    public static final int mTvRecord = 2131231772;

    public static final int mTvRoomCount = 2131231781;

    public static final int mTvRoomName = 2131231783;

    public static final int mTvSave = 2131231788;

    public static final int mTvSearch = 2131231790;

    public static final int mTvSecondary = 2131231797;

    public static final int mTvService = 2131231814;

    public static final int mTvServiceCost = 2131231815;

    public static final int mTvShare = 2131231817;

    public static final int mTvSignature = 2131231818;

    public static final int mTvSignatureTitle = 2131231819;

    public static final int mTvStatus = 2131231828;

    public static final int mTvStoreDetail = 2131231832;

    public static final int mTvStoreInfo = 2131231833;

    public static final int mTvStoreName = 2131231834;

    public static final int mTvStoreTheater = 2131231835;

    public static final int mTvSubmit = 2131231836;

    public static final int mTvSure = 2131231837;

    public static final int mTvTabName = 2131231840;

    public static final int mTvTagCanDeep = 2131231841;

    public static final int mTvTagCannotOpen = 2131231842;

    public static final int mTvTagHidden = 2131231843;

    public static final int mTvTagIsDeep = 2131231844;

    public static final int mTvTagPlaceholder = 2131231845;

    public static final int mTvTextClueImgBg = 2131231853;

    public static final int mTvTheaterCount = 2131231858;

    public static final int mTvTheaterName = 2131231860;

    public static final int mTvTime = 2131231864;

    public static final int mTvTips = 2131231866;

    public static final int mTvTitle = 2131231867;

    public static final int mTvUnbind = 2131231870;

    public static final int mTvViewClueCount = 2131231876;

    public static final int mTvViewClueName = 2131231877;

    public static final int mTvWithdrawal = 2131231882;

    public static final int mView = 2131231889;

    public static final int mView1 = 2131231890;

    public static final int mViewApply = 2131231892;

    public static final int mViewBindInfo = 2131231895;

    public static final int mViewLine = 2131231908;

    public static final int mViewLineTop = 2131231910;

    public static final int mViewPager = 2131231913;

    public static final int mViewQuestion = 2131231917;

    public static final int mViewRealName = 2131231918;

    public static final int mViewSearchBg = 2131231919;

    public static final int mViewSetting = 2131231921;

    public static final int mViewSplit = 2131231922;

    public static final int mViewWallet = 2131231934;

    public static final int mViewZiliao = 2131231935;

    public static final int mVpViewClue = 2131231937;

    public static final int progressView = 2131232060;

    public static final int rl_about = 2131232091;

    public static final int rl_category = 2131232094;

    public static final int rl_close = 2131232096;

    public static final int rl_code = 2131232097;

    public static final int rl_feedback = 2131232100;

    public static final int rl_img = 2131232102;

    public static final int rl_juben = 2131232103;

    public static final int rl_kefu = 2131232104;

    public static final int rl_location = 2131232106;

    public static final int rl_lunci = 2131232107;

    public static final int rl_media = 2131232108;

    public static final int rl_name = 2131232109;

    public static final int rl_parent = 2131232110;

    public static final int rl_permission = 2131232111;

    public static final int rl_phone = 2131232112;

    public static final int rl_progress = 2131232113;

    public static final int rl_share = 2131232115;

    public static final int rl_shop_top = 2131232116;

    public static final int rl_title_bar = 2131232117;

    public static final int rl_top = 2131232118;

    public static final int rl_upload = 2131232119;

    public static final int rl_writeoff = 2131232120;

    public static final int rl_wx = 2131232121;

    public static final int rl_xiansuo = 2131232123;

    public static final int rv_audio = 2131232132;

    public static final int rv_data = 2131232134;

    public static final int rv_level = 2131232140;

    public static final int rv_list = 2131232141;

    public static final int rv_pro = 2131232142;

    public static final int rv_shop = 2131232145;

    public static final int rv_tag = 2131232146;

    public static final int rv_time = 2131232147;

    public static final int rv_upload = 2131232148;

    public static final int rv_video = 2131232149;

    public static final int scrollview = 2131232161;

    public static final int smartrefresh = 2131232188;

    public static final int title_bar = 2131232273;

    public static final int titlebar = 2131232276;

    public static final int titleview = 2131232277;

    public static final int tv = 2131232294;

    public static final int tv_appname = 2131232299;

    public static final int tv_audiohint = 2131232301;

    public static final int tv_back = 2131232302;

    public static final int tv_bigtitle = 2131232303;

    public static final int tv_binding = 2131232304;

    public static final int tv_bug = 2131232305;

    public static final int tv_cancel = 2131232306;

    public static final int tv_category = 2131232307;

    public static final int tv_checkversion = 2131232310;

    public static final int tv_code = 2131232311;

    public static final int tv_content = 2131232313;

    public static final int tv_content_tips = 2131232314;

    public static final int tv_copy = 2131232315;

    public static final int tv_create = 2131232317;

    public static final int tv_create_detail = 2131232318;

    public static final int tv_detail = 2131232323;

    public static final int tv_dm = 2131232325;

    public static final int tv_dmdetail = 2131232329;

    public static final int tv_downerror = 2131232331;

    public static final int tv_empty = 2131232333;

    public static final int tv_fans_group = 2131232337;

    public static final int tv_feed = 2131232341;

    public static final int tv_gaming = 2131232343;

    public static final int tv_get_code = 2131232344;

    public static final int tv_hint = 2131232349;

    public static final int tv_hot = 2131232350;

    public static final int tv_juben_num = 2131232356;

    public static final int tv_kf_tips = 2131232360;

    public static final int tv_lianxi = 2131232361;

    public static final int tv_location = 2131232362;

    public static final int tv_logout = 2131232364;

    public static final int tv_lunci = 2131232365;

    public static final int tv_msg_num = 2131232367;

    public static final int tv_name = 2131232368;

    public static final int tv_new = 2131232369;

    public static final int tv_num = 2131232371;

    public static final int tv_phone_error = 2131232377;

    public static final int tv_private = 2131232378;

    public static final int tv_progress = 2131232379;

    public static final int tv_request = 2131232381;

    public static final int tv_roon_num = 2131232390;

    public static final int tv_save = 2131232391;

    public static final int tv_share = 2131232395;

    public static final int tv_shopname = 2131232398;

    public static final int tv_sign = 2131232399;

    public static final int tv_sing_hint = 2131232400;

    public static final int tv_state = 2131232401;

    public static final int tv_submit = 2131232403;

    public static final int tv_tag = 2131232405;

    public static final int tv_time = 2131232407;

    public static final int tv_tips = 2131232409;

    public static final int tv_tips_two = 2131232410;

    public static final int tv_title = 2131232411;

    public static final int tv_top = 2131232413;

    public static final int tv_uploadtips = 2131232415;

    public static final int tv_version = 2131232417;

    public static final int tv_videohint = 2131232418;

    public static final int tv_wait = 2131232419;

    public static final int tv_writeoff = 2131232420;

    public static final int tv_writeoff_proxy = 2131232421;

    public static final int view_bottom = 2131232457;

    public static final int view_code_line = 2131232458;

    public static final int view_line = 2131232461;

    public static final int view_right = 2131232465;

    public static final int view_top = 2131232467;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_aboutus = 2131427376;

    public static final int activity_back_room = 2131427377;

    public static final int activity_beibenmedia = 2131427378;

    public static final int activity_beibenziliao = 2131427379;

    public static final int activity_bindingrule = 2131427380;

    public static final int activity_bindingypshop = 2131427381;

    public static final int activity_category = 2131427382;

    public static final int activity_choice_bank = 2131427383;

    public static final int activity_create_shop = 2131427385;

    public static final int activity_dm_apply = 2131427386;

    public static final int activity_dm_apply_success = 2131427387;

    public static final int activity_dmauth = 2131427391;

    public static final int activity_dmauthsuccess = 2131427392;

    public static final int activity_edit_dm_info = 2131427394;

    public static final int activity_edit_nickname = 2131427395;

    public static final int activity_edit_player_info = 2131427396;

    public static final int activity_edit_signature = 2131427397;

    public static final int activity_edit_store_info = 2131427398;

    public static final int activity_exchange = 2131427402;

    public static final int activity_feedback = 2131427403;

    public static final int activity_join_room = 2131427407;

    public static final int activity_jubendetail = 2131427409;

    public static final int activity_jubenlist = 2131427410;

    public static final int activity_localhot = 2131427411;

    public static final int activity_main_home = 2131427416;

    public static final int activity_my_store_info = 2131427417;

    public static final int activity_my_wallet = 2131427418;

    public static final int activity_onekeycreate = 2131427421;

    public static final int activity_permission_setting = 2131427422;

    public static final int activity_real_name_info = 2131427425;

    public static final int activity_recharge = 2131427426;

    public static final int activity_search_store = 2131427429;

    public static final int activity_selecttypeforshop = 2131427432;

    public static final int activity_setting = 2131427435;

    public static final int activity_shop_create_success = 2131427437;

    public static final int activity_shopcreate = 2131427439;

    public static final int activity_shoprequest_success = 2131427444;

    public static final int activity_shopteach = 2131427446;

    public static final int activity_sysnotify = 2131427449;

    public static final int activity_third_party_bind_platform = 2131427450;

    public static final int activity_we_chat_bind_info = 2131427453;

    public static final int activity_welcome = 2131427455;

    public static final int activity_withdraw_not_sign_setup = 2131427456;

    public static final int activity_withdraw_record = 2131427457;

    public static final int activity_withdraw_sign_modify = 2131427458;

    public static final int activity_withdraw_sign_setup = 2131427459;

    public static final int activity_writeoff = 2131427460;

    public static final int activity_writeofftip = 2131427461;

    public static final int activity_xiansuo = 2131427462;

    public static final int dialog_beiben_clue = 2131427484;

    public static final int dialog_join_create_room = 2131427512;

    public static final int dialog_withdraw = 2131427547;

    public static final int dialog_withdraw_code = 2131427548;

    public static final int fragment_home = 2131427557;

    public static final int fragment_my = 2131427561;

    public static final int fragment_room = 2131427569;

    public static final int fragment_room_store_info = 2131427570;

    public static final int fragment_shop = 2131427573;

    public static final int fragment_withdraw_account = 2131427581;

    public static final int fragment_withdraw_info = 2131427582;

    public static final int include_shop_top = 2131427584;

    public static final int item_beiben_clue_detail = 2131427592;

    public static final int item_beibenaudio = 2131427593;

    public static final int item_beibenvideo = 2131427594;

    public static final int item_bill = 2131427595;

    public static final int item_category = 2131427596;

    public static final int item_category_tag = 2131427597;

    public static final int item_choice_bank = 2131427599;

    public static final int item_feedback_upload = 2131427620;

    public static final int item_home_store_theater = 2131427630;

    public static final int item_jubenlist = 2131427635;

    public static final int item_localhot = 2131427636;

    public static final int item_main_home_right_tab = 2131427637;

    public static final int item_main_home_tab = 2131427638;

    public static final int item_my_profile = 2131427640;

    public static final int item_pop_area = 2131427647;

    public static final int item_popjubendetail = 2131427648;

    public static final int item_popxiansuofilter = 2131427649;

    public static final int item_room_game_status = 2131427655;

    public static final int item_selectbindshop = 2131427660;

    public static final int item_shop = 2131427666;

    public static final int item_sysnotify_bigimg = 2131427680;

    public static final int item_sysnotify_img = 2131427681;

    public static final int item_sysnotify_smallimg = 2131427682;

    public static final int item_withdraw_record = 2131427696;

    public static final int item_xiansuo = 2131427697;

    public static final int pop_areacode = 2131427772;

    public static final int pop_confimwriteoff = 2131427775;

    public static final int pop_dmauthrequesttips = 2131427777;

    public static final int pop_jubendetail = 2131427780;

    public static final int pop_lookqrcod = 2131427781;

    public static final int pop_lxkf = 2131427782;

    public static final int pop_selectbindshop = 2131427786;

    public static final int pop_updateapp = 2131427789;

    public static final int pop_xiansuofilter = 2131427790;

    private layout() {
    }
  }

  public static final class string {
    public static final int about_us = 2131755041;

    public static final int account_info = 2131755042;

    public static final int activity_rule = 2131755043;

    public static final int activity_time = 2131755044;

    public static final int activity_time_detail = 2131755045;

    public static final int activityrule_detail = 2131755046;

    public static final int address_filter = 2131755048;

    public static final int affil_bank = 2131755049;

    public static final int alipay = 2131755052;

    public static final int all = 2131755054;

    public static final int all_money = 2131755058;

    public static final int app_name = 2131755065;

    public static final int appupdate_tips = 2131755070;

    public static final int appupdate_title = 2131755071;

    public static final int authdm_nextcreateshop = 2131755073;

    public static final int authdm_requesting = 2131755074;

    public static final int authdm_tips = 2131755075;

    public static final int authdm_waittips = 2131755076;

    public static final int authsuccess_tips = 2131755077;

    public static final int back_home = 2131755080;

    public static final int bank_account = 2131755083;

    public static final int bank_title = 2131755085;

    public static final int best_hot = 2131755089;

    public static final int best_new = 2131755090;

    public static final int bill_detail = 2131755091;

    public static final int bind_submit = 2131755093;

    public static final int bind_success = 2131755094;

    public static final int bindshop_tips = 2131755095;

    public static final int bindshop_title = 2131755096;

    public static final int bindypshop_tips = 2131755097;

    public static final int camera_fm = 2131755107;

    public static final int camera_zm = 2131755108;

    public static final int cancel = 2131755109;

    public static final int change_yymoney = 2131755117;

    public static final int check_version = 2131755127;

    public static final int cluecard = 2131755153;

    public static final int confim = 2131755179;

    public static final int confim_joinstore = 2131755180;

    public static final int confim_levalstore = 2131755181;

    public static final int confim_withdraw = 2131755182;

    public static final int confirm_submit = 2131755184;

    public static final int copy_wxaccount = 2131755189;

    public static final int craete_gamegroup = 2131755190;

    public static final int creaetshop_inputshopname_hint = 2131755191;

    public static final int create = 2131755192;

    public static final int create_content = 2131755193;

    public static final int create_hint_content = 2131755194;

    public static final int create_room = 2131755195;

    public static final int creategamegroup_tips = 2131755196;

    public static final int createshop_inputshopdetail_hint = 2131755197;

    public static final int createshop_shopdetail_tips = 2131755198;

    public static final int createshop_shopname = 2131755199;

    public static final int createshop_uploadzz = 2131755200;

    public static final int details = 2131755206;

    public static final int dm_name = 2131755220;

    public static final int dmsign = 2131755222;

    public static final int download_error = 2131755223;

    public static final int feedback_toolow = 2131755239;

    public static final int finish = 2131755240;

    public static final int gaming_car_num = 2131755284;

    public static final int get_phonecode = 2131755285;

    public static final int getshopdetail_ing = 2131755288;

    public static final int go_auth = 2131755292;

    public static final int go_home = 2131755294;

    public static final int goods_theme = 2131755296;

    public static final int goods_time = 2131755297;

    public static final int goon_writeoff = 2131755298;

    public static final int hint_background_mode = 2131755307;

    public static final int hint_not_open_saving_power_mode = 2131755338;

    public static final int hint_power_mode = 2131755350;

    public static final int hint_recharge = 2131755353;

    public static final int home_shop = 2131755392;

    public static final int idcard = 2131755397;

    public static final int identify_info = 2131755398;

    public static final int identify_info_tips = 2131755399;

    public static final int identify_phone = 2131755400;

    public static final int identify_realname = 2131755401;

    public static final int idenyify_cardcode = 2131755402;

    public static final int input_account_hint = 2131755406;

    public static final int input_cardcode_hint = 2131755407;

    public static final int input_identify_phone = 2131755408;

    public static final int input_realname_hint = 2131755410;

    public static final int inputbankaccount_hint = 2131755412;

    public static final int inputcode_hint = 2131755413;

    public static final int inputdm_hint = 2131755414;

    public static final int inputphone_hint = 2131755415;

    public static final int inputsign_hint = 2131755416;

    public static final int inputxdcode_hitn = 2131755418;

    public static final int inputxdcode_tips = 2131755419;

    public static final int invite_fans = 2131755421;

    public static final int is_loading = 2131755423;

    public static final int join_gamegourp = 2131755428;

    public static final int joingamegroup_tips = 2131755430;

    public static final int joinmeber_success = 2131755431;

    public static final int last_step = 2131755440;

    public static final int leval_success = 2131755443;

    public static final int lxkf_account = 2131755470;

    public static final int lxkf_detail = 2131755471;

    public static final int lxkf_tips = 2131755472;

    public static final int lxkf_title = 2131755473;

    public static final int main_back_room = 2131755474;

    public static final int main_back_room_failed = 2131755475;

    public static final int main_exit = 2131755476;

    public static final int main_info_introduction = 2131755477;

    public static final int main_input_room_number = 2131755478;

    public static final int main_join_room = 2131755479;

    public static final int main_login_out = 2131755480;

    public static final int media = 2131755502;

    public static final int media_voic = 2131755504;

    public static final int medie_video = 2131755505;

    public static final int my_joindm = 2131755549;

    public static final int my_lxkf = 2131755550;

    public static final int my_nickname = 2131755551;

    public static final int my_playdetail = 2131755552;

    public static final int my_question = 2131755554;

    public static final int my_setting = 2131755555;

    public static final int my_thirdbind = 2131755558;

    public static final int my_walltey = 2131755559;

    public static final int next_step = 2131755580;

    public static final int next_steup = 2131755581;

    public static final int next_update = 2131755582;

    public static final int nikename = 2131755583;

    public static final int no_clue_hint = 2131755584;

    public static final int nomedia_hint = 2131755594;

    public static final int now_create = 2131755599;

    public static final int now_update = 2131755600;

    public static final int other_shop = 2131755610;

    public static final int person_sign = 2131755621;

    public static final int personsign_demo = 2131755624;

    public static final int personsign_hint = 2131755625;

    public static final int personsign_input_tips = 2131755626;

    public static final int phone_auth = 2131755627;

    public static final int phone_error = 2131755628;

    public static final int phoneauth_getcode = 2131755630;

    public static final int phoneauth_tips = 2131755631;

    public static final int play_detail = 2131755632;

    public static final int play_goods = 2131755633;

    public static final int play_manual = 2131755634;

    public static final int play_resource = 2131755635;

    public static final int please_inputnickname = 2131755639;

    public static final int please_selectavatar = 2131755641;

    public static final int please_storetype = 2131755642;

    public static final int purchased_next = 2131755730;

    public static final int realname = 2131755739;

    public static final int receive_detail = 2131755741;

    public static final int recharge_tips = 2131755743;

    public static final int relaname_auth = 2131755751;

    public static final int request_waitagreeing = 2131755754;

    public static final int requestjoin = 2131755755;

    public static final int round_filter = 2131755763;

    public static final int rule = 2131755764;

    public static final int save = 2131755765;

    public static final int save_qrcode = 2131755766;

    public static final int select_affilbank = 2131755771;

    public static final int select_bindshop_detail = 2131755775;

    public static final int select_bindshop_tips = 2131755776;

    public static final int select_bindypshop = 2131755777;

    public static final int select_createnew_detail = 2131755779;

    public static final int select_createnew_tips = 2131755780;

    public static final int select_date = 2131755781;

    public static final int select_paytype = 2131755784;

    public static final int select_rechargenum = 2131755786;

    public static final int selectbank_tips = 2131755792;

    public static final int setting_aboutyyy = 2131755805;

    public static final int setting_feedback = 2131755806;

    public static final int setting_permision = 2131755807;

    public static final int setting_writeoff = 2131755809;

    public static final int share_shop = 2131755813;

    public static final int shared_content = 2131755814;

    public static final int shared_hint_content = 2131755815;

    public static final int shared_next = 2131755816;

    public static final int shop_teach = 2131755854;

    public static final int shopcreatesuccess_tips = 2131755856;

    public static final int shoptech_cerateroom = 2131755857;

    public static final int shoptech_createroom_detail = 2131755858;

    public static final int shoptech_createroom_title = 2131755859;

    public static final int shoptech_detail = 2131755860;

    public static final int shoptech_inviter = 2131755861;

    public static final int shoptech_inviterdetail = 2131755862;

    public static final int shoptech_invitertitle = 2131755863;

    public static final int submit = 2131755896;

    public static final int submit_create = 2131755897;

    public static final int submit_pay = 2131755898;

    public static final int submit_success = 2131755899;

    public static final int submit_writeoff = 2131755900;

    public static final int submiting = 2131755901;

    public static final int sys_notify = 2131755906;

    public static final int tips = 2131755927;

    public static final int titile_cluecard = 2131755929;

    public static final int title_activityrule = 2131755930;

    public static final int title_category = 2131755931;

    public static final int title_checkoff = 2131755932;

    public static final int title_createshop = 2131755933;

    public static final int title_localhot_play = 2131755934;

    public static final int title_media = 2131755935;

    public static final int title_mywaltter = 2131755936;

    public static final int title_onekeycreate = 2131755937;

    public static final int title_realname = 2131755938;

    public static final int title_rechargecenter = 2131755939;

    public static final int title_right_submit = 2131755940;

    public static final int title_roomjoin = 2131755941;

    public static final int title_setting = 2131755942;

    public static final int title_thirdbind = 2131755943;

    public static final int title_withdraw_record = 2131755944;

    public static final int title_withdraw_setting = 2131755945;

    public static final int title_writeoff_tips = 2131755946;

    public static final int un_bind = 2131755967;

    public static final int unbind_wx = 2131755968;

    public static final int up_steup = 2131755970;

    public static final int update = 2131755971;

    public static final int update_store = 2131755972;

    public static final int update_success = 2131755973;

    public static final int wait_car_num = 2131755982;

    public static final int wantcreate_shopo = 2131755988;

    public static final int withdraw = 2131755994;

    public static final int withdraw_bankaccount = 2131755995;

    public static final int withdraw_confim = 2131755996;

    public static final int withdraw_detail = 2131755997;

    public static final int withdraw_record = 2131755998;

    public static final int withdraw_setting = 2131755999;

    public static final int withdraw_setup_hint = 2131756000;

    public static final int withdrawrecord_empty = 2131756001;

    public static final int writeoff_third_detail = 2131756003;

    public static final int writeoff_third_tips = 2131756004;

    public static final int writeoff_three_tips = 2131756005;

    public static final int writeoff_tips = 2131756006;

    public static final int writeoff_tips_two = 2131756007;

    public static final int writeoff_tips_two_detail = 2131756008;

    public static final int writeoff_tipsone = 2131756009;

    public static final int writeoff_two_tips = 2131756010;

    public static final int writeoffprivate = 2131756011;

    public static final int writeoffprivate_tipsone = 2131756012;

    public static final int writeofftips_one_detail = 2131756013;

    public static final int wx = 2131756014;

    public static final int wxpay = 2131756015;

    public static final int yy_money = 2131756022;

    public static final int yymoney_balance = 2131756023;

    public static final int yyzz_error = 2131756024;

    private string() {
    }
  }

  public static final class style {
    public static final int WelcomeTheme = 2131821083;

    public static final int localhotImg = 2131821304;

    public static final int main_btn = 2131821306;

    public static final int sysBigImg = 2131821315;

    private style() {
    }
  }
}
