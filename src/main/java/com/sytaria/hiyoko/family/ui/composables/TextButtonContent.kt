/*
 * Content lambda for a c0 scope that shows text through one A0.b call. variant decides which bits
 * of flags become that call's int argument: variant 0 shifts flags right by 12, and any other
 * variant shifts by 9. Both branches take the composer.e() path under the same intValue check.
 */
package com.sytaria.hiyoko.family.ui.composables

import androidx.compose.foundation.layout.c0
import androidx.compose.material3.A0
import androidx.compose.runtime.Composer

class TextButtonContent(
    val flags: Int,
    val variant: Int,
    val text: String
) : (c0, Composer, Int) -> Unit {

    override fun invoke(
        scope: c0,
        composer: Composer,
        intValue: Int
    ) {
        when (variant) {
            0 -> {
                // intValue 16 or 18 masked with 81 gives 16, so when composer.y() is true only
                // composer.e() runs.
                if ((intValue and 81) == 16 && composer.y()) {
                    composer.e()
                } else {
                    // With flags 0x6000, shr 12 and 14 gives 6, which is passed as the int
                    // argument. The mask keeps only bits 1 to 3 of the shifted value.
                    val i = flags shr 12 and 14
                    A0.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        i,
                        0,
                        131070
                    )
                }
            }
            else -> {
                // Same skip check as variant 0; only the shift below differs.
                if ((intValue and 81) == 16 && composer.y()) {
                    composer.e()
                } else {
                    // With flags 0x6000 this branch gives 0, since shr 9 yields 48 and 48 and 14
                    // is 0. Flags 0x1C00 gives 14.
                    val i = flags shr 9 and 14
                    A0.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        i,
                        0,
                        131070
                    )
                }
            }
        }
    }
}
