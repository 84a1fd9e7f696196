/*
 * Property delegate that keeps its value through a WeakReference, so reads return null once it is
 * collected; the initializer runs once.
 */
package com.velvarel.baimo.doumiyunpin.utils

import java.lang.ref.WeakReference

import kotlin.reflect.KProperty

class Weak<T>(initializer: () -> T) {
    private var weakReference = WeakReference<T>(initializer.invoke())
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return weakReference.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        weakReference = WeakReference(value)
    }
}
