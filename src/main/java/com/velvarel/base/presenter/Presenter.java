/*
 * Keeps one view from attachUI until detachUI. getIBaseView returns null before attaching or after
 * detaching, which isUIAttached reports.
 */
package com.velvarel.base.presenter;

public class Presenter<V extends IBaseView> {

    private V iBaseView;

    public void attachUI(V view) {
        iBaseView = view;
    }

    public void detachUI() {
        iBaseView = null;
    }

    public boolean isUIAttached() {
        return iBaseView != null;
    }

    public V getIBaseView() {
        return iBaseView;
    }
}
