/*
 * Drives SplashActivity under Robolectric against BackendStandIn. The store entry is built from
 * the same preferences SplashScreen reads for its update check, so the app id, environment and
 * channel match what the splash asks for. The test then presses the update button and inspects the
 * started install intent and the downloaded file.
 */
package com.jalvovia.aristore.updater

import android.content.Intent
import android.os.Environment
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.aristore.core.core.platform.SettingsAppStore
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.ScreenJobTestBase
import com.jalvovia.testing.networkUp
import com.jalvovia.testing.settle
import com.jalvovia.testing.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The splash offers a newer required build from the store, downloads its APK and hands it to the installer. */
@RunWith(AndroidJUnit4::class)
class UpdaterInstallJobTest : ScreenJobTestBase() {
    @Test
    fun theSplashOffersTheRequiredUpdateDownloadsItsApkAndOpensTheInstaller() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Falls back to 0 as SplashScreen does, and the seeded build is one higher, so a stored
        // build of 172 is offered 173.
        val build = SettingsCore.getAppVersionCode(prefs).toIntOrNull() ?: 0
        // 300,000 bytes repeating 0 to 250, so a truncated or reordered download fails the byte
        // comparison below.
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        BackendStandIn.seedAppVersion(
            SettingsCore.getApp(prefs).id, "app", "9.9.9", build = build + 1, apk = apk, required = true,
            environment = SettingsAppStore.getAppStoreAppEnvironment(prefs).id,
            updateChannel = SettingsCore.getAppUpdateChannel(prefs).id,
        )
        // Fetched before networkUp, the order every test here uses; the instance is not kept.
        GlobalContext.get().get<ConnectionUtil>()
        networkUp(app)

        ActivityScenario.launch(SplashActivity::class.java)
        assertTrue(compose.texts().toString(), compose.settle { compose.texts().any { "9.9.9" in it } })
        // onLast picks the last matching node when the text appears more than once.
        compose.onAllNodesWithText("Actualizar", ignoreCase = true).onLast().performClick()

        // peek leaves the intent queued, so nextStartedActivity can take it on the next line.
        assertTrue("installer", compose.settle { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        val install = shadowOf(app).nextStartedActivity
        assertEquals("content", install.data?.scheme)
        // The APK is exposed as a content URI of the app's own provider, with read permission
        // granted.
        assertEquals("${app.packageName}.provider", install.data?.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file the URI names, in the app's external Downloads folder, holds the store's bytes.
        val downloaded = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.data!!.lastPathSegment!!)
        assertArrayEquals(apk, downloaded.readBytes())
    }
}
