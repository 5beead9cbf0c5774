/*
 * Maps one customer row together with all of its billing information rows, for reading through
 * Room. The customer's columns sit in the same result row, while the billing rows are gathered by
 * a relation on the customer's Id.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerDto
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto

data class CustomerWithDetailDto(
    @Embedded
    val customer: CustomerDto,
    @Relation(entity = CustomerXBillingInformationDto::class, entityColumn = "CustomerId", parentColumn = "Id")
    val billingInformation: MutableList<CustomerXBillingInformationDto>,
)
