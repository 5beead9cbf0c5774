/*
 * Launches the linking-code screen: newInstance builds an explicit Intent to this activity, and
 * MainContent shows DeviceLinkingCoreRoute, which takes no parameters, unlike the route in
 * DeviceLinkingActivity.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.routes.DeviceLinkingCoreRoute

class DeviceLinkingCodeActivity : CoreActivity() {

    companion object {
        fun newInstance(context: Context) =
            Intent(context, DeviceLinkingCodeActivity::class.java)
    }

    @Composable
    override fun MainContent() {
        // No internetState is passed here.
        DeviceLinkingCoreRoute()
    }

}
