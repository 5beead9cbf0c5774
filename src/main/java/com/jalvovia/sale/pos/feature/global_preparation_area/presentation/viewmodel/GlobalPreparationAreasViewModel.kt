/*
 * Holds the state of the global preparation areas screen in one StateFlow and drives it from two
 * interactors, one for a paged list load and one for creating an area. Loading starts at
 * construction. A change of search terms, or leaving search mode, reloads from an empty list,
 * while a plain list call appends the next page. Each list call cancels the previous one, so only
 * the newest load writes results. Interactor calls run on the IO dispatcher and merging runs on
 * Default.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_compose.toHexRgb
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor.GlobalPreparationAreaCreateInteractor
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor.GlobalPreparationAreaListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.mapper.GlobalPreparationAreaVMMapper
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.viewmodel.viewstate.GlobalPreparationAreasVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class GlobalPreparationAreasViewModel(
	private val globalPreparationAreaListInteractor: GlobalPreparationAreaListInteractor,
	private val globalPreparationAreaCreateInteractor: GlobalPreparationAreaCreateInteractor
) : CoreViewModel() {
	
	/**
	 * Handle of the latest list load; list cancels it before starting another.
	 */
	private var jobList: Job? = null
	private val globalPreparationAreaVMMapper by lazy { GlobalPreparationAreaVMMapper() }
	
	/**
	 * Page size sent with every list request, also used to turn the number of loaded items into
	 * the next page.
	 */
	private val size = Int.twenty
	
	private val _state = MutableStateFlow(GlobalPreparationAreasVS())
	val state: StateFlow<GlobalPreparationAreasVS> get() = _state
	
	init {
		list(true)
	}
	
	/**
	 * Stores the terms first, because list reads them from state when it builds its request.
	 */
	fun updateTerms(terms: String) {
		_state.update { it.copy(terms = terms) }
		list(true)
	}
	
	fun changeSearchMode(search: Boolean) {
		// Read before the update clears it, to tell whether the shown list was filtered.
		val terms = state.value.terms
		_state.update {
			it.copy(
				search = search,
				terms = String.empty
			)
		}
		
		// Reloads only when leaving search with non-blank terms; otherwise the shown list was
		// never filtered and stays.
		if (!search && terms.isNotBlank()) list(true)
	}
	
	fun changeModalType(modalType: GlobalPreparationAreasVS.ModalType) {
		_state.update {
			it.copy(
				modalType = modalType
			)
		}
	}
	
	/**
	 * With clean the list is emptied first, so the page becomes the first one; without it, the
	 * next page follows the items already held.
	 */
	fun list(clean: Boolean = false) {
		jobList?.cancel()
		
		jobList = viewModelScope.launch {
			try {
				_state.update {
					it.copy(
						loading = true,
						globalPreparationAreas = if (clean) listOf() else it.globalPreparationAreas
					)
				}
				
				val globalPreparationAreas = withContext(Dispatchers.IO) {
					val params = GlobalPreparationAreaListInteractor.Params(
						page = state.value.globalPreparationAreas.size.toPage(size = size),
						size,
						terms = state.value.terms.ifBlankNull()
					)
					val globalPreparationAreas = globalPreparationAreaListInteractor.execute(params = params)
					
					// An empty page or a cancelled job keeps the current list, so further calls at
					// the end add nothing.
					if (!isActive || globalPreparationAreas.isEmpty()) return@withContext state.value.globalPreparationAreas
					
					withContext(Dispatchers.Default) {
						val globalPreparationAreasOld = state.value.globalPreparationAreas
						// Old and new items are joined and deduplicated by id, keeping the first;
						// ids 1,2 held plus 2,3 fetched give 1,2,3.
						val globalPreparationAreasNew = globalPreparationAreas.map { globalPreparationAreaVMMapper.map(it) }
						
						(globalPreparationAreasOld + globalPreparationAreasNew).distinctBy { it.id }
					}
				}
				
				// A newer list call may have cancelled this one during the fetch; skipping the
				// write keeps the older result from overwriting it.
				if (!isActive) return@launch
				
				_state.update {
					it.copy(
						loading = false,
						globalPreparationAreas = globalPreparationAreas
					)
				}
			} catch (e: Exception) {
				// Cancellation also lands here, and the newer job then owns the loading flag.
				if (!isActive) return@launch
				e.printStackTrace()
				_state.update {
					it.copy(
						loading = false
					)
				}
			}
		}
	}
	
	/**
	 * Not stored in jobList, so a list call does not cancel it; the modal closes as loading
	 * starts.
	 */
	fun create(name: String, color: Color) {
		viewModelScope.launch {
			try {
				_state.update {
					it.copy(
						loading = true,
						modalType = GlobalPreparationAreasVS.ModalType.None
					)
				}
				
				val globalPreparationArea = withContext(Dispatchers.IO) {
					val params = GlobalPreparationAreaCreateInteractor.Params(name, color.toHexRgb())
					globalPreparationAreaCreateInteractor.execute(params = params)
				}
				
				// The created area goes into its own field, built from the returned id and the
				// given name and color, and is not added to the loaded list.
				_state.update {
					it.copy(
						loading = false,
						globalPreparationArea = GlobalPreparationAreaVM(
							id = globalPreparationArea.id,
							name = name,
							color = color
						)
					)
				}
			} catch (e: Exception) {
				e.printStackTrace()
				_state.update {
					it.copy(
						loading = false
					)
				}
			}
		}
	}
}
