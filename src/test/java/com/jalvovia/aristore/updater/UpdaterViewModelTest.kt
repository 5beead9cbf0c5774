/*
 * Tests UpdaterViewModel.check with only the updater Koin modules and BackendStandIn, seeding
 * store entries per build and channel and reading the state the view model settles on.
 */
package com.jalvovia.aristore.updater

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.aristore.updater.di.updaterComposeModules
import com.jalvovia.aristore.updater.features.updater.presentation.viewmodel.UpdaterViewModel
import com.jalvovia.aristore.updater.features.updater.presentation.viewmodel.viewstate.UpdaterVS
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.testing.networkUp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

// The library alone, without the app's Application and its Koin graph.
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class UpdaterViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        BackendStandIn.start()
        // Only updaterComposeModules are loaded, so the view model's dependency resolves without
        // the app's graph.
        startKoin { androidContext(app); modules(updaterComposeModules) }
        GlobalContext.get().get<ConnectionUtil>()
        networkUp(app)
    }

    @After
    fun tearDown() {
        // Koin refuses a second startKoin while one is running, so each test must stop it. The
        // backend is reset so entries do not leak into the next test.
        stopKoin()
        BackendStandIn.reset()
    }

    /**
     * Builds a fresh view model per call, so no state carries over. It polls for up to 20 seconds,
     * idling the main looper every 20 ms so posted work runs; past the deadline it returns the
     * still-Pending state and the caller's assertion fails.
     */
    private fun check(build: Int, channel: AppUpdateChannelEnum = AppUpdateChannelEnum.Stable): UpdaterVS {
        val model = UpdaterViewModel(GlobalContext.get().get())
        model.check(app.packageName, "ari-sale", build, "app", AppEnvironmentEnum.Dev, channel)
        val deadline = System.currentTimeMillis() + 20_000
        while (model.state.value.updateState == UpdaterVS.UpdateState.Pending && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        return model.state.value
    }

    @Test
    fun newerBuildIsOfferedAsRequiredOrOptionalAsTheStoreSaysAndNothingNewerMeansNoUpdate() {
        BackendStandIn.seedAppVersion("ari-sale", "app", "2.3.0", build = 200, required = true)
        // Two entries: build 200 without an updateChannel argument, required, and build 300 on
        // nightly, optional.
        BackendStandIn.seedAppVersion("ari-sale", "app", "2.4.0", build = 300, required = false, updateChannel = "nightly")

        // Build 100 on Stable is offered 2.3.0, not the nightly 2.4.0.
        val required = check(build = 100)
        assertEquals(UpdaterVS.UpdateState.HasUpdate, required.updateState)
        assertEquals("2.3.0" to true, required.app.version to required.app.required)

        val optional = check(build = 100, channel = AppUpdateChannelEnum.Nightly)
        assertEquals("2.4.0" to false, optional.app.version to optional.app.required)

        // A check at build 200, equal to the stable entry, gives NoUpdate, so an equal build does
        // not count as newer.
        assertEquals(UpdaterVS.UpdateState.NoUpdate, check(build = 200).updateState)
    }
}
