/*
 * Drives a withdrawal setup flow in which each public method sends one HTTP request through the
 * Net library's Get or Post, awaits it, and then posts the outcome to a MutableResult field that
 * observers watch. Most calls run inside netLife from BaseViewModel, and some of them pass a
 * lambda that routes failures to handleError. An image upload sets the uploading flag and then
 * delivers the server's response to the face or emblem result. A withdrawal request reports three
 * specific response tags as a result value instead of as an error.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.BackResultInfoBean
import com.garsatix.lib_common.bean.BankInfoBean
import com.garsatix.lib_common.bean.IDCardInfoBean
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.UploadImageRespBean
import com.garsatix.lib_common.bean.WithdrawRecordBean
import com.garsatix.lib_common.bean.WithdrawSignInfoBean
import com.kunminx.architecture.domain.message.MutableResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class WithdrawModel : BaseViewModel() {

    /**
     * Set to true only after the code request completes without throwing.
     */
    val withdrawCode = MutableResult<Boolean>()

    //保存提现申请用户的身份信息结果
    val withdrawCardInfoLD = MutableResult<Boolean>()

    //图片是否上传中
    val uploading = MutableResult<Boolean>()

    //上传人脸照片
    val uploadFaceLD = MutableResult<UploadImageRespBean>()

    //上传国徽照片
    val uploadEmblemLD = MutableResult<UploadImageRespBean>()

    val backWithDrawUserInfoLD = MutableResult<Boolean>()

    //获取银行列表
    val bankListLD = MutableResult<List<BankInfoBean>>()

    //保存提现账户信息
    val saveWithdrawAccountLD = MutableResult<Boolean>()

    //修改提现账户信息
    val updateWithdrawAccountLD = MutableResult<Boolean>()

    //用户提现账号签约信息
    val withdrawSignInfoLD = MutableResult<WithdrawSignInfoBean>()

    //提现账户签约明细提交
    val withdrawAccountSubmitLD = MutableResult<Boolean>()

    //用户提现状态
    val userWithdrawApplyLD = MutableResult<BackResultInfoBean>()

    val idCardInfoLD = MutableResult<IDCardInfoBean>()

    val withdrawListLD = MutableResult<PageListBean<WithdrawRecordBean>>()

    /**
     * 提现卡签约验证码申请
     */
    fun getCode() {
        netLife({
            Get<Any>("/yxh/myWallet/requestCode") { }.await()
            withdrawCode.postValue(true)
        }, { handleError(it) })
    }

    /**
     * 上传图片
     */

    fun uploadImg(filePath: String, isFace: Boolean) {
        // Raised before the coroutine starts so the screen can show progress, and cleared again in
        // finally whether the upload succeeds or throws.
        uploading.postValue(true)
        this.scopeNetLife {
            val asycBean =
                Post<UploadImageRespBean>("/yxh/base/create/") { body = MultipartBody.Builder().apply {
                    (this.setType(MultipartBody.FORM))
                    val file = File(filePath)
                    val fileBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val part: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, fileBody)
                    addPart(part)
                }.build() }
            val imgResp = asycBean.await()
            uploading.postValue(false)
            // Both branches pass the same response, and only the isFace flag decides which result
            // receives it: true goes to uploadFaceLD and false goes to uploadEmblemLD.
            if (isFace) {
                getIDCardInfo(imgResp, true)
            } else {
                if (!isFace) {
                    getIDCardInfo(imgResp, false)
                }
            }
        }.finally { uploading.postValue(false) }
    }

    /**
     * Makes no request itself; it only posts the already uploaded image response to the result for
     * that side of the card.
     */
    private fun getIDCardInfo(imgResp: UploadImageRespBean, isFace: Boolean) {
        netLife({
            if (isFace) {
                uploadFaceLD.postValue(imgResp)
            } else {
                uploadEmblemLD.postValue(imgResp)
            }
        })
    }

    /**
     * 保存用户身份信息
     */
    fun saveWithdrawCardInfo(
        idCardFront: String?,
        idCardReverse: String?,
        idNum: String?,
        name: String?,
        phone: String?
    ) {
        // The nullable arguments are placed into the JSON body exactly as given.
        netLife({
            Post<Any>("/yxh/myWallet/saveUserIdCardInfo") {
                json(
                    "idCardFront" to idCardFront,
                    "idCardReverse" to idCardReverse,
                    "idNum" to idNum,
                    "name" to name,
                    "phone" to phone
                )
            }.await()
            withdrawCardInfoLD.postValue(true)
        }, { handleError(it) })
    }

    /**
     * 确定提交
     */

    fun backWithDrawUserInfo() {
        // Makes no request; it only signals observers that the user confirmed.
        backWithDrawUserInfoLD.postValue(true)
    }

    /**
     * 查看银行列表
     */
    fun getBankList() {
        // Runs without netLife and without an error callback, so a failed request never reaches
        // handleError here.
        this.scopeNetLife {
            val bankListBean =
                Get<List<BankInfoBean>>("/yxh/myWallet/getBankList").await()
            bankListLD.postValue(bankListBean)
        }
    }

    /**
     * 完善用户银行账户信息
     */
    fun saveWithdrawAccount(bankCode: Int, bankName: String?, bankNumber: String?) {
        // Uses the same body as updateWithdrawAccount, and only the endpoint differs between the
        // two methods.
        netLife({
            Post<Any>("/yxh/myWallet/saveUserBankInfo") {
                json("bankCode" to bankCode, "bankName" to bankName, "bankNumber" to bankNumber)
            }.await()
            saveWithdrawAccountLD.postValue(true)
        })
    }

    fun updateWithdrawAccount(bankCode: Int, bankName: String?, bankNumber: String?) {
        netLife({
            Post<Any>("/yxh/myWallet/updateRetailInfo") {
                json("bankCode" to bankCode, "bankName" to bankName, "bankNumber" to bankNumber)
            }.await()
            updateWithdrawAccountLD.postValue(true)
        })
    }

    /**
     * 用户提现账号签约信息
     */
    fun getUserSignInfo() {
        netLife({
            val signInfo = Get<WithdrawSignInfoBean?>("/yxh/myWallet/getUserBankInfo").await()
            // A null response is replaced with a default WithdrawSignInfoBean, so observers never
            // receive null.
            withdrawSignInfoLD.postValue(signInfo ?: WithdrawSignInfoBean())
        })
    }

    /**
     * 提现账户签约明细提交
     */
    fun withdrawAccountSubmit(msgCode: String) {

        netLife({

            // The SMS code is sent as a query parameter on a GET request.
            Get<Any>("/yxh/myWallet/retailSubmit") {
                param("msgCode", msgCode)
            }.await()
            withdrawAccountSubmitLD.postValue(true)

        })

    }

    /**
     * 用户提现
     */
    fun withdrawApply(money: String) {
        netLife({
            Post<Any>("/yxh/myWallet/userWithdrawCash") {
                json("money" to money)
            }.await()
            // Success is reported as tag "0" with an empty message, in the same form the error
            // branch uses.
            userWithdrawApplyLD.postValue(BackResultInfoBean("0", ""))
        }) {
            // Failures other than ResponseException, such as network errors, go straight to
            // handleError.
            if (it !is ResponseException) {
                handleError(it)
                return@netLife
            }
            val exception = it as ResponseException
            // Only tags "1005", "1006" and "1007" become a result, carrying that tag and the
            // message, or an empty string when the message is null; for example, a tag of "1006"
            // posts BackResultInfoBean("1006", message). Every other tag goes to handleError.
            if (exception.tag == "1005" || exception.tag == "1006" || exception.tag == "1007") {
                userWithdrawApplyLD.postValue(BackResultInfoBean(exception.tag.toString(), exception.message?:""))
            } else {
                handleError(it)
            }
        }
    }

    /**
     * Each call posts only the single page it fetched, so merging pages is left to the observer.
     */
    fun getWithdrawList(currentPage: Int) {
        netLife({
            val withdrawList = Get<PageListBean<WithdrawRecordBean>>("/yxh/myWallet/getWithdrawList") {
                param("currentPage", currentPage)
            }.await()
            withdrawListLD.postValue(withdrawList)
        })
    }


}
