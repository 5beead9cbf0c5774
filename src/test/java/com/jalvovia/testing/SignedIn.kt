/*
 * Test helpers that bring a Robolectric app to the signed-in, linked and synced state by driving
 * the real view models from Koin. Each stage of signIn starts asynchronous work and then waits in
 * settleUntil, which pumps the main looper and polls the view model's state. Each stage asserts,
 * so a stall fails the test with that stage's name after up to 30 seconds.
 */
package com.jalvovia.testing

import android.Manifest
import android.app.Application
import android.os.Looper
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel.DatabaseSyncViewModel
import com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel.viewstate.DatabaseSyncVS
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingDevicesViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.User
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The runtime permissions the splash asks for, granted as a user would. */
fun grantPermissions(app: Application) = shadowOf(app).grantPermissions(
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS,
)

/** Runs the main looper (and lays out the screens shown) until [done] holds (or [timeoutMs] passes); returns whether it held. */
fun settleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        // Each round moves the main looper's clock 16 ms so posted and delayed work runs, lays out
        // the screens, and sleeps 5 ms of real time so other threads can progress before done is
        // checked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); layOutScreens(); Thread.sleep(5)
    }
    // Checked once more so a condition that turned true in the last round, at the deadline, still
    // counts.
    return done()
}

/**
 * The state the main screen starts from, reached the way the app's screens reach it (AppStartTest
 * goes through the screens themselves): a user seeded on the backend stand-in signs in through
 * LoginViewModel, links this terminal to the company's first free device through
 * DeviceLinkingDevicesViewModel, and DatabaseSyncViewModel downloads the company database.
 * The app (AriSalePosApplication) and BackendStandIn must be started.
 */
fun signIn(app: Application, email: String = "ana@example.com", password: String = "secreto123", pin: String = "1234"): User {
    val user = BackendStandIn.seedUser(email, password, pin)
    val koin = GlobalContext.get()
    koin.get<ConnectionUtil>()
    networkUp(app)

    val login = koin.get<LoginViewModel>()
    login.changeEmail(email)
    login.changePassword(password)
    login.loginWithEmailAndPassword()
    // Login is done once its step reaches ActivateDeviceAdmin; bad credentials leave it short of
    // that, and the assert fails with "sign-in".
    assertTrue("sign-in", settleUntil { login.state.value.step == LoginVS.Step.ActivateDeviceAdmin })

    val company = BackendStandIn.defaultCompany()
    // first throws NoSuchElementException if the store holds no device of the default company.
    val device = BackendStandIn.store.devices.all().first { it.companyId == company.id }
    val linking = koin.get<DeviceLinkingDevicesViewModel>()
    linking.link(device.id)
    assertTrue("linking", settleUntil { linking.state.value.linked })

    val sync = koin.get<DatabaseSyncViewModel>()
    sync.getDatabaseUrl()
    assertTrue("database", settleUntil { sync.state.value.step == DatabaseSyncVS.Step.FinishSqlite })
    return user
}
