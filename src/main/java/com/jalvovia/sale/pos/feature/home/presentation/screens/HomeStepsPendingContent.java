/*
 * Renders the content for one onboarding step by choosing the home screen composable that matches
 * the StepEnum it receives. Only BusinessInformation, EBillingSetup and AcquirerInformation take a
 * callback, one from each captured field. AcquirerWaiting and Finish render without one. Each
 * branch sits in its own replaceable group, so a change of step replaces the earlier content
 * instead of reusing its slots.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

final class HomeStepsPendingContent
        implements Function4<AnimatedContentScope, OnBoardingVM.StepEnum, Composer, Integer, Unit> {
    private final Function0<Unit> onBusinessInformation;
    private final Function0<Unit> onEbillingSetupSunat;
    private final Function0<Unit> onAcquirerInformationIzipay;

    HomeStepsPendingContent(Function0<Unit> onBusinessInformation, Function0<Unit> onEbillingSetupSunat,
            Function0<Unit> onAcquirerInformationIzipay) {
        this.onBusinessInformation = onBusinessInformation;
        this.onEbillingSetupSunat = onEbillingSetupSunat;
        this.onAcquirerInformationIzipay = onAcquirerInformationIzipay;
    }

    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, OnBoardingVM.StepEnum stepEnum, Composer composer,
            Integer changed) {
        // No skip check runs before this switch, so every call renders a branch. A constant with
        // no case draws nothing, and a null step throws NullPointerException, as any Java switch
        // on an enum does.
        switch (stepEnum) {
            case BusinessInformation:
                // Each branch uses a different group key, so the composer never matches one step's
                // content against another's.
                composer.startReplaceableGroup(-1276554296);
                HomeScreenKt.HomeStepsBusinessInformation(onBusinessInformation, composer, 0);
                // Every startReplaceableGroup must be closed before break, or the composer's group
                // nesting goes out of balance.
                composer.endReplaceableGroup();
                break;

            case EBillingSetup:
                composer.startReplaceableGroup(-1276547673);
                HomeScreenKt.HomeEbillingSetupSunat(onEbillingSetupSunat, composer, 0);
                composer.endReplaceableGroup();
                break;

            case AcquirerInformation:
                composer.startReplaceableGroup(-1276540863);
                HomeScreenKt.HomeStepsAcquirerInformationIzipay(onAcquirerInformationIzipay, composer, 0);
                composer.endReplaceableGroup();
                break;

            case AcquirerWaiting:
                composer.startReplaceableGroup(-1276534258);
                HomeScreenKt.HomeStepsAcquirerWaitingIzipay(composer, 0);
                composer.endReplaceableGroup();
                break;

            case Finish:
                composer.startReplaceableGroup(-1276531553);
                HomeScreenKt.HomeStepsFinish(composer, 0);
                composer.endReplaceableGroup();
                break;
        }
        return Unit.INSTANCE;
    }
}
