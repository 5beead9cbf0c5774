/*
 * Backs the point-of-sale keypad screen by keeping one state flow that holds the keys of the
 * selected multi-keypad and group, the search results, a loading flag and the surcharge settings.
 * The company lookup started at construction is awaited by both the key load and the search before
 * any key is mapped, so the lazily built mappers read the surcharge values already in state. Key
 * loads and searches each keep one job, a new call cancels the previous one, and fetched pages are
 * merged into what state already holds. Two broadcast receivers, added and removed through
 * registerBroadcast and unregisterBroadcast, reload the keys after a database sync and change a
 * product's availability in place.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_base.Forty
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadAndTextInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListParentByTextInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.KeypadVMMapper
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.ProductNewVMMapper
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.viewstate.KeypadNewVS


import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

class KeypadViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val keypadListByIdMultiKeypadInteractor: KeypadListByIdMultiKeypadInteractor,
    private val keypadListByIdMultiKeypadAndTextInteractor: KeypadListByIdMultiKeypadAndTextInteractor,
    private val productListParentByTextInteractor: ProductListParentByTextInteractor,
    private val cashRegisterGetInteractor: CashRegisterGetInteractor
) : CoreViewModel() {

    /**
     * Each of these jobs holds the latest coroutine of its kind, so a new call can cancel the one
     * before it and the loads can wait for the company lookup.
     */
    private var jobKeypadList: Job? = null
    private var jobKeypadSearch: Job? = null
    private var jobCompany: Job? = null

    /**
     * Page size sent to every list and search interactor, and the value that toPage divides the
     * loaded count by.
     */
    private val size = Int.Forty
    /**
     * Only this view model writes the mutable flow, while the screen reads the read-only state
     * below it.
     */
    private val _state = MutableStateFlow(KeypadNewVS())
    val state: StateFlow<KeypadNewVS> = _state


    /**
     * Built on first use from the surcharge values in state at that moment and never rebuilt
     * afterwards, so later surcharge changes do not reach it. The joins on jobCompany before
     * mapping are what let it see the company values.
     */
    private val keypadVMMapper by lazy {
        KeypadVMMapper(
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
    }

    private val productNewVMMapper by lazy {
        ProductNewVMMapper(
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
    }


    /**
     * Network changes trigger nothing here, and keys reload only on the calls and broadcasts
     * below.
     */
    override fun onInternetStatusChanged() = Unit


    /**
     * Loads the company's surcharge settings into state off the main thread; if the lookup fails,
     * the surcharge keeps its current value.
     */
    init {
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        // The job is kept so that keypadList and keypadSearch can join it before mapping. Joining
        // an already finished job returns at once.
        jobCompany = viewModelScope.launch {
            val companyEntity = try {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(
                        CompanyGetByIdInteractor.Params()
                    )
                }
            } catch (e: Exception) {
                return@launch
            }

            _state.update {
                it.copy(
                    applyConsumptionSurcharge = companyEntity.applyConsumptionSurcharge,
                    consumptionSurchargePercent = companyEntity.consumptionSurcharge
                )
            }
        }
    }


    /**
     * Registers both receivers against the base class's context. Any failure is printed and
     * otherwise ignored, so the screen keeps working without live updates.
     */
    override fun registerBroadcast() {
        super.registerBroadcast()
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        try {
            // The not-exported flag means these actions are delivered only from inside this app.
            ContextCompat.registerReceiver(
                context,
                brDatabaseSync,
                IntentFilter("BROADCAST_DATABASE_SYNC_WORKER"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            ContextCompat.registerReceiver(
                context,
                brProductUpdateAvailability,
                IntentFilter("br-af-iot-product-update-availability"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes both receivers. An exception, for example from a receiver that was never registered,
     * is printed and swallowed.
     */
    override fun unregisterBroadcast() {
        super.unregisterBroadcast()
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        try {
            context.unregisterReceiver(brDatabaseSync)
            context.unregisterReceiver(brProductUpdateAvailability)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reads the cash register on the IO dispatcher and copies its keypad size into state.
     */
    fun refreshSettings() {
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        viewModelScope.launch {
            val entity = withContext(Dispatchers.IO) {
                cashRegisterGetInteractor.execute(
                    Interactor.None
                )
            }

            _state.update {
                // A null cash register leaves the current keypad size unchanged.
                it.copy(keypadSize = entity?.keypadSize ?: it.keypadSize)
            }
        }
    }

    /**
     * Switches the active multi-keypad and reloads its keys from the first page.
     */
    fun changeMultiKeypad(multiKeypad: MultiKeypadVM) {
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        // Picking the multi-keypad that is already shown does nothing, which avoids an empty
        // reload.
        if (state.value.multiKeypad.id == multiKeypad.id)
            return

        _state.update {
            it.copy(multiKeypad = multiKeypad)
        }

        keypadList(clean = true)
    }

    /**
     * Unlike changeMultiKeypad, this always reloads, even when the same group is passed again.
     * Null is sent to the interactor as the parent id.
     */
    fun changeKeypadGroup(keypad: KeypadGroupVM?) {
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        _state.update {
            it.copy(keypadGroup = keypad)
        }

        keypadList(clean = true)
    }

    /**
     * Loads the next page of keys for the current multi-keypad and group. With clean set, it
     * starts over from an empty list.
     */
    fun keypadList(clean: Boolean = false) {
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        // Cancelling first makes only the latest request able to write keys. For example, a group
        // change made during a paging load drops that load.
        jobKeypadList?.cancel()
        jobKeypadList = viewModelScope.launch {
            // On a clean load the screen is emptied and shows loading before the fetch, and the
            // merge below starts from nothing.
            val keypads = if (clean) {
                _state.update {
                    it.copy(
                        loading = true,
                        keypads = emptyList()
                    )
                }

                emptyList()
            } else {
                state.value.keypads
            }

            // Waits for the surcharge settings, so the first use of the lazy mapper sees them.
            jobCompany?.join()

            val result = withContext(Dispatchers.IO) {
                // The page is taken from how many keys state holds now. After a clean reset that
                // count is zero, so the first page is requested.
                val entities = keypadListByIdMultiKeypadInteractor.execute(
                    KeypadListByIdMultiKeypadInteractor.Params(
                        idMultiKeypad = state.value.multiKeypad.id,
                        idParent = state.value.keypadGroup?.id,
                        page = state.value.keypads.size.toPage(size),
                        size = size
                    )
                ).filter {
                    // Only group keys and product keys that actually carry a product are kept.
                    // Every other key type is dropped.
                    it.keypadType == KeypadTypeEnum.Group ||
                            (it.keypadType == KeypadTypeEnum.Product && it.product.isNotNull())
                }

                // A load cancelled during the query returns nothing here, and the isActive check
                // further down then keeps it from touching state.
                if (!isActive) {
                    return@withContext emptyList<KeypadVM>()
                }

                withContext(Dispatchers.Default) {
                    // Keys already shown are replaced by their freshly mapped entity when the page
                    // contains the same id, and kept as they are otherwise, so their order holds.
                    val resultAux = keypads.map { vm ->
                        val aux = entities.firstOrNull { entity -> entity.id == vm.id }
                        if (aux.isNotNull()) {
                            keypadVMMapper.map(aux!!)
                        } else {
                            vm
                        }
                    }.toMutableList()

                    // Entities not yet shown are appended. For example, loaded [A, B] and a page
                    // of [B', C] become [A, B', C].
                    resultAux.addAll(
                        entities.filter {
                            keypads.find { vmAux -> vmAux.id == it.id }.isNull()
                        }.map {
                            keypadVMMapper.map(it)
                        }
                    )

                    // distinctBy keeps the first key for each id, so a duplicate id within one
                    // page appears once.
                    resultAux.toList().distinctBy { it.id }
                }
            }

            // Only a job that was not cancelled clears loading and publishes keys. Otherwise the
            // newer job owns the state.
            if (isActive) {
                _state.update {
                    it.copy(
                        loading = false,
                        keypads = result
                    )
                }
            }
        }
    }

    /**
     * Searches keys or products for the text and appends the next page of results. A blank text
     * clears the results and stops.
     */
    fun keypadSearch(
        text: String,
        clean: Boolean = false
    ) {
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        jobKeypadSearch?.cancel()
        jobKeypadSearch = viewModelScope.launch {
            try {
                // A clean search or a blank text resets the results and sets the page counter back
                // to zero.
                if (clean || text.isBlank()) {
                    _state.update {
                        it.copy(
                            loading = true,
                            keypadResults = emptyList(),
                            keypadResultsPage = Int.Zero
                        )
                    }
                }

                // A blank text only records the text and clears loading, so no query runs.
                if (text.isBlank()) {
                    _state.update {
                        it.copy(
                            loading = false,
                            text = text
                        )
                    }

                    return@launch
                }

                // Same wait as in keypadList, so the mappers pick up the company surcharge.
                jobCompany?.join()

                val keypadResults = withContext(Dispatchers.IO) {
                    Timber.tag("knvm").d("keypadSearch")

                    // A search multi-keypad searches its own keys with a page counter. Any other
                    // multi-keypad searches parent products, with the page taken from the result
                    // count.
                    if (state.value.multiKeypad.isSearchMultiKeypad) {
                        val entities = keypadListByIdMultiKeypadAndTextInteractor.execute(
                            KeypadListByIdMultiKeypadAndTextInteractor.Params(
                                idMultiKeypad = state.value.multiKeypad.id,
                                text = text,
                                // Keys without a product are left out of a fetched page, so the
                                // next page follows the pages fetched, not the results kept.
                                page = state.value.keypadResultsPage + Int.One,
                                size = size
                            )
                        ).filter {
                            it.keypadType == KeypadTypeEnum.Group ||
                                    (it.keypadType == KeypadTypeEnum.Product && it.product.isNotNull())
                        }

                        // An empty page or a cancelled job keeps the results already in state.
                        if (!isActive || entities.isEmpty()) {
                            return@withContext state.value.keypadResults
                        }

                        withContext(Dispatchers.Default) {
                            (state.value.keypadResults + entities.map {
                                keypadVMMapper.mapProduct(it)
                            }).distinctBy { it.id }
                        }
                    } else {
                        // This branch derives its page from the number of results held, like
                        // keypadList does, rather than from keypadResultsPage.
                        val entities = productListParentByTextInteractor.execute(
                            ProductListParentByTextInteractor.Params(
                                terms = text,
                                page = state.value.keypadResults.size.toPage(size),
                                size = size
                            )
                        )

                        if (!isActive || entities.isEmpty()) {
                            return@withContext state.value.keypadResults
                        }

                        withContext(Dispatchers.Default) {
                            (state.value.keypadResults + entities.map {
                                productNewVMMapper.map(it)
                            }).distinctBy { it.id }
                        }
                    }
                }

                // The counter goes up by one on each completed search, whichever branch ran. After
                // a clean search page one is requested and the counter becomes one, so the next
                // call asks for page two.
                _state.update {
                    it.copy(
                        loading = false,
                        keypadResults = keypadResults,
                        keypadResultsPage = it.keypadResultsPage + Int.One,
                        text = text
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Sets the availability of a product in both the key list and the search results, and
     * publishes the change only if one of them holds that product.
     */
    private fun productUpdateAvailability(idProduct: String, isAvailable: Boolean) {
        Timber.tag("rsvm").d("${this::class.simpleName ?: this::class.hashCode()}.${object {}.javaClass.enclosingMethod?.name}()")

        viewModelScope.launch {
            // region keypads

            val keypads = state.value.keypads.toMutableList()

            var hasChangeKeypads = false
            // Only product keys have a product id, and only the first matching key in each list is
            // changed.
            val index = keypads.indexOfFirst {
                it is KeypadProductVM && it.idProduct == idProduct
            }

            if (index.isGteZero) {
                keypads[index] = (keypads[index] as KeypadProductVM).copy(
                    available = isAvailable
                )
                hasChangeKeypads = true
            }
            // endregion

            // region keypad results

            val keypadResults = state.value.keypadResults.toMutableList()

            var hasChangeKeypadResults = false
            // Each search result carries idProduct directly, so no type check is needed here.
            val indexResult = keypadResults.indexOfFirst {
                it.idProduct == idProduct
            }

            if (indexResult.isGteZero) {
                keypadResults[indexResult] = keypadResults[indexResult].copy(
                    available = isAvailable
                )

                hasChangeKeypadResults = true
            }
            // endregion

            if (hasChangeKeypads || hasChangeKeypadResults) {
                // Both lists are written together, and the one that did not match is written back
                // as the copy of its current contents.
                _state.update {
                    it.copy(
                        keypads = keypads,
                        keypadResults = keypadResults
                    )
                }
            }
        }
    }


    // region broadcast
    private val brDatabaseSync = object : BroadcastReceiver() {
        // Any non-null intent reloads the keys from scratch, so data changed by the sync replaces
        // what is shown.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent.isNull())
                return

            keypadList(clean = true)
        }
    }

    private val brProductUpdateAvailability = object : BroadcastReceiver() {
        // Reads the product id and the new availability from the intent extras. A missing flag
        // counts as unavailable.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent.isNull())
                return

            val idProduct = intent?.getStringExtra("br-iot-product-update-availability-arg-id-product")
            val isAvailable = intent?.getBooleanExtra("br-iot-product-update-availability-arg-is-available", false) ?: false
            Timber.tag("knvm").d("brProductUpdateAvailability(idProduct: $idProduct, isAvailable: $isAvailable)")

            // Without a product id there is nothing to match, so the broadcast is ignored.
            if (idProduct.isNull())
                return

            productUpdateAvailability(idProduct!!, isAvailable)
        }
    }
    // endregion
}
