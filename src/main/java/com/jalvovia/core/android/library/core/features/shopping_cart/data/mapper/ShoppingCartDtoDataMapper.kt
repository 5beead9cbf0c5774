/*
 * Converts a flat cart database row into a ShoppingCartEntity. The seller columns are nested into
 * a UserEntity and the customer id into a CustomerEntity. map copies each field across, while
 * mapOrEmpty sends null input to a default cart and otherwise delegates to map. The class holds no
 * fields, so one injected instance carries no state between calls.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar
import javax.inject.Inject

class ShoppingCartDtoDataMapper @Inject constructor() : Mapper<ShoppingCartDto, ShoppingCartEntity> {
    /**
     * The seller columns idSeller, sellerFirstName and sellerLastName become one UserEntity, and
     * every other column passes through unchanged.
     */
    override fun map(origin: ShoppingCartDto): ShoppingCartEntity = ShoppingCartEntity(
        id = origin.id,
        alias = origin.alias,
        currency = origin.currency,
        created = origin.created,
        modified = origin.modified,
        seller = UserEntity(
            id = origin.idSeller,
            firstName = origin.sellerFirstName,
            lastName = origin.sellerLastName
        ),
        note = origin.note,
        discount = origin.discount,
        percentDiscount = origin.percentDiscount,
        quickSale = origin.quickSale,
        customer = if (origin.idCustomer != null) {
            // A customer is built only when idCustomer is present, and it holds just the id.
            CustomerEntity(
                id = origin.idCustomer
            )
        } else {
            // A cart with idCustomer null maps to customer = null rather than to an empty
            // CustomerEntity.
            null
        }
    )

    override fun mapOrEmpty(origin: ShoppingCartDto?): ShoppingCartEntity = if (origin.isNull()) {
        // The default cart has empty id and alias, CurrencyEnum.Pen, zero discount, no note and no
        // customer. created and modified come from two separate Calendar calls, so they can differ
        // slightly.
        ShoppingCartEntity(
            id = String.empty,
            alias = String.empty,
            currency = CurrencyEnum.Pen,
            created = Calendar.getInstance().time,
            modified = Calendar.getInstance().time,
            seller = UserEntity(),
            note = null,
            discount = Double.zero,
            percentDiscount = false,
            quickSale = false,
            customer = null
        )
    } else {
        this.map(origin)
    }
}
