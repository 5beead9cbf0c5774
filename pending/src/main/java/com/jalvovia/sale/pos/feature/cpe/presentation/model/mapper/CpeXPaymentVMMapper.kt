package com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeXPaymentVM

class CpeXPaymentVMMapper : Mapper<CpeXPaymentVM, CpeXPaymentEntity> {

    /**
     * A missing card PAN becomes an empty card number. The sub payment method is shown as the card
     * type.
     */
    override fun map(origin: CpeXPaymentEntity): CpeXPaymentVM {
        return CpeXPaymentVM(
            id = origin.id,
            paymentMethod = origin.paymentMethod,
            cardType = origin.subPaymentMethod,
            paymentAmount = origin.amount,
            tipValue = origin.tip,
            cardNumber = origin.cardPan.ifNullEmpty()
        )
    }

    override fun mapOrEmpty(origin: CpeXPaymentEntity?): CpeXPaymentVM =
        if (origin.isNull()) CpeXPaymentVM()
        else origin.run(::map)

}
