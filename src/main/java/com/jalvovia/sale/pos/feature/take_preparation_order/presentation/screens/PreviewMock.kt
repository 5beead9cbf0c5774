/*
 * Groups fixed preview data in nested objects named after the model types, which is why the real
 * classes are imported under short aliases. The course sample reuses the product factory, and each
 * factory call returns newly built lists.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM as CourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM as ProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS as OrderVS

/**
 * Sample data for the previews of the take-order screens.
 */
internal object Mock {
    object Ui {
        object TakePreparationOrderVS {
            // An order that has loaded and holds nothing yet.
            val Init = OrderVS(
                loading = OrderVS.LoadingType.None,
                id = "ABC",
                pax = 2,
            )
        }

        /**
         * The ids are fixed strings, so lists from two separate calls hold equal ids.
         */
        object PreparationOrderXProductVM {
            // Two products waiting to be fired.
            fun GetPreparationOrderXProducts() = listOf(
                ProductVM(id = "1", idProduct = "P1", name = "Lomo saltado", salePrice = 32.0, quantity = 1.0),
                ProductVM(id = "2", idProduct = "P2", name = "Chicha morada", salePrice = 8.0, quantity = 2.0),
            )
        }

        /**
         * Inside this nested object, PreparationOrderXProductVM names the sibling mock object, not
         * the model class, so the call below resolves to the product factory.
         */
        object PreparationOrderXCourseVM {
            // One course holding both sample products.
            fun GetPreparationOrderXCourses() = listOf(
                CourseVM(id = "C1", sequence = 1, products = PreparationOrderXProductVM.GetPreparationOrderXProducts()),
            )
        }
    }
}
