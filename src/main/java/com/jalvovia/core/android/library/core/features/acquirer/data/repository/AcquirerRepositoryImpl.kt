/*
 * Serves acquirer data from the company database's acquirer DAO, turning rows into entities on
 * reads with the mapper and entities back into rows on writes with entityToDto. Writes are grouped
 * by payment method: add clears that method's rows before storing the new one, while delete
 * empties the table.
 */
package com.jalvovia.core.android.library.core.features.acquirer.data.repository

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto
import com.jalvovia.core.android.library.core.features.acquirer.data.mapper.AcquirerDtoDataMapper
import com.jalvovia.core.android.library.core.features.acquirer.domain.repository.AcquirerRepository
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

internal class AcquirerRepositoryImpl (
    private val companyDatabase: CompanyDatabase
) : AcquirerRepository {

    /**
     * Created on the first read and reused by every later read.
     */
    private val acquirerDtoDataMapper by lazy {
        AcquirerDtoDataMapper()
    }

    override suspend fun add(acquirer: AcquirerEntity) {
        // Deleting first makes the new entity replace any rows already stored for its payment
        // method instead of sitting beside them.
        companyDatabase.acquirerDao().deleteByPaymentMethod(paymentMethod = acquirer.paymentMethod)
        companyDatabase.acquirerDao().add(arrayOf(entityToDto(acquirer)))
    }

    override suspend fun delete() {
        companyDatabase.acquirerDao().delete()
    }

    /**
     * Returns a default entity rather than null when no row matches.
     */
    override suspend fun getByPaymentMethod(
        paymentMethod: PaymentMethodEnum
    ): AcquirerEntity = acquirerDtoDataMapper.mapOrEmpty(
        companyDatabase.acquirerDao().getByPaymentMethod(paymentMethod = paymentMethod)
    )

    override suspend fun listByPaymentMethod(
        paymentMethod: PaymentMethodEnum
    ): List<AcquirerEntity> = companyDatabase.acquirerDao()
        .listByPaymentMethod(paymentMethod = paymentMethod).map {
            // List elements are non-null, so plain map is used rather than mapOrEmpty; no matching
            // rows give an empty list.
            acquirerDtoDataMapper.map(it)
        }

    /**
     * Inverse of the mapper's map, copying the same five fields in the opposite direction.
     */
    private fun entityToDto(
        acquirer: AcquirerEntity
    ): AcquirerDto = AcquirerDto(
        acquirerType = acquirer.acquirerType,
        paymentMethod = acquirer.paymentMethod,
        idMerchantCurrencyNational = acquirer.idMerchantCurrencyNational,
        idMerchantCurrencyForeign = acquirer.idMerchantCurrencyForeign,
        active = acquirer.active,
    )

}
