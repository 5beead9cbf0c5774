/*
 * Turns a per-item key function into an index-based one that looks the item up in items first.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.screens

import com.jalvovia.sale.pos.feature.statistic.presentation.model.KpiVM
import kotlin.jvm.internal.Lambda

class StatisticsKpiCompactItemKey(
  private val key: Function1<KpiVM, kotlin.Any>,
  private val items: kotlin.collections.List<KpiVM>,
): Lambda<kotlin.Any>(1), Function1<kotlin.Int, kotlin.Any> {
  /**
   * An index outside items throws from the list access.
   */
  override fun invoke(index: kotlin.Int): Any = key(items[index])

}
