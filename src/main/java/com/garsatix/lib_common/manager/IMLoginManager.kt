/*
 * Keeps the IM session logged in by fetching a token from the server and handing it to IMManager,
 * either to renew the current session or to log in anew. After init registers a status callback, a
 * privilege-expiry warning renews the token, and connection state 5 logs out and then logs in
 * again. refreshIMToken, loginIM and checkIMIsLogin share retryCount, so token-fetch failures and
 * login failures draw on one budget of three retries. initIMLogin logs in first and only then
 * joins a chat room.
 */
package com.garsatix.lib_common.manager

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.ErrorInfo
import com.garsatix.lib_im.base.IMAccountInfo
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_im.base.IMStatusCallback
import kotlinx.coroutines.delay

object IMLoginManager {
  internal val TAG=javaClass.simpleName
  internal var retryCount:Int=0
  fun init() {
  IMManager.addIMStatusCallback(TAG,object : IMStatusCallback {
      override fun onTokenExpired() {
        LogUtils.e(TAG,"onTokenExpired()")
      }

      override fun onTokenPrivilegeWillExpire() {
        LogUtils.e(TAG,"onTokenPrivilegeWillExpire()")
      refreshIMToken(true)
      }

      override fun onConnectionStateChanged(state: Int, reason: Int) {
        LogUtils.e(TAG,"onConnectionStateChanged state=$state reason=$reason")
        // For state 5, a logout is followed by a fresh login with a new token; a failed logout
        // does nothing.
        if(state==5){
          IMManager.loginOut(object :IMResultCallback<Void>{
            override fun onSuccess(t: Void?) {
              refreshIMToken(false)
            }

            override fun onFail(errorInfo: ErrorInfo) {

            }

          })
        }
      }
    })
  }


  fun refreshIMToken(isLogin:Boolean,result:((Boolean)->Unit)?=null ) {
    scopeNet {
      try {
        val imTokenInfo = Post<OnlyOneParamBean<String>?>("/yxh/agoral/yxToken").await()
        // A null response or null key ends quietly without invoking result.
        imTokenInfo?.key?.let { token ->
          LogUtils.e(TAG,"refreshIMToken()")
          if(isLogin){
            IMManager.renewToken(token)
          }else{
            loginIM(token,result)
          }

        }
      } catch (e: Exception) {
        // Retry immediately for the first attempts, then give up after a delay
        if(retryCount<3){
          // retryCount is shared across calls and reset by a successful login or when retries run out,
          // so failures at counts 0 to 2 retry at once.
          retryCount++
          refreshIMToken(isLogin,result)
        }else{
          // On the fourth failure, this waits retryCount seconds (e.g. 3000 ms at count 3)
          // before reporting false.
          delay(retryCount*1000L)
          // Reset so that later calls start with a full retry budget.
          retryCount=0
          result?.invoke(false)
        }
      }
    }
  }
    internal fun loginIM(token:String,result:((Boolean)->Unit)?=null){
      val userId=UserInfo.getUserId()
      IMManager.login(userId?:"",token,object :IMResultCallback<IMAccountInfo>{
        override fun onSuccess(t: IMAccountInfo?) {
          LogUtils.e(TAG, "Login success")
          retryCount=0
          result?.invoke(true)
        }

        override fun onFail(errorInfo: ErrorInfo) {
          // Error code 8 counts as success. Other codes fetch a new token and retry while
          // retryCount is under 3, and after that they reset the count and report false.
          if(errorInfo.code!=8&&retryCount<3){
            retryCount++
            refreshIMToken(false,result)
          }else if(errorInfo.code==8){
            result?.invoke(true)
          }else{
            retryCount=0
            result?.invoke(false)
          }
          LogUtils.eTag(TAG,"im login error = ${errorInfo.msg}")
        }
      })
    }

  fun checkIMIsLogin(result:(Boolean)->Unit){
    val userId=UserInfo.getUserId()
    IMManager.checkAccountIsLogin(userId?:"",object :IMResultCallback<Boolean>{
      override fun onSuccess(t: Boolean?) {
        // A null or false answer starts a full token fetch and login, and the outcome of that
        // login reaches result.
        if(t==true){
          result.invoke(true)
        }else{
          refreshIMToken(false,result)
        }
      }

      override fun onFail(errorInfo: ErrorInfo) {
        result.invoke(false)
      }
    }
    )
  }


  fun initIMLogin(roomId:String,loginCallback:IMResultCallback<String> ){
    refreshIMToken(false){
     if(it){
       IMManager.loginChatRoom(roomId,loginCallback)
     }else{
       // The room is joined only after a successful login; otherwise the room callback fails with
       // code 1.
       loginCallback.onFail(ErrorInfo(1,"IM登录失败"))
     }
    }

  }
}
