/*
 * Builds four composable lambdas once, during class initialization. Each wraps content from
 * AgreementComposables or AgreementSwitchLambda in ComposableLambdaImpl, and the static fields
 * share these wrappers with every caller.
 */
package com.sytaria.hiyoko.family.ui.agreement;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposableSingletons$TermsAndPrivacyAgreementFragmentKt {
    public static final ComposableSingletons$TermsAndPrivacyAgreementFragmentKt INSTANCE = new ComposableSingletons$TermsAndPrivacyAgreementFragmentKt();
    public static kotlin.jvm.functions.Function3 lambda_1;
    public static kotlin.jvm.functions.Function3 lambda_2;
    public static kotlin.jvm.functions.Function3 lambda_3;
    public static kotlin.jvm.functions.Function2 lambda_4;

    static {
        Object agreementComposables = AgreementComposables.INSTANCE.getLogoutButtonContent();
        // Each wrapper gets its own fixed integer key and passes false for tracking.
        lambda_1 = new ComposableLambdaImpl(808670668, false, agreementComposables);
        Object agreementComposables2 = AgreementComposables.INSTANCE.getWithdrawButtonContent();
        lambda_2 = new ComposableLambdaImpl(-1182347083, false, agreementComposables2);
        Object agreementComposables3 = AgreementComposables.INSTANCE.getContentSlot();
        lambda_3 = new ComposableLambdaImpl(1824363929, false, agreementComposables3);
        // Unlike the first three, this content comes from a static field, and it is stored as a
        // two-argument function.
        AgreementSwitchLambda agreementSwitchLambda = AgreementSwitchLambda.bottomBarContent;
        lambda_4 = new ComposableLambdaImpl(-33801078, false, agreementSwitchLambda);
    }
}
