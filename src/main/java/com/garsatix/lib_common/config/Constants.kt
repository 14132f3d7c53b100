/*
 * Collects shared Intent and Bundle keys, flags and numeric codes, plus helpers that persist a few
 * settings and build per-theater storage paths. The settings (mic, voice, music info and volume,
 * engine hash code, OpenSL state, join-power hint) are each read and written through the
 * process-wide MMKV.defaultMMKV(), so MMKV must be initialized before any getter or setter runs.
 * Every getter returns a fixed default when its key was never written. All path helpers derive
 * from getTheaterPath, and only the music, video and picture helpers also create their folder. The
 * plain vars such as IS_TEST_MODE and the drag coordinates live only in memory and reset on each
 * process start.
 */
package com.garsatix.lib_common.config

import android.Manifest
import android.content.Context
import android.os.Environment
import android.util.Base64
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.garsatix.lib_common.CommonApp
import com.tencent.mmkv.MMKV
import java.io.File

object Constants {
    /**
     * These keys are private, so only the accessor methods below read or write them and callers
     * never handle the raw key strings.
     */
    private const val PLAY_MUSIC_INFO = "play_music_info"
    private const val VOICE_ENGINE_HASHCODE = "voice_engine_hashcode"
    private const val VOICE_OPENSL_STATE = "voice_opensl_state"
    private const val HINT_JOIN_POWER = "hint_join_power"
    private const val PLAY_MUSIC_VOLUME = "play_music_volume"
    const val GAME_GOODS_ID = "game_goods_id"
    const val GAME_PART_READ_THEATER = 2 //读本
    const val GAME_PART_LITTLE_THEATER = 4 //小游戏环节

    const val GAME_PART_END = 6
    const val TYPE_INFO_PLAYER = 1 //玩家信息
    const val TYPE_INFO_DM = 2 //dm信息
    const val TYPE_INFO_STORE = 3 //门店信息
    /**
     * Used only when external storage reports mounted but externalCacheDir is null; it is a fixed
     * absolute path under one package's data directory.
     */
    const val DEFAULT_PATH = "/storage/emulated/0/Android/data/com.garsatix.yyy/cache"
    const val TYPE_DM_ROOM_NORMAL = 0 //拼团dm房间
    const val TYPE_DM_ROOM_PRACTICE = 2 //练习场房间

    /**
     * A mutable global that starts as true; nothing here persists it, so any change is lost on
     * restart.
     */
    var IS_TEST_MODE: Boolean = true

    const val TOKEN = "token"

    const val AGORA_ID = "agora_id"
    const val INTENT_JUBEN = "goods"
    const val INTENT_IS_OB = "isOB"
    const val INTENT_IS_DM = "isDM"
    const val INTENT_WX_ICON = "wxIcon"
    const val INTENT_WX_NAME = "wxName"
    const val INTENT_WX_OPENID = "wxOpenid"
    const val INTENT_WX_UNIONID = "wxUnionid"
    const val INTENT_LOGIN_GENDER="gender"
    const val INTENT_LOGIN_AVATAR="avatar"
    const val INTENT_BEIBEN = "beiben"
    const val INTENT_CREATESHOP = "createshop"
    const val INTENT_ISHAVEBINDINGSHOP = "isHaveBindingShop"
    const val INTENT_IS_ISCREATESHOP = "iscreateshop"
    /**
     * This key differs from INTENT_SHOP_NAME only by case ("shopname" vs "shopName"), so the two
     * address different extras and a value put under one is not found under the other.
     */
    const val INTENT_SHOPNAME = "shopname"
    const val INTENT_SHOP_NAME = "shopName"
    const val INTENT_SHOP_ID = "shopId"
    const val INTENT_SHOP_PHONE = "shopPhone"
    const val INTENT_IS_BINDINGYP = "isBindingYp"
    const val INTENT_YPSHOPNAME = "ypshopname"
    const val INTENT_YPSHOPID = "ypshopid"
    const val INTENT_JUBENNAME = "jubenName"
    const val INTENT_JUBENID = "jubenId"
    const val INTENT_SHOPJUBENNUM = "shopjubennum"
    const val INTENT_TITLE = "title"
    const val INTENT_CONTENT = "content"
    const val INTENT_IMG = "img"
    const val INTENT_PRICE = "price"
    const val INTENT_GOODS_NAME = "goodsName"
    const val INTENT_GOODS_ID = "goodsId"
    const val INTENT_GAME_FLOW_ID = "flowId"
    const val INTENT_URL = "url"
    const val THEATER_TYPE_CREATE = 2
    const val INTENT_NAME = "name"
    const val INTENT_ID = "id"
    const val INTENT_SIGNATURE = "signature"
    const val INTENT_BOOLEAN = "getBoolean"
    const val INTENT_IS_ONEKEYAUTH = "isOneKeyAuth"
    const val USER_NAME = "user_name"
    /**
     * This is the same string as INTENT_TYPE, so both names address the same Bundle extra and
     * writing through one overwrites the other.
     */
    const val SELECT_THEATER_TYPE = "type"
    const val SELECT_THEATER_TYPE_CREATE = 2
    const val ROOM_ID = "room_id"
    const val USER_ID = "user_id"
    const val INTENT_ACTIVITY_ID = "activityId"
    const val INTENT_MANUALID = "manualId"
    const val INTENT_TYPE = "type"
    const val INTENT_EVALUATE_ID = "evaluateId"
    const val USER_GENDER = "user_gender"
    /**
     * Kept as a String, so it equals only the text "504" and never an Int code of 504.
     */
    const val NO_REAL_NAME_AUTH = "504"
    const val INTENT_DM_ROOM_TYPE = "RoomType"
    const val INTENT_DATA = "data"
    const val USER_SIGNATURE = "user_signature"
    const val USER_HEAD = "user_head"
    const val USER_NAME_DM = "user_name_dm"
    const val USER_SIGNATURE_DM = "user_signature_dm"
    const val USER_HEAD_DM = "user_head_dm"
    const val IS_LOGIN = "is_login"
    const val IS_STORE_OWNER = "is_store_owner"
    const val IS_DM = "is_dm"
    const val IS_SUPER_TUB = "is_super_tub"
    const val IM_TOKEN = "im_token"
    const val MY_BELONG_STORE_NAME = "my_belong_store_name"

    const val MIC_STATE = "mic_state"
    fun setMicState(open: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(MIC_STATE, open)
    }

    /**
     * Returns true when nothing has been stored, so the mic counts as open on a fresh install.
     */
    fun getMicState(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeBool(MIC_STATE, true)
    }

    const val VOICE_STATE = "voice_state"
    fun setVoiceState(open: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(VOICE_STATE, open)
    }

    /**
     * Like the mic, the voice state defaults to true until a value is written.
     */
    fun getVoiceState(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeBool(VOICE_STATE, true)
    }

    /**
     * The host ends in '#', so any path appended to it lands in the URL fragment, which is read by
     * hash-routed pages in the browser and is not sent to the server.
     */
    const val H5_HOST: String = "https://h5.app.example/h/#"

    const val TEST_EVALUATE_URL: String = "https://www.wjx.cn/vm/wIaIumF.aspx#"

    var isNeedRecordLog: Boolean = false

    var SHARE_CLUE_NO_PROMPT: Boolean = false

    var SHOW_DISPATCH_CLUE_DIALOG: Boolean = true

    /**
     * These coordinates start at 0,0 and survive between screens within one process but not across
     * restarts.
     */
    var DRAG_VIEW_X: Int = 0
    var DRAG_VIEW_Y: Int = 0

    /**
     * These are subfolder and file names that the helpers below append to getTheaterPath.
     */
    const val MUSIC_PATH = "music"
    const val VIDEO_PATH = "video"
    const val PICTURE_PATH = "picture"
    const val THEATER_INFO = "theater_info.txt"
    const val THEATER_RESOURCE = "theater_resource.txt"

    /**
     * 获取剧本音乐在沙盒的路径
     */
    fun getMusicPath(theaterName: String): String {
        // Builds <theater dir>/music and makes the directory, including missing parents. The
        // boolean result of createOrExistsDir is ignored, so the path is returned even if creation
        // did not succeed.
        val musicPath = getTheaterPath(theaterName) + File.separator + MUSIC_PATH
        LogUtils.d(musicPath)
        FileUtils.createOrExistsDir(musicPath)
        return musicPath
    }

    /**
     * 获取剧本视频在沙盒的路径
     */
    fun getVideoPath(theaterName: String): String {
        // Follows the same pattern as getMusicPath but uses the video subfolder; here the
        // directory is created before the path is logged.
        val musicPath = getTheaterPath(theaterName) + File.separator + VIDEO_PATH
        FileUtils.createOrExistsDir(musicPath)
        LogUtils.d(musicPath)
        return musicPath
    }

    /**
     * 获取剧本角色图片在沙盒的路径
     */
    fun getRolePicturePath(theaterName: String): String {
        // Uses the same steps again, with the picture subfolder.
        val musicPath = getTheaterPath(theaterName) + File.separator + PICTURE_PATH
        FileUtils.createOrExistsDir(musicPath)
        LogUtils.d(musicPath)
        return musicPath
    }

    /**
     * 获取剧本在沙盒的路径
     */
    fun getTheaterPath(theaterName: String): String {
        // Picks the base directory from the storage state: when external storage is MEDIA_MOUNTED
        // it uses externalCacheDir, otherwise the internal filesDir. Because of this, the same
        // theater name maps to different directories depending on that state.
        return if (isExternalStorageWritable()) {
            // App sandbox
            val externalFilesDir = CommonApp.commonApplicationContext.externalCacheDir?.absolutePath ?: DEFAULT_PATH
            // URL-safe Base64 of the UTF-8 bytes turns any name, even one with slashes or spaces,
            // into a single folder name made of letters, digits, '-', '_' and '=' padding. The
            // flags do not include NO_WRAP, so Android appends a line break, which the replaces
            // strip. Example: "ab" gives bytes 0x61 0x62, encoded as "YWI=" plus "\n", which
            // becomes "YWI=".
            externalFilesDir + File.separator + Base64.encodeToString(theaterName.toByteArray(), Base64.URL_SAFE).replace("\n", "").replace("\r", "")
        } else {
            val filesDir = CommonApp.commonApplicationContext.filesDir
            LogUtils.e("getTheaterPath $filesDir")
            // App sandbox
            filesDir.absolutePath + File.separator + Base64.encodeToString(theaterName.toByteArray(), Base64.URL_SAFE).replace("\n", "").replace("\r", "")
        }
    }

    /**
     * 获取剧本信息在沙盒的路径
     */
    fun getTheaterInfoPath(theaterName: String): String {
        // Unlike the subfolder helpers, this builds only the path string and creates no directory.
        return getTheaterPath(theaterName) + File.separator + THEATER_INFO
    }

    /**
     * 获取剧本资源信息在沙盒的路径
     */
    fun getTheaterResourcePath(theaterName: String): String {
        return getTheaterPath(theaterName) + File.separator + THEATER_RESOURCE
    }

    /**
     * 检查外存是否可写
     */
    fun isExternalStorageWritable(): Boolean {
        // Only MEDIA_MOUNTED counts as writable; MEDIA_MOUNTED_READ_ONLY and every other state
        // send getTheaterPath to internal storage.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 检查外存是否可读
     */
    fun isExternalStorageReadable(): Boolean {
        // Unlike the writable check, this also accepts MEDIA_MOUNTED_READ_ONLY.
        return setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
            .contains(Environment.getExternalStorageState())
    }

    fun getPermissions(context: Context?): Array<String> {
        // A null context, or one without applicationInfo, yields 0 and so always selects the
        // shorter list.
        val targetSdkVersion = context?.applicationInfo?.targetSdkVersion ?: 0
        // From target API 31 (Android 12), BLUETOOTH_SCAN, BLUETOOTH_CONNECT and
        // BLUETOOTH_ADVERTISE are runtime permissions, so they are requested only then. The
        // camera, storage and audio entries are the same in both branches.
        val permissions: Array<String> = if (targetSdkVersion < 31) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE,
            )
        }
        return permissions
    }

    fun setMusicInfo(toJson: String?) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(PLAY_MUSIC_INFO, toJson)
    }

    /**
     * Returns null when no music info has been stored.
     */
    fun getMusicInfo(): String? {
        val mmkv = MMKV.defaultMMKV()
        return mmkv.decodeString(PLAY_MUSIC_INFO)
    }

    fun setMusicVolume(progress: Int) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(PLAY_MUSIC_VOLUME, progress)
    }

    fun getMusicVolume(): Int {
        val mmkv = MMKV.defaultMMKV()
        // Returns 100 when no volume has been saved.
        return mmkv.decodeInt(PLAY_MUSIC_VOLUME, 100)
    }

    fun setEngineHashCode(code: Int) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(VOICE_ENGINE_HASHCODE, code)
    }

    fun getEngineHashCode(): Int {
        val mmkv = MMKV.defaultMMKV()
        // Returns 0 when no hash code has been stored.
        return mmkv.decodeInt(VOICE_ENGINE_HASHCODE, 0)
    }

    fun setOpenslState(isOpen: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(VOICE_OPENSL_STATE, isOpen)
    }

    fun getOpenslState(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        // Returns true until a state is written.
        return mmkv.decodeBool(VOICE_OPENSL_STATE, true)
    }

    fun setHintJoinPower(isHint: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(HINT_JOIN_POWER, isHint)
    }

    fun getHintJoinPower(): Boolean {
        val mmkv = MMKV.defaultMMKV()
        // Returns false until a value is written, unlike the other boolean settings here, which
        // default to true.
        return mmkv.decodeBool(HINT_JOIN_POWER, false)
    }

    /**
     * 15L * 1000 evaluates to the Long 15000, the same scale as LOOP_TIME's 5000L.
     */
    const val OVER_TIME = 15L * 1000

    const val LOOP_TIME = 5000L

    const val QUOTA_THEATER_OVER = "quotaTheaterOver"

    const val SEARCH_CLUE_COUNT = "searchClueCount"

    const val RK_SEARCH_CLUE = "searchClue"

    /**
     * Appended to an OSS image URL, this asks the service for a blurred copy with radius 50 and
     * sigma 50. It begins with '?', so it fits only URLs that carry no query string yet.
     */
    const val CLUE_BLUR = "?x-oss-process=image/blur,r_50,s_50"

    const val FEEDBACK_ROOMID = "feedback_roomid"

    const val IS_HAVE_BINDING = "isHaveBinding"

    const val IS_REAL_NAME_AUTH = "is_real_name_auth"

    const val GENDER_MALE = 1 //男

    const val GENDER_FEMALE = 2 //女

    const val GAME_ROOM_ID = "game_room_id"

    const val GAME_THEATER_NAME = "game_theater_name"

    const val GAME_ROLE_ID = "game_role_id"

    const val GAME_ROLE_NAME = "game_role_name"

    const val RESET_2_ROOM = "reset_2_room"

    // The settings above as properties, the form most callers use
    var micState: Boolean
        /**
         * Each accessor needs its own JvmName because the default getMicState/setMicState names
         * would clash on the JVM with the explicit functions of the same signature.
         */
        @JvmName("micStateOf") get() = getMicState()
        @JvmName("micStateTo") set(value) = setMicState(value)
    var voiceState: Boolean
        @JvmName("voiceStateOf") get() = getVoiceState()
        @JvmName("voiceStateTo") set(value) = setVoiceState(value)
    var musicInfo: String?
        @JvmName("musicInfoOf") get() = getMusicInfo()
        @JvmName("musicInfoTo") set(value) = setMusicInfo(value)
    /**
     * These properties hold no value themselves; each read or write calls the matching function
     * and so goes to MMKV every time.
     */
    var musicVolume: Int
        @JvmName("musicVolumeOf") get() = getMusicVolume()
        @JvmName("musicVolumeTo") set(value) = setMusicVolume(value)

}
