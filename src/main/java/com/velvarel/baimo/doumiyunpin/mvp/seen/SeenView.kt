/*
 * Declares the view callback that receives a SeenModel, possibly null.
 */
package com.velvarel.baimo.doumiyunpin.mvp.seen

import com.velvarel.baimo.doumiyunpin.entity.SeenModel
import com.velvarel.base.presenter.IBaseView

interface SeenView : IBaseView {
    public fun companyViewerList(model: SeenModel?);
}
