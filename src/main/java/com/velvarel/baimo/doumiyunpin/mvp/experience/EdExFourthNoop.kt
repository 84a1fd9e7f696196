/*
 * An empty callback; invoking it has no effect.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

internal object EdExFourthNoop : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
