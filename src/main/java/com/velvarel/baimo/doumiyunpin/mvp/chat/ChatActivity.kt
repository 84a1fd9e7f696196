/*
 * Hosts a RongIM conversation fragment and connects it to ChatPresenter. initView finds the
 * fragment and asks it for the chat target's user info to set the title; if that info has not
 * arrived by the end of initView, it asks the server instead, and the server result is written
 * into the IM user cache. initListener installs a global send listener that reports the first
 * outgoing message once, and onDestroy removes it. An "IMheadListener" event on LiveEventBus
 * triggers a profile lookup, and the result opens JobPublisherActivity.
 */
package com.velvarel.baimo.doumiyunpin.mvp.chat

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Observer

import com.valrorio.imlibrary.Rong
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.LgModel
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityChatBinding
import com.velvarel.baimo.doumiyunpin.entity.LgMySelfVo
import com.velvarel.baimo.doumiyunpin.entity.UserInfo
import com.velvarel.baimo.doumiyunpin.mvp.jobpublisher.JobPublisherActivity
import com.velvarel.base.basem.BaseActivity

import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.plugin.location.IUserInfoProvider
import io.rong.imlib.model.Message

class ChatActivity : BaseActivity<ActivityChatBinding,ChatPresenter,ChatPresenter.ChatView>(), ChatPresenter.ChatView{

    override fun createPresenter() = ChatPresenter()

    override fun userInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            // The avatar URI is the fixed image host prefix followed by headerUrl, so headerUrl is
            // expected to be a relative path.
            val user = io.rong.imlib.model.UserInfo(userInfo.id,userInfo.nickname, Uri.parse("http://images.example/"+
                    userInfo.headerUrl))
            Rong.updateUserInfo(user)
        }
    }

    override fun info(userInfo: LgMySelfVo?) {
        if (userInfo == null) return
        try {
            // A non-numeric userId throws here; the catch below only prints the stack trace, so no
            // screen is opened.
            val id = userInfo.userId.toInt()
            startActivity(JobPublisherActivity::class.java){
                putExtra("companyId", userInfo.companyId)
                putExtra("companyUserId", id)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is set before super.onCreate so that it is already in place when the base class
        // runs its creation steps.
        setShouldHideKeyboard(false)
        super.onCreate(savedInstanceState)
    }

    private var fragment: ConversationFragment? = null

    override fun initListener() {

        // The listener is set on the RongIM singleton, so it sees every message sent while it is
        // installed, not only messages in this screen.
        RongIM.getInstance().setSendMessageListener(object :RongIM.OnSendMessageListener{
            override fun onSend(message: Message): Message {
                // Report the first message sent in this conversation once
                if (first){
                    // This uses fragment!!, so it depends on initView having found the fragment.
                    // The conversation target id is sent as companyUserId, together with the
                    // current company and job ids from LgModel.
                    mPresenter.firstmesg(LgModel.currentCompanyId.toString(), fragment!!.targetId, LgModel.currentJobId.toString())
                    first = false
                }
                return message
            }
            override fun onSent(p0: Message?, p1: RongIM.SentMessageErrorCode?): Boolean {
                return false
            }

        })
    }

    /**
     * This stays true until the first send is reported and is never set back, so each activity
     * instance reports at most once.
     */
    private var first = true

    override fun initData() {

        LiveEventBus.get("IMheadListener", String::class.java).observe(this, object :
            Observer<String> {
            override fun onChanged(s: String?) {
                // Null events are ignored, so getInfo is called only with a real id.
                if (s==null) return

                mPresenter.getInfo(s)

            }
        })

    }

    override fun initView() {
        bind.top.apply {

            addLeftBackImageButton().setOnClickListener {
                finish()
            }

        }

        // The targetId that is used for the title, the first-message report and the server lookup
        // comes from this fragment.
        fragment = supportFragmentManager.findFragmentById(R.id.conversation) as ConversationFragment

        if (fragment == null) return

        // If the fragment answers synchronously, userInfoPending becomes false before the check
        // below and the server lookup is skipped. If the answer comes later, the server request
        // has already been sent as well.
        fragment!!.getUserInfo(fragment!!.targetId,object :  IUserInfoProvider.UserInfoCallback{
            override fun onGotUserInfo(info: io.rong.imlib.model.UserInfo?) {
                userInfoPending = false
                bind.top.setTitle(info!!.name)
            }
        })

        // Fall back to the server when the IM cache did not supply the user info
        if (userInfoPending) {
            mPresenter.userInfo(fragment!!.targetId)
        }

    }

    /**
     * Property initializers run when the object is constructed, so this is already true when
     * initView runs, even though it is declared after initView.
     */
    private var userInfoPending = true

    override fun onBackPressed() {
        // The fragment handles Back first. The activity's default Back handling runs only when
        // there is no fragment or the fragment declines.
        if (fragment == null || !fragment!!.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun layoutId() = R.layout.activity_chat


    override fun top()=R.id.top

    override fun onDestroy() {
        // The global listener is cleared so that later sends do not reach this destroyed
        // activity's presenter or fragment.
        RongIM.getInstance().setSendMessageListener(null)
        super.onDestroy()
    }

    }
