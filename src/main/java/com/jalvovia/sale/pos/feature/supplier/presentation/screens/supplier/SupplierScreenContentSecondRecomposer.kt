/*
 * Packs the twelve arguments of SupplierOtherScreen into an object with the Function2<Composer,
 * Int, Unit> shape, so it can be passed along as a block that redraws that screen. It mirrors the
 * compact-screen recomposer except for the screen it calls. On each invoke the held lambda is cast
 * to ComposableLambda and run with the given composer and Int, reading the arguments fixed at
 * construction, so fresh state needs a fresh instance.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

// Runs the supplier screen content again with the captured arguments when its scope is recomposed.
@Suppress("UNCHECKED_CAST")
class SupplierScreenContentSecondRecomposer(
    val uiState: SupplierVS,
    val onChangeMenu: Function1<SupplierVS.Menu, Unit>,
    val onEditRequest: Function0<Unit>,
    val onContactCreateRequest: Function0<Unit>,
    val onContactEditRequest: Function1<ContactVM, Unit>,
    val onContactDeleteRequest: Function1<ContactVM, Unit>,
    val onBankAccountCreateRequest: Function0<Unit>,
    val onBankAccountEditRequest: Function1<BankAccountVM, Unit>,
    val onBankAccountDeleteRequest: Function1<BankAccountVM, Unit>,
    val onDetractionAccountCreateRequest: Function0<Unit>,
    val onDetractionAccountEditRequest: Function1<BankAccountVM, Unit>,
    val onDetractionAccountDeleteRequest: Function1<BankAccountVM, Unit>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Created once with the instance. Invoke's cast works only while this value's runtime type is
     * ComposableLambda and otherwise throws ClassCastException.
     */
    private val content: @Composable () -> Unit = {
        SupplierOtherScreen(uiState, onChangeMenu, onEditRequest, onContactCreateRequest, onContactEditRequest, onContactDeleteRequest, onBankAccountCreateRequest, onBankAccountEditRequest, onBankAccountDeleteRequest, onDetractionAccountCreateRequest, onDetractionAccountEditRequest, onDetractionAccountDeleteRequest)
    }


    /**
     * The Int argument is passed on unchanged to the held content; changed and defaults are kept
     * as captured at construction.
     */
    override fun invoke(composer: Composer, force: Int) {
        (content as ComposableLambda).invoke(composer, force)
    }
}
