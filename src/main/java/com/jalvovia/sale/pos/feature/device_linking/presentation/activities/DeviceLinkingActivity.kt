/*
 * Launches the device-linking flow: newInstance builds an explicit Intent to this activity, and
 * MainContent draws DeviceLinkingRoute inside CoreActivity.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.activities

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.routes.DeviceLinkingRoute

class DeviceLinkingActivity: CoreActivity() {

    companion object {
        fun newInstance(context: Context) = Intent(context, DeviceLinkingActivity::class.java)
    }

    @Composable
    override fun MainContent() {
        // internetState is inherited from CoreActivity and passed to the route as it is.
        DeviceLinkingRoute(internet = internetState)
    }
}
