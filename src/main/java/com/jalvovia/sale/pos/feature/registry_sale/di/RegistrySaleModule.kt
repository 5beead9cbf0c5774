/*
 * Declares the Koin setup for the registry sale screen: one module that builds its three view
 * models, and a combined list that appends the modules of the features it depends on. The large
 * RegistrySaleViewModel is built by hand, taking the Android application, interactors, printer and
 * shared preferences from the container and creating its three mappers directly. The two smaller
 * view models are built from their constructors by viewModelOf. The list keeps registrySaleModule
 * first and coreModules last, and going through a sequence only concatenates them.
 */
package com.jalvovia.sale.pos.feature.registry_sale.di

import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.checkout.di.checkoutModules
import com.jalvovia.sale.pos.feature.customer.di.customerModules
import com.jalvovia.sale.pos.feature.internal_control.di.internalControlModules
import com.jalvovia.sale.pos.feature.keypad.di.keypadModules
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.product.di.productModules
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleNewViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel
import com.jalvovia.sale.pos.feature.shopping_cart.di.shoppingCartModules

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each viewModel or viewModelOf entry registers a factory, so Koin builds the view model when a
 * screen asks for it, not when the module loads.
 */
private val registrySaleModule: Module = module {
    // More parameters than viewModelOf takes, so each one is named; the mappers hold no state and
    // are built here.
    viewModel {
        // Every get() is resolved by type from the loaded modules when this view model is created.
        // A dependency that no module provides makes that creation fail at runtime, not at build
        // time.
        RegistrySaleViewModel(
            application = androidApplication(),
            customerGetByIdInteractor = get(),
            multiKeypadListInteractor = get(),
            productGetGenericInteractor = get(),
            productGetByIdInteractor = get(),
            productGetByBarcodeInteractor = get(),
            productGetProductMasterByBarcodeInteractor = get(),
            productCreateFromMasterInteractor = get(),
            productGetRemoteAndAddInteractor = get(),
            productUpdateStatusInteractor = get(),
            productUpdateAvailabilityInteractor = get(),
            productAddToChannelInteractor = get(),
            shoppingCartCreateInteractor = get(),
            shoppingCartExistsByIdInteractor = get(),
            shoppingCartGetByIdInteractor = get(),
            shoppingCartDeleteByIdInteractor = get(),
            shoppingCartUpdateAliasByIdInteractor = get(),
            shoppingCartUpdateCustomerByIdInteractor = get(),
            shoppingCartUpdateNoteByIdInteractor = get(),
            shoppingCartUpdateDiscountByIdInteractor = get(),
            shoppingCartXProductGetByIdInteractor = get(),
            shoppingCartXProductCreateInteractor = get(),
            shoppingCartXProductDeleteByIdInteractor = get(),
            shoppingCartXProductUpdateQuantityByIdInteractor = get(),
            printerShoppingCartPrintInteractor = get(),
            printer = get(),
            companyGetByIdInteractor = get(),
            establishmentGetByIdInteractor = get(),
            deviceGetByIdInteractor = get(),
            sharedPreferences = get(),
            documentIdentityVMMapper = DocumentIdentityVMMapper(),
            phoneVMMapper = PhoneVMMapper(),
            multiKeypadVMMapper = MultiKeypadVMMapper()
        )
    }
    // viewModelOf resolves every constructor parameter with get(), so the combined modules must
    // provide each of them.
    viewModelOf(::RegistrySaleNewViewModel)
    viewModelOf(::RegistrySaleProductSetupViewModel)
}

/**
 * The register screen also opens the keypad, the saved carts, the customer search, checkout and
 * the internal-control ticket, so their lists load together with it.
 */
val registrySaleModules: List<Module> = listOf(registrySaleModule)
    .asSequence()
    .plus(keypadModules)
    .plus(shoppingCartModules)
    .plus(customerModules)
    .plus(productModules)
    .plus(checkoutModules)
    .plus(internalControlModules)
    .plus(coreModules)
    .toList()
