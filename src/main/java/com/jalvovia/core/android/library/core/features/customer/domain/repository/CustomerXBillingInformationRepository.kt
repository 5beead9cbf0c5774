/*
 * Declares suspend write operations for billing information, all keyed by customer id. create
 * takes one entity, add takes an array, and deleteByIdCustomer removes by customer id alone.
 */
package com.jalvovia.core.android.library.core.features.customer.domain.repository

import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

interface CustomerXBillingInformationRepository {

    suspend fun create(idCustomer: String, customerXBillingInformation: CustomerXBillingInformationEntity)
    suspend fun add(idCustomer: String, customerXBillingInformations: Array<CustomerXBillingInformationEntity>)
    suspend fun deleteByIdCustomer(idCustomer: String)
}
