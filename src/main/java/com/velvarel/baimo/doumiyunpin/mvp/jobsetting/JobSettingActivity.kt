/*
 * Drives one settings activity that shows a different screen depending on the "title" extra: the
 * main settings list, notification switches, privacy switch, account details or a password form.
 * On the main screen the presenter loads the user's notice settings, and getNotice posts them on
 * the sticky "notifLgSettingIn" LiveEventBus channel. Child instances of this activity pick that
 * model up in initView, and their switches mirror it through updateNoticeStatus. Each switch
 * change writes 1 (on) or 2 (off) into the shared model and sends it through the presenter with
 * the switch index 0, 1 or 2. A failed update reverts the switch, and revertingSwitch stops that
 * revert from being sent again.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobsetting

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.valrorio.widget.CuDialog
import com.callenia.utils.utils.ActivityManager
import com.callenia.utils.utils.GlideCacheUtil
import com.callenia.utils.utils.asResColor
import com.callenia.utils.utils.getTxt
import com.callenia.utils.utils.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.velvarel.baimo.doumiyunpin.App
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityJobSettingBinding
import com.velvarel.baimo.doumiyunpin.entity.LgUserSettingVo
import com.velvarel.baimo.doumiyunpin.model.Cache
import com.velvarel.baimo.doumiyunpin.mvp.aggreement.AgreementActivity
import com.velvarel.baimo.doumiyunpin.view.FlashScreenActivity
import com.velvarel.base.basem.BaseActivity
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView
import com.suke.widget.SwitchButton
import com.tencent.bugly.beta.Beta

class JobSettingActivity :
    BaseActivity<ActivityJobSettingBinding, JobSettingPresenter, JobSettingPresenter.JobSettingView>(),
    JobSettingPresenter.JobSettingView, SwitchButton.OnCheckedChangeListener {

    /**
     * Names the child screen to open once notice settings arrive: 0 none, 1 "通知与提醒", 2 "隐私设置".
     */
    private var needStartToActivity = 0
    /**
     * Holds the notice settings model that the switches edit in place and that putNotice sends, so
     * it stays null until the presenter or the event bus supplies it.
     */
    private var notifModel: LgUserSettingVo? = null
    private var title = ""
    private var systemButton: SwitchButton? = null
    private var messageButton: SwitchButton? = null
    private var privateButton: SwitchButton? = null
    private var exitDialog: CuDialog? = null
    // Index of the switch being reset after a failed update, so its change event is not sent again
    private var revertingSwitch = -1
    /**
     * Builds the confirmation shown before hiding the résumé on the first switch-on. Only the sure
     * button sends the change, so the server is not updated until the user confirms.
     */
    private val hideJl: CuDialog by lazy {
        CuDialog(this).setTitle("隐藏简历须知")
            .setMsg("隐藏简历后，您将不会被推荐给招\n聘者，除非您主动建立联系，否则\n招聘者无法查看您的简历，也无法\n与您沟通。")
            .setCancel("取消")
            .setSure("确定")
            .setCanceledOutside(false)
            .setCancel(false)
            .setSureColor(asResColor(R.color.color_52D6CB))
            .setOnCancelListener {
                // Cancelling undoes the switch-on. For example, checking sets educationType to 1;
                // cancelling unchecks the switch and sets educationType back to 2. revertingSwitch
                // is 2, so if that uncheck reaches onCheckedChanged, it is not sent.
                revertingSwitch = 2
                privateButton?.let {
                    it.isChecked = !it.isChecked
                    notifModel?.educationType = if (it.isChecked) 1 else 2
                }
            }.setOnSureListener {
                notifModel?.let { it1 -> mPresenter.putNotice(it1, 2) }
            }
    }

    override fun initView() {
        // Because the subscription is sticky, a child screen opened after the main screen's
        // getNotice still receives the last posted model.
        LiveEventBus.get("notifLgSettingIn", LgUserSettingVo::class.java)
            .observeSticky(
                this
            ) { t ->
                t?.let {
                    notifModel = it
                    updateNoticeStatus(it)
                }
            }
        // A missing extra falls back to "设置", so a plain launch shows the main settings list.
        title = intent.getStringExtra("title") ?: "设置"
        bind.top.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        bind.top.setTitle(title)
        // The logout button appears only on the main screen and the password form only on "更改密码".
        // That title has no branch in the when below, so that screen shows just the form.
        if (title == "设置") bind.exit.visibility = View.VISIBLE
        else if (title == "更改密码") bind.lin.visibility = View.VISIBLE
        when (title) {
            "设置" -> {
                settingListView()
                // Starts loading notice settings early so the notification and privacy rows can
                // open their screens without waiting.
                mPresenter.getNotice()
            }
            "通知与提醒" -> {
                notifListView()
            }
            "账号设置" -> {
                accountListView()
            }
            "隐私设置" -> {
                privateListView()
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun privateListView() {
        val groupListViewGroup = QMUIGroupListView.newSection(this)
        val itemText4 = bind.groupListView.createItemView("隐藏简历")
        itemText4.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM
        val button = LayoutInflater.from(itemText4.context).inflate(
            R.layout.switch_job_button,
            null, false
        )
        // The cast assumes the root view of switch_job_button is a SwitchButton.
        privateButton = button as SwitchButton
        itemText4.addAccessoryCustomView(privateButton)
        groupListViewGroup
            .addItemView(itemText4) {

            }
            .addTo(bind.groupListView)
    }

    @SuppressLint("InflateParams")
    private fun notifListView() {

        val groupListViewGroup = QMUIGroupListView.newSection(this)
        val itemText1 = bind.groupListView.createItemView("系统通知")
        itemText1.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM
        val button = LayoutInflater.from(itemText1.context).inflate(
            R.layout.switch_job_button,
            null, false
        )
        systemButton = button as SwitchButton
        itemText1.addAccessoryCustomView(systemButton)
        val itemText2 = bind.groupListView.createItemView("消息提醒")
        itemText2.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM
        val button2 = LayoutInflater.from(itemText2.context).inflate(
            R.layout.switch_job_button,
            null, false
        )
        messageButton = button2 as SwitchButton
        itemText2.addAccessoryCustomView(messageButton)
        groupListViewGroup
            .addItemView(itemText1) {

            }.addItemView(itemText2) {

            }
            .addTo(bind.groupListView)
    }

    private fun accountListView() {
        val groupListViewGroup = QMUIGroupListView.newSection(this)
        val itemText2 = bind.groupListView.createItemView("手机号")
        itemText2.orientation = QMUICommonListItemView.HORIZONTAL
        // A null mobile leaves only the suffix, for example "(仅自己可见)".
        itemText2.detailText = (Cache.mySelfVo?.mobile ?: "") + "(仅自己可见)"
        groupListViewGroup
            .addItemView(itemText2) {

            }
            .addTo(bind.groupListView)
        val groupListViewGroup2 = QMUIGroupListView.newSection(this)
        val itemText3 = bind.groupListView.createItemView("修改密码")
        itemText3.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        groupListViewGroup2
            .addItemView(itemText3) {
                startActivity(JobSettingActivity::class.java) {
                    putExtra("title", "更改密码")
                }
            }
            .addTo(bind.groupListView)
    }

    private fun settingListView() {
        val groupListViewGroup = QMUIGroupListView.newSection(this)
        val itemText1 = bind.groupListView.createItemView("账号设置")
        itemText1.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        groupListViewGroup
            .addItemView(itemText1) {
                startActivity(JobSettingActivity::class.java) {
                    putExtra("title", "账号设置")
                }
            }
            .addTo(bind.groupListView)
        val groupListViewGroup1 = QMUIGroupListView.newSection(this)
        val itemText5 = bind.groupListView.createItemView("通知与提醒")
        itemText5.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val itemText6 = bind.groupListView.createItemView("隐私设置")
        itemText6.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val clearCacheItem = bind.groupListView.createItemView("清除图片缓存")
        clearCacheItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        val agreementItem = bind.groupListView.createItemView("用户使用协议")
        agreementItem.accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
        groupListViewGroup1
            .addItemView(itemText5) {
                // With no settings loaded yet, the tap requests them and records the wanted
                // screen; getNotice opens it when the response arrives.
                if (notifModel != null)
                    startActivity(JobSettingActivity::class.java) {
                        putExtra("title", "通知与提醒")
                    }
                else {
                    mPresenter.getNotice()
                    needStartToActivity = 1
                }
            }
            .addItemView(itemText6) {
                if (notifModel != null)
                    startActivity(JobSettingActivity::class.java) {
                        putExtra("title", "隐私设置")
                    }
                else {
                    mPresenter.getNotice()
                    needStartToActivity = 2
                }
            }
            .addItemView(clearCacheItem) {
                // The toast is shown before the disk cache clear is called, so it does not reflect
                // the clear's outcome.
                showToast("清除成功")
                GlideCacheUtil.getInstance().clearImageDiskCache(this)
            }
            .addItemView(agreementItem) {
                startActivity(AgreementActivity::class.java)
            }
            .addTo(bind.groupListView)
        val groupListViewGroup2 = QMUIGroupListView.newSection(this)
        val versionItem = bind.groupListView.createItemView("版本号")
        // Reads versionName from the package manager and prefixes "v", for example "v1.2.0".
        versionItem.detailText = "v" + App.app.packageManager
            .getPackageInfo(App.app.packageName, 0).versionName
        groupListViewGroup2
            .addItemView(versionItem) {
                // Tapping the version row asks Bugly's Beta module to check for an upgrade.
                Beta.checkUpgrade()
            }
            .addTo(bind.groupListView)
    }

    override fun initData() {

    }

    override fun initListener() {
        bind.exit.setOnClickListener {
            // Builds the logout dialog on the first tap and reuses it afterwards; onDestroy drops
            // the reference.
            exitDialog =
                exitDialog ?: CuDialog(this).setTitle("温馨提示").setMsg("确定要退出登录?")
                    .setCancel("取消").setSure("确定")
                    .setSureColor(asResColor(R.color.color_52D6CB))
                    .setOnCancelListener {

                    }.setOnSureListener {
                        mPresenter.exit()
                    }
            exitDialog?.show()
        }
        bind.bt.setOnClickListener {
            mPresenter.password(bind.oldPwd.getTxt(), bind.newPwd.getTxt())
        }
        // Safe calls mean only the switches already created by the list builders receive this
        // listener; screens without switches skip these lines.
        systemButton?.setOnCheckedChangeListener(this)
        messageButton?.setOnCheckedChangeListener(this)
        privateButton?.setOnCheckedChangeListener(this)
    }

    override fun createPresenter(): JobSettingPresenter {
        return JobSettingPresenter()
    }

    override fun layoutId(): Int {
        return R.layout.activity_job_setting
    }

    override fun top(): Int {
        return R.id.top
    }

    override fun exitSuccess() {
        // After logout, clears cached images, shows a toast, deletes local user info, starts the
        // splash screen, and then calls ActivityManager.clearAll.
        GlideCacheUtil.getInstance().clearImageDiskCache(this)
        showToast("退出成功")
        App.app.deleteInfo()
        startActivity(Intent(this, FlashScreenActivity::class.java))
        ActivityManager.clearAll()
    }

    override fun passwordSuccess() {
        showToast("修改成功")
        finish()
    }

    override fun getNotice(vo: LgUserSettingVo?) {
        vo?.let {
            // Opens the pending child screen only when a non-null model arrives.
            // needStartToActivity is cleared either way, so a failed load needs another tap.
            when (needStartToActivity) {
                1 -> {
                    startActivity(JobSettingActivity::class.java) {
                        putExtra("title", "通知与提醒")
                    }
                }
                2 -> {
                    startActivity(JobSettingActivity::class.java) {
                        putExtra("title", "隐私设置")
                    }
                }
            }
        }
        needStartToActivity = 0
        notifModel = vo
        // Posts even when vo is null, so sticky observers receive the latest value. Their null
        // check then leaves their own model unchanged.
        LiveEventBus.get<Any>("notifLgSettingIn").post(notifModel)
    }

    override fun updateNoticeFail(index: Int) {
        // The value written back is the opposite of the switch's current state, which is its state
        // before the tap. For example, if switch 0 was turned on and the update failed, systemType
        // becomes 2 and the switch is unchecked again. That uncheck event is skipped because
        // revertingSwitch equals 0.
        revertingSwitch = index
        notifModel?.let {
            when (index) {
                0 -> {
                    systemButton?.let { v ->
                        it.systemType = if (v.isChecked) 2 else 1
                    }
                }
                1 -> {
                    messageButton?.let { v ->
                        it.messageType = if (v.isChecked) 2 else 1
                    }
                }
                2 -> {
                    privateButton?.let { v ->
                        it.educationType = if (v.isChecked) 2 else 1
                    }
                }
            }
            // Re-applies all three switches from the model and re-enables them, not only the
            // failed one.
            updateNoticeStatus(it)
        }
        showToast("修改失败")
    }

    /**
     * A type of 1 checks a switch; any other value, such as 2, unchecks it.
     */
    private fun updateNoticeStatus(vo: LgUserSettingVo) {
        systemButton?.isEnabled = true
        messageButton?.isEnabled = true
        systemButton?.isChecked = vo.systemType == 1
        messageButton?.isChecked = vo.messageType == 1
        privateButton?.isEnabled = true
        privateButton?.isChecked = vo.educationType == 1
    }

    /**
     * Nothing happens while notifModel is null. The change is neither recorded nor sent, and
     * revertingSwitch is left as it is.
     */
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        notifModel?.let {
            if (view == systemButton) {
                if (revertingSwitch != 0) {
                    it.systemType = if (isChecked) 1 else 2
                    mPresenter.putNotice(it, 0)
                }
            } else if (view == messageButton) {
                if (revertingSwitch != 1) {
                    it.messageType = if (isChecked) 1 else 2
                    mPresenter.putNotice(it, 1)
                }
            } else if (view == privateButton) {
                // Turning the privacy switch on waits for the hideJl confirmation, while turning
                // it off is sent at once.
                if (revertingSwitch != 2) {
                    it.educationType = if (isChecked) 1 else 2
                    if (isChecked) {
                        hideJl.show()
                    }
                    else{
                        mPresenter.putNotice(it, 2)
                    }
                }
            }
            // Clears the revert marker after any handled event, so only the first change event
            // after a revert is skipped.
            revertingSwitch = -1
        }
    }

    override fun onDestroy() {
        // Drops the cached logout dialog so it does not hold this activity after destruction.
        exitDialog = null
        super.onDestroy()
    }
}
