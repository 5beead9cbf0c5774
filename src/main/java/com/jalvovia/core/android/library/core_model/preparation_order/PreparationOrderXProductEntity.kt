package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

/***************************************************************************************
 * data class PreparationOrderXProductEntity
 ***************************************************************************************/
data class PreparationOrderXProductEntity(
    val id: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val idPreparationOrderXCourse: String? = null,
    val idPreparationOrderXFire: String? = null,
    val quantity: Double = Double.one,
    val discount: Double = Double.zero,
    val isPercentDiscount: Boolean = false,
    val onTheHouse: Boolean = false,
    val note: String = String.empty,
    val serialNumber: String? = null,
    val statePreparationOrder: StatePreparationOrderEnum = StatePreparationOrderEnum.Pending,
    val waiter: UserEntity = UserEntity(),
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val product: ProductEntity = ProductEntity(),
    val preparationArea: PreparationAreaEntity? = null,
    val bundleItemProducts: List<PreparationOrderXProductXBundleItemProductEntity> = emptyList()
)
