// Stand-in for SmartRefreshLayout 1.x (not served): 1.x refresh listener, usable wherever the 2.x kernel wants its own.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    /** The 2.x kernel calls this; layouts of the 1.x package are handed on as 1.x RefreshLayouts. */
    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
