/*
 * Keeps a single signed-in user as an Android AccountManager account whose type is the app's
 * package name. The id, names and auth token are stored as string user data under the keys in the
 * companion object. Creation builds the account name from first and last name. Every other method
 * looks accounts up by that type and works on the first one found, except removal, which clears
 * all of them. Reads turn missing values into empty strings, and getAccount fails with
 * Failure.EmptyData when no account exists. Most failures are printed and rethrown, while removal
 * only prints them.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.account

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.core.android.library.core.features.account.data.datasource.account.model.AriAccount

class AccountAccountDataStore(
    private val context: Context,
    private val accountManager: AccountManager
) {

    suspend fun createAccount(
        ariAccount: AriAccount
    ) {
        try {
            with(ariAccount) {
                val cAccount = Bundle()
                cAccount.putString(ARG_ACCOUNT_ID, id)
                cAccount.putString(ARG_ACCOUNT_FIRST_NAME, firstName)
                cAccount.putString(ARG_ACCOUNT_LAST_NAME, lastName)
                cAccount.putString(ARG_ACCOUNT_AUTH_TOKEN, token)
                // The account name is first and last name joined by one space, so "Ana" and "Ruiz"
                // give "Ana Ruiz". A null password is passed, so only the bundle holds data.
                val cAccountFullName = String.format("%s %s", firstName, lastName)
                val cType = context.packageName
                val account = Account(cAccountFullName, cType)
                accountManager.addAccountExplicitly(account, null, cAccount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    suspend fun updateAccount(
        ariAccount: AriAccount
    ) {
        try {
            val cType = context.packageName
            // Only the first account of this type is updated; when there is none, the call does
            // nothing and raises no error.
            val account = accountManager.getAccountsByType(cType).firstOrNull()
            if (account != null) {
                with(ariAccount) {
                    accountManager.setUserData(account, ARG_ACCOUNT_ID, id)
                    accountManager.setUserData(account, ARG_ACCOUNT_FIRST_NAME, firstName)
                    accountManager.setUserData(account, ARG_ACCOUNT_LAST_NAME, lastName)
                    accountManager.setUserData(account, ARG_ACCOUNT_AUTH_TOKEN, token)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    suspend fun getAccount(): AriAccount {
        return try {
            val cType = context.packageName
            val cAccount =
                accountManager.getAccountsByType(cType).firstOrNull() ?: throw Failure.EmptyData
            with(cAccount) {
                AriAccount(
                    id = accountManager.getUserData(this, ARG_ACCOUNT_ID) ?: String.empty,
                    firstName = accountManager.getUserData(this, ARG_ACCOUNT_FIRST_NAME)
                        ?: String.empty,
                    lastName = accountManager.getUserData(this, ARG_ACCOUNT_LAST_NAME)
                        ?: String.empty,
                    token = accountManager.getUserData(this, ARG_ACCOUNT_AUTH_TOKEN)
                        ?: String.empty,
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    suspend fun hasAccount(): Boolean {
        return try {
            val cType = context.packageName
            accountManager.getAccountsByType(cType).firstOrNull().isNotNull()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    suspend fun removeAccount() {
        try {
            val cType = context.packageName
            accountManager.getAccountsByType(cType).forEach {
                // The callback and handler are null, so removal is started for every matching
                // account without waiting for its result.
                accountManager.removeAccount(it, null, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun saveAuthToken(authToken: String) {
        try {
            val cType = context.packageName
            accountManager.getAccountsByType(cType).firstOrNull()?.apply {
                accountManager.setUserData(this, ARG_ACCOUNT_AUTH_TOKEN, authToken)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Unlike the other methods, this one is not suspending and has no try block. Returning from
     * inside apply exits the whole function, so the empty fallback below is reached only when no
     * account exists.
     */
    fun getAuthToken(): String {
        val cType = context.packageName
        accountManager.getAccountsByType(cType).firstOrNull()?.apply {
            return accountManager.getUserData(
                this, ARG_ACCOUNT_AUTH_TOKEN
            ) ?: String.empty
        }
        return String.empty
    }

    companion object {
        private const val ARG_ACCOUNT_ID = "arg_account_id"
        private const val ARG_ACCOUNT_FIRST_NAME = "arg_account_firstname"
        private const val ARG_ACCOUNT_LAST_NAME = "arg_account_lastname"
        /**
         * Only this key is internal, so other code in the module can read the token by name; the
         * other keys stay private.
         */
        internal const val ARG_ACCOUNT_AUTH_TOKEN = "arg_account_auth_token"
    }
}
