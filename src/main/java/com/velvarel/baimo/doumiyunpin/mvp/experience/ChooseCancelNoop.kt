/*
 * A cancel action that deliberately does nothing when invoked.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

internal object ChooseCancelNoop : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
