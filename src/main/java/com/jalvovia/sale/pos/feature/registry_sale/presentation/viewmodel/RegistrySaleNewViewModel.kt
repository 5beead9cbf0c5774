/*
 * Holds the state of a new registry sale screen and exposes it as a read-only StateFlow of
 * RegistrySaleNewVS. On creation it starts concurrent loads of company, establishment, device,
 * generic product and multi-keypad data in viewModelScope, with the loading on the IO dispatcher
 * and the keypad mapping on Default. The UI then switches single parts of the state through the
 * change methods: loading indicator, side sheet, bottom sheet, snackbar, modal, search mode and
 * selected multi-keypad. Each change method logs the call, then copies the state with only that
 * field replaced when the new value differs.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadListInteractor
import com.jalvovia.core.android.library.core.features.printer.presentation.printer.Printer
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetGenericInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.mapper.MultiKeypadVMMapper
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleNewVS
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleNewVS.BottomSheetType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleNewVS.LoadingType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleNewVS.ModalType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleNewVS.SideSheetType
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleNewVS.SnackbarType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The interactors are called from init, the mapper turns keypad results into view models, and
 * every other public method only touches _state.
 */
class RegistrySaleNewViewModel(
    private val productGetGenericInteractor: ProductGetGenericInteractor,
    private val multiKeypadListInteractor: MultiKeypadListInteractor,
    private val deviceGetByIdInteractor: DeviceGetByIdInteractor,
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val establishmentGetByIdInteractor: EstablishmentGetByIdInteractor,
    private val printer: Printer,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    // internes
    private var jobMultiKeypad: Job? = null

    private val documentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper = PhoneVMMapper()
    /**
     * One instance is created per view model and reused when init maps the keypad list.
     */
    internal val multiKeypadVMMapper = MultiKeypadVMMapper()

    private val brDatabaseSync = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /// ui
    private val _state: MutableStateFlow<RegistrySaleNewVS> = MutableStateFlow(RegistrySaleNewVS())
    /**
     * Callers get a read-only view, so all writes go through _state inside this class.
     */
    val state: StateFlow<RegistrySaleNewVS>
        get() = _state

    init {
        ariLog(object {}.javaClass.enclosingMethod?.name)

        // The five async children below run at the same time inside one launch, which completes
        // only after all of them finish.
        viewModelScope.launch {
            async {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
                }
            }
            async {
                withContext(Dispatchers.IO) {
                    establishmentGetByIdInteractor.execute(EstablishmentGetByIdInteractor.Params())
                }
            }
            async {
                withContext(Dispatchers.IO) {
                    deviceGetByIdInteractor.execute(DeviceGetByIdInteractor.Params())
                }
            }
            // Unlike the other four children, this one catches its own exceptions. A failed
            // product load still ends with a default ProductVM instead of failing the parent
            // launch and cancelling its siblings.
            async {
                try {
                    withContext(Dispatchers.IO) {
                        productGetGenericInteractor.execute(Interactor.None)
                        withContext(Dispatchers.Default) { ProductVM() }
                    }
                } catch (e: Exception) {
                    ProductVM()
                }
            }
            // The list is loaded on IO and mapped on Default, so neither the database work nor the
            // mapping runs on the main thread.
            async {
                val multiKeypads =
                    withContext(Dispatchers.IO) { multiKeypadListInteractor.execute(Interactor.None) }

                withContext(Dispatchers.Default) { multiKeypadVMMapper.map(multiKeypads) }
            }
        }
    }

    /**
     * Logs "ClassName.methodName()" under the "ari-log" tag, followed by the message on a new line
     * when it is not blank.
     */
    private fun ariLog(methodName: String?, message: String? = null) {
        // simpleName is null for anonymous classes, so the hash code is used as the label instead.
        val className = this::class.simpleName ?: this::class.hashCode().toString()
        if (!message.isNullOrBlank())
            Timber.tag("ari-log").d("$className.$methodName()${String.breakLine}$message")
        else
            Timber.tag("ari-log").d("$className.$methodName()")
    }

    /**
     * Calling this with no argument resets the loading type to None. The sheet, snackbar and
     * search mode setters below use the same default to clear their field.
     */
    fun changeLoadingType(
        loadingType: LoadingType = LoadingType.None,
    ) {
        // The anonymous object's enclosing method is the function that creates it, so this logs
        // "changeLoadingType" with no hard-coded name. The log is written even when the value is
        // unchanged.
        ariLog(object {}.javaClass.enclosingMethod?.name, loadingType.toString())
        // Skips copying the whole state when the field already holds this value. Other fields are
        // never touched.
        if (loadingType != state.value.loadingType)
            _state.update { it.copy(loadingType = loadingType) }
    }

    fun changeSideSheetType(
        sideSheetType: SideSheetType = SideSheetType.None,
    ) {
        ariLog(object {}.javaClass.enclosingMethod?.name, sideSheetType.toString())
        if (sideSheetType != state.value.sideSheetType)
            _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(
        bottomSheetType: BottomSheetType = BottomSheetType.None,
    ) {
        ariLog(object {}.javaClass.enclosingMethod?.name, bottomSheetType.toString())
        if (bottomSheetType != state.value.bottomSheetType)
            _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(
        snackbarType: SnackbarType = SnackbarType.None,
    ) {
        ariLog(object {}.javaClass.enclosingMethod?.name, snackbarType.toString())
        if (snackbarType != state.value.snackbarType)
            _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * This setter has no default, so callers must name the modal type, including when they close
     * it.
     */
    fun changeModalType(
        modalType: ModalType,
    ) {
        ariLog(object {}.javaClass.enclosingMethod?.name, modalType.toString())
        if (modalType != state.value.modalType)
            _state.update { it.copy(modalType = modalType) }
    }

    fun changeSearchMode(
        searchMode: SearchModeEnum = SearchModeEnum.None,
    ) {
        ariLog(object {}.javaClass.enclosingMethod?.name, searchMode.toString())
        if (searchMode != state.value.searchMode)
            _state.update { it.copy(searchMode = searchMode) }
    }

    /**
     * Equality is checked by id only. If the state holds keypad id 3, passing another keypad with
     * id 3 but different contents is ignored and the stored one stays.
     */
    fun changeMultiKeypad(
        multiKeypad: MultiKeypadVM,
    ) {
        ariLog(object {}.javaClass.enclosingMethod?.name, multiKeypad.toString())
        if (multiKeypad.id == state.value.multiKeypad.id)
            return

        // Replaces only the selected keypad. Every other field of the view state is kept by copy.
        _state.update { it.copy(multiKeypad = multiKeypad) }
    }

    override fun onInternetStatusChanged() {

    }
}
