/*
 * Declares the operations a caller uses to drive a card-payment terminal: preparing the terminal
 * and its settings, running or cancelling an authorization, retrying a card read, choosing a card
 * application and switching kiosk mode.
 */
package com.jalvovia.pay.android.library.ari_pay.card.physical

import android.app.Activity
import android.os.RemoteException
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest

interface CardPhysical {
    fun setInstallments(installments: Int)
    fun authorize(authorizeRequest: AuthorizeRequest, cardAuthorizeCallback: CardAuthorizeCallback)
    fun cancelAuthorize()
    /**
     * Callers that omit withBand get true.
     */
    fun retryReadCard(withBand: Boolean = true)
    fun initializeSettings()
    fun initialize(cardInitializeCallback: CardInitializeCallback)
    fun contactlessInitialize(activity: Activity)
    @Throws(RemoteException::class)
    fun selectApplication(cardApplication: CardApplication)
    @Throws(RemoteException::class)
    fun kioskMode(enable: Boolean)
}
