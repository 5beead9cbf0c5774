/*
 * After a checkout, either sends the order to preparation or prints a command ticket, then deletes
 * the shopping cart. Sending happens only when the device has an attention area and the checkout
 * is not from QuickSale. The company flag chooses between a preparation order and a printed
 * ticket. Every failure is logged and swallowed, so deletion is still attempted after a failed
 * send.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

internal suspend fun CheckoutCompletedInteractor.printShoppingCartCommand(
    deviceEntity: DeviceEntity,
    checkoutEntity: CheckoutEntity,
    companyEntity: CompanyEntity,
    userEntity: UserEntity
) {
    // Read once and used both to load the cart and to delete it. A null id throws at either use,
    // and each throw is caught by the try around it.
    val idShoppingCart = checkoutEntity.idShoppingCart

    if (!deviceEntity.attentionArea.isNull() && checkoutEntity.checkoutFrom != CheckoutFromEnum.QuickSale) {
        if (companyEntity.takePreparationOrderIsAvailable) {
            try {
                // The cart is loaded from the repository rather than taken from the checkout. A
                // missing customer is replaced by the general customer. The order number joins
                // serial and sequence with a hyphen: serial "B1" with sequence "42" gives "B1-",
                // then "42" left-padded with '0' to Int.eight characters.
                shoppingCartUtils
                    .shoppingCartToPreparationOrder(
                        shoppingCart = this.shoppingCartRepository.getById(
                            idShoppingCart!!
                        ).let {
                            // The stored cart's seller is replaced by the user completing the
                            // checkout.
                            it.copy(
                                seller = userEntity
                            )
                        },
                        device = deviceEntity,
                        customer = checkoutEntity.customer.let { customer ->
                            if (customer.isNull()) CustomerEntity.newCustomerGeneral() else customer
                        },
                        idCheckout = checkoutEntity.id,
                        orderNumber = "${checkoutEntity.orderSerial}-${
                            checkoutEntity.orderSequence.padStart(Int.eight, '0')
                        }"
                    ).let { preparationOrder ->
                        this.preparationOrderCreateAndFireInteractor.execute(
                            PreparationOrderCreateAndFireInteractor.Params(
                                preparationOrder = preparationOrder
                            )
                        )
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            try {
                // Used when the company does not take preparation orders; the whole checkout is
                // passed to the print interactor.
                this.printerCheckoutCommandPrintInteractor.execute(
                    PrinterCheckoutCommandPrintInteractor.Params(
                        checkout = checkoutEntity
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // The shopping cart is removed whether or not the command was sent.
    try {
        this.shoppingCartRepository.deleteById(idShoppingCart!!)
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
