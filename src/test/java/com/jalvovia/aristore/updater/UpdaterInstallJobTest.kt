package com.jalvovia.aristore.updater

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.aristore.core.core.platform.SettingsAppStore
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.features.splash.presentation.activities.SplashActivity
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.networkUp
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** J2: the splash offers a newer required build from the store, downloads its APK and hands it to the installer. */
@RunWith(AndroidJUnit4::class)
class UpdaterInstallJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    private fun settle(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            compose.mainClock.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
        return done()
    }

    private fun texts(): List<String> = compose.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
    }

    @Test
    fun j2_theSplashOffersTheRequiredUpdateDownloadsItsApkAndOpensTheInstaller() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val build = SettingsCore.getAppVersionCode(prefs).toIntOrNull() ?: 0
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        BackendStandIn.seedAppVersion(
            SettingsCore.getApp(prefs).id, "app", "9.9.9", build = build + 1, apk = apk, required = true,
            environment = SettingsAppStore.getAppStoreAppEnvironment(prefs).id,
            updateChannel = SettingsCore.getAppUpdateChannel(prefs).id,
        )
        GlobalContext.get().get<ConnectionUtil>()
        networkUp(app)

        ActivityScenario.launch(SplashActivity::class.java)
        assertTrue(texts().toString(), settle { texts().any { "9.9.9" in it } })
        compose.onAllNodesWithText("Actualizar", ignoreCase = true).onLast().performClick()

        assertTrue("installer", settle { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW })
        val install = shadowOf(app).nextStartedActivity
        assertEquals("content", install.data?.scheme)
        assertEquals("${app.packageName}.provider", install.data?.authority)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file the URI names, in the app's external Downloads folder, holds the store's bytes.
        val downloaded = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.data!!.lastPathSegment!!)
        assertArrayEquals(apk, downloaded.readBytes())
    }
}
