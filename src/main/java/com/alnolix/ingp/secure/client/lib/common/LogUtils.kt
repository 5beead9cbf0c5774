/*
 * A singleton with four one-line wrappers over android.util.Log at debug, info, warning and error
 * level, all under one fixed tag. None of them takes a throwable.
 */
package com.alnolix.ingp.secure.client.lib.common

import android.util.Log

/**
 * Logging of the secure payment client, under one tag.
 */
object LogUtils {
    private const val TAG = "SecurePaymentClient"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
