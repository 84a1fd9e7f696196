/*
 * Observable, serializable profile form for data binding: each bound setter stores the value and
 * then calls notifyChange(), so every binding on the object refreshes, not only the one tied to
 * that field. headIcon and jpushId have default setters and raise no notification when changed.
 */
package com.velvarel.baimo.doumiyunpin.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import java.io.Serializable

class UserInfoTo : BaseObservable(), Serializable {
    /**
     * These setters call notifyChange() rather than notifyPropertyChanged, so observers receive a
     * whole-object change even when a single field is set.
     */
    @set:Bindable
    var name = ""
        set(value) {
            field = value
            notifyChange()
        }

    // 头像
    var headIcon = ""

    /**
     * Starts at -1 rather than 0, so an unset value differs from a zero that a caller assigns.
     */
    @Bindable
    var sex = -1
        set(value) {
            field = value
            notifyChange()
        }

    // 生日
    @Bindable
    var birthday: Long? = null
        set(value) {
            // Null is stored and notified like any other value, so bound views also refresh when
            // the birthday is cleared.
            field = value
            notifyChange()
        }

    @Bindable
    var height = ""
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var weight = ""
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var edu = ""
        set(value) {
            field = value
            notifyChange()
        }

    @set:Bindable
    var mobile = ""
        set(value) {
            field = value
            notifyChange()
        }

    @set:Bindable
    var email = ""
        set(value) {
            field = value
            notifyChange()
        }

    //微信
    @set:Bindable
    var weiChat = ""
        set(value) {
            field = value
            notifyChange()
        }

    //qq
    @set:Bindable
    var qqChat = ""
        set(value) {
            field = value
            notifyChange()
        }

    //居住地详细信息
    @Bindable
    var address = ""
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    var topEdu = ""
        set(value) {
            field = value
            notifyChange()
        }

    var jpushId = ""
}
