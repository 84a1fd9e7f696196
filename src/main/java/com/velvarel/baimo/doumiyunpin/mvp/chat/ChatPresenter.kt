/*
 * Issues ChatApi requests on behalf of ChatActivity and forwards the results to ChatView. Each
 * call goes through switch and buildRequest with the shared disposable. Both getInfo and firstmesg
 * deliver their result to info, so a first-message response also reaches the view method that
 * opens the job publisher screen.
 */
package com.velvarel.baimo.doumiyunpin.mvp.chat

import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.UserInfo
import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView

import unnamed.buildRequest
import unnamed.switch

class ChatPresenter : BasePresenter<ChatPresenter.ChatView>() {

    interface ChatView : IBaseView {

        fun userInfo(userInfo: UserInfo?)
        fun info(userInfo: LgMySelfVo?)

    }

    val api by lazy { DataInterface.create(ChatApi::class.java) }

    fun userInfo(userId:String){
        api.userInfo(userId).switch()
            .buildRequest(this, disposable){
                iBaseView.userInfo(it)
            }
    }
    fun getInfo(userId:String){
        api.getInfo(userId).switch()
            .buildRequest(this, disposable){
                iBaseView.info(it)
            }
    }

    /**
     * The jobId argument is sent to the server as the positionId form field.
     */
    fun firstmesg(companyId:String,companyUserId:String,jobId:String){
        api.firstmesg(companyId,companyUserId,jobId).switch()
            .buildRequest(this, disposable){
                iBaseView.info(it)
            }
    }

}
