/*
 * Builds one node in a (c0, Composer, Int) content slot and runs a single A0.b call inside it,
 * passing label, labelSize and FontWeight.h. The node's modifier is this.modifier combined with
 * brush and a rounded shape through p.c, then T.m applies the two paddings. The composer steps run
 * in a fixed order: check the type of E(), call x(), create or reuse the node, set the measure
 * policy, the locals, the key hash and the modifier, run the content, then close with C() and D().
 * flags is read only to derive part of the int passed to A0.b.
 */
package com.sytaria.hiyoko.family.ui.composables

import androidx.compose.foundation.layout.T
import androidx.compose.foundation.layout.c0
import androidx.compose.foundation.p
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.A0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight

class GradientButton(
    val modifier: Modifier,
    val brush: Brush,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val label: String,
    val labelSize: Long,
    val flags: Int
) : (c0, Composer, Int) -> Unit {

    override fun invoke(
        scope: c0,
        composer: Composer,
        intValue: Int
    ) {
        // With intValue 16 or 18, masking with 81 gives 16. If composer.y() is also true, only
        // composer.e() runs and no node is built.
        if ((intValue and 81) == 16 && composer.y()) {
            composer.e()
        } else {
            val defaultShape = androidx.compose.foundation.shape.d.a
            val corner = androidx.compose.foundation.shape.c(50)
            // One corner value, made from 50, is reused for all four corners, so every corner of
            // the shape is the same.
            val shape = RoundedCornerShape(corner, corner, corner, corner)
            val modifier = p.c(this.modifier, brush, shape)
            val paddedModifier = T.m(modifier, horizontalPadding, verticalPadding)
            val measurePolicy = androidx.compose.foundation.layout.i.d(androidx.compose.ui.a.f, false)
            val compositeKey = composer.z()
            val localMap = composer.p()
            val modifierWithCompose = androidx.compose.ui.j.c(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.i.b
            // If composer.E() is not an androidx.compose.runtime.c, b.v() runs and a
            // NullPointerException is thrown before any node step.
            if (composer.E() !is androidx.compose.runtime.c) {
                b.v()
                throw NullPointerException()
            }
            composer.x()
            // composer.o() decides between creating a node from nodeFactory and calling
            // composer.q() on the existing one.
            if (composer.o()) {
                composer.H(nodeFactory)
            } else {
                composer.q()
            }
            b.C(composer, measurePolicy, androidx.compose.ui.node.i.g_2)
            b.C(composer, localMap, androidx.compose.ui.node.i.f)
            val setCompositeKeyHash = androidx.compose.ui.node.i.j
            // The key hash is written only for a new node or when composer.g() differs from the
            // key read earlier, so an unchanged node skips the write.
            if (composer.o() || composer.g() != compositeKey) {
                composer.w(compositeKey)
                composer.K(compositeKey, setCompositeKeyHash)
            }
            b.C(composer, modifierWithCompose, androidx.compose.ui.node.i.d)
            composer.f(-1120464396)
            val fontWeight = FontWeight.h
            val flagsValue = flags
            // The int argument keeps 0x30000 and adds two groups of bits from flags. With flags
            // 0x1C00, shr 9 and 14 gives 14 and shr 6 and 896 gives 0, so the argument becomes
            // 0x3000E.
            A0.b(
                label,
                null,
                labelSize,
                0L,
                null,
                fontWeight,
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
                0x30000 or (flagsValue shr 9 and 14) or (flagsValue shr 6 and 896),
                0,
                131034
            )
            composer.C()
            composer.D()
        }
    }
}
