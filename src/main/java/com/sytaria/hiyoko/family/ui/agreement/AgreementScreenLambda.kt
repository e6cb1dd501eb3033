/*
 * Builds the composable content of the terms and privacy agreement screen in two nested layers
 * chosen by variant. The outer variant wraps AppTheme around a fresh instance of this class with
 * variant 0, and that inner layer picks a container color and passes it to b0.a along with
 * AgreementContentLambda variant 0 as content. Both layers return Unit.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.b0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import com.sytaria.hiyoko.family.ui.theme.AppTheme

/**
 * Only variant 0 has its own branch; every other value takes the outer themed path.
 */
class AgreementScreenLambda(
    private val fragment: TermsAndPrivacyAgreementFragment,
    private val variant: Int,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(
        p0: Any?,
        p1: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val composer = p0 as Composer
                // For example 2 and 11 gives 2, so composer.y() decides, while 3 gives 3 and the
                // content is always built.
                if ((p1 as Number).toInt() and 0b1011 == 0b10 && composer.y()) {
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
                        ComposableLambdaKt.b(
                            -881778516,
                            composer,
                            AgreementContentLambda(0, fragment),
                        ),
                        composer,
                        805306368,
                        447,
                    )
                }
            }
            else -> {
                // This outer branch builds the variant 0 instance itself, so the two layers always
                // run in this order.
                val composer = p0 as Composer
                if ((p1 as Number).toInt() and 0b1011 == 0b10 && composer.y()) {
                    composer.e()
                } else {
                    AppTheme(
                        false,
                        false,
                        ComposableLambdaKt.b(
                            948897501,
                            composer,
                            AgreementScreenLambda(fragment, 0),
                        ),
                        composer,
                        384,
                        3,
                    )
                }
            }
        }
        return Unit
    }
}
