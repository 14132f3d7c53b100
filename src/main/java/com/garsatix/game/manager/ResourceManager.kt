/*
 * Holds one theater's resource data in memory and mirrors its video, role picture and music files
 * on local storage. checkNeedDownload runs first: it records the theater and DM flag, compares the
 * stored info file's onlineVersion, and either loads the cached resource JSON or reports that a
 * download is needed. setTheaterResourceBean then builds the Media lists and downloads each video
 * and picture in turn on an IO coroutine, filling paths and notifying listeners on the main
 * thread. After the last file, the resource and info JSON are written so the next check can load
 * from disk.
 */
package com.garsatix.game.manager

import android.text.TextUtils
import android.util.Base64
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.bean.NorTheaterResourceBean
import com.garsatix.game.bean.Section
import com.garsatix.game.bean.SectionDetail
import com.garsatix.game.bean.TheaterResourceBean
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.config.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A single shared instance, so all state below is shared by every caller and only one theater is
 * held at a time.
 */
object ResourceManager {

    private val TAG: String = ResourceManager::class.java.simpleName

    /**
     * Null until checkNeedDownload loads the cached JSON or setTheaterResourceBean supplies a
     * bean, and null again after release; every getter below returns null, empty or false while it
     * is null.
     */
    private var theaterResourceBean: TheaterResourceBean? = null
    private var currentTheaterBean: TheaterBean? = null

    /**
     * Set to true when a download coroutine starts and reset to false only in release.
     */
    private var isDownloading = false

    /**
     * Built from theaterResourceBean; an entry's path is filled once its file is found on disk or
     * downloaded, so a blank path means the file is not local yet.
     */
    var videoList: MutableList<Media>? = null
        private set
    var musicList: MutableList<Media>? = null
        private set

    /**
     * Holds two entries per role, as built by initPictureList.
     */
    var pictureList: MutableList<Media>? = null

    private var currentTheaterName: String? = null
    /**
     * Downloads run on the IO dispatcher, and job keeps the single active download coroutine so
     * that the next step or release can cancel it.
     */
    private var downloadScope = CoroutineScope(Dispatchers.IO)
    private var job: Job? = null

    /**
     * When true, the music list is also built, both on cache load and in setTheaterResourceBean.
     */
    private var isDM: Boolean = false

    /**
     * DM端/玩家端 判断本地是否有已下载的资源文件
     */
    fun checkNeedDownload(theaterBean: TheaterBean, isDM: Boolean = false): Boolean {
        // The state is recorded before any file check because downloadFile, writeTheaterResource
        // and checkResourceComplete read currentTheaterName and currentTheaterBean later. The
        // method returns false only when the folder, info file and resource file all exist, the
        // stored onlineVersion matches, and the resource JSON parses. Every other path returns
        // true.
        this.isDM = isDM
        currentTheaterName = theaterBean.name
        LogUtils.e(currentTheaterName)
        currentTheaterBean = theaterBean
        var needDownload = true
        val theaterPath = Constants.getTheaterPath(theaterBean.name)
        if (!FileUtils.isFileExists(theaterPath)) {
            // First use of this theater: the folder is created and a download is required.
            FileUtils.createOrExistsDir(theaterPath)
            needDownload = true
        } else {
            //剧本存在，对比版本 是否需要更新
            val theaterInfoPath = Constants.getTheaterInfoPath(theaterBean.name)
            if (FileUtils.isFileExists(theaterInfoPath)) {
                //存在对比版本 是否有更新
                val theaterInfoJson = File(theaterInfoPath).readText()
                val fromJson = GsonUtils.fromJson(theaterInfoJson, TheaterBean::class.java)
                // On a version change the info file is rewritten from the new bean. The old
                // resource file is removed and needDownload stays true.
                if (theaterBean.onlineVersion != fromJson.onlineVersion) {
                    File(Constants.getTheaterResourcePath(theaterBean.name)).delete()
                    val fileByDeleteOldFile = FileUtils.createFileByDeleteOldFile(theaterInfoPath)
                    if (fileByDeleteOldFile) {
                        val toJson = GsonUtils.toJson(theaterBean)
                        val file = File(theaterInfoPath)
                        file.writeText(toJson)
                    }
                } else {
                    //读取资源存在内存
                    val theaterResourcePath = Constants.getTheaterResourcePath(theaterBean.name)
                    try {
                        // A missing or unparsable resource file throws into the catch, which keeps
                        // needDownload true.
                        theaterResourceBean = GsonUtils.fromJson(
                            File(theaterResourcePath).readText(),
                            TheaterResourceBean::class.java
                        )
                        // The order matters: state is reset first, then the lists are built, and
                        // only then are paths resolved, because the path steps fill only entries
                        // already in the lists.
                        resetTheaterState()
                        initVideoList()
                        initPictureList()
                        initVideoPath(theaterBean.name)
                        initPicturePath(theaterBean.name)
                        if (isDM) {
                            initMusicList()
                        }
                        needDownload = false
                    } catch (e: Exception) {
                        needDownload = true
                    }

                }
            } else {
                // The folder exists but has no info file. The info is written now and a download
                // is still required.
                val fileByDeleteOldFile = FileUtils.createFileByDeleteOldFile(theaterInfoPath)
                LogUtils.e(fileByDeleteOldFile)
                if (fileByDeleteOldFile) {
                    val toJson = GsonUtils.toJson(theaterBean)
                    val file = File(theaterInfoPath)
                    if (file.exists() && file.isFile) {
                        LogUtils.e("file is exit")
                        file.writeText(toJson)
                    }
                }
            }
        }
        return needDownload
    }

    /**
     * 资源信息在本地缓存存在后，重置 剧本流程状态等字段
     */
    private fun resetTheaterState() {
        // A cached resource file can carry progress from an earlier session, so flows return to
        // state 0, sections become unsent, and roles become unselected and uncrossed.
        theaterResourceBean?.apply {
            goodsFlowList?.forEach {
                it.state = 0
            }
            goodsSectionList.forEach { it.isSend = false }
            goodsRoleList.forEach {
                it.isSelected = false
                it.isCross = false
            }
        }
    }

    /**
     * 初始化视频资源表
     */
    private fun initVideoList() {
        // The list object is created once and then cleared and refilled, so holders of the old
        // reference see the new contents. Type 1 makes downLoadFile save the file in the video
        // directory.
        if (videoList == null) {
            videoList = mutableListOf()
        }
        videoList?.let { list ->
            list.clear()
            theaterResourceBean?.goodsVideoList?.forEach {
                videoList?.add(
                    Media(
                        it.name,
                        false,
                        "",
                        it.poster,
                        it.fileUrl,
                        1
                    )
                )
            }
        }
    }

    /**
     * 初始化背景音乐资源表
     */
    private fun initMusicList() {
        // Type 0 falls into the else branch of downLoadFile's directory choice, so music would be
        // saved in the music directory.
        if (musicList == null) {
            musicList = mutableListOf()
        }
        musicList?.let { list ->
            list.clear()
            theaterResourceBean?.goodsMusicList?.forEach {
                musicList?.add(
                    Media(
                        it.name,
                        false,
                        "",
                        null,
                        it.fileUrl,
                        0
                    )
                )
            }
        }
    }

    /**
     * 初始化角色图片资源表
     */
    private fun initPictureList() {
        // Each role gives an icon entry named role id plus "1" and an avatar entry named role id
        // plus "2". For example, role "r7" gives "r71" and "r72". These names become the Base64
        // part of the downloaded file names.
        if (pictureList == null) {
            pictureList = mutableListOf()
        }
        pictureList?.let { list ->
            list.clear()
            theaterResourceBean?.goodsRoleList?.forEach {
                pictureList?.add(
                    Media(
                        it.id + "1",
                        false,
                        "",
                        null,
                        it.icon,
                        2
                    )
                )
                pictureList?.add(
                    Media(
                        it.id + "2",
                        false,
                        "",
                        null,
                        it.avatar,
                        2
                    )
                )
            }
        }
    }

    /**
     * 初始化本地音乐名称地址 显示本地路径
     */
    private fun initMusicPath(name: String) {
        val musicPath = Constants.getMusicPath(name)
        // This reverses getFileName. The part before the first dot is URL-safe Base64 decoded back
        // to a media name, and every music entry with that name gets this file's path. A missing
        // directory makes listFiles return null, so nothing is set.
        File(musicPath).listFiles()?.forEach {
            LogUtils.d(it.name)
            val split = it.name.split(".")
            if (split.isNotEmpty()) {
                val fileName = String(Base64.decode(split[0].toByteArray(), Base64.URL_SAFE))
                musicList?.forEach { em ->
                    if (em.name == fileName) {
                        em.path = it.absolutePath
                    }
                }
            }
        }
    }

    /**
     * 初始化本地视频名称地址 显示本地路径
     */
    private fun initVideoPath(name: String) {
        //init本地视频地址
        val videoPath = Constants.getVideoPath(name)

        // Same matching as initMusicPath, applied to videoList. Entries whose file is absent keep
        // a blank path, and checkResourceComplete later treats that as incomplete.
        File(videoPath).listFiles()?.forEach {
            LogUtils.d(it.name)
            val split = it.name.split(".")
            if (split.isNotEmpty()) {
                val fileName = String(Base64.decode(split[0].toByteArray(), Base64.URL_SAFE))
                videoList?.forEach { em ->
                    if (em.name == fileName) {
                        em.path = it.absolutePath
                    }
                }
            }
        }
    }

    /**
     * 初始化本地角色图片名称地址 显示本地路径
     */
    private fun initPicturePath(name: String) {
        //init本地角色图片地址
        val rolePicturePath = Constants.getRolePicturePath(name)
        // Same matching, applied to pictureList, so the "1" and "2" suffixed names map to the icon
        // and avatar files.
        File(rolePicturePath).listFiles()?.forEach {
            val split = it.name.split(".")
            if (split.isNotEmpty()) {
                val fileName = String(Base64.decode(split[0].toByteArray(), Base64.URL_SAFE))
                pictureList?.forEach { em ->
                    if (em.name == fileName) {
                        em.path = it.absolutePath
                    }
                }
            }
        }
    }

    /**
     * 本地是否存在资源
     */
    fun isResourceExit(theaterName: String): Boolean {
        // Only the folder is checked, not whether any files inside it are complete.
        val theaterPath = Constants.getTheaterPath(theaterName)
        return FileUtils.isFileExists(theaterPath)
    }

    /**
     * 设置 资源文件，并保存到本地
     */
    fun setTheaterResourceBean(bean: TheaterResourceBean) {
        // The lists must be rebuilt before downloadFile, because the download queue is copied from
        // them.
        theaterResourceBean = bean
        if (isDM) {
            initMusicList()
        }
        initVideoList()
        initPictureList()
        downloadFile()
    }

    /**
     * 保存剧本基础信息
     */
    private fun initTheaterInfo(theaterBean: TheaterBean) {
        LogUtils.e("initTheaterInfo")
        // This is called only after the final download, so a matching version on the next check
        // means every queued file was fetched.
        val theaterInfoPath = Constants.getTheaterInfoPath(theaterBean.name)
        val fileByDeleteOldFile = FileUtils.createFileByDeleteOldFile(theaterInfoPath)
        if (fileByDeleteOldFile) {
            val toJson = GsonUtils.toJson(theaterBean)
            val file = File(theaterInfoPath)
            if (file.exists() && file.isFile) {
                LogUtils.e("file is exit")
                file.writeText(toJson)
            }
        }
    }

    /**
     * 剧本资源下载，DM端失败，重试下载
     */
    fun retryDownload() {
        // The folder is emptied first, so every file is downloaded again from index 0 using the
        // bean still held in memory. Nothing happens if no bean is held.
        if (currentTheaterName == null) return
        val theaterPath = Constants.getTheaterPath(currentTheaterName!!)
        LogUtils.e(FileUtils.deleteAllInDir(theaterPath), FileUtils.isFileExists(theaterPath))
        theaterResourceBean?.let {
            setTheaterResourceBean(it)
        }
    }

    /**
     * 资源下载
     */
    private fun downloadFile() {
        // The queue holds the videos followed by the pictures, and music entries are not queued.
        // An empty queue starts no download and calls no listener.
        if (currentTheaterName == null) {
            LogUtils.dTag(TAG, "theaterName is null")
            return
        }
        val data = mutableListOf<Media>()
        videoList?.let { data.addAll(it) }
        pictureList?.let { data.addAll(it) }
        if (data.size == 0) {
            LogUtils.dTag(TAG, "data is null")
            return
        }
        downLoadFile(data, 0, currentTheaterName!!)
    }

    /**
     * 保存 下载了图片、视频的资源文件
     */
    private fun writeTheaterResource(bean: TheaterResourceBean) {
        // Replaces any earlier resource file with the whole current bean. This is the file that
        // checkNeedDownload parses on the next run.
        val toJson = GsonUtils.toJson(bean)
        val theaterResourcePath =
            Constants.getTheaterResourcePath(currentTheaterName!!)
        val fileByDeleteOldFile = FileUtils.createFileByDeleteOldFile(theaterResourcePath)
        LogUtils.dTag(TAG, "createFileByDeleteOldFile=$fileByDeleteOldFile")
        if (fileByDeleteOldFile) {
            val file = File(theaterResourcePath)
            file.writeText(toJson)
        }
    }
    private fun writeTheaterNorResource(bean: NorTheaterResourceBean) {
        val toJson = GsonUtils.toJson(bean)
        val theaterResourcePath =
            Constants.getTheaterResourcePath(currentTheaterName!!)
        val fileByDeleteOldFile = FileUtils.createFileByDeleteOldFile(theaterResourcePath)
        LogUtils.dTag("writeTheaterNorResource", fileByDeleteOldFile)
        if (fileByDeleteOldFile) {
            val file = File(theaterResourcePath)
            file.writeText(toJson)
        }
    }

    /**
     * 下载文件名 = base64转码（传入的项目名称） + “.” + 原地址后缀
     */
    private fun getFileName(path: String, name: String): String {
        // The extension is the text after the last dot of the URL, so ".../clip.mp4" gives "mp4".
        // The name is URL-safe Base64 encoded with line breaks removed, so the init*Path methods
        // can decode it back.
        val split = path.split(".")
        val extension = split[split.size - 1]
        val encodeToString = Base64.encodeToString(name.toByteArray(), Base64.URL_SAFE)
        return encodeToString.replace("\n", "").replace("\r", "") + "." + extension
    }

    private fun downLoadFile(data: MutableList<Media>, currentIndex: Int, theaterName: String) {
        // An out-of-range index silently ends the chain, which is how the sequence stops after the
        // last item.
        if (data.size <= currentIndex || currentIndex < 0) {
            return
        }
        // The previous step's coroutine is cancelled before the next one is launched, so at most
        // one job is kept.
        job?.cancel()
        job = null
        job = downloadScope.launch {
            isDownloading= true
            val media = data[currentIndex]
            val fileUrl = media.fileUrl
            val fileName = getFileName(media.fileUrl, media.name)
            // The media type picks the folder: 1 for video, 2 for role pictures, and any other
            // value for music.
            val savePath = when (media.type) {
                1 -> {
                    Constants.getVideoPath(theaterName)
                }
                2 -> {
                    Constants.getRolePicturePath(theaterName)
                }
                else -> {
                    Constants.getMusicPath(theaterName)
                }
            }
            try {
                // await suspends until the file is saved under savePath with fileName. Any network
                // or verification error throws into the catch below.
                val download = Get<File>(fileUrl) {
                    setDownloadFileName(fileName)
                    setDownloadDir(savePath)
                    setDownloadMd5Verify()
                    setDownloadTempFile()
                }.await()
                if (download.exists()) {
                    LogUtils.d(TAG, "$fileName file downloaded")
                    // Every entry in any list with the same fileUrl gets the path, so entries that
                    // share a URL share one file.
                    musicList?.forEach {
                        if (it.fileUrl == fileUrl)
                            it.path = download.absolutePath
                    }
                    videoList?.forEach {
                        if (it.fileUrl == fileUrl)
                            it.path = download.absolutePath
                    }
                    pictureList?.forEach {
                        if (it.fileUrl == fileUrl)
                            it.path = download.absolutePath
                    }
                }
                // With 4 items, finishing index 1 gives (2/4)*100 = 50, which is reported as
                // progress. Finishing index 3 gives 100, which writes both JSON files and calls
                // onSuccess instead.
                val progress = (((currentIndex + 1).toFloat() / data.size.toFloat()) * 100).toInt()
                if (progress >= 100) {
                    theaterResourceBean?.let { it1 ->
                        writeTheaterResource(it1)
                    }
                    currentTheaterBean?.let {
                        initTheaterInfo(it)
                    }
                    LogUtils.e(TAG, "onSuccess")
                    withContext(Dispatchers.Main) {
                        listeners?.values?.forEach { it.onSuccess() }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        listeners?.values?.forEach { it.onProgress(progress) }
                    }
                }
                // The next item starts only after this one succeeds. After an exception the chain
                // stops at the failed index, listeners get onFailure, and retryDownload restarts
                // from the beginning.
                downLoadFile(data, currentIndex + 1, theaterName)
            } catch (e: Exception) {
                LogUtils.e(TAG, fileName + " file downloaded ${e.message}")
                withContext(Dispatchers.Main) {
                    listeners?.values?.forEach {
                        it.onFailure(e.message ?: "download failure")
                    }
                }
            }
        }
    }

    fun checkResourceComplete(theaterName: String?): Boolean {
        // Returns true only for the currently held theater when its folder exists and every video
        // and picture entry has a path. If either list is null, its filter is null, so the result
        // is false.
        if (currentTheaterName.isNullOrEmpty() || theaterResourceBean == null || currentTheaterBean == null) {
            return false
        }
        if (theaterName != currentTheaterName) {
            return false
        }
        val theaterPath = Constants.getTheaterPath(currentTheaterName!!)
        if (!FileUtils.isFileExists(theaterPath)) {
            return false
        }
        val filter = videoList?.filter { it.path.isNullOrBlank() }
        val pFilter = pictureList?.filter { it.path.isNullOrBlank() }
        return filter?.isEmpty() == true && pFilter?.isEmpty() == true
    }

    /**
     * If several entries share the URL, the last one wins. The original URL comes back when no
     * entry matches or its file is not on disk.
     */
    fun getLocalPicture(url: String): String {
        if (pictureList.isNullOrEmpty()) {
            return url
        }
        var result = url
        pictureList?.forEach {
            if (it.fileUrl == url) {
                result = if (FileUtils.isFileExists(it.path)) it.path else url
            }
        }
        return result
    }

    /**
     * All three callbacks are invoked on the main dispatcher by downLoadFile.
     */
    interface DownloadListener {
        fun onProgress(progress: Int)

        fun onSuccess()

        fun onFailure(msg: String)
    }

    /**
     * 获取流程列表
     * */
    fun getFlowList(): List<GoodsFlow>? {
        return theaterResourceBean?.goodsFlowList
    }

    /**
     * 获取DM手册
     * */
    fun getDMHandbook(): String {
        return theaterResourceBean?.dmHandbook ?: ""
    }

    /**
     * 获取所有角色列表
     */
    fun getAllRoleList(): List<GoodsRole>? {
        return theaterResourceBean?.goodsRoleList
    }

    /**
     * 获取最接近的有内容的流程ID
     */
    fun getHasContentFlowId(flowId: String?, endType: Int = -1): String? {
        // Blank input comes back unchanged. Otherwise the flows up to and including the last flow
        // with this id are scanned, and the last one that qualifies is kept. Types 1, 3 and 5
        // never qualify, and type 6 qualifies only when endType is not -1. For example, with flows
        // [A type 2, B type 3, C type 6] and flowId C, the result is A for endType -1 and C for
        // endType 0. When nothing qualifies, the result is "".
        if (flowId.isNullOrBlank()) return flowId
        var flowIdTemp = ""
        theaterResourceBean?.let { theaterResourceBean ->
            theaterResourceBean.goodsFlowList?.let { flows ->
                val filter = if (flows.isNullOrEmpty()) {
                    mutableListOf()
                } else {
                    // indexOfLast is used, so when ids repeat, the scan window runs to the final
                    // occurrence.
                    val indexOfFirst = flows.indexOfLast { flowId == it.id }
                    if (indexOfFirst >= 0) {
                        flows.take(indexOfFirst + 1)
                    } else {
                        mutableListOf()
                    }
                }
                filter.forEach {
                    if (it.type == 6) {
                        if (endType != -1)
                            flowIdTemp = it.id
                    } else if (it.type == 1
                        || it.type == 3
                        || it.type == 5
                    ) {

                    } else {
                        flowIdTemp = it.id
                    }
                }
            }
        }
        return flowIdTemp
    }

    fun getPartContentByRoleAndSection(roleId: String?, flowId: String?): SectionDetail? {
        // An empty flowId shows a toast and returns null without searching.
        if (TextUtils.isEmpty(flowId)) {
            ToastUtils.showShort(R.string.game_cannot_get_part_content)
            return null
        }
        var result: SectionDetail? = null
        theaterResourceBean?.let { theaterResourceBean ->
            theaterResourceBean.goodsSectionList?.forEach { goodsSection ->
                if (goodsSection.id == flowId) {
                    // With a role id, the first detail for that role in the matching section is
                    // returned. With a null role id, the section's first detail is returned.
                    // return@let stops the search at the first hit.
                    if (null != roleId) {
                        goodsSection.goodsSectionDetailList?.forEach { detail ->
                            if (detail.roleId == roleId) {
                                result = detail
                                return@let
                            }
                        }
                    } else {
                        result = goodsSection.goodsSectionDetailList?.get(0)
                        return@let
                    }
                }
            }
        }
        return result
    }

    /**
     * get role for id
     */
    fun getRoleForId(id: String?): GoodsRole? {
        // Returns the first role whose id equals the argument; a null id matches only roles whose
        // id is null.
        theaterResourceBean?.let { bean ->
            return bean.goodsRoleList?.firstOrNull { it.id == id }
        }
        return null
    }


    /**
     * Keyed by tag, so adding a listener under an existing tag replaces the old one. Listeners
     * stay registered until release.
     */
    private var listeners: HashMap<String, DownloadListener>? = null

    fun addDownloadListener(tag: String, listener: DownloadListener) {
        if (listeners == null) {
            listeners = hashMapOf()
        }
        listeners?.put(tag, listener)
    }

    fun release() {
        // Clears listeners, the bean, the lists and the theater name, and cancels the active
        // download. currentTheaterBean and isDM are kept, but checkResourceComplete returns false
        // until checkNeedDownload runs again.
        listeners?.clear()
        listeners = null
        theaterResourceBean = null
        musicList = null
        videoList = null
        pictureList = null
        currentTheaterName = null
        isDownloading = false
        job?.cancel()
        job = null
        LogUtils.e(null)
    }

    /**
     * get flow by flow id
     */
    fun getFlowByFlowId(flowId: String?): GoodsFlow? {
        // An empty id returns null; otherwise the first flow with an equal id is returned.
        if (!TextUtils.isEmpty(flowId)) {
            theaterResourceBean?.let { bean ->
                bean.goodsFlowList?.let { list ->
                    return list.firstOrNull { TextUtils.equals(flowId, it.id) }
                }
            }
        }
        return null
    }

    /**
     * 通知音乐状态
     */
    fun notifyMusicState(name: String?, isPlay: Boolean) {
        // A null or empty name marks every music entry as not playing. Otherwise, only entries
        // with that exact name take isPlay, and the others are left unchanged.
        ResourceManager.musicList?.forEach {
            if (name.isNullOrEmpty()) {
                it.isPlaying = false
            } else if (it.name == name) {
                it.isPlaying = isPlay
            }
        }
    }

    /**
     * 获取章节列表
     * */
    fun getSectionList(): List<Section>? {
        return theaterResourceBean?.goodsSectionList
    }

    /**
     * 获取文字线索
     * */
    fun getTextClueImg(): String? {
        return theaterResourceBean?.textClueImg
    }

    /**
     * 根据章节ID获取章节
     * */
    fun getSectionById(goodsSectionId: String): Section? {
        // return@let leaves the inner let, so the first section with a matching id is returned.
        var section: Section? = null
        theaterResourceBean?.let {
            it.goodsSectionList?.let { list ->
                list.forEach {
                    if (it.id == goodsSectionId) {
                        section = it
                        return@let
                    }
                }
            }
        }
        return section
    }

    /**
     * 根据章节ID和角色ID 获取剧本阅读碎片
     * */
    fun getSectionDetailById(goodsSectionId: String?, roleId: String?): SectionDetail? {
        // Only the first section with a matching id is searched. The first detail with an equal
        // roleId is returned, and null comes back when none matches.
        var detail: SectionDetail? = null
        theaterResourceBean?.let {
            it.goodsSectionList?.let { list ->
                list.forEach { section ->
                    if (section.id == goodsSectionId) {
                        section.goodsSectionDetailList?.forEach {
                            if (it.roleId == roleId) {
                                detail = it
                                return@let
                            }
                        }
                    }
                }
            }
        }
        return detail
    }

    /**
     * dm端 当前流程是否有公共结局背景音
     * */
    fun isHavaPublicEndingForDm(flowId: String?): Boolean {
        return false
    }

    /**
     * dm端 是否有私人结局背景音
     * */
    fun isHavePersonEndingForDm(flowId: String?): Boolean {
        return false
    }

}
