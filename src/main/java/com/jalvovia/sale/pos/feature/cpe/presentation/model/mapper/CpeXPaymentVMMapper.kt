/*
 * Maps one voucher payment entity to its view model field by field. The method, sub method, amount
 * and tip pass straight through. Only the card PAN is normalised. mapOrEmpty covers a null entity.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeXPaymentVM

class CpeXPaymentVMMapper : Mapper<CpeXPaymentEntity, CpeXPaymentVM> {

    /**
     * A missing card PAN becomes an empty card PAN. The sub payment method names the card type.
     */
    override fun map(origin: CpeXPaymentEntity): CpeXPaymentVM {
        return CpeXPaymentVM(
            id = origin.id,
            paymentMethod = origin.paymentMethod,
            subPaymentMethod = origin.subPaymentMethod,
            amount = origin.amount,
            tip = origin.tip,
            cardPan = origin.cardPan.ifNullEmpty()
        )
    }

    /**
     * Null input returns a default CpeXPaymentVM; otherwise the entity is passed to map.
     */
    override fun mapOrEmpty(origin: CpeXPaymentEntity?): CpeXPaymentVM =
        if (origin.isNull()) CpeXPaymentVM()
        else origin.run(::map)

}
