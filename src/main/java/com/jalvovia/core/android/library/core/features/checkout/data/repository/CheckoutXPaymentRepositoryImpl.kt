/*
 * Keeps checkout payments in the local company database and voids a payment through the REST data
 * store. add, deleteById and deleteByIdCheckout go straight to the DAO, and add first flattens
 * each entity into a DTO. voidPayment is the only remote path. It calls the REST void and wraps
 * the reply in a CheckoutXPaymentVoidEntity built from the caller's two ids plus the returned
 * transaction id. voidPayment does not touch the local rows, so any database change after a void
 * rests with the caller.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXPaymentDto
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutXPaymentRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentVoidEntity

/**
 * Two collaborators: the database for stored payment rows, and the REST store, which only
 * voidPayment uses.
 */
class CheckoutXPaymentRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val checkoutXPaymentRestDataStore: CheckoutXPaymentRestDataStore
) : CheckoutXPaymentRepository {
    override suspend fun add(checkoutXPayments: Array<CheckoutXPaymentEntity>) {
        companyDatabase.checkoutXPaymentDao().add(
            *checkoutXPayments.map {
                entityToDto(it)
            }.toTypedArray()
        )
    }

    /**
     * Deletes one payment row by its own id, while deleteByIdCheckout removes every payment of a
     * checkout.
     */
    override suspend fun deleteById(id: String) {
        companyDatabase.checkoutXPaymentDao().deleteById(id)
    }

    override suspend fun deleteByIdCheckout(idCheckout: String) {
        companyDatabase.checkoutXPaymentDao().deleteByIdCheckout(idCheckout)
    }

    /**
     * force is never read here; it is only forwarded to the REST void call together with both ids.
     */
    override suspend fun voidPayment(
        idCheckout: String,
        idCheckoutXPayment: String,
        force: Boolean
    ): CheckoutXPaymentVoidEntity =
        checkoutXPaymentRestDataStore.void(idCheckout, idCheckoutXPayment, force).let {
            // The transaction id prefers the card reply, then the QR reply. For example, with card
            // null and qr.idTransaction "T9" the result is "T9". With both absent it falls back to
            // String.empty.
            CheckoutXPaymentVoidEntity(
                idCheckout = idCheckout,
                idCheckoutXPayment = idCheckoutXPayment,
                idCheckoutXPaymentVoid = it.card?.idTransaction ?: it.qr?.idTransaction ?: String.empty
            )
        }

    /**
     * bankAccount and location are optional; when either is null the safe calls make every column
     * derived from it null, e.g. no bankAccount leaves idBankAccount, bank, bankAccountType,
     * bankAccountNumber and bankAccountNumberCCI all null.
     */
    private fun entityToDto(checkoutXPayment: CheckoutXPaymentEntity): CheckoutXPaymentDto =
        CheckoutXPaymentDto(
            id = checkoutXPayment.id,
            idCheckout = checkoutXPayment.idCheckout,
            paymentMethod = checkoutXPayment.paymentMethod,
            subPaymentMethod = checkoutXPayment.subPaymentMethod,
            acquirerType = checkoutXPayment.acquirerType,
            paymentChannel = checkoutXPayment.paymentChannel,
            amount = checkoutXPayment.amount,
            received = checkoutXPayment.received,
            change = checkoutXPayment.change,
            tip = checkoutXPayment.tip,
            idQr = checkoutXPayment.idQR,
            idQrVoid = checkoutXPayment.idQRVoid,
            cardIdRrn = checkoutXPayment.cardIdRrn,
            cardBin = checkoutXPayment.cardBin,
            cardPan = checkoutXPayment.cardPan,
            cardAuthorizationCode = checkoutXPayment.cardAuthorizationCode,
            cardReferenceCode = checkoutXPayment.cardReferenceCode,
            cardVoucherCompany = checkoutXPayment.cardVoucherCompany,
            cardVoucherCustomer = checkoutXPayment.cardVoucherCustomer,
            thirdPartyReferenceCode = checkoutXPayment.thirdPartyReferenceCode,
            bankTransactionReferenceCode = checkoutXPayment.bankTransactionReferenceCode,
            idBankAccount = checkoutXPayment.bankAccount?.id,
            bank = checkoutXPayment.bankAccount?.bank,
            bankAccountType = checkoutXPayment.bankAccount?.bankAccountType,
            bankAccountNumber = checkoutXPayment.bankAccount?.number,
            bankAccountNumberCCI = checkoutXPayment.bankAccount?.numberCCI,
            issueDate = checkoutXPayment.issueDate,
            latitude = checkoutXPayment.location?.latitude,
            longitude = checkoutXPayment.location?.longitude,
            state = checkoutXPayment.state
        )
}
