/*
 * Provides two shared two-argument callbacks selected by variant. Variant 0 only casts its
 * arguments to a number and an AgreementCategory and then does nothing more, while variant 1
 * chooses a container color and passes it with lambda_3 as content to b0.a, mirroring the variant
 * 0 branch of AgreementScreenLambda.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.b0
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory

class AgreementSwitchLambda(private val variant: Int) : (Any?, Any?) -> Any? {
    companion object {
        /**
         * Both instances are created once and shared through static fields, so callers reuse them
         * instead of creating new ones.
         */
        @JvmField
        val bottomBarContent = AgreementSwitchLambda(1)

        @JvmField
        val noOpCategoryCallback = AgreementSwitchLambda(0)
    }

    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (variant) {
            // The casts have no effect beyond throwing ClassCastException when the caller passes
            // the wrong types.
            0 -> {
                (p0 as Number).toInt()
                p1 as AgreementCategory
            }
            else -> {
                val composer = p0 as Composer
                if ((p1 as Number).toInt() and 0b1011 == 2 && composer.y()) {
                    composer.e()
                } else {
                    val containerColor =
                        if (androidx.compose.foundation.p.h(composer)) {
                            MaterialTheme.a(composer).p
                        } else {
                            Color.d
                        }
                    b0.a(
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        containerColor,
                        0L,
                        null,
                        `ComposableSingletons$TermsAndPrivacyAgreementFragmentKt`.lambda_3,
                        composer,
                        805306368,
                        447,
                    )
                }
            }
        }
        return Unit
    }
}
