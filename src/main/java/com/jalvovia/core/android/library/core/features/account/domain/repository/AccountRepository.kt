package com.jalvovia.core.android.library.core.features.account.domain.repository

import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.enums.VerificationModeEnum
import com.jalvovia.core.android.library.core_model.user.UserEntity

/**
 * Account and session operations. Every member suspends, so callers must be in a coroutine.
 * UpdatePersonaInformationInteractor calls updatePersonalInformation here before it updates the
 * local user repository and the stored settings. An exception from it leaves both of those
 * untouched. Login by email and password, by device or by code returns a String, while loginPin
 * returns a UserEntity that may be null. idLoginCode and idUser are nullable in the login and
 * check methods, but the code, pin or password passed with them is not. The check, change and
 * create methods return Unit, so a caller gets no value from them. confirmVerification takes the
 * same mode, idRegistration and value parameters as startVerification, plus a code.
 */
interface AccountRepository {

    /*
    * Get User Account
    * @return UserEntity
    */
    suspend fun getAccount(): UserEntity

    /*
    * Remove User Account
    */
    suspend fun removeAccount()

    /*
     * Get User Profile
     * @return UserEntity
     */
    suspend fun getProfile(): UserEntity

    /*
    * Create User
    * @param UserEntity - create request data
    */
    suspend fun create(user: UserEntity)

    /*
    * Generate a login code
    * @param email - String
    */
    suspend fun loginGenerateCode(email: String): String

    /*
    * Login User with email and password
    * @param email - String
    * @param password - String
    */
    suspend fun loginEmailPassword(email: String, password: String): String

    /*
    * Login User with device
    * @param password - String
    */
    suspend fun loginDevice(password: String): String

    /*
    * Login User with Code
    * @param idLoginCode - String
    * @param code - String
    */
    suspend fun loginCode(idLoginCode: String, code: String): String

    /*
    * Update Personal information
    */
    suspend fun updatePersonalInformation(user: UserEntity)

    /*
     * Update Account
     * @param user - UserEntity
     */
    suspend fun updateAccount(user: UserEntity)

    /*
     * Change password
    * @param passwordOld - String
    * @param passwordNew - String
    */
    suspend fun changePassword(passwordOld: String, passwordNew: String)

    /*
     * Change pin
    * @param pinOld - String
    * @param pinNew - String
    */
    suspend fun changePin(pinOld: String, pinNew: String)

    /*
     * Create pin
    * @param pin - String
    */
    suspend fun createPin(pin: String)

    /*
    * Login User with pin
    * @param idUser - String
    * @param pin - String
    */
    suspend fun loginPin(idUser: String, pin: String): UserEntity

    /*
    * Check User with password
    * @param idUser - String
    * @param password - String
    */
    suspend fun checkWithPassword(idUser: String, password: String)

    /*
    * Check User with pin
    * @param idUser - String
    * @param pin - String
    */
    suspend fun checkWithPin(idUser: String, pin: String)

    /*
     * Check email availability for registration
    * @param email - String
    */
    suspend fun checkEmailAvailability(email: String): String

    /*
    * Start Verification
    * @param verificationMode - VerificationModeEnum
    * @param idRegistration - String
    * @param value - String
    */
    suspend fun startVerification(
        verificationMode: VerificationModeEnum,
        idRegistration: String,
        value: String
    )

    /*
    * Confirm Verification
    * @param verificationMode - VerificationModeEnum
    * @param idRegistration - String
    * @param value - String
    * @param code - String
    */
    suspend fun confirmVerification(
        verificationMode: VerificationModeEnum,
        idRegistration: String,
        value: String,
        code: String
    ): String

    /*
    * Registration User
    * @param idVerification - String
    * @param idRegistration - String
    * @param email - String
    * @param password - String
    * @param firstName - String
    * @param lastName - String
    * @param phone - PhoneEntity
    */
    suspend fun registration(
        idVerification: String,
        idRegistration: String,
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        phone: PhoneEntity
    )

    /*
    * Purchase Subscription
    * @param cardToken - String
    * @param subscriptionPlan - SubscriptionPlanEnum
    */
    suspend fun buySubscription(cardToken: String, subscriptionPlan: SubscriptionPlanEnum)

    /*
    * Validate Access Configuration
    */
    suspend fun validateAccessConfiguration()

    /*
    * If the user has companies assigned with ownership or administrator privileges.
    * @return Boolean
    */
    suspend fun hasCompaniesWithOwnerOrAdminPrivileges(): Boolean

    /*
    * Switch company
    * @param idCompany - String
    */
    suspend fun switchCompany(idCompany: String)

}
