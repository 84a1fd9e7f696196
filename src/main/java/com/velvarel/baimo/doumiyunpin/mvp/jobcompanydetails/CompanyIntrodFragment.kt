/*
 * Displays a company's introduction text; it loads nothing on its own and changes only when a
 * caller passes text to refresh.
 */
package com.velvarel.baimo.doumiyunpin.mvp.jobcompanydetails

import android.view.View

import com.velvarel.baimo.doumiyunpin.R
import com.velvarel.baimo.doumiyunpin.databinding.FragmentJobCompanyBinding
import com.velvarel.base.basem.BaseFragment

class CompanyIntrodFragment : BaseFragment<FragmentJobCompanyBinding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_job_company
    }

    /**
     * An empty string hides both the heading and the text view; any other value shows the heading
     * and sets the text.
     */
    fun refresh(introduce: String) {
        if (introduce.isEmpty()) {
            bind.companyCom.visibility = View.GONE
            bind.companyShowText.visibility = View.GONE
        } else {
            bind.companyCom.visibility = View.VISIBLE
            bind.companyShowText.text = introduce
        }
    }

    override fun top(): Int {
        return 0
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {

    }

    override fun lazyLoad() {
    }

}
