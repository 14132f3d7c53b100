package com.garsatix.login;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034152;
        public static final int colorAccent = 2131034190;
        public static final int login_bg = 2131034316;
        public static final int login_line = 2131034317;
        public static final int purple_200 = 2131034476;
        public static final int purple_500 = 2131034477;
        public static final int purple_700 = 2131034478;
        public static final int teal_200 = 2131034506;
        public static final int teal_700 = 2131034507;
        public static final int white = 2131034555;

        private color() {
        }
    }

    public static final class drawable {
        public static final int icon_update_info_female = 2131165639;
        public static final int icon_update_info_male = 2131165640;
        public static final int login_input_bg = 2131165667;
        public static final int selector_login_gender_bg = 2131165931;
        public static final int selector_login_gender_icon = 2131165932;
        public static final int selector_login_protocol = 2131165933;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755065;
        public static final int input_storecode_hint = 2131755411;
        public static final int inputstorecode_tips = 2131755417;
        public static final int join_store = 2131755429;
        public static final int joinstore_nexttime = 2131755432;
        public static final int joinstore_tips = 2131755433;
        public static final int login_agree_protocol = 2131755445;
        public static final int login_btn_confirm = 2131755446;
        public static final int login_code_countdown = 2131755447;
        public static final int login_default_area_code = 2131755448;
        public static final int login_enter_app = 2131755449;
        public static final int login_female = 2131755450;
        public static final int login_first_login_will_register = 2131755451;
        public static final int login_gender_not_changed = 2131755452;
        public static final int login_get_code = 2131755453;
        public static final int login_input_code = 2131755454;
        public static final int login_input_phone = 2131755455;
        public static final int login_login = 2131755456;
        public static final int login_login_other_account = 2131755457;
        public static final int login_login_this_account = 2131755458;
        public static final int login_male = 2131755459;
        public static final int login_next = 2131755460;
        public static final int login_phone_login = 2131755461;
        public static final int login_slogan = 2131755462;
        public static final int login_slogan_gender = 2131755463;
        public static final int login_wechat_bind_hint = 2131755464;
        public static final int login_wechat_bind_title = 2131755465;
        public static final int login_wechat_login = 2131755466;
        public static final int login_your_avatar = 2131755467;
        public static final int login_your_gender = 2131755468;
        public static final int login_your_nickname = 2131755469;
        public static final int registersuccess = 2131755750;
        public static final int request_permission = 2131755753;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_GarsatixYXH = 2131820983;
        public static final int login_btn = 2131821305;

        private style() {
        }
    }

    public static final class mipmap {
        public static final int login_bg = 2131558401;
        public static final int protocol_check = 2131558403;
        public static final int protocol_uncheck = 2131558404;
        public static final int upload_avatar_bg = 2131558405;

        private mipmap() {
        }
    }

    public static final class layout {
        public static final int activity_choose_gender = 2131427384;
        public static final int activity_input_nickname = 2131427406;
        public static final int activity_join_store = 2131427408;
        public static final int activity_login = 2131427412;
        public static final int activity_login_bind_phone = 2131427413;
        public static final int activity_login_by_phone = 2131427414;
        public static final int activity_upload_avatar = 2131427451;
        public static final int fragment_join_store = 2131427558;
        public static final int item_join_store = 2131427633;

        private layout() {
        }
    }

    public static final class id {
        public static final int mBanner = 2131231131;
        public static final int mCheckLogin = 2131231157;
        public static final int mEtCode = 2131231199;
        public static final int mEtNickname = 2131231207;
        public static final int mEtPhone = 2131231209;
        public static final int mGroupInfoEmpty = 2131231236;
        public static final int mGroupInfoRecord = 2131231237;
        public static final int mGuideline = 2131231243;
        public static final int mGuidelineBottom = 2131231244;
        public static final int mGuidelineTop = 2131231245;
        public static final int mIvArrow = 2131231277;
        public static final int mIvAvatar = 2131231280;
        public static final int mIvAvatarBg = 2131231281;
        public static final int mIvBack = 2131231282;
        public static final int mIvClearPhone = 2131231290;
        public static final int mIvFemale = 2131231318;
        public static final int mIvFontJoinStore = 2131231320;
        public static final int mIvIcon = 2131231331;
        public static final int mIvIconJoinStore = 2131231332;
        public static final int mIvMale = 2131231339;
        public static final int mLineCode = 2131231441;
        public static final int mLinePhone = 2131231443;
        public static final int mTvAgreement = 2131231542;
        public static final int mTvAreaCode = 2131231546;
        public static final int mTvBind = 2131231566;
        public static final int mTvEnterApp = 2131231639;
        public static final int mTvExplain = 2131231648;
        public static final int mTvFemale = 2131231653;
        public static final int mTvHint = 2131231669;
        public static final int mTvLastLogin = 2131231686;
        public static final int mTvLater = 2131231687;
        public static final int mTvLogin = 2131231692;
        public static final int mTvLoginAvatar = 2131231693;
        public static final int mTvMale = 2131231694;
        public static final int mTvName = 2131231714;
        public static final int mTvNext = 2131231718;
        public static final int mTvOtherLogin = 2131231727;
        public static final int mTvPhoneLogin = 2131231739;
        public static final int mTvProfile = 2131231751;
        public static final int mTvRegisterSuccess = 2131231776;
        public static final int mTvSendCode = 2131231803;
        public static final int mTvSlogan = 2131231821;
        public static final int mTvStoreName = 2131231834;
        public static final int mTvSureJoin = 2131231838;
        public static final int mTvTitle = 2131231867;
        public static final int mTvUserName = 2131231872;
        public static final int mTvWechatLogin = 2131231881;
        public static final int mTvYourAvatar = 2131231885;
        public static final int mTvYourGender = 2131231886;
        public static final int mTvYourNickname = 2131231887;
        public static final int mViewClickFemale = 2131231899;
        public static final int mViewClickMale = 2131231900;
        public static final int mViewCode = 2131231903;
        public static final int mViewPhone = 2131231915;

        private id() {
        }
    }
}
