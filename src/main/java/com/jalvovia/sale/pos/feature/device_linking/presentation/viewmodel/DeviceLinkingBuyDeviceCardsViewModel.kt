/*
 * Drives a card form that loads the user's profile and the company's saved card tokens, collects
 * card and customer data, and tokenizes a new card through AriPay. All screen data lives in one
 * MutableStateFlow; every public method replaces it with a copy through update, and the UI reads
 * it through the read-only state property. The field setters recompute actionEnabled through
 * validateFields, which checks names, card data, document number and the terms flag. setParams
 * supplies the billing address that tokenizer sends, so it must run before tokenizer, and again
 * after clear, which empties that address.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.pay.android.library.model.request.CardTokenizerRequest
import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Takes the payment client and the profile interactor as constructor arguments; the two mappers
 * are built inside instead.
 */
class DeviceLinkingBuyDeviceCardsViewModel(
    private val ariPay: AriPay,
    private val profileGetInteractor: ProfileGetInteractor,
): CoreViewModel() {

    /**
     * Used only in init, to turn the profile's phone into the view-model type stored in state.
     */
    private val phoneVMMapper = PhoneVMMapper()
    /**
     * Used only in init, to turn the profile's document identity into the view-model type stored
     * in state.
     */
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()

    /**
     * Read-only view of _state for observers; writes go through the methods below.
     */
    val state: StateFlow<DeviceLinkingBuyDeviceCardsVS>
        get() = _state
    /**
     * Starts from the view state's default values until init and setParams fill it.
     */
    private val _state = MutableStateFlow(DeviceLinkingBuyDeviceCardsVS())

    init {
        // Starts both loads as concurrent async jobs and writes them to state in a single update,
        // so observers see one change rather than two.
        viewModelScope.launch {

            val profilePromise = async {
                withContext(Dispatchers.IO) {
                    try {
                        // Runs on the IO dispatcher; the outer coroutine stays on the scope's own
                        // dispatcher.
                        profileGetInteractor.execute(Interactor.None)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        // On failure, a default UserEntity stands in, so the profile fields get
                        // that entity's default values.
                        UserEntity()
                    }
                }
            }

            val cardTokensPromise = async {
                withContext(Dispatchers.IO) {
                    try {
                        // Fetches the company's saved card tokens.
                        ariPay.cardVirtual.listTokensCompany()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        // On failure, the list already in state is returned, so the update below
                        // keeps the current list.
                        _state.value.cardTokens
                    }
                }
            }

            // Both jobs catch Exception themselves, so these awaits return a value even when a
            // call fails.
            val profile = profilePromise.await()
            val cardTokens = cardTokensPromise.await()

            // Replaces the name, email, phone, document and token fields as a whole, so anything
            // typed into them before both loads finish is overwritten.
            _state.update { value ->
                value.copy(
                    firstName = profile.firstName,
                    lastName = profile.lastName,
                    email = profile.email,
                    phone = phoneVMMapper.mapOrEmpty(profile.phone),
                    documentIdentity = documentIdentityVMMapper.mapOrEmpty(profile.documentIdentity),
                    cardTokens = cardTokens
                )
            }

        }

    }

    /**
     * Copies the company's fiscal address parts into the billing fields and sets a fixed postal
     * code and currency; country is not touched and keeps its current value.
     */
    fun setParams(companyRelated: CompanyRelatedVM) {

        // Debug log only; it does not affect state.
        Timber.tag("buydev").d("setParams")

        _state.update { value ->
            value.copy(
                address = companyRelated.fiscalAddress,
                district = companyRelated.district,
                department = companyRelated.department,
                postalCode = "15023",
                currency = CurrencyEnum.Pen,
            )
        }

    }

    /**
     * Only swaps the bottom sheet shown; no validation runs.
     */
    fun changeBottomSheetType(bottomSheetType: DeviceLinkingBuyDeviceCardsVS.BottomSheetType) {
        _state.update { value ->
            value.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * Sets which snackbar to show; tokenizer also sets it on failure.
     */
    fun changeSnackbarType(snackbarType: DeviceLinkingBuyDeviceCardsVS.SnackbarType) {
        _state.update { value ->
            value.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Switches the screen stage; clear() also forces it back to List.
     */
    fun changeStage(stage: DeviceLinkingBuyDeviceCardsVS.Stage) {
        _state.update { value ->
            value.copy(
                stage = stage
            )
        }
    }

    /**
     * Resets the card form, the billing address and the selected token, and returns to the list
     * stage; profile fields, postal code, snackbar and the loaded token list are left as they are.
     */
    // ViewModel has an internal clear() of its own; this one only resets the screen's state.
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun clear() {
        // Because pan and cvv are emptied and actionEnabled is forced false, the button stays
        // disabled until the card is entered again, even though the names and document survive.
        _state.update { value ->
            value.copy(
                loading = false,
                stage = DeviceLinkingBuyDeviceCardsVS.Stage.List,
                cardNumber = String.empty,

                address = String.empty,
                district = String.empty,
                department = String.empty,
                country = CountryEnum.Peru,
                currency = CurrencyEnum.Pen,

                pan = String.empty,
                cardBrandType = CardBrandTypeEnum.None,
                cvv = String.empty,
                month = String.empty,
                year = String.empty,

                termsAndConditions = false,
                actionEnabled = false,

                bottomSheetType = DeviceLinkingBuyDeviceCardsVS.BottomSheetType.None,

                cardToken = CardTokenResponse(),
            )
        }
    }

    /**
     * Clears cvv whenever the card number changes and disables the action without calling
     * validateFields, which would fail on the blank cvv anyway.
     */
    fun changePan(pan: String, cardBrandType: CardBrandTypeEnum) {
        _state.update { value ->
            value.copy(
                pan = pan,
                cardBrandType = cardBrandType,
                cvv = String.empty,
                actionEnabled = false
            )
        }
    }

    /**
     * Passes the new first name explicitly; every other check reads the current state through
     * validateFields' defaults.
     */
    fun changeFirstName(firstName: String) {
        _state.update { value ->
            value.copy(
                firstName = firstName,
                actionEnabled = validateFields(firstName = firstName)
            )
        }
    }

    /**
     * Same pattern as changeFirstName, for the last name.
     */
    fun changeLastName(lastName: String) {
        _state.update { value ->
            value.copy(
                lastName = lastName,
                actionEnabled = validateFields(lastName = lastName)
            )
        }
    }

    /**
     * Takes year before month. Both go to validateFields, so the check sees the new pair instead
     * of the old values in state.
     */
    fun changeExpirationDate(year: String, month: String) {
        _state.update { value ->
            value.copy(
                month = month,
                year = year,
                actionEnabled = validateFields(month = month, year = year)
            )
        }
    }

    /**
     * The new cvv is validated with the rest of the state; changePan empties it again.
     */
    fun changeCvv(cvv: String) {
        _state.update { value ->
            value.copy(
                cvv = cvv,
                actionEnabled = validateFields(cvv = cvv)
            )
        }
    }

    /**
     * Builds a fresh DocumentIdentityVM with only the type set, so the number typed before is not
     * carried over. The remaining fields come from that class's defaults.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update { value ->
            val documentIdentity = DocumentIdentityVM(type = typeDocumentIdentity)
            value.copy(
                documentIdentity = documentIdentity,
                actionEnabled = validateFields(documentIdentity = documentIdentity)
            )
        }
    }

    /**
     * Keeps the current document type and replaces only the number, then validates with the
     * updated object.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        _state.update { value ->
            val documentIdentity = value.documentIdentity.copy(
                number = documentIdentityNumber
            )
            value.copy(
                documentIdentity = documentIdentity,
                actionEnabled = validateFields(documentIdentity = documentIdentity)
            )
        }
    }

    /**
     * Unchecking the terms always disables the action, because validateFields fails on false.
     */
    fun changeTermsAndConditions(termsAndConditions: Boolean) {
        _state.update { value ->
            value.copy(
                termsAndConditions = termsAndConditions,
                actionEnabled = validateFields(termsAndConditions = termsAndConditions)
            )
        }
    }

    /**
     * Each parameter defaults to the matching state.value field. A caller overrides only the field
     * it is changing, so the check combines the pending value with everything else. Inside update,
     * state.value is the value being copied unless another update interleaves. Email, phone,
     * address and document type are not checked.
     */
    private fun validateFields(
        firstName: String = state.value.firstName,
        lastName: String = state.value.lastName,
        pan: String = state.value.pan,
        cardBrandType: CardBrandTypeEnum = state.value.cardBrandType,
        cvv: String = state.value.cvv,
        month: String = state.value.month,
        year: String = state.value.year,
        documentIdentity: DocumentIdentityVM = state.value.documentIdentity,
        termsAndConditions: Boolean = state.value.termsAndConditions
    ): Boolean {

        // Checks run in order and stop at the first failure; for example, firstName "Ana" with a
        // blank lastName returns false here at the next check.
        if (firstName.isBlank()) {
            return false
        }

        if (lastName.isBlank()) {
            return false
        }

        if (pan.isBlank()) {
            return false
        }

        // A non-blank pan still fails if no brand was supplied with it through changePan.
        if (cardBrandType == CardBrandTypeEnum.None) {
            return false
        }

        if (cvv.isBlank()) {
            return false
        }

        if (month.isBlank()) {
            return false
        }

        if (year.isBlank()) {
            return false
        }

        // Only the number is required; any document type passes.
        if (documentIdentity.number.isBlank()) {
            return false
        }

        if (!termsAndConditions) {
            return false
        }

        return true
    }

    /**
     * Takes no arguments; the request is built entirely from current state, so setParams and the
     * field setters must have run first.
     */
    fun tokenizer() {
        viewModelScope.launch {

            try {

                // Sets loading before the network call; both the success and failure paths reset
                // it to false.
                _state.update { value ->
                    value.copy(
                        loading = true
                    )
                }

                val cardTokenResponse = withContext(Dispatchers.IO) {
                    // Reads state.value when the request is built, so any edit made after loading
                    // turned on is still included.
                    ariPay.cardVirtual.tokenizerCompany(
                        cardTokenizerRequest = CardTokenizerRequest(
                            currency = state.value.currency,

                            card = CardTokenizerRequest.Card(
                                pan = state.value.pan,
                                month = state.value.month,
                                year = state.value.year,
                                cvv = state.value.cvv
                            ),

                            customer = CardTokenizerRequest.Customer(
                                firstName = state.value.firstName,
                                lastName = state.value.lastName,
                                email = state.value.email,
                                phone = PhoneEntity(
                                    prefix = state.value.phone.prefix.ifBlank {
                                        // A blank phone prefix falls back to Peru's prefix; the
                                        // number is sent as it is, even if blank.
                                        CountryEnum.Peru.phonePrefix
                                    },
                                    number = state.value.phone.number
                                ),
                                documentIdentity = DocumentIdentityEntity(
                                    type = state.value.documentIdentity.type,
                                    number = state.value.documentIdentity.number
                                )
                            ),

                            billingAddress = CardTokenizerRequest.BillingAddress(
                                address = state.value.address,
                                district = state.value.district,
                                department = state.value.department,
                                country = state.value.country,
                                postalCode = state.value.postalCode
                            )

                        )
                    )
                }

                // Only append the token when it is not already in the list
                val newCardTokens = if (state.value.cardTokens.indexOfFirst {
                        // indexOfFirst gives -1 when no token matches, and isLtZero turns that
                        // into true. For example, with tokens [A, B], a response A leaves the list
                        // unchanged, while a response C gives [A, B, C].
                        it.token == cardTokenResponse.token
                }.isLtZero()) state.value.cardTokens + cardTokenResponse else state.value.cardTokens

                // The new response becomes the selected cardToken whether or not it was already in
                // the list.
                _state.update { value ->
                    value.copy(
                        loading = false,
                        cardToken = cardTokenResponse,
                        cardTokens = newCardTokens
                    )
                }

            } catch (exception: Exception) {
                // Any failure, whether while building the request or in the call, lands here.
                exception.printStackTrace()

                // Only loading and the snackbar change; cardToken and the token list keep their
                // previous values.
                _state.update { value ->
                    value.copy(
                        loading = false,
                        snackbarType = DeviceLinkingBuyDeviceCardsVS.SnackbarType.Tokenizer
                    )
                }
            }

        }
    }

}
