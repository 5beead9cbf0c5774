/*
 * Searches a list of CIIU entries read lazily from a bundled JSON asset and publishes the matches
 * through a state flow. updateTerms filters that list and stores both the terms and the matches,
 * while clearTerms empties them and sets loading to false. The asset is first read on the first
 * non-blank search.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.model.CiiuVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyCiiuVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray

class HomeBusinessInformationCompanyCiiuViewModel: CoreViewModel() {
    // Loaded once from the bundled asset; any read or parse failure yields an empty list
    private val ciius by lazy {
        try {
            val inputStream = context.resources.assets.open("jsons/ciius.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val jsonArray = JSONArray(jsonString)

            val resultList = mutableListOf<CiiuVM>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val id = jsonObject.getString("id")
                val name = jsonObject.getString("name")

                val item = CiiuVM(id, name)
                resultList.add(item)
            }

            // Returning from the lazy block here skips the empty-list fallback below.
            return@lazy resultList.toList()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only after an exception.
        emptyList<CiiuVM>()
    }

    private val _state = MutableStateFlow(HomeBusinessInformationCompanyCiiuVS())
    val state: StateFlow<HomeBusinessInformationCompanyCiiuVS> = _state

    fun clearTerms() {
        _state.update { it.copy(loading = false,
            terms = String.empty,
            ciius = emptyList()) }
    }

    fun updateTerms(terms: String) {
        // Blank terms give no matches rather than the full list, so typing only spaces shows
        // nothing.
        val ciius = if(terms.isNullOrBlank()) { emptyList() }
        else { ciius.filter { it.code.lowercase().contains(terms.lowercase())
                ||  it.name.lowercase().contains(terms.lowercase())
        } }

        // Leaves loading unchanged.
        _state.update { it.copy(terms = terms, ciius = ciius) }
    }
}
