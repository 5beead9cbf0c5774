/*
 * Thin forwarders: each object hands the loaded preparation order, its company and the view model
 * to one view-model method and returns that method's list as is, holding no state and mapping
 * nothing itself. The authorize actions returned by TakePreparationOrderAuthorizeActions.make are
 * an input of the three product mappers, so make must run first and its list must be passed on
 * unchanged.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * The steps TakePreparationOrderNewViewModel.getById runs to turn a loaded preparation order into
 * the lists of its view state. Each one maps with the company's consumption surcharge settings.
 */
internal object TakePreparationOrderAuthorizeActions {
    // One authorize action per action stored on the order.
    suspend fun make(
        tab: PreparationOrderEntity,
        viewModel: TakePreparationOrderNewViewModel,
        company: CompanyEntity,
    ): List<AuthorizeActionVM> = viewModel.authorizeActions(tab, company)
}

/**
 * Forwards to viewModel.preparationOrderProducts; unlike the other three objects it is not
 * suspend, so it can also run outside a coroutine.
 */
internal object PreparationOrderXProductMapper {
    // Products not yet fired, newest first.
    fun mapperListToVM(
        preparationOrderDB: PreparationOrderEntity,
        viewModel: TakePreparationOrderNewViewModel,
        authorizeActions: List<AuthorizeActionVM>,
        companyDB: CompanyEntity,
    ): List<PreparationOrderXProductVM> = viewModel.preparationOrderProducts(preparationOrderDB, authorizeActions, companyDB)
}

/**
 * Suspends while viewModel.courses builds the list, with the same four arguments the other mappers
 * take.
 */
internal object CourseMapper {
    // The products of the courses not yet fired, newest course first.
    suspend fun mapperListToVM(
        preparationOrderDB: PreparationOrderEntity,
        viewModel: TakePreparationOrderNewViewModel,
        authorizeActions: List<AuthorizeActionVM>,
        companyDB: CompanyEntity,
    ): List<PreparationOrderXProductVM> = viewModel.courses(preparationOrderDB, authorizeActions, companyDB)
}

/**
 * Forwards to viewModel.fires; its method is named mapperListVMFireOrderX, not mapperListToVM like
 * the others.
 */
internal object FireMapper {
    // The products sent to the kitchen, newest fire first.
    suspend fun mapperListVMFireOrderX(
        preparationOrderDB: PreparationOrderEntity,
        viewModel: TakePreparationOrderNewViewModel,
        authorizeActions: List<AuthorizeActionVM>,
        companyDB: CompanyEntity,
    ): List<PreparationOrderXProductVM> = viewModel.fires(preparationOrderDB, authorizeActions, companyDB)
}
