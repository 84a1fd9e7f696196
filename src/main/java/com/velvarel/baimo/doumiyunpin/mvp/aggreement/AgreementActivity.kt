/*
 * Shows a screen with a back-button top bar and one grouped list of two chevron rows, each opening
 * ServiceDetailActivity with an integer "type" extra: 1 for the app licence and service agreement
 * row, 0 for the privacy policy row. The activity fits into BaseActivity by supplying the layout,
 * presenter, view setup and listeners, and initData is empty.
 */
package com.velvarel.baimo.doumiyunpin.mvp.aggreement

import android.content.Intent
import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.ActivityAgreement2Binding
import com.velvarel.baimo.doumiyunpin.view.h5.ServiceDetailActivity
import com.velvarel.base.basem.BaseActivity
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView

class AgreementActivity : BaseActivity<ActivityAgreement2Binding, AgreementPresenter, AgreementPresenter.AgreementView>(), AgreementPresenter.AgreementView {

    override fun layoutId(): Int {
        return R.layout.activity_agreement2
    }
    override fun createPresenter(): AgreementPresenter {
        return AgreementPresenter()
    }

    override fun initListener() {
        // Both rows share this one Intent; each click overwrites "type" before starting it, so the
        // value sent is always the one set by the row just tapped.
        val intent =  Intent(this, ServiceDetailActivity::class.java)
        QMUIGroupListView.newSection(this)
            .addItemView(bind.groupListView.createItemView("抖米云聘APP许可及服务协议").apply {
                accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
            }) {
                intent.putExtra("type",1)
                startActivity(intent)
            }
            .addItemView(bind.groupListView.createItemView("抖米云聘APP隐私政策").apply {
                accessoryType = QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON
            }) {
                intent.putExtra("type",0)
                startActivity(intent)
            }.addTo(bind.groupListView)
    }

    override fun initView() {
        bind.top.setTitle("用户协议")
        bind.top.addLeftBackImageButton().setOnClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    /**
     * Supplies the id of the top bar view declared in activity_agreement2.
     */
    override fun top(): Int {
        return R.id.top
    }
}
