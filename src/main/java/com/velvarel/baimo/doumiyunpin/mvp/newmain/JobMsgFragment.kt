/*
 * Shows the message tab: a transparent top bar with a title button, a system-notification entry
 * and an embedded conversation list. It shares JobMainViewModel with its host activity and reports
 * a notification tap as clickNotif(1) before opening SystemNotifActivity. lazyLoad reapplies the
 * light status-bar style on every call, but builds and attaches the conversation list only while
 * isLazyLoaded() returns false.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import android.net.Uri

import androidx.lifecycle.ViewModelProviders

import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.isFastDoubleClick
import com.gyf.immersionbar.ImmersionBar
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobMsgBinding
import com.velvarel.baimo.doumiyunpin.mvp.systemnotif.SystemNotifActivity
import com.velvarel.base.basem.BaseFragment

import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imlib.model.Conversation

class JobMsgFragment : BaseFragment<FragmentJobMsgBinding>() {

    /**
     * The model is scoped to the activity rather than this fragment, so the event reaches the
     * instance the activity observes. The lazy lookup runs on first use, by which time
     * requireActivity() has an activity to return.
     */
    private val viewModel: JobMainViewModel by lazy { ViewModelProviders.of(requireActivity()).get(JobMainViewModel::class.java) }

    override fun top(): Int = R.id.top

    override fun layoutId(): Int = R.layout.fragment_job_msg

    override fun initData() {

    }

    override fun initListener() {
        bind.sysNotif.isFastDoubleClick {
            // Type 1 is the only value this fragment posts.
            viewModel.clickNotif(1)
            startActivity(this, SystemNotifActivity::class.java)
        }
    }

    override fun initView() {
        bind.top.setBackgroundAlpha(0)
        bind.top
                .addLeftTextButton("消息", R.id.leftView)
                .apply { textSize = 23F;setTextColor(asResColor(android.R.color.white)) }
    }

    override fun lazyLoad() {
        // This runs before the early return, so the white status-bar font is restored on every
        // lazy load, not just the first.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
        if (isLazyLoaded()) {
            return
        }
        val fragment = ConversationListFragment()
        // The scheme is rong and the host is this app's package name, followed by the
        // conversationlist path. The query lists each conversation type, and only SYSTEM is set to
        // "true".
        val uri = Uri.parse("rong://" + App.app.packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false") //设置群组会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//设置讨论组会话非聚合显示
                .appendQueryParameter(
                        Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false"
                )//设置公共服务号会话非聚合显示
                .appendQueryParameter(
                        Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false"
                )//设置订阅号会话非聚合显示
                .appendQueryParameter(
                        Conversation.ConversationType.SYSTEM.getName(), "true"
                )//设置系统会话聚合显示
                .build()
        fragment.setUri(uri)
        val childFragmentManager = childFragmentManager
        val transaction = childFragmentManager.beginTransaction()
        // The list is placed in R.id.frag through the child manager, so it follows this fragment's
        // lifecycle. commit() is asynchronous, so the list is not yet attached when lazyLoad
        // returns.
        transaction.replace(R.id.frag, fragment)
        transaction.commit()
    }

}
