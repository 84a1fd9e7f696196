/*
 * Cancel listener for the delete dialog that does nothing.
 */
package com.velvarel.baimo.doumiyunpin.mvp.experience

internal object DeleteCancelNoop : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
