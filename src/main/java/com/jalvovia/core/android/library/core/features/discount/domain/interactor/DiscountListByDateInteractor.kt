/*
 * Domain use case that takes a date wrapped in Params and returns the discounts that the
 * repository's listByDateAndDiscountApplyType gives for it.
 */
package com.jalvovia.core.android.library.core.features.discount.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core_model.discount.DiscountEntity

import java.util.Date

class DiscountListByDateInteractor(private val discountRepository: DiscountRepository) :
	Interactor<DiscountListByDateInteractor.Params, List<DiscountEntity>> {

	data class Params(val date: Date)

	/**
	 * Only the date is forwarded, and the repository's result is returned as-is.
	 */
	override suspend fun execute(params: Params): List<DiscountEntity> {
		return discountRepository.listByDateAndDiscountApplyType(params.date)
	}

}
