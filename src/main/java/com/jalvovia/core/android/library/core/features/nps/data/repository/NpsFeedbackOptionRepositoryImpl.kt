/*
 * Stores NPS feedback configurations as one database row per option, tagged with its shipping type
 * and list index, and rebuilds them by grouping rows by shipping type and sorting each group by
 * that index.
 */
package com.jalvovia.core.android.library.core.features.nps.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsFeedbackOptionDto
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsFeedbackOptionRepository
import com.jalvovia.core.android.library.core_model.nps.NpsFeedbackConfigurationEntity

class NpsFeedbackOptionRepositoryImpl(
  private val companyDatabase: CompanyDatabase
) : NpsFeedbackOptionRepository {

   /**
    * Each option is written through its own DAO call, and its index is saved as the position that
    * list() sorts by; for example, options [A, B] for type X become rows (X, A, 0) and (X, B, 1).
    */
   override suspend fun add(npsFeedbackConfiguration: NpsFeedbackConfigurationEntity) {
    npsFeedbackConfiguration
      .feedbackOptions
      .forEachIndexed { index, feedbackOption ->
        companyDatabase
          .npsFeedbackOptionDao()
          .add(
            arrayOf(NpsFeedbackOptionDto(
              npsFeedbackConfiguration.shippingType,
              feedbackOption,
              index
            ))
          )
    }
  }

  override suspend fun delete() =
    companyDatabase
      .npsFeedbackOptionDao()
      .delete()

  /**
   * groupBy keeps the order in which each shipping type first appears in the DAO result, and an
   * empty table yields an empty list.
   */
  override suspend fun list(): List<NpsFeedbackConfigurationEntity> =
    companyDatabase
      .npsFeedbackOptionDao()
      .list()
      .groupBy { it.shippingType }
      .map { (shippingType, npsFeedbackConfigurationDto) ->
        NpsFeedbackConfigurationEntity(
          shippingType = shippingType,
          feedbackOptions = npsFeedbackConfigurationDto.sortedBy { it.position }.map { it.npsFeedbackOption }
        )
      }
}
