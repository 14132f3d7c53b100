/*
 * Holds the server's relative request paths as string constants in one singleton, so every caller
 * shares a single spelling of each route. Every path starts with /yxh/. The next segment groups
 * them: host routes sit under compere, player routes under player, and shared ones under base,
 * roomData, goodsSection, practiceRoom, user and comments. Paths ending in a slash take a value
 * concatenated straight on as their last segment; the rest are complete as written. Each is a
 * const val, so its text is inlined where used and may appear in annotation arguments.
 */
package com.garsatix.game.api

object GameApi {
    /**获取资源信息*/
    const val ALL_RESOURCE = "/yxh/roomData/resource/"

    /**主持人主动查看是否完成*/
    const val DM_GET_VOTE_FINISH = "/yxh/base/getUserVoteFlag"

    /**开始搜证*/
    const val START_SEARCH = "/yxh/compere/room/game/flow/evidence/open"

    //通用的消息发送接口

    const val COMMON_SEND_MSG="/yxh/sendMessage/sendBroadcastMessage"

    // 线索发放到桌面接口
    const val CLUE_PUT_DESKTOP = "/yxh/base/sendDiscussionArea"

    // 开始流程游戏
    const val START_GAME = "/yxh/compere/room/start"

    // 剩余搜证图片，声音，视频数量
    const val SEARCH_FINISH_COUNT = "/yxh/compere/room/game/getUserClueByRoom"

    //主持人开始选择角色
    const val DM_START_CHOOSROLE = "/yxh/roomData/startRoleChoice"

    //解散房间
    const val ROOM_DISSOLVE_ROOM = "/yxh/compere/room/dissolve/"

    //结束剧本
    const val ROOM_OVER_ROOM = "/yxh/compere/room/over/"

    //创建游戏房间
    const val ROOM_CREATE_ROOM = "/yxh/compere/room/create"
    //房间内流程切换
    const val SWITCH_FLOW = "/yxh/compere/room/game/flow/switch"

    //主持人发送章节
    const val DM_SEND_SECTION = "/yxh/goodsSection/sendGoodsSection"

    //获取房间列表信息
    const val GET_ROOM_LIST = "/yxh/compere/room/shop/room/list"

    //切换主题
    const val CHANGE_THEATER = "/yxh/compere/room/goods/switch"

    //更新价格
    const val UPDATE_PRICE = "/yxh/compere/room/updateRoomIntegral"

    /**
     * Shares the /yxh/comments prefix with DM_EVALUATE; only the final segment differs, so the two
     * are separate routes.
     */
    const val NOR_EVALUATE = "/yxh/comments/saveUserComments"

    //获取剧本详情
    const val ROOM_DRAMA_INFO = "/yxh/player/room/getRoomGoodsInfo/"

    /**
     * Ends without a slash, unlike ROOM_DISSOLVE_ROOM, so appending a value directly would fuse it
     * into the last segment instead of adding a new one.
     */
    const val KICK_OUT_PLAYER = "/yxh/compere/room/game/kickOutRoom"

    /**
     * GAME_EVALUATE below uses a /yxh/product prefix instead, so the three evaluate paths do not
     * share one route family.
     */
    const val DM_EVALUATE = "/yxh/comments/saveCompereComments"

    const val GAME_EVALUATE = "/yxh/product/comment/submit"

    /**
     * Ends in a slash, so "/yxh/player/room/getUserInfo/" + "42" yields
     * "/yxh/player/room/getUserInfo/42".
     */
    const val ROOM_USER_INFO = "/yxh/player/room/getUserInfo/"

    /**
     * Same player/room prefix and trailing slash as ROOM_USER_INFO, so both take an appended
     * segment the same way.
     */
    const val ROOM_ROLE_INFO = "/yxh/player/room/getUserRoleInfo/"

    //玩家退出房间
    const val ROOM_QUIT_ROOM = "/yxh/player/room/roleQuitRoom/"

    /**
     * Unlike its neighbours ROOM_USER_INFO and ROOM_QUIT_ROOM, this has no trailing slash and is
     * complete as written.
     */
    const val ROOM_USER_LIST = "/yxh/player/room/roomUserList"

    //主持人获取线索信息
    const val DM_ALL_CLUE = "/yxh/compere/clue/getClueList"

    //单个投票的答案
    const val DM_GET_ANSWER = "/yxh/compere/room/game/answer/info"


    /**
     * Shares the compere/room/game/clue prefix with ROLE_DEEP_SEND_MESSAGE, and their last
     * segments differ only in the leading word, so swapping them still gives a well-formed path.
     */
    const val REFUSE_DEEP_SEND_MESSAGE = "/yxh/compere/room/game/clue/refuseDeepSendMessage"

    //主持人获取房间投票和问题
    const val DM_GET_QUESTION = "/yxh/compere/room/game/flow/getRoomVoteAndAnswer"

    //玩家发起深挖
    const val ROLE_DEEP_SEND_MESSAGE = "/yxh/compere/room/game/clue/userDeepSendMessage"

    //获取角色的公共资源
    const val NOR_RESOURCE = "/yxh/player/room/getRoleRoomPublicResource/"

    //问题请求
    const val NOR_SAVE_ANSWER = "/yxh/player/room/vote/saveClueAnswer"


    //投票请求
    const val NOR_SAVE_VOTE = "/yxh/player/room/vote/saveClueVote"

    //选择角色
    const val SURE_ROLE_CHOICE = "/yxh/compere/room/game/role/save"

    //返回主持房间
    const val RETURN_TO_ROOM = "/yxh/compere/room/game/flow/state"

    //深挖成功查看线索信息
    const val DM_CLUE_DEEP = "/yxh/compere/room/game/clue/deep"

    //主持人撤回线索
    const val DM_RECYCLE_CLUE = "/yxh/compere/clue/compereRecycleClue"

    //主持人获取公开的线索id
    const val DM_PUBLISH_CLUE = "/yxh/compere/clue/getComperePublicClueList"

    //主持结束搜证
    const val DM_FINISH_CLUE = "/yxh/compere/room/game/flow/evidence/close"

    //主持人结算
    const val DM_ROOM_SETTLE = "/yxh/compere/room/settle/"

    //主持人剧情指南获取
    const val DM_GUIDE = "/yxh/compere/room/game/getCompereGuide"

    //主持点深挖发发给玩家信息
    const val DM_BOUND_DEEP_CLUE_INFO = "/yxh/compere/room/game/clue/deep/info"

    //主持公开线索
    const val DM_OPEN_CLUE = "/yxh/compere/room/game/clue/public/"

    //主持发放线索
    const val DM_SEND_CLUE = "/yxh/compere/room/game/clue/grant/"

    //主持人发放线索
    const val DM_ISSUE_CLUE = "/yxh/compere/clue/compereIssueClue"

    //主持人公开线索
    const val DM_PUBLIC_CLUE = "/yxh/compere/clue/comperePublicClue"


    //主持人开始投票
    const val START_VOTE = "/yxh/compere/room/game/flow/vote/open"

    //主持人结束时
    const val POST_END = "/yxh/compere/room/game/flow/end/open"

    //主持人投票统计
    const val VOTE_STATISTIC = "/yxh/compere/room/game/vote/statistic"

    //主持人查看线索id
    const val DM_CLUE_List = "/yxh/compere/room/game/clue/list/"

    //主持人调取线索内容
    const val DM_CLUE_PLACE_LIST = "/yxh/compere/room/game/getColeByClueList"

    //切换练习房间流程
    const val SWITCH_PRACTICE_ROOM_FLOW = "/yxh/practiceRoom/switchPracticeRoomFlow"

    //结束练习房间
    const val OVER_PRACTICE_ROOM = "/yxh/practiceRoom/overPracticeRoom"

    //开始练习房间
    const val START_PRACTICE_ROOM = "/yxh/practiceRoom/startPracticeRoom"

    //主持人获取线索地点
    const val DM_CLUE_ADDRESS = "/yxh/compere/room/game/clue/address"

    /**
     * The trailing slash means the value to look up is appended as the final segment.
     */
    const val SEARCH_CLUE_BY_FLOW = "/yxh/player/room/evidence/getFlowByTheatreData/"

    /**
     * Pairs with GET_ROOM_DYNAMICS_INFO under /yxh/roomData; the two differ only in Static versus
     * Dynamic.
     */
    const val GET_ROOM_STATIC_INFO = "/yxh/roomData/getRoomStaticInfo"

    const val SAVE_OPERATE_LOG = "/yxh/base/saveOperaLog"

    const val SAVE_IS_OPEN_CHAT = "/yxh/base/saveOpenPrivateChat"

    const val SAVE_IS_OPEN_MIC = "/yxh/base/saveCompereWholeMai"

    const val SAVE_MUSIC_OPERATE = "/yxh/compere/room/game/roomIsPlayMusic"

    const val GET_ROOM_DYNAMICS_INFO = "/yxh/roomData/getRoomDynamicInfo"

    /**
     * The update path has no trailing slash while its read counterpart
     * THIS_ROUND_SEARCH_CLUE_RESULT has one, so only the read path takes an appended segment.
     */
    const val THIS_ROUND_SEARCH_CLUE_UPDATE = "/yxh/player/room/clue/upRoundEvidence"

    const val THIS_ROUND_SEARCH_CLUE_RESULT = "/yxh/player/room/clue/getRoundEvidence/"

    const val NOR_MIC_OPERATE = "/yxh/player/room/roleOperateRoom"

    /**
     * The only route under /yxh/agoral in this object.
     */
    const val AGORAL_TOKEN = "/yxh/agoral/rtcToken"

    const val SAVE_ROOM_LOG = "/yxh/base/saveRoomUserMonitorLog"

    /**
     * Sits in the /yxh/goodsSection group with DM_SEND_SECTION, RECALL_SECTION and
     * SECTION_READ_FLAG, none of which end in a slash.
     */
    const val GET_SEND_SECTION_IDS = "/yxh/goodsSection/getSendGoodsSectionId"

    const val RECALL_SECTION = "/yxh/goodsSection/recallGoodsSection"

    const val FILL_IN_ROOM_ROLE_TASK="/yxh/player/room/task/fillInRoomRoleTask"

    const val GET_ROOM_ROLE_TASK="/yxh/player/room/task/getRoomRoleTask"

    const val SWITCH_PRACTICE_ROOM_GOODS="/yxh/practiceRoom/switchPracticeRoomGoods"

    /**
     * Both this and FLOW_BY_ROLE_DATA end in a slash and share the player/room/role prefix.
     */
    const val SAVE_ROLE_CHOICE="/yxh/player/room/role/saveRoomRoleChoice/"

    const val FLOW_BY_ROLE_DATA="/yxh/player/room/role/getFlowByRoleData/"

    const val GET_DESKTOP_CLUE="/yxh/base/getDiscussionArea"

    const val SECTION_READ_FLAG="/yxh/goodsSection/goodsSectionReadFlag"

    const val SAVE_READ_STATE="/yxh/player/room/read/userOfReadState"

    const val SAVE_USER_CLUE_LOG="/yxh/player/room/clue/saveUserClueLog"

    /**
     * COLLECT_CLUE and CANCEL_COLLECT_CLUE differ only by the cancel prefix on the last segment;
     * both take an appended value.
     */
    const val COLLECT_CLUE="/yxh/player/room/clue/hiddenClueFlag/"

    const val CANCEL_COLLECT_CLUE="/yxh/player/room/clue/cancelHiddenClueFlag/"

    const val PLAYER_COLLECT_HIDE="/yxh/player/room/clue/getUserCollectOrHideClueList"

    const val ROLE_CLUE_DETAIL="/yxh/player/room/clue/getRoomClueInfoByClueId"

    //玩家调取线索内容
    const val ROLE_CLUE_PLACE_LIST="/yxh/player/room/clue/getColeByClueList/"

    /**
     * Starts the /yxh/user/clue group, which continues through ROLE_PUBLIC_CLUE_LIST,
     * ROLE_PRIVATE_CLUE and GET_ROOM_CLUE_INFO.
     */
    const val ROLE_PUBLISH_CLUE="/yxh/user/clue/userPublicClue"

    const val ROLE_PUBLIC_CLUE_LIST="/yxh/user/clue/getUserPublicClue"

    const val ROLE_PRIVATE_CLUE="/yxh/user/clue/getUserPrivateClue"

    const val ROLE_CLUE_DETAIL_DM="/yxh/compere/room/game/getClueInfo"

    const val GET_ROOM_CLUE_INFO="/yxh/user/clue/getRoomUserClueInfo"

    /**
     * Shares the player/room/gift prefix with GET_GIFT_LIST.
     */
    const val REWARD_GIFT="/yxh/player/room/gift/reward"

    const val GET_GIFT_LIST="/yxh/player/room/gift/list"

    const val GET_QUESTION="/yxh/player/room/vote/getFlowVoteData"

    const val ROLE_CLUE_CONTENT_LIST_OTHER="/yxh/player/room/clue/getPolymericRoleClue"

    const val ROLE_OPEN_CLUE = "/yxh/player/room/clue/publicRoleClue"

    /**
     * Ends in a slash, unlike most other player/room/clue paths here.
     */
    const val GO_TO_SEARCH_CLUE = "/yxh/player/room/clue/searchEvidence/"

    const val GET_USER_PRACTICE_ROOM_ANSWER="/yxh/practiceRoom/getUserPracticeRoomAnswer"

    /**
     * Starts three save routes under /yxh/roomData that differ only in the final Media, Channel or
     * Status word.
     */
    const val SAVE_USER_MEDIA="/yxh/roomData/saveRoomUserMedia"

    const val SAVE_USER_CHANNEL="/yxh/roomData/saveRoomUserChannel"

    const val SAVE_USER_STATE="/yxh/roomData/saveRoomUserStatus"
}
