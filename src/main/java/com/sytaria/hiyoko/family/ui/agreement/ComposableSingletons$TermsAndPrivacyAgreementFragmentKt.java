package com.sytaria.hiyoko.family.ui.agreement;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Compose lambdas cached once per process so that recompositions reuse the same instances.
 */
public final class ComposableSingletons$TermsAndPrivacyAgreementFragmentKt {
    public static final ComposableSingletons$TermsAndPrivacyAgreementFragmentKt INSTANCE = new ComposableSingletons$TermsAndPrivacyAgreementFragmentKt();
    public static kotlin.jvm.functions.f lambda_1;
    public static kotlin.jvm.functions.f lambda_2;
    public static kotlin.jvm.functions.f lambda_3;
    public static kotlin.jvm.functions.e lambda_4;

    static {
        AgreementComposables agreementComposables = AgreementComposables.logoutButtonContent;
        // The numeric keys identify each lambda to Compose; changing one makes Compose treat it as
        // a different group.
        lambda_1 = new ComposableLambdaImpl(808670668, false, agreementComposables);
        AgreementComposables agreementComposables2 = AgreementComposables.withdrawButtonContent;
        lambda_2 = new ComposableLambdaImpl(-1182347083, false, agreementComposables2);
        AgreementComposables agreementComposables3 = AgreementComposables.contentSlot;
        lambda_3 = new ComposableLambdaImpl(1824363929, false, agreementComposables3);
        AgreementSwitchLambda agreementSwitchLambda = AgreementSwitchLambda.bottomBarContent;
        lambda_4 = new ComposableLambdaImpl(-33801078, false, agreementSwitchLambda);
    }
}
