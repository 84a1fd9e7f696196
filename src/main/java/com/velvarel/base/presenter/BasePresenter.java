/*
 * Presenter base that forwards loading and failure calls to the attached view only while a UI is
 * attached, and clears the Rx subscriptions collected in the shared container when the UI
 * detaches.
 */
package com.velvarel.base.presenter;

import android.app.Dialog;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<V extends IBaseView> extends Presenter<V> {

     protected CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void detachUI() {
        // clear() disposes every added subscription but leaves the container usable, so the same
        // presenter can collect new ones after a later attach.
        disposable.clear();
        super.detachUI();
    }

    public Dialog showLoading(String message) {
        if (isUIAttached()) {
            return getIBaseView().showLoading(message);
        }
        // Null when no UI is attached, so callers must check before touching the dialog.
        return null;
    }

    public void hideLoading() {
        if (isUIAttached()) {
            getIBaseView().hideLoading();
        }
    }

    public void onFail(Throwable e) {
        if (isUIAttached()) {
            getIBaseView().onFail(e);
        }
    }
}
