/*
 * Finalises a checkout sale and turns it into a CPE entity for printing and storage.
 * CheckoutCompletedInteractor.execute reads the company, establishment, device and user, then
 * loads the checkout and writes the tip, order serial and sequence, payment state, NPS data and
 * delivered state to the repositories. It mirrors those writes on a local copy of the checkout,
 * which drives the later steps. Those steps handle the shopping cart or the preparation order,
 * update cash flow and cash-register balance, and map the copy to a CPE. Printing and NPS
 * registration run in detached IO coroutines, so execute returns the CPE without waiting for them.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.domain.model.mapper.CheckoutToCpeMapper
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.CashFlowUtils
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.CashRegisterBalanceUtils
import com.jalvovia.core.android.library.core.features.checkout.domain.utils.ShoppingCartUtils
import com.jalvovia.core.android.library.core.features.preparation_order.domain.model.PreparationOrderQueueEntity
import com.jalvovia.core.android.library.core.features.preparation_order.presentation.services.PreparationOrderUpdateQueueService
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutIntegrationEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.nps.NpsQualifyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * First, get data associated with the checkout.<br>
 * Second, mark the checkout as completed.<br>
 * Third, process the shopping cart related to the checkout.<br>
 * Fourth, update cash-flow and cash-register-balance.<br>
 * Fifth, process the completed checkout and send it to printerInteractor queue.
 */
class CheckoutCompletedInteractor(
    private val context: Context,
    private val accountRepository: com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository,
    private val cashFlowRepository: com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository,
    private val cashRegisterBalanceRepository: com.jalvovia.core.android.library.core.features.cash_register.domain.repository.CashRegisterBalanceRepository,
    private val checkoutRepository: com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository,
    private val companyRepository: com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository,
    private val cpeRepository: com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository,
    private val deviceRepository: com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository,
    private val establishmentRepository: com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository,
    internal val shoppingCartRepository: com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository,
    private val preparationOrderRepository: com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository,
    private val preparationAreaRepository: com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository,
    internal val printerCheckoutCommandPrintInteractor: com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCheckoutCommandPrintInteractor,
    internal val printerCpePrintInteractor: PrinterCpePrintInteractor,
    internal val preparationOrderCreateAndFireInteractor: com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor,
    internal val npsQualifyRepository: com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository,
    private val sharedPreferences: SharedPreferences,
    private val preparationOrderQueueRepository: com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderQueueRepository,
) : Interactor<CheckoutCompletedInteractor.Params, CpeEntity> {

    // Built on first access from preparationAreaRepository and kept for the life of the
    // interactor; internal, so other code in this module can reach it.
    internal val shoppingCartUtils by lazy { ShoppingCartUtils(preparationAreaRepository) }
    // Built on first access; execute uses it only after the checkout has been completed and the
    // cart or preparation order handled.
    private val cashFlowUtils by lazy { CashFlowUtils(cashFlowRepository) }
    private val cashRegisterBalanceUtils by lazy { CashRegisterBalanceUtils(cashRegisterBalanceRepository) }
    // Set by each execute call from completedById and read later in the same call to override the
    // CPE invoice serial and sequence; because it lives on the instance, concurrent execute calls
    // on one interactor share this field.
    private var checkoutIntegration: CheckoutIntegrationEntity? = null

    // The device is read once here, and its order, ticket and invoice sequences are all derived
    // from this snapshot, so the increments written later are based on the values seen at the
    // start of the call.
    override suspend fun execute(params: Params): CpeEntity {
        // fetch associated data
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val establishment =
            establishmentRepository.getById(SettingsCore.getEstablishmentId(sharedPreferences))
        val device = deviceRepository.getById(SettingsCore.getDeviceId(sharedPreferences))
        val user = accountRepository.getAccount()
        // get the checkout with its payments; an unknown id fails with Failure.NotFound
        var checkout = checkoutRepository.getById(id = params.id) ?: throw Failure.NotFound

        // get the tip
        var tip = 0.0
        // Sums the tip of every payment, e.g. payments with tips 1.5 and 2.0 give 3.5; with no
        // payments the loop leaves tip at 0.0 and no update is written.
        for (payment in checkout.payments) {
            tip += payment.tip
        }

        // set tip
        if (tip.isGtZero()) {
            checkoutRepository.updateTip(id = checkout.id, tip = tip)
        }

        // update checkout's order-serial, order-sequence
        checkoutRepository.updateOrderSerialSequence(
            id = params.id,
            serial = device.orderSerial,
            sequence = device.orderSequence.toString().padStart(Int.eight, '0')
        )
        // Taken from the same device snapshot as the values written to the checkout just above, so
        // the local copy carries the same serial and padded sequence as the stored checkout.
        val orderSerial = device.orderSerial
        val orderSequence = device.orderSequence.toString().padStart(Int.eight, '0')
        // update device's order-sequence
        deviceRepository.updateOrderSequence(
            id = SettingsCore.getDeviceId(sharedPreferences),
            orderSequence = device.orderSequence + Int.one
        )

        // verify if the way to pay is cash and if total paid is equal to total checkout
        var paymentState = PaymentStateEnum.UnPaid
        // Only cash sales can be marked Paid here; any other way to pay keeps UnPaid, and no
        // payment state is written for them.
        if (checkout.wayToPay == WayToPayEnum.Cash) {
            var totalPaid = 0.0
            for (payment in checkout.payments) {
                totalPaid += payment.amount
            }
            // Both sums go through round() before comparing, e.g. payments 10.0 and 5.5 against a
            // total of 15.5 give Paid, while an underpayment or overpayment leaves UnPaid and
            // skips the write.
            if (totalPaid.round() == checkout.total.round()) {
                paymentState = PaymentStateEnum.Paid
                checkoutRepository.updatePaymentState(
                    id = checkout.id,
                    paymentState = paymentState
                )
            }
        }

        // we verify nps settings
        var (idNpsQualify, npsRatingStyle) = Pair<String?, NpsRatingStyleEnum?>(null, null)
        // When NPS is inactive both values stay null, and those nulls are copied onto the checkout
        // and, for external billing, onto the CPE.
        if (company.nps.isActive) {
            idNpsQualify = ObjectId().toHexString()
            // A Dynamic company setting is resolved per sale to a concrete style, so the stored
            // qualify never carries Dynamic itself when that setting is active.
            npsRatingStyle = if (company.nps.npsRatingStyle == NpsRatingStyleEnum.Dynamic) {
                // The range runs from Int.zero to Int.one inclusive and random() on an IntRange is
                // uniform; a result for which isZero() holds gives Standard, and any other gives
                // Emoji.
                val random = (Int.zero..Int.one).random()
                Timber.tag("nps").d(
                    "random: $random, c-npsRatingStyle: ${company.nps.npsRatingStyle}"
                )
                if (random.isZero()) NpsRatingStyleEnum.Standard else NpsRatingStyleEnum.Emoji
            } else {
                company.nps.npsRatingStyle
            }

            // The qualify id and style are written to the stored checkout only for external
            // billing, matching the later branch where only external-billing CPEs get these
            // fields.
            if (checkout.applyExternalBilling) {
                checkoutRepository.updateNpsQualify(
                    id = checkout.id,
                    idNpsQualify = idNpsQualify,
                    npsRatingStyle = npsRatingStyle
                )
            }

            // register the nps qualify in the background
            CoroutineScope(Dispatchers.IO).launch {
                // Runs in a new scope that is not tied to the caller, so execute can return before
                // the record exists. A failure here does not reach the caller.
                // The score starts at -1 until the customer rates the sale.
                try {
                    npsQualifyRepository.addQualify(
                        NpsQualifyEntity(
                            id = idNpsQualify,
                            score = -Int.one,
                            npsAppliedModule = NpsAppliedModuleEnum.Sale,
                            npsRatingStyle = npsRatingStyle,
                            shippingType = checkout.shippingType,
                            idCheckout = checkout.id
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // update stateSale
        val stateSale = StateSaleEnum.Delivered
        // Sets the stored sale state to Delivered before completedById runs.
        checkoutRepository.updateStateSale(id = params.id, stateSale = stateSale)
        val issueDate = Calendar.getInstance().time
        // The checkout was loaded before the repository updates above, so the copy brings the
        // local object in line with them; cash flow, balance, the mapper and printing all read
        // this copy.
        checkout = checkout.copy(
            stateSale = stateSale,
            paymentState = paymentState,
            orderSerial = orderSerial,
            orderSequence = orderSequence,
            tip = tip,
            issueDate = issueDate,
            idNpsQualify = idNpsQualify,
            npsRatingStyle = npsRatingStyle
        )

        // Passes the issue date just taken from the device clock, so the completion record and the
        // CPE share one issue date.
        checkoutIntegration = checkoutRepository.completedById(
            id = params.id,
            issueDate = checkout.issueDate
        )

        // process the shopping cart
        if (checkout.idShoppingCart != null) {
            // A cart takes precedence: when both a cart id and a preparation order id are set,
            // only the cart branch runs.
            printShoppingCartCommand(
                company = company,
                checkout = checkout,
                device = device,
                user = user
            )
        }
        // complete the preparation order
        else if (checkout.idPreparationOrder != null) {
            // The non-null check in the else-if condition is what lets !! hold here.
            val idPreparationOrder = checkout.idPreparationOrder!!
            // Becomes true when any of the three remote updates below fails, so the queue service
            // is started at most once per call, however many updates were queued.
            var updateQueue = false

            // update Preparation Order State
            try {
                preparationOrderRepository.updateState(
                    preparationOrderUpdateState = PreparationOrderUpdateStateEntity(
                        idPreparationOrder = idPreparationOrder,
                        idPreparationOrderXFire = null,
                        idPreparationOrderXCourse = null,
                        idPreparationOrderXProduct = null,
                        idProduct = null,
                        idBundleItem = null,
                        statePreparationOrder = StatePreparationOrderEnum.Finished
                    )
                )
            } catch (_: Exception) {
                // A failed remote update is queued for a later retry. Finish needs no extra data,
                // so the value is empty.
                preparationOrderQueueRepository.add(
                    preparationOrderQueue = PreparationOrderQueueEntity(
                        id = Int.zero,
                        idPreparationOrder = idPreparationOrder,
                        preparationOrderQueueType = PreparationOrderQueueTypeEnum.PreparationOrderFinish,
                        value = String.empty,
                        createdAt = Calendar.getInstance().time
                    )
                )
                updateQueue = true
            }

            // Update order number
            val orderNumber =
                "${checkout.orderSerial}-${
                    checkout.orderSequence.padStart(Int.eight, '0')
                }"
            // Built from the serial and sequence on the local copy; padStart leaves a sequence
            // that is already long enough unchanged. On failure the number itself is queued as the
            // value for a later retry.
            try {
                preparationOrderRepository.updateOrderNumber(
                    id = idPreparationOrder,
                    orderNumber = orderNumber
                )
            } catch (_: Exception) {
                preparationOrderQueueRepository.add(
                    preparationOrderQueue = PreparationOrderQueueEntity(
                        id = Int.zero,
                        idPreparationOrder = idPreparationOrder,
                        preparationOrderQueueType = PreparationOrderQueueTypeEnum.PreparationOrderOrderNumber,
                        value = orderNumber,
                        createdAt = Calendar.getInstance().time
                    )
                )
                updateQueue = true
            }

            // Links the preparation order to this checkout; on failure the checkout id is queued
            // as the value.
            try {
                preparationOrderRepository.updateIdCheckout(
                    id = idPreparationOrder,
                    idCheckout = checkout.id
                )
            } catch (_: Exception) {
                preparationOrderQueueRepository.add(
                    preparationOrderQueue = PreparationOrderQueueEntity(
                        id = Int.zero,
                        idPreparationOrder = idPreparationOrder,
                        preparationOrderQueueType = PreparationOrderQueueTypeEnum.PreparationOrderCheckout,
                        value = checkout.id,
                        createdAt = Calendar.getInstance().time
                    )
                )
                updateQueue = true
            }

            // The service is started only when something was queued; successful updates leave
            // nothing for it to process.
            if (updateQueue) {
                // Starts the service that processes the queued preparation order updates
                this.context.startService(
                    Intent(this.context, PreparationOrderUpdateQueueService::class.java)
                )
            }

            // Delete Preparation Order
            try {
                // Deletion runs even when updates were queued, and any error is swallowed, so a
                // failed delete never stops the checkout from completing.
                preparationOrderRepository.deleteById(idPreparationOrder)
            } catch (_: Exception) {
            }
        }

        // update cash-flow
        cashFlowUtils.updateCashFlow(
            device = device,
            checkout = checkout,
            cashier = user
        )

        // update cash-register-balance
        cashRegisterBalanceUtils.updateBalance(checkout = checkout)

        // process/prepare cpe-entity
        val cpe = CheckoutToCpeMapper(
            company = company,
            device = device,
            user = user,
            establishment = establishment
        ).map(checkout)

        // When completedById returned an integration, its serial and sequence replace the ones the
        // mapper produced; with null the mapper's values stay.
        checkoutIntegration?.let { checkoutIntegrationEntity ->
            cpe.invoiceSerial = checkoutIntegrationEntity.serial
            cpe.invoiceSequence = checkoutIntegrationEntity.sequence
        }

        // Externally billed CPEs are neither saved locally nor counted in the device sequences;
        // they only get the NPS fields.
        if (cpe.applyExternalBilling) {
            cpe.idNpsQualify = checkout.idNpsQualify
            cpe.npsRatingStyle = checkout.npsRatingStyle
        }
        // save the cpe and update ticket or invoice sequence
        else {
            // The CPE is stored before the sequence is advanced, so a failing create leaves the
            // device sequences as they were.
            cpeRepository.create(cpe)
            // Only the AriSale integration advances a device sequence, and only one: the ticket
            // sequence for tickets, the invoice sequence for every other invoice type, each by
            // Int.one from the snapshot read at the start.
            if (company.cpeIntegrationType == CpeIntegrationTypeEnum.AriSale) {
                if (cpe.typeInvoice == TypeInvoiceEnum.Ticket) {
                    deviceRepository.updateTicketSequence(
                        id = SettingsCore.getDeviceId(sharedPreferences),
                        ticketSequence = device.ticketSequence + Int.one
                    )
                } else {
                    deviceRepository.updateInvoiceSequence(
                        id = SettingsCore.getDeviceId(sharedPreferences),
                        invoiceSequence = device.invoiceSequence + Int.one
                    )
                }
            }
        }

        // print the cpe in the background
        CoroutineScope(Dispatchers.IO).launch {
            // Detached from the caller: execute returns the CPE before printing finishes, and a
            // print failure is only logged through printStackTrace and never reaches the caller.
            try {
                printerCpePrintInteractor.execute(
                    PrinterCpePrintInteractor.Params(idAttentionArea = checkout.attentionArea?.id, cpe = cpe)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // return cpe
        return cpe
    }

    // Launches the cart handling and returns at once. The logged order number is built the same
    // way as in the preparation order branch.
    private fun printShoppingCartCommand(
        company: CompanyEntity,
        checkout: CheckoutEntity,
        device: DeviceEntity,
        user: UserEntity
    ) {
        Timber.tag("pscc").d(
            "orderNumber = ${checkout.orderSerial}-${
                checkout.orderSequence.padStart(Int.eight, '0')
            }"
        )

        // Started without waiting for it, so this method returns at once. The extension in
        // CheckoutCompletedInteractorPrintShoppingCart.kt sends the cart to a preparation order or
        // to the command printer and then deletes the cart.
        CoroutineScope(Dispatchers.IO).launch {
            // The named arguments deviceEntity, checkoutEntity, companyEntity and userEntity match
            // no parameter of this private method, so the call resolves to the extension function
            // of the same name rather than recursing.
            printShoppingCartCommand(
                deviceEntity = device,
                checkoutEntity = checkout,
                companyEntity = company,
                userEntity = user
            )
        }
    }


    // id is the checkout id; it is used to load the checkout and for the order serial, state sale
    // and completion updates.
    data class Params(val id: String)
}
