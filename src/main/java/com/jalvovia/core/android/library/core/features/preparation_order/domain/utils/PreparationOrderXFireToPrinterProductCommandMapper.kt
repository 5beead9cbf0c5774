package com.jalvovia.core.android.library.core.features.preparation_order.domain.utils

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.printer.PrinterProductCommandEntity

/**
 * [PreparationOrderXFireToPrinterProductCommandMapper] is a class that maps [PreparationOrderXFireEntity] to [PrinterProductCommandEntity].
 */
class PreparationOrderXFireToPrinterProductCommandMapper :
    Mapper<PreparationOrderXFireEntity, List<PrinterProductCommandEntity>> {
    //region mapper
    private val preparationOrderXProductToPrinterProductCommandMapper: PreparationOrderXProductToPrinterProductCommandMapper by lazy {
        // Created on first use and shared by top-level and course products, so both are mapped the
        // same way.
        PreparationOrderXProductToPrinterProductCommandMapper()
    }

    //endregion

    /**
     * Map the [PreparationOrderXFireEntity] to a list of [PrinterProductCommandEntity].
     *
     * @param origin The [PreparationOrderXFireEntity] to be mapped.
     * @return A list of [PrinterProductCommandEntity] built from the products of the [origin] followed by the products of its courses.
     */
    override fun map(origin: PreparationOrderXFireEntity): List<PrinterProductCommandEntity> {
        // The list holds the order's own products first, then each course's products in course
        // order.
        val result = mutableListOf<PrinterProductCommandEntity>()

        result.addAll(
            origin.products.map {
                preparationOrderXProductToPrinterProductCommandMapper.map(it)
            },
        )

        // Products are not merged. The same product in two courses yields two commands. For
        // example, 2 top-level products and courses with 1 and 3 products give 5 commands. A
        // course with no products adds nothing.
        origin.courses.forEach { course ->
            result.addAll(
                course.products.map {
                    preparationOrderXProductToPrinterProductCommandMapper.map(it)
                },
            )
        }

        return result
    }

    /**
     * Map the [PreparationOrderXFireEntity] to a list of [PrinterProductCommandEntity] or return an empty list.
     *
     * @param origin The [PreparationOrderXFireEntity] to be mapped.
     * @return A list of [PrinterProductCommandEntity] if the [origin] is not null, an empty list otherwise.
     */
    override fun mapOrEmpty(origin: PreparationOrderXFireEntity?): List<PrinterProductCommandEntity> {
        return if (origin.isNull()) {
            // A null fire yields no commands at all, not a placeholder entry like the product
            // mappers' mapOrEmpty.
            listOf()
        } else {
            map(origin)
        }
    }
}
