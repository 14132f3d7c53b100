/*
 * Groups integer message-type codes into normal, clue and vote sections. Interface fields are
 * implicitly public static final compile-time constants, so they can serve as switch case labels.
 * Every value in the interface is distinct, which a switch over them needs, because duplicate case
 * labels do not compile.
 */
package com.garsatix.lib_im.yunxing.custom;

public interface ChatMessageType {
    /**
     * ====================== 正常消息 ======================
     **/
    public static final int READING_MSG = 81103;
    public static final int VIDEO_MSG = 81105;
    public static final int MUSIC_MSG = 81106;
    public static final int SWITCH_STEP = 81107;
    public static final int CONTROL_MIC = 81108;
    public static final int CONTROL_SELF_CHAT = 81109;
    public static final int CUSTOM_SWITCH_CHANNEL = 81110;
    public static final int DISSOLVE_ROOM = 81111;
    public static final int FINISH_ROOM = 81112;
    public static final int REWARD_GIFT_TO_DM = 81113;
    /**
     * Declaration order is not numeric order: HAND_MSG 81102 sits after 81113, so pick a new code
     * by checking the values, not by its position in the list.
     */
    public static final int HAND_MSG = 81102;
    public static final int MIC_MSG = 81104;
    public static final int CHANGE_THEATER = 81004;
    public static final int VOICE_MSG = 81114;  //语音消息
    public static final int MIC_OPERATION = 81003;//举手
    public static final int EXIT_ROOM = 81002;
    public static final int JOIN_ROOM = 81001;
    public static final int GAME_DOWN_TIME = 81005;
    public static final int RESOURCE_HIATUS = 81006;
    public static final int PLAYER_NOT_PREPARE = 81007;
    public static final int PREPARE_START_GAME = 81008;
    public static final int START_GAME = 81009;
    public static final int PLAYER_KICKED = 81010;
    public static final int PRE_PLAYER_OFFLINE = 81011;
    public static final int CUSTOM_PLAYER_STATE = 81101;
    /**
     * The 777x codes form a separate small range, apart from the 81xxx and 82xxx ones.
     */
    public static final int CUSTOM_VOICE_MODE = 7771;
    public static final int CUSTOM_APP_STATE_MODE = 7772;
    public static final int CUSTOM_PERSON_CHANGE = 7773;
    /**
     * CUSTOM_MIC_OPERATION 1003 and MIC_OPERATION 81003 are different ints, as are 1008 and 81108,
     * and 1009 and 81109, so comparing against one of a pair never matches the other.
     */
    public static final int CUSTOM_GAME_OPERATION = 1001;
    public static final int CUSTOM_MIC_OPERATION = 1003;
    public static final int CUSTOM_NO_PARAM = 1004;
    public static final int CUSTOM_CONTROL_ALL_MIC = 1008;//全员禁麦
    public static final int CUSTOM_CONTROL_SELF_CHAT = 1009;//全员禁言
    /**
     * The 82001 to 82005 role and script codes are declared out of order: 82001, 82005, 82002,
     * 82004, 82003.
     */
    public static final int CUSTOM_SELECT_ROLE = 82001;//用户选角
    public static final int CUSTOM_RECALL_THEATER = 82005;//召回剧本
    public static final int CUSTOM_FINISH_SELECT_ROLE = 82002;//选角结束
    public static final int CUSTOM_SEND_THEATER = 82004;//发送剧本
    public static final int DM_START_CHOOSROLE = 82003;//DM报幕
    public static final int READ_COMPLETE = 82101; //阅读完成
    /**
     * ====================== 正常消息 ======================
     **/


    /**
     * ====================== 线索消息 ======================
     **/
    public static final int START_SEARCH_CLUE = 82201;//可以开始搜证
    public static final int END_SEARCH_CLUE = 82202;//结束搜证时间
    public static final int SEARCH_CLUE_DONE = 82203;//所有人发起的投票完成，搜证结束
    public static final int OPEN_SEARCH_CLUE_RESULT = 82204;//打开搜证投票结果
    public static final int PLAYER_OPEN_CLUE = 82205;//开启的线索道具
    public static final int DM_OPEN_CLUE = 82206;//dm开启线索迷雾
    public static final int ACCEPT_DM_SEND_CLUE = 82207;//接收dm
    public static final int PLAYER_DEEP_CLUE = 82208;//发起深度搜证
    public static final int DM_AGREE_DEEP_CLUE = 82209;//dm同意深度搜证
    public static final int DM_REFUSE_DEEP_CLUE = 82210;//dm拒绝深度搜证
    public static final int DM_TIMEOUT_DEEP_CLUE = 82211;//深度搜证发起方加入投票，但dm未做出任何选择并超时了
    public static final int DM_SEND_CLUE = 82212;//dm赠送线索
    public static final int CUSTOM_CLUE_DESKTOP = 82213;//桌面
    /**
     * DM_RECOVERY_CLUE 82214 closes the clue run, and 82215 is not used in this interface.
     */
    public static final int DM_RECOVERY_CLUE = 82214;
    /**
     * ====================== 线索消息 ======================
     **/


    /**
     * ====================== 投票消息 ======================
     **/
    public static final int CUSTOM_FINISH_ANSWER = 82301;//答题结束
    public static final int START_VOTE = 82302;//开始投票
    public static final int CUSTOM_SEND_PUBLIC_END = 82401;//发送结局
    public static final int CUSTOM_SEND_PRIVATE_END = 82402;//发送私密结局
    /**
     * ====================== 投票消息 ======================
     **/
}
