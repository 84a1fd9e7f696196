/*
 * Wraps CountDownTimer with a one-second interval, 60 seconds by default, and hands each tick and
 * the finish to the given lambdas once start() runs.
 */
package com.callenia.utils.utils

import android.os.CountDownTimer

/**
 * Counts down in one-second steps.
 */
class CountTimerUtil(millisInFuture: Long = 60_000, private val onTick: (Long) -> Unit, private val onFinish: () -> Unit) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) = onTick.invoke(millisUntilFinished)

    override fun onFinish() = onFinish.invoke()
}
