/*
 * Implements account registration, login, PIN and profile operations by combining a local account
 * store, two REST data stores, KMS key generation, a user repository, a connectivity check and
 * shared preferences. Each secret sent to the server (password, PIN or login code) is encrypted
 * with a freshly generated KMS key, and that key's id travels with the request. PINs are also kept
 * locally as a BCrypt hash over the hex SHA-256 of the PIN; loginPin checks against that hash when
 * there is no internet. getProfile writes the fetched user to both the account store and the user
 * repository, and getAccount reads the account store and then overlays user repository fields.
 */
package com.jalvovia.core.android.library.core.features.account.data.repository

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.enums.VerificationModeEnum
import com.jalvovia.common.android.library.extensions_android.encrypt
import com.jalvovia.common.android.library.extensions_base.BCrypt
import com.jalvovia.common.android.library.extensions_base.bCryptCompare
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.AccountAccountDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.model.AriAccount
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.AccountRestDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.AuthenticationRestDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountBuySubscriptionRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountChangePasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountLoginGenerateCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinChangeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinCreateRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationConfirmVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationStartVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountSwitchCompanyRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountUpdatePersonalInformationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPinRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginDeviceRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginEmailPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginPinRequest
import com.jalvovia.core.android.library.core.features.account.data.mapper.AccountAccountDataMapper
import com.jalvovia.core.android.library.core.features.account.data.mapper.AccountRestDataMapper
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import com.jalvovia.core.android.library.core.features.crypto.domain.repository.CryptoRepository
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.security.MessageDigest

/**
 * Holds no mutable state of its own; every piece of data lives in the injected stores,
 * repositories and preferences.
 */
internal class AccountRepositoryImpl(
    private val accountAccountDataStore: AccountAccountDataStore,
    private val accountRestDataStore: AccountRestDataStore,
    private val authenticationRestDataStore: AuthenticationRestDataStore,
    private val cryptoRepository: CryptoRepository,
    private val userRepository: UserRepository,
    private val connectionUtil: ConnectionUtil,
    private val sharedPreferences: SharedPreferences,
) : AccountRepository {

    /**
     * Both mappers are built with no arguments on first use and then reused.
     */
    private val accountAccountDataMapper by lazy { AccountAccountDataMapper() }
    private val accountRestDataMapper by lazy { AccountRestDataMapper() }

    /**
     * Any existing account is removed first, so this replaces the stored account rather than
     * adding a second one.
     */
    override suspend fun create(user: UserEntity) {
        accountAccountDataStore.removeAccount()
        accountAccountDataStore.createAccount(entityToAccount(user))
    }

    /**
     * The server call runs before the local hash is written, so if it throws, the stored PIN hash
     * is left unchanged.
     */
    override suspend fun createPin(pin: String) {
        val cryptoKey = cryptoRepository.generateKMSKeys()
        accountRestDataStore.createPin(
            cryptoKey.id,
            AccountPinCreateRequest(
                pin.encrypt(cryptoKey.key)
            )
        )
        // Uses the user id already saved in preferences, so a user id must have been stored before
        // this is called.
        val userId = SettingsCore.getUserId(sharedPreferences)
        val sha256 = MessageDigest.getInstance("sha-256")
        val sha256Array = sha256.digest(pin.toByteArray())
        var sha256String = ""
        // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256 gives a
        // 64-character string; a byte of -1 formats as "ff" because Formatter treats a negative
        // Byte as unsigned for %x.
        sha256Array.forEach {
            sha256String += "%02x".format(it)
        }
        // A new salt is generated on every call, so hashing the same PIN twice gives different
        // strings; comparison must go through bCryptCompare, as loginPin does, not through string
        // equality.
        val hash = BCrypt.hashpw(sha256String, BCrypt.gensalt("\$2b", 10))
        userRepository.updatePinById(userId, hash)
    }

    /**
     * The returned idRegistration is the kind of value startVerification, confirmVerification and
     * registration take as their idRegistration argument.
     */
    override suspend fun checkEmailAvailability(email: String): String {
        val result = accountRestDataStore.checkEmailAvailability(email)
        return result.idRegistration
    }

    override suspend fun startVerification(
        verificationMode: VerificationModeEnum,
        idRegistration: String,
        value: String
    ) {
        accountRestDataStore.startVerification(
            verificationMode = verificationMode,
            accountRegistrationStartVerificationRequest = AccountRegistrationStartVerificationRequest(
                idRegistration = idRegistration,
                value = value
            )
        )
    }

    /**
     * The returned idVerification is the kind of value registration takes as its first argument.
     */
    override suspend fun confirmVerification(
        verificationMode: VerificationModeEnum,
        idRegistration: String,
        value: String,
        code: String
    ): String {
        val result = accountRestDataStore.confirmVerification(
            verificationMode = verificationMode,
            accountRegistrationConfirmVerificationRequest = AccountRegistrationConfirmVerificationRequest(idRegistration, value, code)
        )
        return result.idVerification
    }

    /**
     * Only the password is encrypted; names, email and phone go out as given, with the phone split
     * into prefix and number fields.
     */
    override suspend fun registration(
        idVerification: String,
        idRegistration: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: PhoneEntity
    ) {
        val kmsResponse = cryptoRepository.generateKMSKeys()
        accountRestDataStore.registration(
            idVerification,
            kmsResponse.id,
            accountRegistrationRequest = AccountRegistrationRequest(
                idRegistration = idRegistration,
                email = email,
                password = password.encrypt(kmsResponse.key),
                firstName = firstName,
                lastName = lastName,
                phonePrefix = phone.prefix,
                phoneNumber = phone.number
            )
        )
    }

    /**
     * Old and new passwords are encrypted with the same key and sent in one request under that
     * key's id.
     */
    override suspend fun changePassword(passwordOld: String, passwordNew: String) {
        val kmsResponse = cryptoRepository.generateKMSKeys()
        accountRestDataStore.changePassword(
            idCrypto = kmsResponse.id,
            accountChangePasswordRequest = AccountChangePasswordRequest(
                passwordOld = passwordOld.encrypt(kmsResponse.key),
                passwordNew = passwordNew.encrypt(kmsResponse.key)
            )
        )
    }

    /**
     * Follows the same steps as createPin, but hashes the new PIN, so offline loginPin accepts the
     * new PIN only after the server call has succeeded.
     */
    override suspend fun changePin(pinOld: String, pinNew: String) {
        val cryptoKey = cryptoRepository.generateKMSKeys()
        accountRestDataStore.changePin(
            cryptoKey.id,
            AccountPinChangeRequest(
                pinOld.encrypt(cryptoKey.key),
                pinNew.encrypt(cryptoKey.key)
            )
        )
        val userId = SettingsCore.getUserId(sharedPreferences)
        val sha256 = MessageDigest.getInstance("sha-256")
        val sha256Array = sha256.digest(pinNew.toByteArray())
        var sha256String = ""
        sha256Array.forEach {
            sha256String += "%02x".format(it)
        }
        val hash = BCrypt.hashpw(sha256String, BCrypt.gensalt("\$2b", 10))
        userRepository.updatePinById(userId, hash)
    }

    /**
     * Nothing is returned, so callers learn the outcome only from whether the call completes or
     * throws.
     */
    override suspend fun checkWithPassword(idUser: String, password: String) {
        val cryptoKey = cryptoRepository.generateKMSKeys()
        authenticationRestDataStore.checkWithPassword(
            cryptoKey.id,
            AuthenticationCheckWithPasswordRequest(idUser, password.encrypt(cryptoKey.key))
        )
    }

    /**
     * Same pattern as checkWithPassword, with the PIN as the encrypted secret.
     */
    override suspend fun checkWithPin(idUser: String, pin: String) {
        val cryptoKey = cryptoRepository.generateKMSKeys()
        authenticationRestDataStore.checkWithPin(
            cryptoKey.id,
            AuthenticationCheckWithPinRequest(idUser, pin.encrypt(cryptoKey.key))
        )
    }

    override suspend fun getAccount(): UserEntity {
        val account = accountAccountDataStore.getAccount()
        var user = accountAccountDataMapper.map(account)
        // Falls back to the stored account data when the local user can't be read
        try {
            val userTemp = userRepository.getById(user.id)
            try {
                // The copy keeps id and token from the account store and takes the profile fields
                // from the user repository copy.
                user = user.copy(
                    firstName = userTemp.firstName,
                    lastName = userTemp.lastName,
                    photo = userTemp.photo,
                    email = userTemp.email,
                    color = userTemp.color,
                    role = userTemp.role,
                    gender = userTemp.gender,
                    phone = userTemp.phone,
                    documentIdentity = userTemp.documentIdentity,
                    birthDate = userTemp.birthDate
                )
            } catch (_: Exception) {

            }
        } catch (_: Exception) {

        }
        return user
    }

    /**
     * With no internet the local user for the stored id is returned, and neither the account store
     * nor preferences are touched.
     */
    override suspend fun getProfile(): UserEntity {
        if (!connectionUtil.getInternet()) {
            val userId = SettingsCore.getUserId(sharedPreferences)
            return userRepository.getById(userId)
        }
        val response = accountRestDataStore.getProfile()
        // The token in the mapped response is replaced by the one saved in preferences, so the
        // user that is stored and returned carries the locally held token.
        val user =
            accountRestDataMapper.map(response).copy(token = SettingsCore.getUserToken(
                sharedPreferences
            ))
        // The first apply is Kotlin's scope function on the editor; the trailing apply() is the
        // SharedPreferences editor call that writes the company id asynchronously.
        sharedPreferences.edit().apply {
            SettingsCore.addCompanyId(this, response.idCompany)
        }.apply()
        // The account store keeps only id, names and token, while the user repository receives the
        // full user that later offline calls and getAccount read.
        updateAccount(user)
        userRepository.add(user)
        return user
    }

    /**
     * Returns the token without storing it; saving it is left to the caller.
     */
    override suspend fun loginEmailPassword(email: String, password: String): String {
        val cryptoKey = cryptoRepository.generateKMSKeys()
        val response = authenticationRestDataStore.loginEmailPassword(
            cryptoKey.id,
            AuthenticationLoginEmailPasswordRequest(email, password.encrypt(cryptoKey.key))
        )
        return response.token
    }

    /**
     * idLoginCode is the kind of value loginGenerateCode returns; the code itself is encrypted
     * like a password.
     */
    override suspend fun loginCode(idLoginCode: String, code: String): String {
        val cryptoKey = cryptoRepository.generateKMSKeys()
        val response = authenticationRestDataStore.loginCode(
            cryptoKey.id,
            AuthenticationLoginCodeRequest(idLoginCode, code.encrypt(cryptoKey.key))
        )
        return response.token
    }

    /**
     * The local user is read first on both paths, so the PIN login depends on that user being
     * present in the user repository.
     */
    override suspend fun loginPin(idUser: String, pin: String): UserEntity {
        val user = userRepository.getById(idUser)
        if (!connectionUtil.getInternet()) {
            val sha256 = MessageDigest.getInstance("sha-256")
            val sha256Array = sha256.digest(pin.toByteArray())
            var sha256String = ""
            sha256Array.forEach {
                sha256String += "%02x".format(it)
            }
            // A user without a stored pin makes the !! throw NullPointerException; a PIN mismatch
            // or a blank saved token both end in Failure.EmptyData.
            if (
                !user.pin!!.bCryptCompare(sha256String) ||
                user.token.isBlank()
            ) {
                throw Failure.EmptyData
            }
        } else {
            // Online, the server checks the PIN and the local PIN hash is not updated here.
            val cryptoKey = cryptoRepository.generateKMSKeys()
            val response = authenticationRestDataStore.loginPin(
                cryptoKey.id,
                AuthenticationLoginPinRequest(idUser, pin.encrypt(cryptoKey.key))
            )
            // The token is set on the object read from the repository; nothing is persisted, so
            // the caller must save the new token if it is to outlive this call.
            user.token = response.token
        }
        return user
    }

    override suspend fun loginDevice(password: String): String {
        val cryptoKey = cryptoRepository.generateKMSKeys()
        // The device id comes from preferences, so only the password is supplied by the caller.
        val response = authenticationRestDataStore.loginDevice(
            cryptoKey.id,
            AuthenticationLoginDeviceRequest(
                SettingsCore.getDeviceId(sharedPreferences),
                password.encrypt(cryptoKey.key)
            )
        )
        return response.token
    }

    override suspend fun removeAccount() {
        accountAccountDataStore.removeAccount()
    }

    /**
     * Goes through entityToAccount, so only id, names and token reach the account store.
     */
    override suspend fun updateAccount(user: UserEntity) {
        accountAccountDataStore.updateAccount(entityToAccount(user))
    }

    /**
     * documentIdentity, gender, birthDate and phone are unwrapped with !!, so a null in any of
     * them throws before any request is sent; only the phone number is sent, not its prefix.
     */
    override suspend fun updatePersonalInformation(user: UserEntity) {
        accountRestDataStore.updatePersonalInformation(
            updatePersonalInformationRequest = AccountUpdatePersonalInformationRequest(
                firstName = user.firstName,
                lastName = user.lastName,
                typeDocumentIdentity = user.documentIdentity!!.type,
                documentIdentityNumber = user.documentIdentity!!.number,
                gender = user.gender!!,
                birthDate = user.birthDate!!,
                cellphone = user.phone!!.number
            )
        )
    }

    /**
     * The returned idLoginCode is what loginCode expects as its first argument.
     */
    override suspend fun loginGenerateCode(email: String): String {
        val result = accountRestDataStore.loginGenerateCode(
            loginGenerateCodeRequest = AccountLoginGenerateCodeRequest(email)
        )
        return result.idLoginCode
    }

    override suspend fun switchCompany(idCompany: String) {
        accountRestDataStore.switchCompany(
            accountSwitchCompanyRequest = AccountSwitchCompanyRequest(idCompany)
        )
    }

    /**
     * Only the hasOwnerOrAdmin flag of the response is returned; the rest is dropped.
     */
    override suspend fun hasCompaniesWithOwnerOrAdminPrivileges(): Boolean {
        return accountRestDataStore.hasCompaniesWithOwnerOrAdminPrivileges().hasOwnerOrAdmin
    }

    override suspend fun validateAccessConfiguration() {
        authenticationRestDataStore.validateAccessConfiguration()
    }

    /**
     * The card token and plan are passed through unencrypted, with no KMS key involved.
     */
    override suspend fun buySubscription(cardToken: String, subscriptionPlan: SubscriptionPlanEnum) {
        accountRestDataStore.buySubscription(
            accountBuySubscriptionRequest = AccountBuySubscriptionRequest(cardToken, subscriptionPlan)
        )
    }

    /**
     * Copies just four fields; every other UserEntity field is dropped, which is why getAccount
     * fills the rest from the user repository.
     */
    private fun entityToAccount(userEntity: UserEntity): AriAccount {
        return AriAccount(
            id = userEntity.id,
            firstName = userEntity.firstName,
            lastName = userEntity.lastName,
            token = userEntity.token
        )
    }
}
