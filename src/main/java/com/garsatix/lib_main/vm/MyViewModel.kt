/*
 * Backs the user's "my" area: profile, real-name status, WeChat binding, store editing, image
 * uploads, DM applications, shop creation and banner ads. Each public method starts a coroutine
 * through netLife or scopeNetLife, awaits one or more Get or Post calls and posts the parsed
 * result to one of the MutableResult fields that the UI observes. Several methods hand the work to
 * same-named helpers that take this view model, so the matching field is filled there.
 * uploadStoreCover chains an upload into updateStoreInfo, which also broadcasts an
 * UpdateShopManagerEvent before it posts its result.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.bean.MyInfoBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.ShopProfilerBean
import com.garsatix.lib_common.bean.ThirdBindingInfoBean
import com.garsatix.lib_common.bean.UploadImageRespBean
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_main.bean.BusinessBean
import com.garsatix.lib_main.bean.ChannelListBean
import com.garsatix.lib_main.bean.CreateShopBean
import com.garsatix.lib_main.bean.GuideInfoBean
import com.garsatix.lib_main.bean.RealNameInfoBean
import com.kunminx.architecture.domain.message.MutableResult
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.HashMap

class MyViewModel : BaseViewModel() {

    val updateUserResult = MutableResult<Boolean>()

    val updateStoreResult = MutableResult<ShopProfilerBean>()

    val realNameInfoLD = MutableResult<RealNameInfoBean>()

    val thirdBindingInfoLD = MutableResult<ThirdBindingInfoBean>()

    val unbindLD = MutableResult<Boolean>()

    val bindingWeChatLD = MutableResult<Boolean>()

    val myInfoLD = MutableResult<MyInfoBean>()

    val leaveStore = MutableResult<Boolean>()

    val channelListLD = MutableResult<ChannelListBean>()

    val pictureUrlLD = MutableResult<String>()

    val businessLd = MutableResult<BusinessBean>()

    val dmApplyLD = MutableResult<Boolean>()

    val createShopLD = MutableResult<String>()

    val myBannerLD = MutableResult<List<AdInfoBean>>()

    var shopCreateLD: MutableResult<CreateShopBean> = MutableResult()

    /**
     * guideInfo is declared further down, but property initializers run during construction, so
     * the field already exists by the time this method can be called.
     */
    fun getGuideInfo_2() {
        netLife {
            val adBean = Get<GuideInfoBean>("/yxh/base/guideImgInfo") {}.await()
            guideInfo.postValue(adBean)
        }
    }


    val guideInfo = MutableResult<GuideInfoBean>()

    var shopUpdateLd: MutableResult<Boolean> = MutableResult()

    /**
     * A null body and a failed request both post an empty MyInfoBean, so observers always get a
     * value. The catch branch also passes the error to handleError.
     */
    fun getMyInfo() {
        scopeNetLife {
            val resultBean = Get<MyInfoBean?>("/yxh/mine/user/getMineUserInfo") {}.await()

            myInfoLD.postValue(
                resultBean ?: MyInfoBean()
            )

        }.catch {
            myInfoLD.postValue(
                MyInfoBean()
            )

            handleError(it)
        }
    }

    /**
     * The shop id goes in the query string, not the body. true is posted only after await returns,
     * so a failed call posts nothing.
     */
    fun leaveStore(shopId: String) {
        scopeNetLife {
            Post<Any?>("/yxh/mine/user/leaveShop/") {
                setQuery("shopId", shopId)
            }.await()
            leaveStore.postValue(true)
        }
    }

    //上传头像
    fun uploadImg(filePath: String, isDMAvatar: Boolean) {
        netLife {
            uploadAvatarTask(isDMAvatar, this@MyViewModel, filePath)
        }
    }

    /**
     * Only the returned URL is posted. Compare uploadStoreCover, which uploads to the same
     * endpoint and then saves the URL to the store.
     */
    fun uploadImg(filePath: String) {
        netLife {
            val resultBean = Post<UploadImageRespBean>("/yxh/base/create/") {
                param("file", File(filePath))
            }.await()
            pictureUrlLD.postValue(resultBean.url)
        }
    }


    //认证营业执照
    fun authBusiness(filePath: String) {
        netLife {

            val resultBean = Post<BusinessBean>("/yxh/base/checkBusinessLicense/") {
                param("file", File(filePath))
            }.await()

            businessLd.postValue(resultBean)
        }
    }


    //上传店铺封面
    fun uploadStoreCover(filePath: String) {
        // Runs two requests in order: the upload, then the store edit. updateStoreInfo gets only
        // the URL, so name and detail fall back to their "" defaults and are sent as empty
        // strings.
        netLife {
            val resultBean = Post<UploadImageRespBean>("/yxh/base/create/") {
                param("file", File(filePath))
            }.await()
            updateStoreInfo(resultBean.url)
        }
    }


    //更新玩家用户信息
    fun updatePlayerUserInfo(
        url: String? = "",
        name: String? = "",
        signature: String? = ""
    ) {
        netLife {
            // Four arguments, so this resolves to a different function that takes the view model,
            // not back to this three-parameter method.
            updatePlayerUserInfo(url, name, signature, this@MyViewModel)
        }
    }


    //更新DM用户信息
    fun updateDMUserInfo(
        url: String? = "",
        name: String? = "",
        signature: String? = ""
    ) {
        netLife {
            // orEmpty turns null arguments into "" before the call, so the helper never sees null
            // here.
            updateDMUserInfoCoroutine(this, url.orEmpty(), name.orEmpty(), signature.orEmpty())
        }
    }


    fun getAuthInfo() {
        netLife {
            // Only ResponseException is caught and turned into an empty RealNameInfoBean. Any
            // other failure still escapes to netLife.
            try {
                val resultBean = Get<RealNameInfoBean?>("/yxh/mine/user/userCertificationInfo") {}.await()
                realNameInfoLD.postValue(
                    resultBean ?: RealNameInfoBean()
                )
            } catch (e: ResponseException) {
                realNameInfoLD.postValue(
                    RealNameInfoBean()
                )
            }
        }

    }

    fun getChannelList() {
        netLife {
            val resultBean = Get<ChannelListBean>("/yxh/my/apply/dm/source/list").await()

            channelListLD.postValue(
                resultBean
            )
        }
    }

    fun getThirdBindingInfo() {
        scopeNetLife {
            val resultBean = Get<ThirdBindingInfoBean?>("/yxh/mine/user/thirdBindingInfo") {}.await()

            // A null body is dropped, so observers keep whatever value they last saw.
            if (resultBean != null) thirdBindingInfoLD.postValue(
                resultBean
            )
        }
    }

    fun bindingWeChat(
        wxName: String,
        wxOpenid: String,
        wxUnionid: String,
        wxIcon: String
    ) {
        scopeNetLife {
            Post<Any?>("/yxh/mine/user/bindingThird") {
                param("wxName", wxName)
                param("wxOpenid", wxOpenid)
                param("wxUnionid", wxUnionid)
                param("wxIcon", wxIcon)
            }.await()

            bindingWeChatLD.postValue(true)
        }
    }

    //解绑微信
    fun unbindWeChat() {
        scopeNetLife {
            Get<Any?>("/yxh/mine/user/unBundlingWx") {}.await()

            unbindLD.postValue(true)

        }
    }

    /**
     * The result is built from the arguments rather than the response. For example, calling with
     * only logUrl "a.png" posts ShopProfilerBean("a.png", "", ""). An explicit null is still
     * passed as-is to param.
     */
    fun updateStoreInfo(
        logUrl: String? = "",
        name: String? = "",
        detail: String? = ""
    ) {
        netLife {
            Post<Any?>("/yxh/my/shop/home/my/edit") {
                param("logoUrl", logUrl)
                param("shopName", name)
                param("shopProfile", detail)
            }.await()
            // Other listeners are told the shop changed before this view model's observers get the
            // new profile.
            EventBus.getDefault().post(UpdateShopManagerEvent())
            updateStoreResult.postValue(
                ShopProfilerBean(
                    logUrl = logUrl.orEmpty(),
                    name = name.orEmpty(),
                    detail = detail.orEmpty()
                )
            )
        }

    }

    fun postDMApply(hashMap: HashMap<String, Any>) {
        netLife {
            // The response is parsed as OnlyOneParamBean and then discarded. Success alone
            // triggers the true result.
            Post<OnlyOneParamBean<String>>("/yxh/my/apply/dm/submit") {
                json(hashMap)
            }.await()
            dmApplyLD.postValue(true)
        }
    }

    fun postCreateShop(hashMap: HashMap<String, Any>) {
        netLife {
            // The helper takes (map, view model), while shopCreateOneKey and shopCreate take (view
            // model, map). The argument order picks the overload, so it must stay consistent.
            postCreateShop(hashMap, this@MyViewModel)
        }
    }

    fun shopCreateOneKey(hashMap: HashMap<String, Any>) {
        netLife {
            shopCreateOneKey(this@MyViewModel, hashMap)
        }
    }

    fun shopCreate(hashMap: HashMap<String, Any>) {
        netLife {
            shopCreate(this@MyViewModel, hashMap)
        }
    }

    fun updateShop(hashMap: HashMap<String, Any>) {
        netLife {
            updateShop(hashMap, this@MyViewModel)
        }
    }


    fun getMyBannerAd() {
        scopeNetLife {
            // The query parameters come from MyBannerAdQuery. As in getThirdBindingInfo, a null
            // list posts nothing.
            val resultBean = Get<List<AdInfoBean>?>("/yxh/base/getAdList", block = MyBannerAdQuery).await()
            if (resultBean != null) myBannerLD.postValue(
                resultBean
            )
        }
    }

}
