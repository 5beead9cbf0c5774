/*
 * Answers Android account-manager requests for the app's account type with as little as the
 * contract allows: creation, editing and credential checks return null, and a token request is
 * answered at once from the account's stored user data. The token is read under the key
 * AccountAccountDataStore.ARG_ACCOUNT_AUTH_TOKEN, so it is present only after that store has
 * written it.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.account.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.AccountAccountDataStore

/**
 * Authenticator behind AccountService for the app's own account type (the package name). The
 * account is created and updated by AccountAccountDataStore after a login, so this authenticator
 * adds nothing itself; it hands out the token stored with the account.
 */
class AccountAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = null

    // Accounts come only from a login inside the app.
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    // The token is the one the last login stored as user data of the account.
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle = Bundle().apply {
        // The token goes straight into the returned bundle instead of through the response, so no
        // sign-in activity is ever launched; authTokenType and options are ignored, so every token
        // type gets the same value.
        putString(AccountManager.KEY_ACCOUNT_NAME, account?.name)
        putString(AccountManager.KEY_ACCOUNT_TYPE, account?.type)
        // A null account, or one with no stored token, yields a bundle whose token is null.
        putString(
            AccountManager.KEY_AUTHTOKEN,
            account?.let { AccountManager.get(context).getUserData(it, AccountAccountDataStore.ARG_ACCOUNT_AUTH_TOKEN) }
        )
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    /**
     * Every feature query, whatever features it names, is answered false.
     */
    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?
    ): Bundle = Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}
