/*
 * Sets up device state and background work for tests under Robolectric. signInLinkedDevice seeds a
 * user, writes the ids and token into the default preferences, creates the account and loads
 * settings with the network briefly up, so Koin must already be running. startWorkManager replaces
 * WorkManager's static instance for each test, and runWorkerOnce enqueues one worker and polls
 * until it finishes, idling the main looper meanwhile. networkDown undoes networkUp by clearing
 * the network's capabilities and telling the callbacks.
 */
package com.jalvovia.testing

import android.content.Context
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import android.net.ConnectivityManager
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.AccountAccountDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.model.AriAccount
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.Device
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * What a sign-in on a linked terminal leaves behind (needs the core Koin modules started): a user,
 * company and device on the backend stand-in, their ids and the user's token in the settings, the
 * user's account (with the token the requests carry), and the settings the sign-in loads (company,
 * local, device), after which the network is down again.
 */
fun signInLinkedDevice(context: Context): Device {
    // The user is seeded with a PIN as well as a password.
    val user = BackendStandIn.seedUser("ana@example.com", "secreto123", pin = "1234")
    val company = BackendStandIn.defaultCompany()
    val token = BackendStandIn.store.issueToken(user)
    // Uses the company's first device, and first() throws if the company has none.
    val device = BackendStandIn.store.devices.all().first { it.companyId == company.id }
    PreferenceManager.getDefaultSharedPreferences(context).edit().also {
        SettingsCore.addCompanyId(it, company.id)
        SettingsCore.addEstablishmentId(it, device.establishmentId)
        SettingsCore.addDeviceId(it, device.id)
        SettingsCore.addUserToken(it, token)
    }.commit()
    runBlocking {
        // createAccount is suspending, so it runs inside runBlocking and returns only once the
        // account exists.
        GlobalContext.get().get<AccountAccountDataStore>().createAccount(AriAccount(user.id, user.firstName, user.lastName, token))
    }
    // The settings the sign-in loads while online (company, local, device), kept on the device.
    GlobalContext.get().get<ConnectionUtil>()
    networkUp(context)
    // The settings load runs while the network is up, and the network is taken down again as soon
    // as it returns.
    runBlocking { GlobalContext.get().get<LoadSettingsInteractor>().execute(Interactor.None) }
    networkDown(context)
    return device
}

/**
 * WorkManager as the app gets it, initialised afresh for each test of a class (Robolectric keeps
 * the static instance between the tests of one class), on a single background thread.
 */
fun startWorkManager(context: Context) {
    // Clears the static instance kept from an earlier test, so initialize does not find one
    // already set.
    WorkManagerImpl.setDelegate(null)
    // A single-thread executor runs the workers one at a time, off the main thread.
    WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
}

/** Enqueues one run of a worker on the WorkManager the test initialised and waits for its end. */
inline fun <reified W : ListenableWorker> runWorkerOnce(context: Context): WorkInfo.State? {
    val request = OneTimeWorkRequest.Builder(W::class.java).build()
    val workManager = WorkManager.getInstance(context)
    // result.get() blocks until the enqueue has been recorded, so the polling below can find the
    // request.
    workManager.enqueue(request).result.get()
    // Polls for up to 20 s.
    val deadline = System.currentTimeMillis() + 20_000
    while (workManager.getWorkInfoById(request.id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
        // Each step runs the main looper's pending work, then sleeps 20 ms.
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
    }
    // Returns the state read after the loop. If the 20 s ran out, it is not a finished state, and
    // it is null if no info was found.
    return workManager.getWorkInfoById(request.id).get()?.state
}

/** The network goes away: every callback the app registered hears that it was lost. */
fun networkDown(context: Context) {
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Takes the current active network, which must exist.
    val network = connectivity.activeNetwork!!
    shadowOf(connectivity).setNetworkCapabilities(network, null)
    // Every callback registered with the connectivity shadow is told the network was lost.
    shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
}
