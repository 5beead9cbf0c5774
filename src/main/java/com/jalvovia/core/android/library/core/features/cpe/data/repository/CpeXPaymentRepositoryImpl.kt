/*
 * Stores and removes CPE payment rows in the company database through its cpeXPaymentDao. Payment
 * entities from the domain layer are flattened into CpeXPaymentDto rows by entityToDto before they
 * are inserted. Deletions go straight to the DAO, either by payment id or by the id of the owning
 * CPE.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXPaymentRepository
import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity

class CpeXPaymentRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : CpeXPaymentRepository {

    override suspend fun add(
        cpeXPayments: Array<CpeXPaymentEntity>
    ) {
        // Each entity is converted first, and then the array is spread into the DAO's vararg add
        // in a single call. An empty input still reaches the DAO, with no rows.
        companyDatabase.cpeXPaymentDao()
            .add(
                *cpeXPayments.map { cpeXPaymentEntity ->
                    entityToDto(cpeXPayment = cpeXPaymentEntity)
                }.toTypedArray()
            )
    }

    override suspend fun deleteById(id: String) {
        companyDatabase.cpeXPaymentDao()
            .deleteById(id)
    }

    /**
     * Deletes payments by their idCpe column rather than by their own id.
     */
    override suspend fun deleteByIdCpe(idCpe: String) {
        companyDatabase.cpeXPaymentDao()
            .deleteByIdCpe(idCpe)
    }

    /**
     * Some field names change between the layers: idQR becomes idQr, idQRVoid becomes idQrVoid,
     * and isVoid becomes void. The nested bankAccount is flattened into five columns through safe
     * calls, so a payment without a bank account stores null in all five.
     */
    private fun entityToDto(
        cpeXPayment: CpeXPaymentEntity
    ): CpeXPaymentDto {
        return CpeXPaymentDto(
            id = cpeXPayment.id,
            idCpe = cpeXPayment.idCpe,
            paymentMethod = cpeXPayment.paymentMethod,
            subPaymentMethod = cpeXPayment.subPaymentMethod,
            acquirerType = cpeXPayment.acquirerType,
            paymentChannel = cpeXPayment.paymentChannel,
            amount = cpeXPayment.amount,
            received = cpeXPayment.received,
            change = cpeXPayment.change,
            tip = cpeXPayment.tip,
            idQr = cpeXPayment.idQR,
            idQrVoid = cpeXPayment.idQRVoid,
            void = cpeXPayment.isVoid,
            voidDate = cpeXPayment.voidDate,
            cardIdRrn = cpeXPayment.cardIdRrn,
            cardBin = cpeXPayment.cardBin,
            cardPan = cpeXPayment.cardPan,
            cardAuthorizationCode = cpeXPayment.cardAuthorizationCode,
            cardReferenceCode = cpeXPayment.cardReferenceCode,
            cardVoucherCompany = cpeXPayment.cardVoucherCompany,
            cardVoucherCustomer = cpeXPayment.cardVoucherCustomer,
            thirdPartyReferenceCode = cpeXPayment.thirdPartyReferenceCode,
            bankTransactionReferenceCode = cpeXPayment.bankTransactionReferenceCode,
            idBankAccount = cpeXPayment.bankAccount?.id,
            bank = cpeXPayment.bankAccount?.bank,
            bankAccountType = cpeXPayment.bankAccount?.bankAccountType,
            bankAccountNumber = cpeXPayment.bankAccount?.number,
            bankAccountNumberCci = cpeXPayment.bankAccount?.numberCCI
        )
    }
}
