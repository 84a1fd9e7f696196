/*
 * Presenter for the agreement screen: it holds an AgreementApi instance that DataInterface.create
 * builds on first access, and it declares AgreementView, a view contract that adds nothing to
 * IBaseView.
 */
package com.velvarel.baimo.doumiyunpin.mvp.aggreement

import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter
import com.velvarel.base.presenter.IBaseView

class AgreementPresenter : BasePresenter<AgreementPresenter.AgreementView>(){
      val api : AgreementApi by lazy {
          DataInterface.create(AgreementApi::class.java)
      }

     interface  AgreementView : IBaseView
}
