/*
 * Runs the splash screen's startup sequence and publishes its progress as SplashVS copies in a
 * StateFlow that the screen reads. verifyAccount starts a chain. Each private step launches its
 * own coroutine on viewModelScope, does blocking work on Dispatchers.IO through an *OnIo helper,
 * and on success calls the next step: refreshLinking, validateAccessConfiguration, getProfile,
 * loadSettings, then validatedDatabase. Most failures end in logOut, which finishes by moving the
 * step to Login. When the database check passes, the chain also starts IoT, payment terminals, two
 * services and six periodic workers, and ends on the Main step.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountGetInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountHasCompaniesWithOwnerOrAdminPrivilegesInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountUpdateInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountValidateAccessConfiguration
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.cash_flow.presentation.worker.CashFlowWorker
import com.jalvovia.core.android.library.core.features.cash_register.presentation.worker.CashRegisterWorker
import com.jalvovia.core.android.library.core.features.checkout.presentation.worker.CheckoutSyncWorker
import com.jalvovia.core.android.library.core.features.company.domain.interactor.IsCompanyDatabaseDownloadInteractor
import com.jalvovia.core.android.library.core.features.cpe.presentation.worker.CpeSyncWorker
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceRefreshLinkingInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceRemoveLinkInteractor
import com.jalvovia.core.android.library.core.features.internal_control.presentation.worker.InternalControlSyncWorker
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LogOutInteractor
import com.jalvovia.core.android.library.core.features.nps.presentation.worker.NpsQualifySyncWorker
import com.jalvovia.core.android.library.core.features.preparation_order.presentation.services.PreparationOrderUpdateQueueService
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteWithoutProductsInteractor
import com.jalvovia.core.android.library.core.features.sqlite.presentation.service.SqliteSyncService
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.sale.pos.AriSalePosApplication
import com.jalvovia.sale.pos.core.core.platform.Settings
import com.jalvovia.sale.pos.features.splash.presentation.viewmodel.viewstate.SplashVS
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.ktx.Firebase
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor values are public vals, and each *OnIo helper is handed this instance rather
 * than separate arguments.
 */
class SplashViewModel(
  val accountGetInteractor: AccountGetInteractor,
  val profileGetInteractor: ProfileGetInteractor,
  val isCompanyDatabaseDownloadInteractor: IsCompanyDatabaseDownloadInteractor,
  val loadSettingsInteractor: LoadSettingsInteractor,
  val accountUpdateInteractor: AccountUpdateInteractor,
  val logOutInteractor: LogOutInteractor,
  val shoppingCartDeleteWithoutProductsInteractor: ShoppingCartDeleteWithoutProductsInteractor,
  val sharedPreferences: SharedPreferences,
  val deviceGetByIdInteractor: DeviceGetByIdInteractor,
  val deviceRefreshLinkingInteractor: DeviceRefreshLinkingInteractor,
  val deviceRemoveLinkInteractor: DeviceRemoveLinkInteractor,
  val accountValidateAccessConfiguration: AccountValidateAccessConfiguration,
  val accountHasCompaniesWithOwnerOrAdminPrivilegesInteractor: AccountHasCompaniesWithOwnerOrAdminPrivilegesInteractor

) : CoreViewModel() {
  /**
   * Every change goes through update with copy. update retries atomically, so steps running in
   * different coroutines cannot overwrite each other's fields.
   */
  private val _state: MutableStateFlow<SplashVS> = MutableStateFlow(SplashVS())

  /**
   * The getter returns the same flow object, read-only, so collectors see every update.
   */
  val state: StateFlow<SplashVS>
    get() = _state

  /**
   * Only the step changes here; bottomSheetType and modalType keep their current values.
   */
  fun checkAppUpdate() {
    _state.update {
      it.copy(
        step = SplashVS.Step.CheckAppUpdate
      )
    }
  }

  fun changeBottomSheetType(bottomSheetType: SplashVS.BottomSheetType) {
    _state.update {
      it.copy(
        bottomSheetType = bottomSheetType
      )
    }
  }

  fun changeStep(step: SplashVS.Step) {
    _state.update {
      it.copy(
        step = step
      )
    }
  }

  fun updateOnBoarding() {
    // apply writes to disk in the background but updates the in-memory value at once, so a later
    // getOnBoarding call sees true straight away.
    val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()
    Settings.addOnBoarding(sharedPreferences = sharedPreferencesEditor, addOnBoarding = true)
    sharedPreferencesEditor.apply()

    // Moves to Login and also clears any modal that is open, such as the OnBoarding modal set by
    // verifyAccount's failure path.
    _state.update {
      it.copy(
        step = SplashVS.Step.Login,
        modalType = SplashVS.ModalType.None
      )
    }
  }

  fun verifyAccount() {
    viewModelScope.launch {
      // The step is set before the IO work starts, so the screen shows VerifyAccount while
      // verification runs.
      _state.update {
        it.copy(
          step = SplashVS.Step.VerifyAccount
        )
      }

      try {
        // If verifyAccountOnIo throws, the onboarding write and the device checks below are
        // skipped and the catch block decides the screen.
        withContext(Dispatchers.IO) { verifyAccountOnIo(splashViewModel = this@SplashViewModel) }

        // Marks onboarding as done after a successful verification, so a later failed verification
        // goes to Login instead of the modal. The flag is written only when it is not already set.
        if (Settings.getOnBoarding(sharedPreferences = sharedPreferences).not()) {
          val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()
          Settings.addOnBoarding(
            sharedPreferences = sharedPreferencesEditor, addOnBoarding = true
          )
          sharedPreferencesEditor.apply()
        }

        val deviceId: String = SettingsCore.getDeviceId(sharedPreferences = sharedPreferences)

        // With no stored device id there is nothing to relink, so the session is ended. An empty
        // id and a whitespace-only id such as " " both count as blank.
        if (deviceId.isBlank()) {
          logOut()
        } else {
          // When online, the chain relinks first. When offline, it skips refreshLinking,
          // validateAccessConfiguration and getProfile and goes straight to loadSettings with the
          // stored data.
          if (connectionUtil.getInternet()) {
            refreshLinking()
          } else {
            loadSettings()
          }
        }
      } catch (throwable: Exception) {
        throwable.printStackTrace()

        // A user who has already onboarded gets the Login step. A first-time user keeps the
        // VerifyAccount step and gets the OnBoarding modal on top.
        if (Settings.getOnBoarding(sharedPreferences = sharedPreferences)) {
          _state.update {
            it.copy(
              step = SplashVS.Step.Login
            )
          }
        } else {
          _state.update {
            it.copy(
              modalType = SplashVS.ModalType.OnBoarding
            )
          }
        }
      }
    }
  }

  /**
   * The inner catch swallows any Exception from the IO logout, and the outer finally does the
   * cleanup and navigation in every case.
   */
  fun logOut() {
    viewModelScope.launch {
      try {
        try {
          // Constructs a SplashViewModelLogOut around this view model and invokes it at once on
          // the IO dispatcher.
          withContext(Dispatchers.IO) { SplashViewModelLogOut(this@SplashViewModel)() }
        } catch (throwable: Exception) {
          throwable.printStackTrace()
        }
      } finally {
        // Because this is in finally, it also runs if the coroutine is cancelled or the inner
        // block throws a Throwable that is not an Exception.
        IotService.stop(context = context)

        _state.update {
          it.copy(
            step = SplashVS.Step.Login
          )
        }
      }
    }
  }

  private fun refreshLinking() {
    viewModelScope.launch {
      try {
        withContext(Dispatchers.IO) { refreshLinkingOnIo(splashViewModel = this@SplashViewModel) }
        // Runs on the main dispatcher after relinking succeeds. It launches its own coroutine, so
        // this one ends straight away.
        validateAccessConfiguration()
      } catch (throwable: Exception) {
        throwable.printStackTrace()

        // Only these three failure kinds remove the link and then log out. Any other exception is
        // only printed, and no further step is launched from here.
        if (throwable is Failure.NotFound || throwable is Failure.Conflict || throwable is Failure.BadRequest) {
          removeLink()
        }
      }
    }
  }

  private fun removeLink() {
    viewModelScope.launch {
      // logOut is reached whether removeLinkOnIo returns or throws.
      try {
        withContext(Dispatchers.IO) { removeLinkOnIo(splashViewModel = this@SplashViewModel) }
      } catch (throwable: Exception) {
        throwable.printStackTrace()
      }
      logOut()
    }
  }

  private fun validateAccessConfiguration() {
    viewModelScope.launch {
      try {
        // Any failure in access validation ends the session. On success, getProfile continues the
        // chain.
        withContext(Dispatchers.IO) { validateAccessConfigurationOnIo(this@SplashViewModel) }
        getProfile()
      } catch (throwable: Exception) {
        throwable.printStackTrace()
        logOut()
      }
    }
  }

  private fun hasCompaniesWithOwnerOrAdminPrivileges() {
    viewModelScope.launch {
      try {
        // The result picks the activation step: true leads to ActivateDeviceAdmin and false to
        // ActivateDeviceCode.
        val haveCompanies: Boolean = withContext(Dispatchers.IO) {
          hasCompaniesWithOwnerOrAdminPrivilegesOnIo(this@SplashViewModel)
        }

        _state.update {
          it.copy(
            step = if (haveCompanies) SplashVS.Step.ActivateDeviceAdmin else SplashVS.Step.ActivateDeviceCode
          )
        }
      } catch (throwable: Exception) {
        throwable.printStackTrace()

        // On failure the step stays as it was and the CreateCompany bottom sheet is opened
        // instead.
        _state.update {
          it.copy(
            bottomSheetType = SplashVS.BottomSheetType.CreateCompany
          )
        }
      }
    }
  }

  private fun getProfile() {
    viewModelScope.launch {
      // The GetProfile step is shown while the profile is fetched. Any exception from the fetch
      // leads to logOut, not to loadSettings.
      _state.update {
        it.copy(
          step = SplashVS.Step.GetProfile
        )
      }

      try {
        withContext(Dispatchers.IO) { getProfileOnIo(this@SplashViewModel) }
        loadSettings()
      } catch (throwable: Exception) {
        throwable.printStackTrace()
        logOut()
      }
    }
  }

  private fun loadSettings() {
    viewModelScope.launch {
      // loadSettings is reached both from the online chain after getProfile and directly from
      // verifyAccount when offline.
      _state.update {
        it.copy(
          step = SplashVS.Step.LoadingSettings
        )
      }

      try {
        withContext(Dispatchers.IO) { loadSettingsOnIo(this@SplashViewModel) }

        // The ids are read only after loadSettingsOnIo completes, so crash reports carry the
        // values stored at that point.
        Firebase.crashlytics.setCustomKeys {
          key(
            key = "device_id", value = SettingsCore.getDeviceId(sharedPreferences = sharedPreferences)
          )

          key(
            key = "company_id", value = SettingsCore.getCompanyId(sharedPreferences = sharedPreferences)
          )
        }

        validatedDatabase()
      } catch (throwable: Exception) {
        throwable.printStackTrace()
        logOut()
      }
    }
  }

  private fun validatedDatabase() {
    viewModelScope.launch {
      try {
        // A false result stops at the DownloadDatabase step. A true result goes on to validation,
        // the services and workers, and then Main.
        val executeDatabaseDownload: Boolean =
          withContext(Dispatchers.IO) { isDatabaseDownloadedOnIo(this@SplashViewModel) }
        val deviceEntity: DeviceEntity = withContext(Dispatchers.IO) { loadDeviceOnIo(this@SplashViewModel) }
        // IoT and payment start run before the branch, so they also run when the database still
        // has to be downloaded.
        IotService.start(context)
        startPayments(deviceEntity = deviceEntity)

        if (executeDatabaseDownload.not()) {
          _state.update {
            it.copy(
              step = SplashVS.Step.DownloadDatabase
            )
          }
        } else {
          // Runs before the queue service and the workers start. If it throws, none of them start
          // and the catch below calls logOut.
          withContext(Dispatchers.IO) { validateDatabaseOnIo(this@SplashViewModel) }
          context.startService(Intent(context, PreparationOrderUpdateQueueService::class.java))
          startWorkers()

          _state.update {
            it.copy(
              step = SplashVS.Step.Main
            )
          }
        }
      } catch (throwable: Exception) {
        // Any exception anywhere in this step, including from startService or WorkManager, ends in
        // logOut.
        throwable.printStackTrace()
        logOut()
      }
    }
  }

  private fun startWorkers() {
    // Every worker below only runs while the device has a connected network.
    val constraints: Constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    // Each request repeats every Long.one hours, built the same way for all six worker classes.
    val cashRegisterWorker: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
      CashRegisterWorker::class.java, Long.one, TimeUnit.HOURS
    ).setConstraints(constraints).build()

    val cashFlowWorker: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
      CashFlowWorker::class.java, Long.one, TimeUnit.HOURS
    ).setConstraints(constraints).build()

    val checkoutSyncWorker: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
      CheckoutSyncWorker::class.java, Long.one, TimeUnit.HOURS
    ).setConstraints(constraints).build()

    val cpeSyncWorker: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
      CpeSyncWorker::class.java, Long.one, TimeUnit.HOURS
    ).setConstraints(constraints).build()

    val internalControlSyncWorker: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
      InternalControlSyncWorker::class.java, Long.one, TimeUnit.HOURS
    ).setConstraints(constraints).build()

    val npsQualifySyncWorker: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
      NpsQualifySyncWorker::class.java, Long.one, TimeUnit.HOURS
    ).setConstraints(constraints).build()

    // CANCEL_AND_REENQUEUE cancels any work already queued under the same unique name and enqueues
    // this request. Repeated startups therefore keep one instance of each worker rather than
    // adding copies.
    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
      "CASH_FLOW_WORKER_SEND_PENDING", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, cashFlowWorker
    )

    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
      "CASH_REGISTER_WORKER_SEND_PENDING",
      ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
      cashRegisterWorker
    )

    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
      "CHECKOUT_SYNC_WORKER", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, checkoutSyncWorker
    )

    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
      "CPE_SYNC_WORKER", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, cpeSyncWorker
    )

    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
      "INTERNAL_CONTROL_SYNC_WORKER",
      ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
      internalControlSyncWorker
    )

    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
      "NPS_QUALIFY_SYNC_WORKER", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, npsQualifySyncWorker
    )

    // The SQLite sync service starts only on this path, after all six workers are enqueued.
    context.startService(Intent(context, SqliteSyncService::class.java))
  }

  private fun startPayments(deviceEntity: DeviceEntity) {
    (context.applicationContext as AriSalePosApplication).initAriPay()

    // Uppercasing with Locale.ROOT keeps the matching independent of the device language. For
    // example, a Turkish locale would otherwise map "i" to a dotted capital.
    val brand: String = Build.BRAND.uppercase(Locale.ROOT)

    if (brand.contains("SUNMI")) {
      val model: String = Build.MODEL.uppercase(Locale.ROOT)
      // Models starting with S, T or M pass. For example, BRAND "Sunmi" and MODEL "t2s" become
      // "SUNMI" and "T2S", which starts with T, so validation is true. A model "V2" fails, and
      // nothing beyond initAriPay runs.
      val validation: Boolean = if (model.startsWith("S")) true else {
        if (model.startsWith("T")) true else model.startsWith("M")
      }

      if (validation) {
        // The pinpad must be active. IziPay leads to initEcr, Niubiz leads to initNiubizPinpad,
        // and FPay does nothing.
        if (deviceEntity.pinpad.active) {
          when (deviceEntity.pinpad.acquirerType) {
            AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosApplication).initEcr()

            AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosApplication).initNiubizPinpad()

            AcquirerTypeEnum.FPay -> {}
          }
        }
      }
    } else {
      val model: String = Build.MODEL.uppercase(Locale.ROOT)

      // For ROCKCHIP, only a model starting with "SWAN 1" goes on to the active-pinpad check.
      if (brand.contains("ROCKCHIP")) {
        if (model.startsWith("SWAN 1")) {
          if (deviceEntity.pinpad.active) {
            when (deviceEntity.pinpad.acquirerType) {
              AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosApplication).initEcr()

              AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosApplication).initNiubizPinpad()

              AcquirerTypeEnum.FPay -> {}
            }
          }
        }
      } else {
        if (brand.contains("IMIN")) {
          // For IMIN, only a model starting with "D1-PRO" goes on to the active-pinpad check.
          if (model.startsWith("D1-PRO")) {
            if (deviceEntity.pinpad.active) {
              when (deviceEntity.pinpad.acquirerType) {
                AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosApplication).initEcr()

                AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosApplication).initNiubizPinpad()

                AcquirerTypeEnum.FPay -> {}
              }
            }
          }
        } else {
          if (brand.contains("PAX")) {
            if (model.startsWith("L1400")) {
              // For PAX L1400, the acquirer type alone picks the initialisation; pinpad.active is
              // not read in this branch.
              when (deviceEntity.pinpad.acquirerType) {
                AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosApplication).initEcr()

                AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosApplication).initNiubizPinpad()

                AcquirerTypeEnum.FPay -> {}
              }
            }
          } else {
            // For any other brand there is no model or active check. Only IziPay triggers initEcr,
            // and Niubiz and FPay do nothing.
            if (deviceEntity.pinpad.acquirerType == AcquirerTypeEnum.IziPay) {
              (context.applicationContext as AriSalePosApplication).initEcr()
            }
          }
        }
      }
    }
  }
}
