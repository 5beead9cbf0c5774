/*
 * Holds the signed-in user's editable personal details as a state flow. On creation it loads the
 * profile on the IO dispatcher. Each change function copies one field into the user and works out
 * again whether the save action is enabled. update sends the whole user back as an entity. Every
 * state change goes through _state.update, so the screen reads one immutable
 * AccountPersonalInformationVS snapshot. Validation reads any field it is not given from the
 * current state, so each change function passes only the field it changed.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.common.android.library.extensions_compose.toHex
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.UpdatePersonaInformationInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPersonalInformationVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountPersonalInformationViewModel(
    private val profileGetInteractor: ProfileGetInteractor,
    private val updatePersonaInformationInteractor: UpdatePersonaInformationInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Single source of truth for the screen; state exposes it read-only so only this class writes
     * it.
     */
    private val _state =
        MutableStateFlow(AccountPersonalInformationVS())
    val state: StateFlow<AccountPersonalInformationVS>
        get() = _state

    private val userVMMapper = UserVMMapper()

    /**
     * The profile load starts as soon as the view model is created, so no caller has to trigger
     * it.
     */
    init {
        getProfile()
    }

    fun changeBottomSheetType(bottomSheetType: AccountPersonalInformationVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    private fun getProfile() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // Both the interactor call and the mapping run off the main thread; an exception
                // from either lands in the catch below.
                val user = withContext(Dispatchers.IO) {
                    userVMMapper.map(profileGetInteractor.execute(Interactor.None))
                }
                _state.update {
                    // A profile without a document identity gets a Dni one, so the document field
                    // always has a type to show.
                    val loadedUser = user.copy(
                        documentIdentity = user.documentIdentity ?: DocumentIdentityVM(
                            type = TypeDocumentIdentityEnum.Dni
                        )
                    )
                    it.copy(
                        loading = false,
                        user = loadedUser,
                        actionEnabled = validateFields(
                            firstName = loadedUser.firstName,
                            lastName = loadedUser.lastName,
                            documentIdentity = loadedUser.documentIdentity,
                            birthDate = loadedUser.birthDate,
                            gender = loadedUser.gender,
                            phone = loadedUser.phone
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the previous user stays in the state and only the loading flag is
                // cleared.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    fun changeFirstName(firstName: String) {
        _state.update {
            it.copy(
                user = it.user.copy(firstName = firstName),
                actionEnabled = validateFields(firstName = firstName)
            )
        }
    }

    fun changeLastName(lastName: String) {
        _state.update {
            it.copy(
                user = it.user.copy(lastName = lastName),
                actionEnabled = validateFields(lastName = lastName)
            )
        }
    }

    /**
     * Switching type drops the old number, so the action stays off until a number is typed for the
     * new type.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update {
            it.copy(
                user = it.user.copy(
                    documentIdentity = DocumentIdentityVM(
                        type = typeDocumentIdentity
                    )
                ),
                actionEnabled = false
            )
        }
    }

    /**
     * A missing document identity (profile not loaded) becomes a Dni one, as the sheet shows.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        _state.update {
            // The same copy is stored and validated, so the number checked is exactly the one kept
            // in the user.
            val documentIdentity = it.user.documentIdentity ?: DocumentIdentityVM()
            it.copy(
                user = it.user.copy(
                    documentIdentity = documentIdentity.copy(
                        number = documentIdentityNumber
                    )
                ),
                actionEnabled = validateFields(
                    documentIdentity = documentIdentity.copy(
                        number = documentIdentityNumber
                    )
                )
            )
        }
    }

    /**
     * The stored phone keeps its prefix and takes the new number. Validation only checks that the number is
     * not blank.
     */
    fun changePhone(number: String) {
        _state.update {
            val phone = it.user.phone
            it.copy(
                user = it.user.copy(phone = phone?.copy(number = number) ?: PhoneVM(number = number)),
                actionEnabled = validateFields(phone = phone?.copy(number = number) ?: PhoneVM(number = number))
            )
        }
    }

    fun changeBirthDay(birthDate: String) {
        _state.update {
            it.copy(
                user = it.user.copy(birthDate = birthDate),
                actionEnabled = validateFields(birthDate = birthDate)
            )
        }
    }

    fun changeGender(gender: GenderEnum) {
        _state.update {
            it.copy(
                user = it.user.copy(gender = gender),
                actionEnabled = validateFields(gender = gender)
            )
        }
    }

    /**
     * Each default reads _state.value at call time, which inside an update block is the snapshot
     * before the change, so the changed field must be passed in. Example: changeFirstName("Ana")
     * checks "Ana" together with the stored last name, document number, birth date, gender and
     * phone.
     */
    private fun validateFields(
        firstName: String? = _state.value.user.firstName,
        lastName: String? = _state.value.user.lastName,
        documentIdentity: DocumentIdentityVM? = _state.value.user.documentIdentity,
        birthDate: String? = _state.value.user.birthDate,
        gender: GenderEnum? = _state.value.user.gender,
        phone: PhoneVM? = _state.value.user.phone
    ): Boolean
        = !firstName.isNullOrBlank() && firstName.isValidName() &&
            !lastName.isNullOrBlank() && lastName.isValidName() &&
            documentIdentity != null && documentIdentity.number.isNotBlank() &&
            !birthDate.isNullOrBlank() &&
            gender != null &&
            phone != null && phone.number.isNotBlank()

    fun update() {
        viewModelScope.launch {
            try {
                // The action is switched off while saving. It is not switched back on after
                // success or failure, only by a later field change.
                _state.update { it.copy(loading = true, actionEnabled = false) }
                withContext(Dispatchers.IO) {
                    updatePersonaInformationInteractor.execute(
                        UpdatePersonaInformationInteractor.Params(
                            user = userVMToEntity(_state.value.user)
                        )
                    )
                }
                // updated becomes true only after the interactor returns without throwing.
                _state.update { it.copy(loading = false, updated = true) }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure only loading is cleared; updated keeps its previous value and
                // actionEnabled stays false.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    private fun userVMToEntity(vm: UserVM) = UserEntity(
        id = vm.id,
        firstName = vm.firstName,
        lastName = vm.lastName,
        photo = vm.photo,
        email = vm.email,
        color = vm.color.toHex(),
        role = vm.role,
        gender = vm.gender,
        phone = vm.phone?.let {
            PhoneEntity(
                it.prefix,
                it.number
            )
        },
        documentIdentity = vm.documentIdentity?.let {
            DocumentIdentityEntity(
                type = it.type,
                number = it.number
            )
        },
        // Dates not starting with a four-digit year are reversed into year-first order
        birthDate = vm.birthDate!!.split("-").run {
            // Example: "15-03-1990" splits into 15, 03, 1990; the first part has two digits, so it
            // becomes "1990-03-15", while "1990-03-15" passes through unchanged. A null birthDate
            // or fewer than three parts throws here, and update catches it like any other failure.
            if (get(0).length == 4)
                "${get(0)}-${get(1)}-${get(2)}"
            else
                "${get(2)}-${get(1)}-${get(0)}"
        },
        pin = vm.pin,
        isNew = vm.isNew,
        token = SettingsCore.getUserToken(sharedPreferences)
    )
}
