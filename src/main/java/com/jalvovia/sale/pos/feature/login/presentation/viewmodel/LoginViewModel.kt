/*
 * Runs the login screen of the point-of-sale app through one LoginVS state flow that the UI reads.
 * It takes a user through email/password or PIN sign-in, then through device-link checks, profile,
 * settings and database checks until it sets the next Step. After sign-in, control passes along a
 * chain of private stages: device hash and id from SharedPreferences choose between
 * refreshLinking, validateAccessConfiguration and hasCompaniesWithOwnerOrAdminPrivileges, and then
 * getProfile, loadSettings and validatedDatabase follow. Each stage launches its own coroutine in
 * viewModelScope and calls the next stage only on success. Blocking work runs on Dispatchers.IO,
 * and every state change goes through _state.update so that each edit copies the latest value.
 * When the database check passes, the chain also starts IoT, payment setup, periodic workers and
 * services.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountHasCompaniesWithOwnerOrAdminPrivilegesInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountValidateAccessConfiguration
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.cash_flow.presentation.worker.CashFlowWorker
import com.jalvovia.core.android.library.core.features.cash_register.presentation.worker.CashRegisterWorker
import com.jalvovia.core.android.library.core.features.checkout.presentation.worker.CheckoutSyncWorker
import com.jalvovia.core.android.library.core.features.company.domain.interactor.IsCompanyDatabaseDownloadInteractor
import com.jalvovia.core.android.library.core.features.cpe.presentation.worker.CpeSyncWorker
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceRefreshLinkingInteractor
import com.jalvovia.core.android.library.core.features.internal_control.presentation.worker.InternalControlSyncWorker
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LogOutInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginEmailPasswordInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginPinInteractor
import com.jalvovia.core.android.library.core.features.nps.presentation.worker.NpsQualifySyncWorker
import com.jalvovia.core.android.library.core.features.preparation_order.presentation.services.PreparationOrderUpdateQueueService
import com.jalvovia.core.android.library.core.features.settings.domain.interactor.LoadSettingsInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteWithoutProductsInteractor
import com.jalvovia.core.android.library.core.features.sqlite.presentation.service.SqliteSyncService
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListWithPinInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserRemoveInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The interactors and SharedPreferences are exposed as internal so that runner classes built with
 * this ViewModel, such as CompanyDatabaseDownloadedRunner(this@LoginViewModel), can reach them.
 * The ViewModel holds no other mutable state than _state, so every screen change must pass through
 * it.
 */
class LoginViewModel(
    internal val loginPinInteractor: LoginPinInteractor,
    internal val loginEmailPasswordInteractor: LoginEmailPasswordInteractor,
    internal val userListWithPinInteractor: UserListWithPinInteractor,
    internal val userRemoveInteractor: UserRemoveInteractor,
    internal val profileGetInteractor: ProfileGetInteractor,
    internal val loadSettingsInteractor: LoadSettingsInteractor,
    internal val isCompanyDatabaseDownloadInteractor: IsCompanyDatabaseDownloadInteractor,
    internal val shoppingCartDeleteWithoutProductsInteractor: ShoppingCartDeleteWithoutProductsInteractor,
    internal val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    internal val sharedPreferences: SharedPreferences,
    internal val deviceRefreshLinkingInteractor: DeviceRefreshLinkingInteractor,
    internal val accountValidateAccessConfiguration: AccountValidateAccessConfiguration,
    internal val accountHasCompaniesWithOwnerOrAdminPrivilegesInteractor: AccountHasCompaniesWithOwnerOrAdminPrivilegesInteractor,
    internal val logOutInteractor: LogOutInteractor
) : CoreViewModel() {

    /**
     * lazy builds the mapper on first access, with its default synchronized initialisation, and
     * then keeps the same instance for the life of the ViewModel.
     */
    internal val userVMMapper by lazy { UserVMMapper() }

    /**
     * notLinked is read from preferences once, when the ViewModel is built, and is not
     * refreshed after linking.
     */
    private val _state = MutableStateFlow(
        LoginVS(
            notLinked = SettingsCore.getDeviceId(sharedPreferences).isBlank()
        )
    )
    /**
     * The getter returns the same MutableStateFlow typed as StateFlow. Collectors therefore see
     * every update made in this class, while only this class can write to it.
     */
    val state: StateFlow<LoginVS>
        get() = _state

    init {
        // Starts fetching the PIN user list as soon as the ViewModel is created, before the screen
        // first collects state. Both the success branch and the failure branch of listUsersWithPin
        // set loadingUsers to false, so the loading indicator can always end.
        listUsersWithPin()
    }

    /**
     * Loads the users on IO and publishes them in one update. On failure it prints the stack
     * trace, clears loadingUsers and keeps the previous users list. logOut calls this again after
     * a successful sign-out, so the list is refreshed for the next PIN login.
     */
    private fun listUsersWithPin() {
        viewModelScope.launch {
            try {
                val usersVM = withContext(Dispatchers.IO) {
                    try {
                        listUsersWithPinUsers()
                    }
                    catch (e: Exception) { throw e }
                }

                // loadingUsers and users change in one copy, so the UI never sees the new list
                // while loading is still true.
                _state.update { loginVS ->
                    loginVS.copy(
                        loadingUsers = false,
                        users = usersVM
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

                _state.update { loginVS ->
                    loginVS.copy(
                        loadingUsers = false
                    )
                }
            }
        }
    }

    /**
     * update applies the copy to the latest state, so a concurrent change to another field is kept
     * rather than overwritten.
     */
    fun changeBottomSheetType(bottomSheetType: LoginVS.BottomSheetType) {
        _state.update { loginVS ->
            loginVS.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * This is the same setter pattern, for step. validatedDatabase and
     * hasCompaniesWithOwnerOrAdminPrivileges also set step directly when the login chain ends.
     */
    fun changeStep(step: LoginVS.Step) {
        _state.update { loginVS ->
            loginVS.copy(
                step = step
            )
        }
    }

    /**
     * This setter lets the UI clear or replace the snackbar; the login paths reset it to None when
     * they start.
     */
    fun changeSnackbarType(snackbarType: LoginVS.SnackbarType) {
        _state.update { loginVS ->
            loginVS.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * This setter lets the UI change the modal. The login paths set Progress when they start and
     * None on failure.
     */
    fun changeModalType(modalType: LoginVS.ModalType) {
        _state.update { loginVS ->
            loginVS.copy(
                modalType = modalType
            )
        }
    }

    /**
     * The new email is checked against the password already in state, because
     * validateEmailAndPassword takes any missing argument from state.value. For example, with a
     * valid email and a stored password of 8 characters, actionEnabled becomes true; with a
     * 7-character password it stays false.
     */
    fun changeEmail(email: String) {
        val isValid = validateEmailAndPassword(
            email = email
        )

        _state.update { loginVS ->
            loginVS.copy(
                email = email,
                actionEnabled = isValid
            )
        }
    }

    /**
     * This mirrors changeEmail: the new password is checked against the email already in state,
     * and both fields and actionEnabled change in one update.
     */
    fun changePassword(password: String) {
        val isValid = validateEmailAndPassword(
            password = password
        )

        _state.update { loginVS ->
            loginVS.copy(
                password = password,
                actionEnabled = isValid
            )
        }
    }

    /**
     * Gates the email login button. It returns true only when the email passes isValidEmail and
     * the password has at least 8 characters, spaces included. The defaults are read when the
     * function is called, so a call with no arguments, as in the failure paths of getProfile,
     * loadSettings and validatedDatabase, derives actionEnabled again from the current form. The
     * email is not trimmed here, although it is trimmed before it goes to the interactor.
     */
    private fun validateEmailAndPassword(
        email: String = state.value.email,
        password: String = state.value.password
    ): Boolean = email.isValidEmail() && password.length >= 8

    /**
     * Starts email sign-in. It disables the button, sets the stage to Authentication, shows the
     * progress modal and clears any snackbar, then runs the interactor on IO. On success, the next
     * stage is chosen from stored device data. On failure, the form returns to Pending with the
     * button enabled again and a snackbar chosen by the Failure type.
     */
    fun loginWithEmailAndPassword() {
        viewModelScope.launch {
            try {
                // The button is disabled before the network call, so the login cannot be started a
                // second time while this one runs.
                _state.update { loginVS ->
                    loginVS.copy(
                        loading = true,
                        actionEnabled = false,
                        stage = LoginVS.Stage.Authentication,
                        modalType = LoginVS.ModalType.Progress,
                        snackbarType = LoginVS.SnackbarType.None
                    )
                }

                withContext(Dispatchers.IO) {
                    try {
                        // The email and password are read from state when the IO block runs, not
                        // captured when the button was pressed. The email is trimmed of
                        // surrounding whitespace, and the password is sent exactly as typed.
                        loginEmailPasswordInteractor
                            .execute(
                                LoginEmailPasswordInteractor.Params(
                                    email = state.value.email.trim(),
                                    password = state.value.password
                                )
                            )
                    } catch (e: Exception) { throw e }
                }

                /**
                 * Verifica si el dispositivo ha sido enlazado de manera exitoso
                 */
                if (
                    SettingsCore.getDeviceHash(sharedPreferences).isBlank()
                ) {
                    /**
                     * Verifica si el usuario ya tiene un dispositivo asignado
                     */
                    if (SettingsCore.getDeviceId(sharedPreferences).isBlank()) {
                        /**
                         * El usuario aún no tiene un dispositivo asignado, necesita
                         * crear su empresa o unirse a una
                         */
                        hasCompaniesWithOwnerOrAdminPrivileges()
                    } else {
                        /**
                         * El usuario ya tiene asignado un dispositivo, debo realizar
                         * más validaciones
                         */
                        validateAccessConfiguration()
                    }
                } else {
                    // A stored device hash sends control to refreshLinking. Each branch here
                    // launches a new coroutine and returns at once, so failures in later stages
                    // are handled in those stages and never reach the catch below.
                    refreshLinking()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

                // Only failures from the interactor or the first state update reach this point.
                // Conflict shows the failure's own msg, EmptyData shows UserAndPassword,
                // NetworkConnection shows Network, and anything else shows a generic Error. Every
                // branch closes the modal, sets the stage back to Pending and enables the button
                // again.
                when (ex) {
                    is Failure.Conflict -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                actionEnabled = true,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Error(
                                    message = ex.msg
                                ),
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    is Failure.EmptyData -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                actionEnabled = true,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.UserAndPassword,
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    is Failure.NetworkConnection -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                actionEnabled = true,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Network,
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    else -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                actionEnabled = true,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Error(),
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as email login, with a user id and PIN instead. It never touches
     * actionEnabled, because the PIN screen is not gated by validateEmailAndPassword, and
     * EmptyData maps to the Pin snackbar.
     */
    fun loginWithPin(idUser: String, pin: String) {
        viewModelScope.launch {
            try {
                _state.update { loginVS ->
                    loginVS.copy(
                        loading = true,
                        stage = LoginVS.Stage.Authentication,
                        snackbarType = LoginVS.SnackbarType.None,
                        modalType = LoginVS.ModalType.Progress
                    )
                }

                withContext(Dispatchers.IO) {
                    try {
                        // idUser and pin are passed on unchanged; nothing here trims them or
                        // checks their length.
                        loginPinInteractor
                            .execute(
                                LoginPinInteractor.Params(
                                    idUser = idUser,
                                    pin = pin
                                )
                            )
                    }
                    catch (e: Exception) { throw e }
                }

                /**
                 * Verifica si el dispositivo ha sido enlazado de manera exitoso
                 */
                if (
                    SettingsCore.getDeviceHash(sharedPreferences).isBlank()
                ) {
                    /**
                     * Verifica si el usuario ya tiene un dispositivo asignado
                     */
                    if (SettingsCore.getDeviceId(sharedPreferences).isBlank()) {
                        /**
                         * El usuario aún no tiene un dispositivo asignado, necesita
                         * crear su empresa o unirse a una
                         */
                        hasCompaniesWithOwnerOrAdminPrivileges()
                    } else {
                        /**
                         * El usuario ya tiene asignado un dispositivo, debo realizar
                         * más validaciones
                         */
                        validateAccessConfiguration()
                    }
                } else {
                    // As in email login, the path after authentication depends only on the hash
                    // and id in preferences, not on the result of the login.
                    refreshLinking()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

                // The error mapping matches loginWithEmailAndPassword, except that EmptyData shows
                // the Pin snackbar and no branch changes actionEnabled.
                when (ex) {
                    is Failure.Conflict -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Error(
                                    message = ex.msg
                                ),
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    is Failure.EmptyData -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Pin,
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    is Failure.NetworkConnection -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Network,
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    else -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Error(),
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the user on IO, then drops every list entry with that id. The list changes only
     * after the removal succeeds, so a failure leaves state as it was and only prints the stack
     * trace.
     */
    fun removeUser(idUser: String) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    try {
                        removeUserFirst(idUser)
                    } catch (e: Exception) { throw e }
                }

                /**
                 * Actualizar los datos del estado
                 */
                _state.update { loginVS ->
                    loginVS.copy(
                        users = loginVS.users.filterNot { it.id == idUser }
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * This stage follows a successful or skipped access check. It sets the stage to Profile,
     * fetches the profile on IO and passes two flags to loadSettings. On failure it closes the
     * modal, returns to Pending and derives the button state again, without showing a snackbar.
     */
    private fun getProfile() {
        viewModelScope.launch {
            try {
                _state.update { loginVS ->
                    loginVS.copy(
                        stage = LoginVS.Stage.Profile
                    )
                }

                val profile = withContext(Dispatchers.IO) {
                    try {
                        getProfileUser()
                    }
                    catch (e: Exception) {
                        throw e
                    }
                }

                // isNew passes through unchanged, and pin receives profile.pin.isNull(). In
                // validatedDatabase, a true isNew selects PersonalInformationUpdate first, and a
                // true pin selects PinCreate.
                loadSettings(
                    isNew = profile.isNew,
                    pin = profile.pin.isNull()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()

                _state.update { loginVS ->
                    loginVS.copy(
                        loading = false,
                        stage = LoginVS.Stage.Pending,
                        actionEnabled = validateEmailAndPassword(),
                        modalType = LoginVS.ModalType.None
                    )
                }
            }
        }
    }

    /**
     * In the Settings stage, settings load on IO. Crashlytics reports are then tagged with the
     * device and company ids from preferences, and control moves on to validatedDatabase with the
     * same flags. The catch resets the form as getProfile does but prints no stack trace.
     */
    private fun loadSettings(
        isNew: Boolean,
        pin: Boolean
    ) {
        viewModelScope.launch {
            try {
                _state.update { loginVS ->
                    loginVS.copy(
                        stage = LoginVS.Stage.Settings
                    )
                }

                withContext(Dispatchers.IO) {
                    try {
                        loadSettingsSecond()
                    } catch (e: Exception) { throw e }
                }

                // The keys are set only after the settings step succeeds. Their values are
                // whatever preferences hold at that moment.
                Firebase.crashlytics.setCustomKeys {
                    key("device_id", SettingsCore.getDeviceId(sharedPreferences))
                    key("company_id", SettingsCore.getCompanyId(sharedPreferences))
                }

                validatedDatabase(
                    isNew = isNew,
                    pin = pin
                )
            } catch (ex: Exception) {
                _state.update { loginVS ->
                    loginVS.copy(
                        loading = false,
                        stage = LoginVS.Stage.Pending,
                        actionEnabled = validateEmailAndPassword(),
                        modalType = LoginVS.ModalType.None
                    )
                }
            }
        }
    }

    /**
     * This is the last stage of the chain. It checks whether the company database is stored
     * locally, reads the device record, starts IoT and payments, runs download-dependent services,
     * enqueues the workers and finally picks the next Step. loading stays true from login until
     * this stage clears it or a failure resets the form.
     */
    private fun validatedDatabase(
        isNew: Boolean,
        pin: Boolean
    ) {
        viewModelScope.launch {
            try {
                _state.update { loginVS ->
                    loginVS.copy(
                        stage = LoginVS.Stage.CheckDatabase
                    )
                }

                // This flag drives four later choices: the preparation-order service, the cart
                // cleanup, the SQLite sync in startWorkers and the DownloadDatabase step.
                val isDatabaseDownloaded = withContext(Dispatchers.IO) {
                    try {
                        CompanyDatabaseDownloadedRunner(this@LoginViewModel).run()
                    } catch (e: Exception) { throw e }
                }

                /**
                 * Obtener datos del dispositivo
                 */
                val device = withContext(Dispatchers.IO) {
                    try {
                        // startPayments needs the device record for its pinpad settings. If this
                        // read fails, the chain stops before IoT or payments start and the form
                        // returns to Pending.
                        DeviceByIdRunner(this@LoginViewModel).run()
                    }
                    catch (e: Exception) { throw e }
                }

                /**
                 * Iniciar el servicio IoT
                 */
                IotService.start(context = context)

                /**
                 * Iniciar los servicios de pagos
                 */
                startPayments(entity = device)

                // The preparation-order service and the cleanup of carts with no products run only
                // when the database is present. When it is not, both are skipped on this login.
                if (isDatabaseDownloaded) {
                    context.startService(
                        Intent(
                            context,
                            PreparationOrderUpdateQueueService::class.java
                        )
                    )

                    withContext(Dispatchers.IO) {
                        try {
                            DeleteShoppingCartWithoutProductsRunner(this@LoginViewModel).run()
                        } catch (e: Exception) {
                            throw e
                        }
                    }
                }

                /**
                 * Iniciar procesos en segundo plano
                 */
                startWorkers(isDatabaseDownloaded)

                // Order matters, because the first true case wins. For example, isNew=false,
                // pin=true and isDatabaseDownloaded=false give PinCreate(false), not
                // DownloadDatabase. DownloadDatabase is reached only when isNew and pin are both
                // false, and Main only when all three checks fall through.
                val step = when {
                    isNew -> {
                        LoginVS.Step.PersonalInformationUpdate(isDatabaseDownloaded)
                    }
                    pin -> {
                        LoginVS.Step.PinCreate(isDatabaseDownloaded)
                    }
                    !isDatabaseDownloaded -> {
                        LoginVS.Step.DownloadDatabase
                    }
                    else -> LoginVS.Step.Main
                }

                // loading is cleared together with the new step. stage and modalType keep their
                // last values, usually CheckDatabase and Progress.
                _state.update { loginVS ->
                    loginVS.copy(
                        loading = false,
                        step = step
                    )
                }
            } catch (ex: Exception) {
                // Any exception in this stage ends here, including one from IotService.start,
                // startPayments or startWorkers. The form returns to Pending, the modal closes and
                // no snackbar is shown.
                _state.update { loginVS ->
                    loginVS.copy(
                        loading = false,
                        stage = LoginVS.Stage.Pending,
                        actionEnabled = validateEmailAndPassword(),
                        modalType = LoginVS.ModalType.None
                    )
                }
            }
        }
    }

    /**
     * This stage runs when a device hash is stored. It refreshes the link on IO and then goes on
     * to validateAccessConfiguration. A network failure signs the user out and shows the network
     * snackbar. Any other failure falls back to the company-privilege check, the same path taken
     * when no device id is stored.
     */
    private fun refreshLinking() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    try {
                        refreshLinkingFirst()
                    } catch (e: Exception) {
                        throw e
                    }
                }

                validateAccessConfiguration()
            } catch (ex: Exception) {
                ex.printStackTrace()

                when (ex) {
                    is Failure.NetworkConnection -> {
                        // logOut launches its own coroutine, so the state update below runs at
                        // once, without waiting for the sign-out to finish.
                        logOut()

                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Network,
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    else -> hasCompaniesWithOwnerOrAdminPrivileges()
                }
            }
        }
    }

    /**
     * The access check runs only when connectionUtil reports internet. Offline, it is skipped and
     * getProfile runs directly. On failure, a Network or NotAccess snackbar is shown and the user
     * is always logged out, whereas refreshLinking logs out only on a network failure.
     */
    private fun validateAccessConfiguration() {
        viewModelScope.launch {
            try {
                if (connectionUtil.internet) {
                    withContext(Dispatchers.IO) {
                        try {
                            ValidateAccessConfigurationRunner(this@LoginViewModel).run()
                        } catch (e: Exception) { throw e }
                    }
                }

                // getProfile is reached both after a successful check and when there is no
                // internet.
                getProfile()
            } catch (ex: Exception) {
                ex.printStackTrace()

                when (ex) {
                    is Failure.NetworkConnection -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.Network,
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                    else -> {
                        _state.update { loginVS ->
                            loginVS.copy(
                                loading = false,
                                stage = LoginVS.Stage.Pending,
                                snackbarType = LoginVS.SnackbarType.NotAccess,
                                modalType = LoginVS.ModalType.None
                            )
                        }
                    }
                }

                // logOut runs after either snackbar branch, so any failure of the access check
                // ends the session.
                logOut()
            }
        }
    }

    /**
     * Decides how an unlinked device is activated. If the user has owner or admin privileges in
     * some company, the AriPay base is set up and the step becomes ActivateDeviceAdmin; otherwise
     * the step becomes ActivateDeviceCode. If the check throws, the CreateCompany bottom sheet
     * opens instead.
     */
    private fun hasCompaniesWithOwnerOrAdminPrivileges() {
        viewModelScope.launch {
            try {
                val havePrivileges = withContext(Dispatchers.IO) {
                    hasCompaniesWithOwnerOrAdminPrivilegesHavePrivileges()
                }

                // initAriPayBase runs before the step changes, so it is set up by the time the
                // admin activation step is shown. The cast throws if the application is not
                // AriSalePosCoreApplication, and that exception leads to the CreateCompany sheet.
                if (havePrivileges) {
                    (context.applicationContext as AriSalePosCoreApplication).initAriPayBase()
                }

                _state.update { loginVS ->
                    loginVS.copy(
                        step = if (havePrivileges) {
                            LoginVS.Step.ActivateDeviceAdmin
                        } else {
                            LoginVS.Step.ActivateDeviceCode
                        }
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()

                _state.update { loginVS ->
                    loginVS.copy(
                        bottomSheetType = LoginVS.BottomSheetType.CreateCompany
                    )
                }
            }
        }
    }

    /**
     * This method is public so the UI can sign out, and refreshLinking and
     * validateAccessConfiguration also call it on failure. The sign-out runs on IO, and on success
     * the PIN user list is reloaded; a failure is only printed. The finally block stops IotService
     * in every case, even when the sign-out throws.
     */
    fun logOut() {
        viewModelScope.launch {
            try {
                try {
                    withContext(Dispatchers.IO) {
                        try {
                            logOutFirst()
                        }
                        catch (e: Exception) {
                            throw e
                        }
                    }

                    // listUsersWithPin launches its own coroutine, so the list refresh does not
                    // hold up the finally block.
                    listUsersWithPin()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } finally {
                IotService.stop(context = context)
            }
        }
    }

    private fun startWorkers(databaseWasDownloaded: Boolean) {
        // Inside with, the receiver is the Constraints object, so each setConstraints(this)
        // attaches the same CONNECTED network requirement, while context still comes from the
        // ViewModel.
        with(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        ) {
            /**
             * Work CASH REGISTER
             */
            val syncReadersRequest =
                PeriodicWorkRequestBuilder<CashRegisterWorker>(1, TimeUnit.HOURS)
                    .setConstraints(this)
                    .build()

            /**
             * Work CASH FLOW
             */
            val syncReaderWithMonitorHistoryRequest =
                PeriodicWorkRequestBuilder<CashFlowWorker>(1, TimeUnit.HOURS)
                    .setConstraints(this)
                    .build()

            /**
             * Work CHECKOUT
             */
            val checkoutSyncWorkerRequest =
                PeriodicWorkRequestBuilder<CheckoutSyncWorker>(1, TimeUnit.HOURS)
                    .setConstraints(this)
                    .build()

            /**
             * Work CPE
             */
            val cpeSyncWorkerRequest =
                PeriodicWorkRequestBuilder<CpeSyncWorker>(1, TimeUnit.HOURS)
                    .setConstraints(this)
                    .build()

            /**
             * Work Control Interno
             */
            val internalControlSyncWorkerRequest =
                PeriodicWorkRequestBuilder<InternalControlSyncWorker>(1, TimeUnit.HOURS)
                    .setConstraints(this)
                    .build()

            /**
             * Work NPS
             */
            val npsQualifySyncWorkerRequest =
                PeriodicWorkRequestBuilder<NpsQualifySyncWorker>(1, TimeUnit.HOURS)
                    .setConstraints(this)
                    .build()

            /**
             * Procesos encolados
             */
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "CASH_FLOW_WORKER_SEND_PENDING",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    syncReaderWithMonitorHistoryRequest
                )

            // Each unique name keeps one schedule. CANCEL_AND_REENQUEUE cancels any earlier work
            // with that name and enqueues the new request, so each login restarts the hourly
            // period instead of adding another copy.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "CASH_REGISTER_WORKER_SEND_PENDING",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    syncReadersRequest
                )

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "CHECKOUT_SYNC_WORKER",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    checkoutSyncWorkerRequest
                )

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "CPE_SYNC_WORKER",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    cpeSyncWorkerRequest
                )

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "INTERNAL_CONTROL_SYNC_WORKER",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    internalControlSyncWorkerRequest
                )

            // All six requests share the one-hour period and the CONNECTED constraint, so none of
            // them runs while the device has no network.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "NPS_QUALIFY_SYNC_WORKER",
                    ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                    npsQualifySyncWorkerRequest
                )

            /**
             * Iniciar el servicio de sincronización de SQLite
             * cuando la base de datos ya fue descargada
             */
            if (databaseWasDownloaded) {
                // SQLite sync starts only when the database is present, after the six workers are
                // enqueued.
                context.startService(
                    Intent(
                        context,
                        SqliteSyncService::class.java
                    )
                )
            }
        }
    }

    /**
     * initAriPay always runs first. Then the first matching brand check decides the pinpad start:
     * IziPay calls initEcr, Niubiz calls initNiubizPinpad, and FPay starts nothing more. A listed
     * brand with an unlisted model does not fall through to the final IziPay case. For example, a
     * SUNMI model "V2" with IziPay gets only initAriPay.
     */
    private fun startPayments(entity: DeviceEntity) {
        /**
         * Inicio de los servicios de pagos
         * que requiere este equipo para poder
         * ser usado como caja de cobros eléctrónicos
         */
        (context.applicationContext as AriSalePosCoreApplication).initAriPay()

        /**
         * Según la marca y el modelo del equipo
         * se inicia el pinpad del adquirente configurado
         */
        when {
            // Brand and model are upper-cased before they are compared, so case does not matter.
            // SUNMI models starting with S, T or M qualify, and only when entity.pinpad.active is
            // true. For example, model "t2s" with an active Niubiz pinpad calls initNiubizPinpad.
            Build.BRAND.uppercase().contains("SUNMI") -> {
                if ((Build.MODEL.uppercase().startsWith("S") ||
                            Build.MODEL.uppercase().startsWith("T") ||
                            Build.MODEL.uppercase().startsWith("M")) &&
                    entity.pinpad.active
                ) {
                    when (entity.pinpad.acquirerType) {
                        AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosCoreApplication).initEcr()
                        AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosCoreApplication).initNiubizPinpad()
                        AcquirerTypeEnum.FPay -> {}
                    }
                }
            }

            // For this brand, only models starting with "SWAN 1" with an active pinpad start a
            // pinpad.
            Build.BRAND.uppercase().contains("ROCKCHIP") -> {
                if (Build.MODEL.uppercase().startsWith("SWAN 1") && entity.pinpad.active) {
                    when (entity.pinpad.acquirerType) {
                        AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosCoreApplication).initEcr()
                        AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosCoreApplication).initNiubizPinpad()
                        AcquirerTypeEnum.FPay -> {}
                    }
                }
            }

            // For this brand, only models starting with "D1-PRO" with an active pinpad qualify.
            Build.BRAND.uppercase().contains("IMIN") -> {
                if (Build.MODEL.uppercase().startsWith("D1-PRO") && entity.pinpad.active) {
                    when (entity.pinpad.acquirerType) {
                        AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosCoreApplication).initEcr()
                        AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosCoreApplication).initNiubizPinpad()
                        AcquirerTypeEnum.FPay -> {}
                    }
                }
            }

            // Unlike the other brands, L1400 models start the acquirer without checking
            // entity.pinpad.active.
            Build.BRAND.uppercase().contains("PAX") -> {
                if (Build.MODEL.uppercase().startsWith("L1400")) {
                    when (entity.pinpad.acquirerType) {
                        AcquirerTypeEnum.IziPay -> (context.applicationContext as AriSalePosCoreApplication).initEcr()
                        AcquirerTypeEnum.Niubiz -> (context.applicationContext as AriSalePosCoreApplication).initNiubizPinpad()
                        AcquirerTypeEnum.FPay -> {}
                    }
                }
            }

            // This case is reached only for brands not listed above. IziPay then starts ECR
            // whatever the pinpad's active flag, and any other acquirer starts nothing.
            entity.pinpad.acquirerType == AcquirerTypeEnum.IziPay -> {
                (context.applicationContext as AriSalePosCoreApplication).initEcr()
            }
        }
    }
}
