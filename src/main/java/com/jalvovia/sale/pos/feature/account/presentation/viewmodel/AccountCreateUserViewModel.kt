/*
 * Drives a multi-step sign-up and sign-in screen by holding one AccountCreateUserVS in a
 * MutableStateFlow, exposing it read-only through state, and changing it only with copy inside
 * update. The email check either yields an idRegistration and moves to the Password step, or, on a
 * zero-code conflict, diverts to password login. Entering the ValidateEmail step sends a
 * verification code, and a complete code is confirmed, which chains into registration and then an
 * email-and-password login. The LoginCode step instead requests a login code and logs in with it.
 * Each network call runs on Dispatchers.IO inside viewModelScope, reads its inputs from
 * state.value when it runs, and ends by setting created or raising the Network snackbar.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.VerificationModeEnum
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneLowerLetter
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneNumber
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneSymbol
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneUpperLetter
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationCheckEmailAvailabilityInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationConfirmVerificationInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationStartVerificationInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginCodeInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginEmailPasswordInteractor
import com.jalvovia.core.android.library.core.features.login.domain.interactor.LoginGenerateCodeInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The first four interactors serve registration and the last three serve login, and each one is
 * called from exactly one coroutine method below.
 */
class AccountCreateUserViewModel(
    private val accountRegistrationCheckEmailAvailabilityInteractor: AccountRegistrationCheckEmailAvailabilityInteractor,
    private val accountRegistrationStartVerificationInteractor: AccountRegistrationStartVerificationInteractor,
    private val accountRegistrationConfirmVerificationInteractor: AccountRegistrationConfirmVerificationInteractor,
    private val accountRegistrationInteractor: AccountRegistrationInteractor,

    private val loginGenerateCodeInteractor: LoginGenerateCodeInteractor,
    private val loginEmailPasswordInteractor: LoginEmailPasswordInteractor,
    private val loginCodeInteractor: LoginCodeInteractor,
) : CoreViewModel() {

    // <editor-fold desc="State Segment">
    private val _state: MutableStateFlow<AccountCreateUserVS> = MutableStateFlow(AccountCreateUserVS())
    /**
     * Callers only ever see the read-only view, while every write goes through _state as an atomic
     * update of a whole copied view state.
     */
    val state: StateFlow<AccountCreateUserVS>
        get() {
            return _state
        }
    // </editor-fold>

    fun changeStep(step: AccountCreateUserVS.Step) {
        // Each target step resets a different set of fields. ValidateEmail keeps the password and
        // personal data so registration can still send them. Password drops verification and
        // personal data but keeps the typed password. LoginPassword keeps email and password while
        // clearing the registration ids and the password-rule flags. LoginCode and Email wipe the
        // password and all registration data but keep email and idLoginCode. Any other step
        // returns the state unchanged.
        _state.update {
            when (step) {
                AccountCreateUserVS.Step.ValidateEmail -> it.copy(
                    step = AccountCreateUserVS.Step.ValidateEmail,
                    loading = false,
                    code = String.Empty,
                    bottomSheetType = AccountCreateUserVS.BottomSheetType.None,
                    created = false,
                    invalidCode = false
                )
                AccountCreateUserVS.Step.Password -> it.copy(
                    step = AccountCreateUserVS.Step.Password,
                    loading = false,
                    idVerification = String.Empty,
                    firstName = String.Empty,
                    lastName = String.Empty,
                    phone = PhoneVM(),
                    code = String.Empty,
                    bottomSheetType = AccountCreateUserVS.BottomSheetType.None,
                    created = false,
                    invalidCode = false
                )
                AccountCreateUserVS.Step.PersonalInformation -> it.copy(
                    step = AccountCreateUserVS.Step.PersonalInformation,
                    loading = false,
                    idVerification = String.Empty,
                    code = String.Empty,
                    bottomSheetType = AccountCreateUserVS.BottomSheetType.None,
                    created = false,
                    invalidCode = false
                )
                AccountCreateUserVS.Step.LoginPassword -> it.copy(
                    step = AccountCreateUserVS.Step.LoginPassword,
                    loading = false,
                    idRegistration = String.Empty,
                    idVerification = String.Empty,
                    firstName = String.Empty,
                    lastName = String.Empty,
                    phone = PhoneVM(),
                    minLength = false,
                    lowerCase = false,
                    upperCase = false,
                    number = false,
                    symbol = false,
                    match = false,
                    code = String.Empty,
                    bottomSheetType = AccountCreateUserVS.BottomSheetType.None,
                    created = false,
                    invalidCode = false
                )
                AccountCreateUserVS.Step.LoginCode -> it.copy(
                    step = AccountCreateUserVS.Step.LoginCode,
                    loading = false,
                    idRegistration = String.Empty,
                    idVerification = String.Empty,
                    password = String.Empty,
                    passwordConfirm = String.Empty,
                    firstName = String.Empty,
                    lastName = String.Empty,
                    phone = PhoneVM(),
                    minLength = false,
                    lowerCase = false,
                    upperCase = false,
                    number = false,
                    symbol = false,
                    match = false,
                    code = String.Empty,
                    bottomSheetType = AccountCreateUserVS.BottomSheetType.None,
                    created = false,
                    invalidCode = false
                )
                AccountCreateUserVS.Step.Email -> it.copy(
                    step = AccountCreateUserVS.Step.Email,
                    loading = false,
                    idRegistration = String.Empty,
                    idVerification = String.Empty,
                    password = String.Empty,
                    passwordConfirm = String.Empty,
                    firstName = String.Empty,
                    lastName = String.Empty,
                    phone = PhoneVM(),
                    minLength = false,
                    lowerCase = false,
                    upperCase = false,
                    number = false,
                    symbol = false,
                    match = false,
                    code = String.Empty,
                    bottomSheetType = AccountCreateUserVS.BottomSheetType.None,
                    created = false,
                    invalidCode = false
                )
                else -> it
            }
        }
        // Side effects run only after the reset, so the coroutines launched below start from the
        // cleared code and set their own loading flag after it.
        when (step) {
            AccountCreateUserVS.Step.ValidateEmail -> {
                // Every entry into this step sends a fresh email verification code, so moving back
                // and forward to it sends the code again.
                startVerificationCode()
            }
            AccountCreateUserVS.Step.LoginCode -> {
                // Every entry into LoginCode requests a new login code and replaces idLoginCode
                // when the request returns.
                startLoginCode()
            }
            else -> {

            }
        }
    }

    /**
     * The error paths below only ever set Network here, and the value stays set until the UI
     * changes it back through this method.
     */
    fun changeSnackbarType(snackbarType: AccountCreateUserVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: AccountCreateUserVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    // <editor-fold desc="Email Segment">
    fun changeEmail(email: String) {
        // Only stores the text; nothing is checked until checkEmail runs.
        _state.update {
            it.copy(
                email = email
            )
        }
    }

    /**
     * Asks the availability interactor about state.value.email. Its result becomes idRegistration,
     * which the later verification and registration calls read back from state.
     */
    fun checkEmail() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    loading = true
                )
            }
            try {
                val idRegistration = withContext(Dispatchers.IO) {
                    accountRegistrationCheckEmailAvailabilityInteractor.execute(
                        AccountRegistrationCheckEmailAvailabilityInteractor.Params(
                            state.value.email
                        )
                    )
                }
                // Success sets step directly rather than calling changeStep, so no other field is
                // reset on the way to Password.
                _state.update {
                    it.copy(
                        loading = false,
                        idRegistration = idRegistration,
                        step = AccountCreateUserVS.Step.Password
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A conflict with code zero means the email already has an account
                if ((ex is Failure.Conflict) && ex.code.equal(Int.zero)) {
                    // changeStep also clears loading and the registration data, so this branch
                    // needs no separate loading reset.
                    changeStep(AccountCreateUserVS.Step.LoginPassword)
                }
                else {
                    // Any other failure, including a conflict with a different code, shows the
                    // Network snackbar and leaves the step unchanged.
                    _state.update {
                        it.copy(
                            snackbarType = AccountCreateUserVS.SnackbarType.Network,
                            loading = false
                        )
                    }
                }
            }
        }
    }

    // </editor-fold>

    fun changeLoginPassword(password: String) {
        // Writes the same password field that registration and loginPassword read. No rule flags
        // are computed on this path.
        _state.update {
            it.copy(
                password = password
            )
        }
    }

    // <editor-fold desc="Password Segment">
    fun changeCreatePassword(password: String) {
        // All five rule flags are recomputed from the whole string on every edit, so deleting
        // characters can turn a flag back off.
        val minLength = password.length.isGte(Int.eight)
        val number = password.passwordHasAtLeastOneNumber()
        val lowerCase = password.passwordHasAtLeastOneLowerLetter()
        val upperCase = password.passwordHasAtLeastOneUpperLetter()
        val symbol = password.passwordHasAtLeastOneSymbol()
        // The password must equal the confirmation already typed and must not be blank. Both
        // fields empty gives false, "   " against "   " gives false, and "abc" against "abc" gives
        // true.
        val match = (password == state.value.passwordConfirm)
            .and(!password.isBlank())
        _state.update {
            it.copy(
                password = password,
                minLength = minLength,
                number = number,
                lowerCase = lowerCase,
                upperCase = upperCase,
                symbol = symbol,
                match = match
            )
        }
    }

    fun changeCreatePasswordConfirm(passwordConfirm: String) {
        // Mirrors the check in changeCreatePassword, so match stays correct whichever of the two
        // fields is edited last.
        val match = (passwordConfirm == state.value.password)
            .and(!passwordConfirm.isBlank())
        _state.update {
            it.copy(
                passwordConfirm = passwordConfirm,
                match = match
            )
        }
    }

    // </editor-fold>

    fun changeFirstName(firstName: String) {
        _state.update {
            it.copy(
                firstName = firstName
            )
        }
    }

    fun changeLastName(lastName: String) {
        _state.update {
            it.copy(
                lastName = lastName
            )
        }
    }

    /**
     * The phone is rebuilt from the number alone on every change, so any other PhoneVM field goes
     * back to its default. Registration later sends prefix and number from this object.
     */
    fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(
                phone = PhoneVM(number = phoneNumber)
            )
        }
    }

    /**
     * Repeats the full request, so idLoginCode is replaced by the newest id while the code typed
     * earlier stays in state.
     */
    fun resendLoginCode() {
        startLoginCode()
    }

    /**
     * Sends the code again without clearing the typed code or invalidCode.
     */
    fun resendVerificationCode() {
        startVerificationCode()
    }

    /**
     * Each edit clears invalidCode, so an earlier error hint disappears as soon as the user types.
     * Once the length equals Int.six, the login is attempted, and any later edit that keeps that
     * length attempts it again.
     */
    fun changeLoginCode(code: String) {
        _state.update {
            it.copy(
                code = code,
                invalidCode = false
            )
        }
        if (code.length.equal(Int.six)) {
            loginCode()
        }
    }

    /**
     * Follows the same rule as changeLoginCode, but a code of full length confirms the email
     * verification and, on success, continues into registration.
     */
    fun changeVerificationCode(code: String) {
        _state.update {
            it.copy(
                code = code,
                invalidCode = false
            )
        }
        if (code.length.equal(Int.six)) {
            confirmVerificationCode()
        }
    }

    /**
     * The returned idLoginCode is what loginCode later pairs with the typed code. A login
     * attempted before this request finishes uses whatever idLoginCode held before.
     */
    private fun startLoginCode() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                val idLoginCode = withContext(Dispatchers.IO) {
                    loginGenerateCodeInteractor.execute(
                        LoginGenerateCodeInteractor.Params(
                            email = state.value.email
                        )
                    )
                }
                _state.update {
                    it.copy(
                        loading = false,
                        idLoginCode = idLoginCode,
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = AccountCreateUserVS.SnackbarType.Network
                    )
                }
            }
        }
    }

    /**
     * Sends the code for the email and idRegistration held in state. Nothing is returned, so
     * success only clears loading.
     */
    private fun startVerificationCode() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                withContext(Dispatchers.IO) {
                    accountRegistrationStartVerificationInteractor.execute(
                        AccountRegistrationStartVerificationInteractor.Params(
                            verificationMode = VerificationModeEnum.Email,
                            idRegistration = state.value.idRegistration,
                            value = state.value.email
                        )
                    )
                }
                _state.update {
                    it.copy(
                        loading = false,
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = AccountCreateUserVS.SnackbarType.Network
                    )
                }
            }
        }
    }

    /**
     * On success, loading stays true, because registration and then loginPassword keep the screen
     * busy until created is set or an error clears it.
     */
    private fun confirmVerificationCode() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                val idVerification = withContext(Dispatchers.IO) {
                    accountRegistrationConfirmVerificationInteractor.execute(
                        AccountRegistrationConfirmVerificationInteractor.Params(
                            verificationMode = VerificationModeEnum.Email,
                            idRegistration = state.value.idRegistration,
                            value = state.value.email,
                            code = state.value.code
                        )
                    )
                }
                // idVerification must be in state before registration runs, because registration
                // reads it from state.value rather than taking it as an argument.
                _state.update {
                    it.copy(
                        idVerification = idVerification
                    )
                }
                // registration launches its own coroutine, so this one ends here. Failures in
                // registration are handled there, not by the catch below.
                registration()

            } catch (ex: Exception) {
                ex.printStackTrace()
                // A Conflict is treated as a wrong code: the typed code stays visible and
                // invalidCode is set. Any other failure clears the code so it can be typed again
                // and shows the Network snackbar.
                if(ex is Failure.Conflict){
                    _state.update {
                        it.copy(
                            loading = false,
                            invalidCode = true
                        )
                    }
                }else{
                    _state.update {
                        it.copy(
                            loading = false,
                            code = String.Empty,
                            snackbarType = AccountCreateUserVS.SnackbarType.Network
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends every collected field in one call. It does not set loading itself and runs while
     * loading is still true from confirmVerificationCode.
     */
    private fun registration() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    accountRegistrationInteractor.execute(
                        AccountRegistrationInteractor.Params(
                            idVerification = state.value.idVerification,
                            idRegistration = state.value.idRegistration,
                            email = state.value.email,
                            password = state.value.password,
                            firstName = state.value.firstName,
                            lastName = state.value.lastName,
                            phone = PhoneEntity(
                                prefix = state.value.phone.prefix,
                                number = state.value.phone.number,
                            )
                        )
                    )
                }
                // The account just created is logged in with the same email and password held in
                // state. Success ends the flow through created.
                loginPassword()
            } catch (ex: Exception) {
                // A failed registration only clears loading and shows the snackbar.
                // idVerification, the entered code and the step are kept.
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = AccountCreateUserVS.SnackbarType.Network
                    )
                }
            }
        }
    }

    /**
     * Public, and also called at the end of registration. It reads email and password from state
     * when it runs.
     */
    fun loginPassword() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                withContext(Dispatchers.IO) {
                    loginEmailPasswordInteractor.execute(
                        LoginEmailPasswordInteractor.Params(
                            email = state.value.email,
                            password = state.value.password
                        )
                    )
                }
                // created = true is the only success signal of the flow; the step is not changed
                // here.
                _state.update {
                    it.copy(
                        loading = false,
                        created = true
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = AccountCreateUserVS.SnackbarType.Network
                    )
                }
            }
        }
    }

    /**
     * Pairs the idLoginCode from startLoginCode with the typed code. Unlike
     * confirmVerificationCode, every failure here, including a wrong code, shows the Network
     * snackbar, and neither invalidCode nor code is touched.
     */
    private fun loginCode() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                withContext(Dispatchers.IO) {
                    loginCodeInteractor.execute(
                        LoginCodeInteractor.Params(
                            idLoginCode = state.value.idLoginCode,
                            code = state.value.code
                        )
                    )
                }
                _state.update {
                    it.copy(
                        loading = false,
                        created = true
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = AccountCreateUserVS.SnackbarType.Network
                    )
                }
            }
        }
    }
}
