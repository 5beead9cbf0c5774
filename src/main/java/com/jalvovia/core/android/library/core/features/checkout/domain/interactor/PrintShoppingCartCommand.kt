/*
 * Routes a completed checkout to a preparation order or a printed command, then removes its
 * shopping cart. When the device has an attention area and the checkout is not QuickSale, the
 * company flag picks the route: a preparation order built from the stored cart and fired, or a
 * printed checkout command. Otherwise nothing is sent. Each step catches its own Exception, so a
 * failed order or print still lets the cart be deleted.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

internal suspend fun CheckoutCreateCompletedInteractor.printShoppingCartCommand(
        device: DeviceEntity,
        checkout: CheckoutEntity,
        company: CompanyEntity,
        user: UserEntity,
){

        /** Se o dispositivo possui área de atendimento cadastrada,
         * exceto se o pagamento for de checkout "QuickSale" método 'deve' ser chamado.
         * */
        if (device.attentionArea != null)
                if (checkout.checkoutFrom != CheckoutFromEnum.QuickSale)
                        // The else below belongs to this inner if, so the command is printed only
                        // for a device with an attention area, on a non-QuickSale checkout, whose
                        // company has preparation orders turned off.
                        if (company.takePreparationOrderIsAvailable) {
                                // The cart has to be read here, before the deletion at the end of
                                // this function removes it. padStart only adds zeros up to length
                                // Int.eight and never shortens a longer sequence.
                                try {
                                        // The cart is reloaded by id and carries the current user as seller.
                                        // A checkout with no customer uses the general customer.
                                        // The identifier is the serial, a hyphen, and the sequence
                                        // left-padded with '0'.
                                        shoppingCartUtils
                                                .shoppingCartToPreparationOrder(
                                                        shoppingCart = shoppingCartRepository
                                                                .getById(
                                                                        id = checkout.idShoppingCart!!)
                                                                .copy(seller = user)
                                                , device = device
                                                , customer = checkout.customer ?: CustomerEntity.newCustomerGeneral()
                                                , idCheckout = checkout.id
                                                , orderNumber = "${checkout.orderSerial}-${checkout.orderSequence.padStart(Int.eight, '0')}")
                                                .also {
                                                        // The also block hands the built preparation order
                                                        // to this interactor, and the block's return value
                                                        // is not used further.
                                                        preparationOrderCreateAndFireInteractor
                                                                .execute(
                                                                        PreparationOrderCreateAndFireInteractor
                                                                                .Params(it)
                                                                )
                                                }
                                } catch (e: Exception) {
                                        // A null idShoppingCart fails at the !! and lands here
                                        // too, so no order is built or fired.
                                        e.printStackTrace()
                                }
                        } else {
                                try {
                                        printerCheckoutCommandPrintInteractor.execute(
                                                PrinterCheckoutCommandPrintInteractor.Params(
                                                        checkout = checkout
                                                )
                                        )
                                } catch (e: Exception) {
                                        e.printStackTrace()
                                }
                        }

        /** Independente do destino deste checkout (Pedido, Balcão, etc),
        Agora é o momento de limpar estes itens do carrinho de compras definitivamente */
        try {
                // This runs whichever route was taken above, and after the cart read, so the
                // preparation order is built before the cart is gone; a null idShoppingCart throws
                // and is caught below, and nothing is deleted.
                shoppingCartRepository.deleteById(checkout.idShoppingCart!!)

        } catch (e: java.lang.Exception) {
                e.printStackTrace()
        }
}
