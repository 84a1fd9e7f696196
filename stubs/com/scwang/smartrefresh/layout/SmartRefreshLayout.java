// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x class name over the served 2.x kernel (io.github.scwang90:refresh-layout-kernel).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * All behaviour is the 2.x kernel's. The 1.x listeners extend the 2.x ones, so setOnRefreshListener /
 * setOnLoadMoreListener take either kind; Kotlin lambdas get the 2.x RefreshLayout. As 1.x did, a layout
 * without a header or footer (in XML or from a default creator) gets a plain one, since the 2.x kernel only
 * refreshes or loads through one: a line of text that follows the state. Also as in 1.x, a finished refresh
 * ends only a refresh that is running when it comes due: callers finish on every answer, and the 2.x
 * kernel would cancel an automatic refresh that is still moving into place.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) { super(context); }
    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override protected void onAttachedToWindow() {
        if (getRefreshHeader() == null && sHeaderCreator == null) setRefreshHeader(new Header(getContext()));
        if (getRefreshFooter() == null && sFooterCreator == null) setRefreshFooter(new Footer(getContext()));
        super.onAttachedToWindow();
    }

    @Override public com.scwang.smart.refresh.layout.api.RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        int delay = delayed << 16 >> 16;    // the kernel keeps a second time in the high half
        postDelayed(() -> { if (getState() == RefreshState.Refreshing) super.finishRefresh(delayed - delay, success, noMoreData); }, delay);
        return this;
    }

    private static class StateText extends SimpleComponent {
        final TextView text;

        StateText(Context context) {
            super(context, null, 0);
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(0xFF666666);
            text.setTextSize(14);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
            addView(text, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, h));
        }

        @Override public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            switch (newState) {
                case PullDownToRefresh: text.setText("下拉刷新"); break;
                case ReleaseToRefresh: text.setText("释放立即刷新"); break;
                case Refreshing: case RefreshReleased: text.setText("正在刷新..."); break;
                case PullUpToLoad: text.setText("上拉加载更多"); break;
                case ReleaseToLoad: text.setText("释放立即加载"); break;
                case Loading: case LoadReleased: text.setText("正在加载..."); break;
                default: break;
            }
        }
    }

    private static class Header extends StateText implements RefreshHeader {
        Header(Context context) { super(context); }
    }

    private static class Footer extends StateText implements RefreshFooter {
        private boolean noMoreData;

        Footer(Context context) { super(context); }

        @Override public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }

        @Override public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            if (!noMoreData) super.onStateChanged(layout, oldState, newState);
        }
    }
}
