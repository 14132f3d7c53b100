/*
 * Drives the login screens: each public method sends one POST, waits for the reply and reports
 * success through one of the MutableResult fields. The four login paths (phone code, wx account,
 * last saved record, and wx with phone binding) pass the returned LoginUserBean to initUserInfo,
 * which fills the global UserInfo and signs into IM before the result is posted. lastRecordLogin
 * and updateUserInfo read UserInfo.userId, so they depend on an earlier login having stored it. A
 * failed request throws at await, which skips the state update and the post.
 */
package com.garsatix.login.vm

import android.text.TextUtils
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.UploadImageRespBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.IMManager
import com.garsatix.login.bean.LoginUserBean
import com.kunminx.architecture.domain.message.MutableResult
import java.io.File

class LoginViewModel : BaseViewModel() {

    /**
     * Set to true only after a phone-code login has filled UserInfo; nothing here posts false.
     */
    val result = MutableResult<Boolean>()

    val uploadAvatarResult = MutableResult<UploadImageRespBean>()

    val updateUserResult = MutableResult<Boolean>()

    val sendCodeResult = MutableResult<Boolean>()

    /**
     * Carries the phone from the wx login reply, or an empty string when the reply has none.
     */
    val wechatLoginPhoneLD = MutableResult<String>()

    val lastRecordLoginLD = MutableResult<Boolean>()

    val wechatBindPhoneLD = MutableResult<Boolean>()

    fun loginByPhone(phone: String, code: String) {
        scopeNetLife {
            val data = Post<LoginUserBean>("/yxh/auth/mobileLogin/") {
                json(HashMap<String, Any>().also {
                    it["phone"] = phone
                    it["code"] = code
                })
            }.await()

            initUserInfo(data)

            result.postValue(true)
        }
    }

    /**
     * Inside run, a bare this means kbAppUser, and inside apply it means UserInfo, so this@run is
     * used to read kbAppUser's fields while writing UserInfo.
     */
    private fun initUserInfo(data: LoginUserBean) {
        //IM 登录
        data.kbAppUser.run {
            UserInfo.apply {

                this.userHead = this@run.url
                this.imToken = this@run.imToken
                this.userName = this@run.name
                this.userGender = this@run.gender
                this.userId = this@run.userId
                this.agoraId = this@run.agoraId
                this.token = this@run.token
                this.superTub = this@run.superTube == 1
                this.userSignature = this@run.signature
                // login is true only when phone, url and name are non-empty and gender is not 0;
                // for example, a user with a phone but gender 0 stays false.
                this.login = !TextUtils.isEmpty(this@run.phone) && this@run.gender != 0 && !TextUtils.isEmpty(this@run.url) && !TextUtils.isEmpty(this@run.name)

                // When kbAppCompere is null, DM and storeOwner are both false and the DM head,
                // name and signature keep their previous values.
                this.DM = data.kbAppCompere != null
                if (data.kbAppCompere == null) {
                    this.storeOwner = false
                } else {
                    this.userHeadDM = data.kbAppCompere!!.url
                    this.userNameDM = data.kbAppCompere!!.name
                    this.userSignatureDM = data.kbAppCompere!!.signature
                    // storeOwner is true only when the compere type equals 1.
                    this.storeOwner = data.kbAppCompere!!.type == 1
                }

            }
            // Runs after UserInfo is filled, with a null callback, so the IM outcome is not
            // reported through any result here.
            IMManager.login(this.userId, this.imToken, null)
        }

    }

    fun uploadImg(filePath: String) {
        netLife {
            val response = Post<UploadImageRespBean>("/yxh/base/create/") {
                // An empty path sends an empty string as the file param instead of a File.
                if (filePath.isEmpty())
                    param("file", "")
                else
                    param("file", File(filePath))

            }.await()

            uploadAvatarResult.postValue(response)
        }
    }

    fun updateUserInfo(gender: Int, url: String, userName: String) {
        netLife {
            Post<OnlyOneParamBean<String>>("/yxh/auth/updateUserInfo/") {
                val jsonObject = HashMap<String, Any>()
                jsonObject.put("gender", gender)
                jsonObject.put("url", url)
                jsonObject.put("userName", userName)
                // userId is added only when UserInfo holds a non-empty one, so the fallback to an
                // empty string never applies.
                if (!TextUtils.isEmpty(UserInfo.userId))
                    jsonObject.put("userId", UserInfo.userId ?: "")
                // Unlike the other requests, the map is turned into a Gson string before being
                // passed to json.
                json(GsonUtils.toJson(jsonObject))
            }.await()

            //更新成功
            UserInfo.apply {

                this.userHead = url
                this.userName = userName
                this.userGender = gender

            }
            updateUserResult.postValue(true)

        }
    }

    fun sendCode(phone: String) {
        scopeNetLife {
            Post<OnlyOneParamBean<String>>("/yxh/auth/sendCode") {
                json(HashMap<String, Any>().also {
                    it["phone"] = phone
                    it["type"] = "1"
                    it["versionShow"] = AppUtils.getAppVersionName()
                })
            }.await()

            sendCodeResult.postValue(true)

        }
    }

    fun wechatLogin(wxName: String?, wxUnionid: String?, wxOpenid: String?, wxIcon: String?) {

        // Both ids must be non-empty, or a toast is shown and nothing is sent; a null wxName or
        // wxIcon is sent as an empty string.
        if (TextUtils.isEmpty(wxUnionid) || TextUtils.isEmpty(wxOpenid)){
            ToastUtils.showShort("微信登录失败")
            return
        }

        scopeNetLife {
            val response = Post<LoginUserBean>("/yxh/auth/wxLogin") {
                json(HashMap<String, Any>().also {
                    it["type"] = 2
                    it["wxName"] = wxName ?: ""
                    it["wxUnionid"] = wxUnionid ?: ""
                    it["wxOpenid"] = wxOpenid ?: ""
                    it["wxIcon"] = wxIcon ?: ""
                })
            }.await()

            initUserInfo(response)

            wechatLoginPhoneLD.postValue(response.kbAppUser.phone ?: "")

        }
    }

    fun lastRecordLogin() {
        // Needs a userId saved by an earlier login; without one a toast is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(UserInfo.userId)){
            ToastUtils.showShort("登录失败，没有找到上次登录记录")
            return
        }

        scopeNetLife {
            // Shares the wxLogin endpoint with wechatLogin, which sends type 2; this call sends
            // type 1 with only the stored userId.
            val response = Post<LoginUserBean>("/yxh/auth/wxLogin") {
                json(HashMap<String, Any>().also {
                    it["type"] = 1
                    it["userId"] = UserInfo.userId ?: ""
                })
            }.await()

            initUserInfo(response)

            lastRecordLoginLD.postValue(true)

        }
    }

    fun wechatBindPhone(code: String,
                        phone: String,
                        wxName: String?,
                        wxIcon: String?,
                        wxUnionid: String?,
                        wxOpenid: String?,){
        if (TextUtils.isEmpty(wxUnionid) || TextUtils.isEmpty(wxOpenid)){
            ToastUtils.showShort("手机号绑定失败")
            return
        }

        scopeNetLife {
            val response = Post<LoginUserBean>("/yxh/auth/wxBindingPhone") {
                json(HashMap<String, Any>().also {
                    it["code"] = code
                    it["phone"] = phone
                    it["wxName"] = wxName ?: ""
                    it["wxIcon"] = wxIcon ?: ""
                    it["wxUnionid"] = wxUnionid ?: ""
                    it["wxOpenid"] = wxOpenid ?: ""
                })
            }.await()

            // The binding reply is handled as a full login, so UserInfo and IM are refreshed
            // before wechatBindPhoneLD gets true.
            initUserInfo(response)

            wechatBindPhoneLD.postValue(true)

        }
    }


}
