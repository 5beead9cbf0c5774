package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

/**
 * Representation of an entity that inform those data for a preparation order
 * @property id unique identifier for the preparation order
 * @property idCheckout a unique identifier for a checkout, nullable
 * @property waiter user entity with the data of the waiter that generates the order
 * @property currency currency that manage by the preparation order
 * @property paxMen a number of the men people order for eat ***Men people***
 * @property paxWomen a number of the women people order for eat ***Women people***
 * @property paxChild a number of the children people order for eat ***Children people***
 * @property paxOther a number of the others people order for eat ***Others people***
 * @property fireSequence The number of times it is sent to the order
 * @property customerPremium indicates whether or not the diner is a premium customer
 * @property customerReference contains information about the diner
 * @property diningTable the dining table of the order, nullable
 * @property attentionArea the attention area of the order
 * @property note This field is used to register information about the order
 * @property discount is an amount of the discount apply to the preparation order
 * @property percentDiscount indicates whether or not the discount is a percentage
 * @property statePreparationOrder indicate the state of preparation order.
 * @property orderNumber an order number, nullable
 * @property isFreeAccount indicate if the preparation order are freeAccount
 * @property createdAt a date when creates the preparation order
 * @property updatedAt a date when update modify the preparation order
 * @property courses a list with the courses related at the preparation order
 * @property products a list with product related at the preparation order
 * @property fires a list with all register about the sing event, sing product or sing courses
 * @property authorizeActions a list with the authorized actions related at the preparation order
 */
data class PreparationOrderEntity(
    val id: String,
    val idCheckout: String?,
    val waiter: UserEntity,
    val currency: CurrencyEnum,
    val paxMen: Int,
    val paxWomen: Int,
    val paxChild: Int,
    val paxOther: Int,
    val fireSequence: Int,
    val customerPremium: Boolean,
    val customerReference: String,
    val diningTable: DiningTableEntity?,
    val attentionArea: AttentionAreaEntity,
    val note: String?,
    val discount: Double,
    val percentDiscount: Boolean,
    val statePreparationOrder: StatePreparationOrderEnum,
    val orderNumber: String?,
    val isFreeAccount: Boolean,
    val createdAt: Date,
    val updatedAt: Date,
    val courses: List<PreparationOrderXCourseEntity> = listOf(),
    val products: List<PreparationOrderXProductEntity> = listOf(),
    val fires: List<PreparationOrderXFireEntity> = listOf(),
    val authorizeActions: List<PreparationOrderXAuthorizeActionEntity> = listOf()
)
