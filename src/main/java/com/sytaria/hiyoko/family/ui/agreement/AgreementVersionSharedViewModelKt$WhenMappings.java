/*
 * Maps AgreementCategory ordinals to case numbers: TERMS_OF_SERVICE gives 1, PRIVACY_POLICY gives
 * 2, and any other constant gives 0.
 */
package com.sytaria.hiyoko.family.ui.agreement;

import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory;

public final class AgreementVersionSharedViewModelKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[AgreementCategory.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at run time.
        try {
            mapping[AgreementCategory.TERMS_OF_SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AgreementCategory.PRIVACY_POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
