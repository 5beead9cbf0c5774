/*
 * Hosts the login screen and, for the activity's lifetime, binds to the Sunmi inner printer
 * service so that a logo is sent to the customer display once it connects. Binding happens in
 * onCreate before the base setup, and unbinding in onDestroy before the base teardown.
 */
package com.jalvovia.sale.pos.feature.login.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.core.core.utils.CustomerDisplay
import com.jalvovia.sale.pos.feature.login.presentation.routes.LoginRoute
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.SunmiPrinterService

class LoginActivity : CoreActivity() {

    private val sunmiInnerPrinterCallback: InnerPrinterCallback = object : InnerPrinterCallback() {
        override fun onConnected(sunmiPrinterService: SunmiPrinterService?) {
            // The connection callback can arrive after the activity has begun closing, so the logo
            // is only sent while it is still alive.
            if (!isDestroyed && !isFinishing) {
                CustomerDisplay.sendLCDLogo(sunmiPrinterService,this@LoginActivity)
            }
        }
        override fun onDisconnected() {}
    }

    @Composable
    override fun MainContent() {
        LoginRoute(internetState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InnerPrinterManager.getInstance().bindService(this, sunmiInnerPrinterCallback)
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        // Any exception from unbinding is ignored so that super.onDestroy still runs.
        try {InnerPrinterManager.getInstance().unBindService(this, sunmiInnerPrinterCallback)} catch (e:Exception) {}
        super.onDestroy()
    }
    companion object {
        fun newInstance(context: Context) = Intent(context,LoginActivity::class.java)
    }
}
