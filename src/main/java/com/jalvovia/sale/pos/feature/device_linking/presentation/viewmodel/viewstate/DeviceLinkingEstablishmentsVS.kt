/*
 * Screen state pairing a loading flag with establishments; defaults mean still loading, none yet.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate

import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM

data class DeviceLinkingEstablishmentsVS(
    val loading: Boolean = true,
    val establishments: List<EstablishmentVM> = listOf()
)
