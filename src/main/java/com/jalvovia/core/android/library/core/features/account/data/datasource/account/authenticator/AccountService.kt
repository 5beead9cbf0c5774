/*
 * Runs the account authenticator as an Android service, handing its binder to each client that
 * binds.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.account.authenticator

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

class AccountService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        // A new authenticator, given this service as its context, is built on every bind.
        val authenticator = AccountAuthenticator(this)
        return authenticator.iBinder
    }
}
