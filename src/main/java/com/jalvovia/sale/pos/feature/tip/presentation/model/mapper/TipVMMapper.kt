package com.jalvovia.sale.pos.feature.tip.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.tip.TipEntity
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper

/**
 * Clase que implementa el [Mapper] para mapear propiedades de una Entidad
 * [TipEntity] de acuerdo las especificaciones declaradas para el modelo de
 * vista [TipVM].
 */
class TipVMMapper : Mapper<TipEntity, TipVM> {

    /** Componente que proporciona métodos para mapear una nueva entidad del modelo de vista [UserVM] */
    private val userVMMapper by lazy { UserVMMapper() }

    /**
     * Mapea las propiedades de la entidad de propina a el modelo de vista.
     *
     * @param origin Entity model.
     * @return ViewModel model.
     */
    @Suppress("ComplexMethod")
    override fun map(origin: TipEntity): TipVM {
        // Null checkout id becomes an empty string, while missing reassigned or previous users
        // stay null rather than becoming empty user models.
        return TipVM(
            id = origin.id,
            issueDate = origin.issueDate,
            tipConcept = origin.tipConcept,
            tipState = origin.tipState,
            currency = origin.currency,
            idCheckout = origin.idCheckout.ifNullEmpty(),
            orderNumber = when {
                // The combined label is built only when both serial and sequence have text; if
                // either is null or blank the result is an empty string. For example, serial "A1"
                // and sequence "0042" give "A1 - 0042".
                origin.orderSerial.isNullOrBlank() ||
                        origin.orderSequence.isNullOrBlank() -> String.empty
                else -> "${origin.orderSerial.ifNullEmpty()} - ${origin.orderSequence.ifNullEmpty()}"
            },
            tipAmount = origin.tipAmount,
            retentionAmount = origin.retentionAmount,
            totalAmount = origin.totalAmount,
            updateDate = origin.updatedDate,
            reassignedUser = origin.reassignedUser?.run { userVMMapper.map(this) },
            previousUser = origin.previousUser?.run { userVMMapper.map(this) }
        )
    }

    /**
     * Mapea las propiedades de la entidad de propina a el modelo de vista.
     * El retorno será una nueva instancia vacía del modelo de vista en
     * caso que la entidad recibida sea nula.
     *
     * @param origin Entity model.
     * @return ViewModel model or empty model.
     */
    override fun mapOrEmpty(origin: TipEntity?): TipVM {
        return when {
            // A null entity yields a default TipVM instead of failing.
            origin.isNull() -> TipVM()
            else -> map(origin)
        }
    }
}
