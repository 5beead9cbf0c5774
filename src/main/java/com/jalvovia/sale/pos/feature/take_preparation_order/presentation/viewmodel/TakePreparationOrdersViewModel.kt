/*
 * Loads the attention areas once when the view model is built, selects the first one and then
 * loads the dining tables that have preparation orders, all into one state flow the screen
 * observes. Each load runs its interactor and mapper on the IO dispatcher and writes the result
 * back with `_state.update`. `isLoading` is set to false whether the lists arrive, come back empty
 * or fail. Table loading runs again whenever either of two preparation-order broadcasts arrives
 * while the receivers are registered.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.attention_area.domain.interactor.AttentionAreaListInteractor
import com.jalvovia.core.android.library.core.features.dining_table.domain.interactor.DiningTableListPreparationOrdersInteractor
import com.jalvovia.core.android.library.core.features.iot.presentation.services.IotService
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.AttentionAreaVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.DiningTableVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrdersVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TakePreparationOrdersViewModel(
    internal val attentionAreaListInteractor: AttentionAreaListInteractor,
    internal val diningTableListPreparationOrdersInteractor: DiningTableListPreparationOrdersInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    private var listDiningTablesJob: Job? = null

    internal val attentionAreaVMMapper: AttentionAreaVMMapper by lazy { AttentionAreaVMMapper() }
    internal val diningTableVMMapper: DiningTableVMMapper by lazy { DiningTableVMMapper() }

    private val _state = MutableStateFlow(value = TakePreparationOrdersVS())
    val state: StateFlow<TakePreparationOrdersVS> get() = _state

    /**
     * Starts the chain: attention areas first, then dining tables.
     */
    init {
        listAttentionAreas()
    }

    private fun listAttentionAreas() {
        viewModelScope.launch {
            val attentionAreas = withContext(Dispatchers.IO) {
                try {
                    // Any exception from the interactor or the mapper becomes an empty list, so a
                    // failure ends in the same state as having no areas.
                    attentionAreaListInteractor.execute(Interactor.None).map {
                        attentionAreaVMMapper.map(it)
                    }

                } catch (e: Exception) {
                    listOf()
                }
            }

            // With no areas, loading stops and dining tables are never requested.
            if (attentionAreas.isEmpty()) {
                _state.update { it.copy(isLoading = false) }
                return@launch
            }

            // The first area becomes the default selection; for areas [A, B], `attentionArea` is A
            // and `attentionAreas` is [A, B].
            _state.update {
                it.copy(
                    attentionArea = attentionAreas.first(),
                    attentionAreas = attentionAreas
                )
            }

            // Runs only after the areas are stored, so tables are loaded at startup only when at
            // least one area exists.
            listDiningTables()

        }
    }

    /**
     * Called by the startup chain and by both receivers. Each call launches its own coroutine
     * without cancelling earlier ones, so when calls overlap the latest to finish sets the list.
     * `Params()` is built with no arguments, so the selected area is not passed.
     */
    fun listDiningTables() {
        viewModelScope.launch {
            try {
                val diningTables = withContext(Dispatchers.IO) {
                    diningTableListPreparationOrdersInteractor.execute(
                        DiningTableListPreparationOrdersInteractor.Params()
                    ).map {
                        diningTableVMMapper.map(it)
                    }
                }
                _state.update { it.copy(isLoading = false, diningTables = diningTables) }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the table list is cleared rather than left holding the previous
                // result.
                _state.update { it.copy(isLoading = false, diningTables = emptyList()) }
            }
        }
    }

    /**
     * Ignores a null intent; any non-null intent triggers a reload without reading its extras.
     */
    private val brMqttPreparationOrder = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            listDiningTables()
        }
    }

    private val brIotPreparationOrder = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            listDiningTables()
        }
    }

    /**
     * Orders changed on another device arrive as broadcasts from the IoT / LAN MQTT service: a
     * preparation order, or a product of one, was created, updated or deleted.
     */
    override fun registerBroadcast() {
        // Lets the base class register its own receivers before these two.
        super.registerBroadcast()
        try {
            // Reloads tables when a preparation order changes; `RECEIVER_NOT_EXPORTED` keeps other
            // apps from reaching this receiver.
            ContextCompat.registerReceiver(
                context,
                brIotPreparationOrder,
                IntentFilter(IotService.BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            // Reloads tables when a product of a preparation order changes.
            ContextCompat.registerReceiver(
                context,
                brMqttPreparationOrder,
                IntentFilter(IotService.BR_AF_IOT_PREPARATION_ORDER_PREPARATION_ORDER_X_PRODUCT),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun unregisterBroadcast() {
        super.unregisterBroadcast()
        try {
            // If this throws, for example because the receiver was never registered, the catch
            // skips the second call as well.
            context.unregisterReceiver(brIotPreparationOrder)
            context.unregisterReceiver(brMqttPreparationOrder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrdersVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * Changes only the selection; it does not reload the dining tables.
     */
    fun updateAttentionArea(attentionArea: AttentionAreaVM) {
        _state.update { it.copy(attentionArea = attentionArea) }
    }
}
