/*
 * Presenter for CreditView whose only state is a CreditApi created by DataInterface.create on
 * first access.
 */
package com.velvarel.baimo.doumiyunpin.mvp.credit

import com.velvarel.base.DataInterface
import com.velvarel.base.presenter.BasePresenter

class CreditPresenter: BasePresenter<CreditView>() {

    private val api by lazy { DataInterface.create(CreditApi::class.java)
    }
}
