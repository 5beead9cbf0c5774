/*
 * Wires the purchase order feature into Koin as singletons: a REST data store built from
 * SharedPreferences, wrapped by a repository implementation, which feeds the list interactor. Koin
 * resolves get() lazily, so the order of these definitions does not matter.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.PurchaseOrderRestDataStore
import com.jalvovia.core.android.library.core.features.purchase_order.data.repository.PurchaseOrderRepositoryImpl
import com.jalvovia.core.android.library.core.features.purchase_order.domain.interactor.PurchaseOrderListInteractor
import com.jalvovia.core.android.library.core.features.purchase_order.domain.repository.PurchaseOrderRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val purchaseOrderModule = module {

    single {
        PurchaseOrderListInteractor(purchaseOrderRepository = get())
    }

    // The bind makes this one instance answer get() requests for the PurchaseOrderRepository
    // interface as well as for the concrete class.
    single {
        PurchaseOrderRepositoryImpl(purchaseOrderRestDataStore = get())
    } bind PurchaseOrderRepository::class

    single {
        PurchaseOrderRestDataStore(sharedPreferences = get())
    }
}
