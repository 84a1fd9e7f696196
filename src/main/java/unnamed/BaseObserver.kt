/*
 * Extension functions route Retrofit responses wrapped in BaseData to a presenter and its view.
 * buildRequest subscribes at once and stores the Disposable in the caller's CompositeDisposable.
 * It hides loading, then passes data on only when the HTTP status is 2xx and the body code is 200;
 * any other code becomes a BaseError sent to onFail and BaseUtils.showError. flatRequest chains a
 * second request onto such a success and throws a BaseError otherwise, so those failures reach
 * buildRequest through onError. switch moves work to the IO scheduler and results to the main
 * thread, and the remaining functions are Java-callable aliases.
 */
package unnamed

import com.velvarel.baimo.doumiyunpin.entity.BaseData
import com.velvarel.baimo.doumiyunpin.entity.LoginModel
import com.velvarel.baimo.doumiyunpin.utils.BaseUtils
import com.velvarel.base.BaseError
import com.velvarel.base.presenter.BasePresenter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.UnknownHostException

import retrofit2.Response

/**
 * Subscribes immediately, and adding the Disposable to the passed composite lets the presenter
 * cancel the request by clearing it. onSuccess receives the data, which may be null, and runs only
 * if the UI is still attached when the response arrives.
 */
fun <T> Observable<Response<BaseData<T>>>.buildRequest(basePresenter: BasePresenter<*>,
                                                       disposable: CompositeDisposable, onSuccess: (T?) -> Unit) {
    subscribe(object : Observer<Response<BaseData<T>>> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            disposable.add(d)
        }

        override fun onNext(t: Response<BaseData<T>>) {
            // Loading is hidden before the outcome is known, so it disappears on success and
            // failure alike.
            if (basePresenter.isUIAttached())
                basePresenter.iBaseView?.hideLoading()
            val e = BaseError()
            // isSuccessful means an HTTP 2xx status; for example, a 500 reply skips the body and
            // sends a BaseError with code 500 and no message.
            if (t.isSuccessful) {
                // A 2xx reply with a null body calls neither onSuccess nor onFail.
                t.body()?.let {
                    // The body's own code decides success: 200 delivers the data, and any other
                    // value, such as 405, is copied with its msg into the error.
                    if (it.code == 200) {
                        if (basePresenter.isUIAttached())
                            onSuccess(it.data)
                    } else {
                        e.code = it.code
                        e.msg = it.msg
                        basePresenter.onFail(e)
                        BaseUtils.showError(e)
                    }
                }
            } else {
                e.code = t.code()
                basePresenter.onFail(e)
                BaseUtils.showError(e)
            }
        }

        // Thrown errors, including a BaseError raised by flatRequest, are shown but never passed
        // to onFail.
        override fun onError(e: Throwable) {
            e.printStackTrace()
            if (basePresenter.isUIAttached())
                basePresenter.iBaseView?.hideLoading()
            BaseUtils.showError(e)
            // Connection and DNS failures also put a fixed network-settings message on the view.
            if (e is ConnectException || e is UnknownHostException) {
                basePresenter.iBaseView?.error("网络连接异常，请检查手机网络设置")
            }
        }
    })
}


/**
 * Same routing as above, and failAction runs on every failure path. For a thrown error it runs only
 * while the UI is attached.
 */
fun <T> Observable<Response<BaseData<T>>>.buildRequest(basePresenter: BasePresenter<*>,
                                                       disposable: CompositeDisposable, successAction: (T?) -> Unit, failAction: (() -> Unit)? = null) {
    subscribe(object : Observer<Response<BaseData<T>>> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
            disposable.add(d)
        }

        override fun onNext(t: Response<BaseData<T>>) {
            if (basePresenter.isUIAttached())
                basePresenter.iBaseView?.hideLoading()
            val e = BaseError()
            if (t.isSuccessful) {
                // A null body still calls nothing here, not even failAction.
                t.body()?.also {
                    if (it.code == 200) {
                        if (basePresenter.isUIAttached())
                            successAction(it.data)
                    } else {
                        e.code = it.code
                        e.msg = it.msg
                        basePresenter.onFail(e)
                        BaseUtils.showError(e)
                        failAction?.invoke()
                    }
                }
            } else {
                e.code = t.code()
                basePresenter.onFail(e)
                BaseUtils.showError(e)
                failAction?.invoke()
            }
        }

        // Unlike the response paths, onFail is not called for a thrown error.
        override fun onError(e: Throwable) {
            e.printStackTrace()
            if (basePresenter.isUIAttached()) {
                basePresenter.iBaseView?.hideLoading()
                failAction?.invoke()
            }
            BaseUtils.showError(e)
            if (e is ConnectException || e is UnknownHostException) {
                basePresenter.iBaseView?.error("网络连接异常，请检查手机网络设置")
            }
        }
    })
}

/**
 * Kotlin compiles the extension to a static method whose first parameter is the receiver, which
 * would give it the same JVM signature as this function. The JvmName keeps the two apart and gives
 * Java callers a plain static entry point.
 */
@JvmName("buildRequestOf")
fun <T> buildRequest(observable: Observable<Response<BaseData<T>>>, basePresenter: BasePresenter<*>,
                     disposable: CompositeDisposable, onSuccess: (T?) -> Unit) = observable.buildRequest(basePresenter, disposable, onSuccess)

/**
 * Shares its JVM name with the four-parameter function above; the extra parameter keeps the two
 * overloads distinct.
 */
@JvmName("buildRequestOf")
fun <T> buildRequest(observable: Observable<Response<BaseData<T>>>, basePresenter: BasePresenter<*>,
                     disposable: CompositeDisposable, onSuccess: (T?) -> Unit, onError: (() -> Unit)?) =
    observable.buildRequest(basePresenter, disposable, onSuccess, onError)

/**
 * Throwing inside flatMap turns each failure into an onError on the returned stream, so a
 * following buildRequest shows the error but skips onFail. On body code 200 the next request is
 * built from the data and run through switch, so it subscribes on IO and emits on the main thread.
 */
fun <T, R> Observable<Response<BaseData<T>>>.flatRequest(onSuccess: (T?) -> Observable<Response<BaseData<R>>>): Observable<Response<BaseData<R>>> {
    return this.flatMap {
        val e = BaseError()
        if (!it.isSuccessful) {
            e.code = it.code()
            // A non-2xx reply throws with the HTTP status, for example 404, and no msg.
            throw e
        }
        if (it.body() == null)
            // A null body throws a BaseError that keeps its default code and msg.
            throw e
        if (it.body()!!.code == 200) {
            onSuccess(it.body()!!.data).switch()
        } else {
            // Code 405 may carry a LoginModel whose closed info is passed on with the error
            if (it.body()!!.code == 405) {
                if (it.body()!!.data is LoginModel) {
                    e.closedInfo = (it.body()!!.data as LoginModel).closedInfo
                }
            }
            e.code = it.body()!!.code
            e.msg = it.body()!!.msg
            throw e
        }
    }
}

// Subscribes on the IO scheduler and delivers results on the Android main thread
fun <T> Observable<T>.switch(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * switch is a reserved word in Java, so this alias gives Java callers a method name they can use.
 */
fun <T> Observable<T>.switch_() = switch()

/**
 * Renamed for the JVM because the switch_ extension compiles to a static method with the same
 * single Observable parameter.
 */
@JvmName("switchOf")
fun <T> switch_(observable: Observable<T>) = observable.switch()
