/*
 * Turns a checkout entity into the summary view model of a sale, copying order serial and
 * sequence, totals, currency and states, and building a nested CustomerVM. issueDate is passed
 * through unformatted. Document identity and phone are handed to their own mappers' mapOrEmpty,
 * which accept the nullable sub-objects. mapOrEmpty is the entry point for nullable input.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesVM

class SalesVMMapper : Mapper<CheckoutEntity, SalesVM> {
    /**
     * Both nested mappers are created once per SalesVMMapper and reused for every customer it
     * maps.
     */
    private val documentIdentityVMMapper: DocumentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper: PhoneVMMapper = PhoneVMMapper()

    /**
     * A null customer becomes a default CustomerVM, and null customer text fields become empty
     * strings. authorizeActions is true only when authorizeActions is non-null and non-empty.
     */
    override fun map(origin: CheckoutEntity): SalesVM = SalesVM(
        id = origin.id,
        serial = origin.orderSerial,
        sequence = origin.orderSequence,
        issueDate = origin.issueDate,
        customer = origin.customer?.let { customer ->
            CustomerVM(
                id = customer.id,
                type = customer.type,
                documentIdentity = documentIdentityVMMapper.mapOrEmpty(customer.documentIdentity),
                businessName = customer.businessName.ifNullEmpty(),
                commercialName = customer.commercialName.ifNullEmpty(),
                firstName = customer.firstName.ifNullEmpty(),
                lastName = customer.lastName.ifNullEmpty(),
                email = customer.email.ifNullEmpty(),
                phone = phoneVMMapper.mapOrEmpty(customer.phone)
            )
        } ?: CustomerVM(),
        total = origin.total,
        currency = origin.currency,
        state = origin.saleState,
        paymentState = origin.paymentState,
        wayToPay = origin.wayToPay,
        authorizeActions = !origin.authorizeActions.isNullOrEmpty()
    )

    /**
     * A null checkout gives a default SalesVM rather than a null result.
     */
    override fun mapOrEmpty(origin: CheckoutEntity?): SalesVM = if (origin.isNull()) {
        SalesVM()
    } else {
        map(origin)
    }
}
