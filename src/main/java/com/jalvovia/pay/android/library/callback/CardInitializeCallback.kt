/*
 * Two argument-free notifications: one that initialization finished and one for initialized
 * settings.
 */
package com.jalvovia.pay.android.library.callback

interface CardInitializeCallback {
    fun onCardInitialized()

    fun onCardInitializedSettings()
}
