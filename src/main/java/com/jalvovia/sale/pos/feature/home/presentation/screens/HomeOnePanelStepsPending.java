/*
 * Captures the home view state and four step callbacks and hands them all to
 * HomeScreenKt.HomeStepsPending in one call when drawn as a lazy list item. onTaxCollectorSunat
 * takes a Boolean and is forwarded as is, while the other three callbacks take no argument.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class HomeOnePanelStepsPending implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private final HomeVS uiState;
    private final Function0<Unit> onBusinessInformation;
    /**
     * The ? super Boolean bound accepts a callback declared on Boolean or on any supertype of it.
     */
    private final Function1<? super Boolean, Unit> onTaxCollectorSunat;
    private final Function0<Unit> onEbillingSetupSunat;
    private final Function0<Unit> onAcquirerInformationIzipay;

    HomeOnePanelStepsPending(HomeVS uiState, Function0<Unit> onBusinessInformation,
            Function1<? super Boolean, Unit> onTaxCollectorSunat, Function0<Unit> onEbillingSetupSunat,
            Function0<Unit> onAcquirerInformationIzipay) {
        this.uiState = uiState;
        this.onBusinessInformation = onBusinessInformation;
        this.onTaxCollectorSunat = onTaxCollectorSunat;
        this.onEbillingSetupSunat = onEbillingSetupSunat;
        this.onAcquirerInformationIzipay = onAcquirerInformationIzipay;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        // Skip recomposition when nothing relevant changed
        if (composer.getSkipping() && (changed & 0x51) == 0x10) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Argument order must follow HomeStepsPending: state, business information, tax collector,
        // ebilling and acquirer callbacks, then the composer and 0.
        HomeScreenKt.HomeStepsPending(uiState, onBusinessInformation, onTaxCollectorSunat, onEbillingSetupSunat,
                onAcquirerInformationIzipay, composer, 0);
        return Unit.INSTANCE;
    }
}
