/*
 * Adds nothing to IBaseView; CreditActivity implements it as CreditPresenter's view.
 */
package com.velvarel.baimo.doumiyunpin.mvp.credit

import com.velvarel.base.presenter.IBaseView

interface CreditView: IBaseView{
}
