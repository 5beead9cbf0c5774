/*
 * Builds the dining-table list shown with kitchen activity: it loads the in-progress preparation
 * orders and every dining table, marks each table linked to an order as occupied with that order's
 * data, and then appends the tables that have no in-progress order. Tables returned by the
 * repository are changed in place. An order whose table is missing from the repository list gets a
 * new entity built from the order.
 */
package com.jalvovia.core.android.library.core.features.dining_table.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.dining_table.domain.repository.DiningTableRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity

class DiningTableListPreparationOrdersInteractor(
    private val diningTableRepository: DiningTableRepository,
    private val preparationOrderRepository: PreparationOrderRepository
) : Interactor<DiningTableListPreparationOrdersInteractor.Params, List<DiningTableEntity>> {

    data class Params(val isAvailable: Boolean? = null)

    override suspend fun execute(params: Params): List<DiningTableEntity> {
        val diningTables = arrayListOf<DiningTableEntity>()
        //OBTIENE LAS ORDENES DE COCINA EN PROGRESO
        val preparationOrders = this.preparationOrderRepository.list(
            statePreparationOrder = StatePreparationOrderEnum.InProgress
        )
        //OBTIENE LA LISTA DE MESAS
        val tempDiningTables = this.diningTableRepository.list()

        /**
         * Only orders that carry a table take part in the loop, so the non-null assertions on
         * diningTable below cannot fail.
         */
        val tempPreparationOrders = preparationOrders.filter { it.diningTable != null }
        //ACTUALIZA LA MESA PARA CUANDO TENGA LA ORDEN DE COCINA RELACIONADA
        tempPreparationOrders.forEach { po ->
            val findDiningTable = tempDiningTables.find { dt ->
                po.diningTable!!.id == dt.id
            }
            // A match means the repository already knows the table, so the same object is updated
            // and reused instead of being copied.
            if (findDiningTable != null) {
                findDiningTable.idPreparationOrder = po.id
                // The table's diner count is the sum of the four categories, e.g. 2 men + 1 woman
                // + 1 child + 0 other gives pax 4.
                findDiningTable.pax = po.paxMen + po.paxWomen + po.paxChild + po.paxOther
                findDiningTable.orderCreate = po.createdAt
                findDiningTable.waiter = po.waiter
                // An in-progress order makes the table occupied, whatever the repository reported.
                findDiningTable.isAvailable = false
                diningTables.add(findDiningTable)
            } else {
                // The order points to a table id absent from the repository list, so an entity is
                // made from the order's table id and name and its attention area, and marked
                // enabled but occupied.
                diningTables.add(
                    DiningTableEntity(
                        id = po.diningTable!!.id,
                        name = po.diningTable!!.name,
                        attentionArea = po.attentionArea,
                        pax = po.paxMen + po.paxWomen + po.paxChild + po.paxOther,
                        idPreparationOrder = po.id,
                        isAvailable = false,
                        isEnable = true,
                        orderCreate = po.createdAt,
                        waiter = po.waiter
                    )
                )
            }
        }

        // AGREGAR LAS MESAS LIBRES
        diningTables.addAll(tempDiningTables.filter { tdt ->
            preparationOrders.firstOrNull { it.diningTable?.id == tdt.id } == null
        })
        /**
         * Occupied tables come first, in the order-list order, followed by free tables in
         * repository order; a table is free only when no in-progress order references its id.
         */
        return diningTables
    }
}
