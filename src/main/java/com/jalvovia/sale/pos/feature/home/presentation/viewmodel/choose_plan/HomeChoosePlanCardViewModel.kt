/*
 * Runs the card checkout for a subscription plan: it loads the buyer's details, works out the
 * price, collects card fields, tokenizes the card and then buys the plan. getParams fetches the
 * company and the user in parallel and fills the state with contact data, the plan, the full price
 * and a prorated amount for the rest of the month. Each change function rewrites one field and
 * recomputes actionEnabled through validateFields, which reads every other field from the current
 * state. tokenizerAndBuy first sends the card and customer data from the state to AriPay, then
 * passes the returned token to buy. Each outcome ends as a flag, bottom sheet or snackbar in the
 * single state flow.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.CardBrandTypeEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.addMonths
import com.jalvovia.common.android.library.extensions_base.discountDays
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStartOfMonth
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountBuySubscriptionInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.pay.android.library.model.request.CardTokenizerRequest
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.choose_plan.HomeChoosePlanCardVS

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import org.json.JSONObject

import timber.log.Timber

/**
 * The card processor and the three interactors are the only outside dependencies, and every call
 * to them runs on Dispatchers.IO.
 */
class HomeChoosePlanCardViewModel(
    private val ariPay: AriPay,
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val userGetByIdInteractor: UserGetByIdInteractor,
    private val accountBuySubscriptionInteractor: AccountBuySubscriptionInteractor,
) : CoreViewModel() {

    /**
     * Both mappers use mapOrEmpty, so the state gets an empty phone or document instead of a null
     * one when the user record lacks them.
     */
    private val phoneVMMapper = PhoneVMMapper()
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()

    /**
     * All writes go through update with copy, which retries on contention, so the coroutines that
     * change loading, sheets and snackbars cannot overwrite each other's fields.
     */
    private val _state = MutableStateFlow(HomeChoosePlanCardVS())
    val state: StateFlow<HomeChoosePlanCardVS> = _state

    /**
     * Call this once when the screen opens, because the price, the plan and the currency used
     * later by buy and the tokenizer request exist only after it succeeds.
     */
    fun getParams(subscriptionPlan: SubscriptionPlanEnum) {
        viewModelScope.launch {
            try {
            // coroutineScope ties both async calls to one scope: if either fetch throws, the other
            // is cancelled and the error reaches the catch below instead of leaking out of
            // viewModelScope.
            coroutineScope {

            val deferredCompany = async {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
                }
            }

            val deferredUser = async {
                withContext(Dispatchers.IO) {
                    userGetByIdInteractor.execute(UserGetByIdInteractor.Params())
                }
            }

            // Both requests are already running, so awaiting them one after the other still takes
            // only as long as the slower one.
            val company = deferredCompany.await()
            val user = deferredUser.await()

            // Last day of the current month, i.e. the number of days in it
            val totalDays = Calendar.getInstance().apply {
                this.addMonths()
                this.toStartOfMonth()
                this.toStartOfDay()
                this.discountDays()
            }.get(Calendar.DAY_OF_MONTH)
            // Days left in the month, today included
            val remainingDays = totalDays - (Calendar.getInstance().apply {
                this.toStartOfDay()
            }.get(Calendar.DAY_OF_MONTH) - Int.one)
            // The plan decides the base price, and the result is stored as total; for example,
            // Retail gives 59.0 × 1.18 = 69.62.
            val totalPrice = (if (subscriptionPlan == SubscriptionPlanEnum.Retail) 59.0 else 169.0) * 1.18
            // Charges only the days still left: with totalDays 30 on the 11th, remainingDays is 30
            // − (11 − 1) = 20, so Retail costs 69.62 / 30 × 20 ≈ 46.41.
            val proratedPrice = totalPrice / totalDays * remainingDays

            _state.update {
                // postalCode is always the fixed value here, not taken from the company.
                // firstDayOfMonth is true only on day 1, when remainingDays equals totalDays and
                // amount equals total.
                it.copy(
                    loading = false,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    email = user.email,
                    phone = phoneVMMapper.mapOrEmpty(user.phone),
                    documentIdentity = documentIdentityVMMapper.mapOrEmpty(user.documentIdentity),
                    address = company.fiscalAddress,
                    district = company.district,
                    department = company.department,
                    postalCode = "15023",
                    currency = company.currencyNational,
                    subscriptionPlan = subscriptionPlan,
                    amount = proratedPrice,
                    total = totalPrice,
                    firstDayOfMonth = equal(
                        remainingDays, totalDays
                    ),
                )
            }
            }
            } catch (e: Exception) {
                e.printStackTrace()
                // loading stays true, so Pagar stays disabled without the chosen plan and its price.
                _state.update {
                    it.copy(
                        snackbarType = HomeChoosePlanCardVS.SnackbarType.Network
                    )
                }
            }
        }
    }

    /**
     * The tokenizer and buy flows also set the bottom sheet and the snackbar, and the UI clears or
     * changes them through these two setters.
     */
    fun changeBottomSheetType(bottomSheetType: HomeChoosePlanCardVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: HomeChoosePlanCardVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Changing the card clears the CVV, so the form is invalid by the same rule validateFields
     * applies, and actionEnabled is set to false directly.
     */
    fun changePan(pan: String, cardBrandType: CardBrandTypeEnum) {
        _state.update {
            it.copy(
                pan = pan,
                cardBrandType = cardBrandType,
                cvv = String.empty,
                actionEnabled = false,
            )
        }
    }

    /**
     * Like the other change functions, it passes only the new value to validateFields. Inside
     * update, the other defaults read state.value, which still holds the previous fields.
     */
    fun changeFirstName(firstName: String) {
        _state.update {
            it.copy(
                firstName = firstName,
                actionEnabled = validateFields(firstName = firstName),
            )
        }
    }

    fun changeLastName(lastName: String) {
        _state.update {
            it.copy(
                lastName = lastName,
                actionEnabled = validateFields(lastName = lastName),
            )
        }
    }

    /**
     * The parameters come as year then month, in the opposite order to the fields they set.
     */
    fun changeExpirationDate(year: String, month: String) {
        _state.update {
            it.copy(
                month = month,
                year = year,
                actionEnabled = validateFields(month = month, year = year),
            )
        }
    }

    fun changeCvv(cvv: String) {
        _state.update {
            it.copy(
                cvv = cvv,
                actionEnabled = validateFields(cvv = cvv),
            )
        }
    }

    /**
     * Builds a new DocumentIdentityVM from the type alone instead of copying the old one, so any
     * number typed for the previous type is not carried over.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update {
            val documentIdentity = DocumentIdentityVM(typeDocumentIdentity)
            it.copy(
                documentIdentity = documentIdentity,
                actionEnabled = validateFields(documentIdentity = documentIdentity),
            )
        }
    }

    /**
     * Copies the current identity, so the document type chosen before is kept and only the number
     * changes.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        _state.update {
            val documentIdentity = it.documentIdentity.copy(
                number = documentIdentityNumber
            )
            it.copy(
                documentIdentity = documentIdentity,
                actionEnabled = validateFields(documentIdentity = documentIdentity),
            )
        }
    }

    /**
     * Unchecking the terms always disables the action, because validateFields rejects a false
     * value.
     */
    fun changeTermsAndConditions(termsAndConditions: Boolean) {
        _state.update {
            it.copy(
                termsAndConditions = termsAndConditions,
                actionEnabled = validateFields(termsAndConditions = termsAndConditions),
            )
        }
    }

    /**
     * Returns true only when every card, name and document field is non-blank, a brand is known
     * and the terms are accepted. Each argument defaults to the current state, so a caller
     * overrides only the field it is changing.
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
        termsAndConditions: Boolean = state.value.termsAndConditions,
    ): Boolean {

        if (firstName.isBlank()) return false
        if (lastName.isBlank()) return false
        if (pan.isBlank()) return false
        // A PAN without a recognised brand (None) counts as incomplete, even when the text is
        // filled in.
        if (cardBrandType == CardBrandTypeEnum.None) return false
        if (cvv.isBlank()) return false
        if (month.isBlank()) return false
        if (year.isBlank()) return false
        if (documentIdentity.number.isBlank()) return false
        if (!termsAndConditions) return false

        return true
    }

    /**
     * Public entry point for the pay action: the purchase happens only as the second step of
     * tokenization, never on its own.
     */
    fun tokenizerAndBuy() {
        tokenizer()
    }

    /**
     * Sets loading to true before the network call, so the UI can block repeated taps while the
     * card is being tokenized.
     */
    private fun tokenizer() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                // The request is built from state.value at this moment, so edits made while it
                // runs are not sent. A blank phone prefix falls back to Peru's prefix, and the
                // country comes from the state's own country field.
                val cardTokenizer = withContext(Dispatchers.IO) {
                    ariPay
                        .cardVirtual
                        .tokenizerCompany(
                            CardTokenizerRequest(
                                currency = state.value.currency,
                                card = CardTokenizerRequest.Card(
                                    pan = state.value.pan,
                                    month = state.value.month,
                                    year = state.value.year,
                                    cvv = state.value.cvv,
                                ),
                                customer = CardTokenizerRequest.Customer(
                                    firstName = state.value.firstName,
                                    lastName = state.value.lastName,
                                    email = state.value.email,
                                    phone = PhoneEntity(
                                        prefix = state.value.phone.prefix.ifBlank { CountryEnum.Peru.phonePrefix },
                                        number = state.value.phone.number,
                                    ),
                                    documentIdentity = DocumentIdentityEntity(
                                        type = state.value.documentIdentity.type,
                                        number = state.value.documentIdentity.number,
                                    ),
                                ),
                                billingAddress = CardTokenizerRequest.BillingAddress(
                                    address = state.value.address,
                                    district = state.value.district,
                                    department = state.value.department,
                                    country = state.value.country,
                                    postalCode = state.value.postalCode,
                                )
                            )
                        )
                }

                // Logs only that a token arrived; the token value itself is not written to the
                // log.
                Timber.tag("tokenizer").d("Card token received")

                // buy starts its own coroutine and returns at once, so its failures are handled in
                // buy's catch, not in the catch below.
                buy(
                    cardToken = cardTokenizer.token
                )

            } catch (e: Exception) {
                // Any failure while building the request or tokenizing lands here: loading is
                // cleared, the NoTokenizer sheet is shown and no purchase is attempted.
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        bottomSheetType = HomeChoosePlanCardVS.BottomSheetType.NoTokenizer
                    )
                }
            }
        }
    }

    /**
     * Sets loading again, since it runs in a separate coroutine from the tokenizer and can only be
     * reached through it with a fresh token.
     */
    private fun buy(cardToken: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                // Sends the token together with the plan stored by getParams; the raw card data is
                // not sent again here.
                withContext(Dispatchers.IO) {
                    accountBuySubscriptionInteractor.execute(
                        AccountBuySubscriptionInteractor.Params(
                            cardToken = cardToken,
                            subscriptionPlan = state.value.subscriptionPlan
                        )
                    )
                }

                // complete is set only after the interactor returns without throwing, and the UI
                // reacts to that flag.
                _state.update {
                    it.copy(
                        loading = false,
                        complete = true,
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Only Failure.Conflict is split by its code; any other exception, network errors
                // included, ends on the generic NoBuy sheet.
                when (e) {
                    is Failure.Conflict -> {
                        when (e.code) {
                            // Conflict code 0 opens the Subscription bottom sheet instead of a
                            // snackbar.
                            Int.zero -> {
                                _state.update {
                                    it.copy(
                                        loading = false,
                                        bottomSheetType = HomeChoosePlanCardVS.BottomSheetType.Subscription
                                    )
                                }
                            }

                            // Conflict code 1 shows the NoPayment snackbar and keeps the entered
                            // card data in the state.
                            Int.one -> {
                                _state.update {
                                    it.copy(
                                        loading = false,
                                        snackbarType = HomeChoosePlanCardVS.SnackbarType.NoPayment
                                    )
                                }
                            }

                            // Conflict code 2 expects e.data to be a map with a "message" entry.
                            // That text is wrapped in a JSONObject, read back as a string and
                            // shown in the PaymentDeclined snackbar.
                            Int.two -> {
                                val message = (e.data as Map<*, *>).let {
                                    JSONObject(it).get("message").toString()
                                }
                                _state.update {
                                    it.copy(
                                        loading = false,
                                        snackbarType = HomeChoosePlanCardVS.SnackbarType.PaymentDeclined(
                                            message = message
                                        )
                                    )
                                }
                            }

                            else -> {
                                // Any other Conflict code is treated like a non-Conflict failure
                                // and shows NoBuy.
                                _state.update {
                                    it.copy(
                                        loading = false,
                                        bottomSheetType = HomeChoosePlanCardVS.BottomSheetType.NoBuy
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // Every failure path clears loading, so the form is usable again whatever
                        // the outcome.
                        _state.update {
                            it.copy(
                                loading = false,
                                bottomSheetType = HomeChoosePlanCardVS.BottomSheetType.NoBuy
                            )
                        }
                    }
                }
            }
        }
    }

}
