/*
 * Declares the card payment contract, in which initialization and authorization report back
 * through callbacks rather than return values. Only kioskMode and selectApplication declare
 * RemoteException, which matters for Java callers.
 */
package com.jalvovia.pay.android.library.interfaces

import android.os.RemoteException
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest

interface ICardPay {
    @Throws(RemoteException::class)
    fun kioskMode(enable: Boolean)
    fun cardInitializeSettings()
    fun cardInitialize(cardInitializeCallback: CardInitializeCallback)
    fun authorize(authorizeRequest: AuthorizeRequest, cardAuthorizeCallback: CardAuthorizeCallback)
    fun cancelAuthorize()
    @Throws(RemoteException::class)
    fun selectApplication(cardApplication: CardApplication)
    fun setInstallments(installments: Int)
    /**
     * Callers that omit the argument pass true for withBand.
     */
    fun retryReadCard(withBand: Boolean = true)
}
