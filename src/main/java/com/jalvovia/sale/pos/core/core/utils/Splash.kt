/*
 * Builds an Intent for the splash activity, resolving its class by name at runtime. It tries the
 * sale.pos name first and then the arisale.pos name if loading throws.
 */
package com.jalvovia.sale.pos.core.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

object Splash {

    private const val SplashPublicClassName =
        "com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity"
    private const val SplashPrivateClassName =
        "com.jalvovia.arisale.pos.features.splash.presentation.activities.SplashActivity"

    @Suppress("UNCHECKED_CAST")
    fun newInstance(context: Context): Intent {

        // If both lookups fail, the second exception propagates. The cast is unchecked because of
        // erasure, so a class that is not an Activity fails only when the Intent is used.
        val activityClass: Class<Activity> =
            try { Class.forName(SplashPublicClassName) } catch (e: Exception) { Class.forName(
                SplashPrivateClassName) } as Class<Activity>

        return Intent(context, activityClass)

    }

}
