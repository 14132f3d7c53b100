/*
 * Keeps the signed-in user's profile, role flags, IM and game values in default MMKV storage, with
 * an in-memory copy for some of them. Each setter writes MMKV first and then the backing field.
 * Getters differ: some prefer the cached field and fall back to storage, some read storage every
 * time, and the boolean ones OR the cache with storage. exitLogin and writeOff blank only a few
 * keys, and getCurrentUser builds a User from the current values.
 */
package com.garsatix.lib_common.config

import com.garsatix.lib_common.bean.User
import com.tencent.mmkv.MMKV

object UserInfo {
    /**
     * Returns the cached value when it is non-null, else decodes the stored one. Because an empty
     * string is non-null, after exitLogin sets "" the getter returns "" without reading storage.
     * userId, userHead, userName, userSignature, userSignatureDM and imToken follow the same
     * pattern.
     */
    var token: String? = null
        get() = field ?: MMKV.defaultMMKV().decodeString("token")
        set(value) {
            MMKV.defaultMMKV().encode("token", value)
            field = value
        }

    var userId: String? = null
        get() = field ?: MMKV.defaultMMKV().decodeString("user_id")
        set(value) {
            MMKV.defaultMMKV().encode("user_id", value)
            field = value
        }

    var userHead: String? = null
        get() = field ?: MMKV.defaultMMKV().decodeString("user_head")
        set(value) {
            MMKV.defaultMMKV().encode("user_head", value)
            field = value
        }

    var userName: String? = null
        get() = field ?: MMKV.defaultMMKV().decodeString("user_name")
        set(value) {
            MMKV.defaultMMKV().encode("user_name", value)
            field = value
        }

    var userSignature: String? = null
        get() = field ?: MMKV.defaultMMKV().decodeString("user_signature")
        set(value) {
            MMKV.defaultMMKV().encode("user_signature", value)
            field = value
        }

    /**
     * The getter ignores the field and always decodes from MMKV, which gives 0 when the key was
     * never written.
     */
    var userGender: Int = 0
        get() = MMKV.defaultMMKV().decodeInt("user_gender")
        set(value) {
            MMKV.defaultMMKV().encode("user_gender", value)
            field = value
        }

    /**
     * Reads true if either the cached field or the stored value is true. Setting false clears
     * both, so a later read returns false. The other boolean flags work the same way.
     */
    var isDM: Boolean = false
        get() = field || MMKV.defaultMMKV().decodeBool("is_dm")
        set(value) {
            MMKV.defaultMMKV().encode("is_dm", value)
            field = value
        }

    /**
     * 是否是大池子
     */
    var isSuperTub: Boolean = false
        get() = field || MMKV.defaultMMKV().decodeBool("is_super_tub")
        set(value) {
            MMKV.defaultMMKV().encode("is_super_tub", value)
            field = value
        }

    /**
     * 是否有专属店
     */
    var isStoreOwner: Boolean = false
        get() = field || MMKV.defaultMMKV().decodeBool("is_store_owner")
        set(value) {
            MMKV.defaultMMKV().encode("is_store_owner", value)
            field = value
        }

    /**
     * 所属店铺名称
     */
    var myBelongStoreName: String? = null
        get() = MMKV.defaultMMKV().decodeString("my_belong_store_name")
        set(value) {
            // The getter above skips the backing field and decodes on every read. userHeadDM,
            // userNameDM and the game room, goods, role and theater properties behave the same
            // way.
            MMKV.defaultMMKV().encode("my_belong_store_name", value)
            field = value
        }

    /**
     * 大DM
     */
    var userHeadDM: String? = null
        get() = MMKV.defaultMMKV().decodeString("user_head_dm")
        set(value) {
            MMKV.defaultMMKV().encode("user_head_dm", value)
            field = value
        }

    var userNameDM: String? = null
        get() = MMKV.defaultMMKV().decodeString("user_name_dm")
        set(value) {
            MMKV.defaultMMKV().encode("user_name_dm", value)
            field = value
        }

    var userSignatureDM: String? = null
        get() = field ?: MMKV.defaultMMKV().decodeString("user_signature_dm")
        set(value) {
            MMKV.defaultMMKV().encode("user_signature_dm", value)
            field = value
        }

    /**
     * IM token
     */
    var imToken: String? = null
        get() = field ?: MMKV.defaultMMKV().decodeString("im_token")
        set(value) {
            MMKV.defaultMMKV().encode("im_token", value)
            field = value
        }

    /**
     * Agora id，为空时存 0
     */
    var agoraId: Int? = null
        get() = field ?: MMKV.defaultMMKV().decodeInt("agora_id")
        set(value) {
            // MMKV gets 0 in place of null. After agoraId = null the field is null, so the getter
            // falls through to storage and returns 0.
            MMKV.defaultMMKV().encode("agora_id", value ?: 0)
            field = value
        }

    /**
     * 游戏房间 id
     */
    var gameRoomId: String? = null
        get() = MMKV.defaultMMKV().decodeString("game_room_id")
        set(value) {
            MMKV.defaultMMKV().encode("game_room_id", value)
            field = value
        }

    /**
     * 游戏商品 id
     */
    var gameGoodsId: String? = null
        get() = MMKV.defaultMMKV().decodeString("game_goods_id")
        set(value) {
            MMKV.defaultMMKV().encode("game_goods_id", value)
            field = value
        }

    /**
     * 游戏角色 id
     */
    var gameRoleId: String? = null
        get() = MMKV.defaultMMKV().decodeString("game_role_id")
        set(value) {
            MMKV.defaultMMKV().encode("game_role_id", value)
            field = value
        }

    /**
     * 游戏角色名称
     */
    var gameRoleName: String? = null
        get() = MMKV.defaultMMKV().decodeString("game_role_name")
        set(value) {
            MMKV.defaultMMKV().encode("game_role_name", value)
            field = value
        }

    /**
     * 游戏剧本名称
     */
    var gameTheaterName: String? = null
        get() = MMKV.defaultMMKV().decodeString("game_theater_name")
        set(value) {
            MMKV.defaultMMKV().encode("game_theater_name", value)
            field = value
        }

    /**
     * 标记当前是否已登录
     */
    var isLogin: Boolean = false
        get() = field || MMKV.defaultMMKV().decodeBool("is_login")
        set(value) {
            MMKV.defaultMMKV().encode("is_login", value)
            field = value
        }

    /**
     * 标记当前是否实名认证
     */
    var isRealNameAuth: Boolean = false
        get() = field || MMKV.defaultMMKV().decodeBool("is_real_name_auth")
        set(value) {
            MMKV.defaultMMKV().encode("is_real_name_auth", value)
            field = value
        }

    /**
     * 退出登录
     */
    fun exitLogin() {
        // Only the token and the login flag change; userId, the profile, DM and game values stay
        // stored.
        token = ""
        isLogin = false
    }

    /**
     * 注销
     */
    fun writeOff() {
        // Same as exitLogin, but userId is blanked as well.
        token = ""
        isLogin = false
        userId = ""
    }

    /**
     * Null strings become empty, so User always receives non-null values.
     */
    fun getCurrentUser(): User {
        return User(
            userId = userId ?: "",
            name = userName ?: "",
            url = userHead ?: "",
            gender = userGender,
        )
    }

    // Other names and Java-style accessors that callers use for the properties above
    @set:JvmName("loginAlias") var login: Boolean get() = isLogin; set(value) { isLogin = value }
    @set:JvmName("DMAlias") var DM: Boolean get() = isDM; set(value) { isDM = value }
    @set:JvmName("storeOwnerAlias") var storeOwner: Boolean get() = isStoreOwner; set(value) { isStoreOwner = value }
    @set:JvmName("superTubAlias") var superTub: Boolean get() = isSuperTub; set(value) { isSuperTub = value }
    @set:JvmName("realNameAuthAlias") var realNameAuth: Boolean get() = isRealNameAuth; set(value) { isRealNameAuth = value }
    var roomId: String? get() = gameRoomId; set(value) { gameRoomId = value }
    var roleName: String? get() = gameRoleName; set(value) { gameRoleName = value }
    @JvmName("userIdOf") fun getUserId() = userId
    @JvmName("tokenOf") fun getToken() = token
    @JvmName("userNameOf") fun getUserName() = userName
    @JvmName("userHeadOf") fun getUserHead() = userHead
    @JvmName("userNameDMOf") fun getUserNameDM() = userNameDM
    @JvmName("userGenderOf") fun getUserGender() = userGender
    @JvmName("agoraIdOf") fun getAgoraId() = agoraId
    @JvmName("gameRoomIdOf") fun getGameRoomId() = gameRoomId
    @JvmName("isLoginOf") fun isLogin() = isLogin
    @JvmName("isDMOf") fun isDM() = isDM
    @JvmName("isStoreOwnerOf") fun isStoreOwner() = isStoreOwner
    @JvmName("isRealNameAuthOf") fun isRealNameAuth() = isRealNameAuth
    /**
     * The isStoreOwner property's setter already compiles to setStoreOwner, hence the storeOwnerTo
     * name.
     */
    @JvmName("storeOwnerTo") fun setStoreOwner(value: Boolean) { isStoreOwner = value }
}
