/*
 * Keeps one app-wide LiveData of JobUserInfo; the overrides make postValue and setValue public so
 * outside code can push new user info.
 */
package com.velvarel.baimo.doumiyunpin.mvp.newmain

import androidx.lifecycle.LiveData
import com.velvarel.baimo.doumiyunpin.entity.JobUserInfo

class SingletonLiveData : LiveData<JobUserInfo>() {
    companion object {
        /**
         * Built once on first access; the lock stops two threads from creating separate instances.
         */
        val instance: SingletonLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SingletonLiveData() }
    }

    public override fun postValue(it: JobUserInfo) {
        super.postValue(it)
    }

    public override fun setValue(it: JobUserInfo) {
        super.setValue(it)
    }
}
