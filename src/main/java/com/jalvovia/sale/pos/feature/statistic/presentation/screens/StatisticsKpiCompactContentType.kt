/*
 * Returns null for any item, so every item it is applied to shares one content type.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import kotlin.jvm.internal.Lambda

object StatisticsKpiCompactContentType : Lambda<kotlin.Nothing?>(1),
  Function1<kotlin.Any?, kotlin.Nothing?> {
  override fun invoke(item: kotlin.Any?): kotlin.Nothing? = null

}
