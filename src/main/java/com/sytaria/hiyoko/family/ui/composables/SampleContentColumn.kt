/*
 * Content lambda that takes a W value, builds one node and, inside it, calls _COROUTINE.a.b with
 * fixed sample title and message strings, R.drawable.stop, no button labels and the two NoOpAction
 * instances. The node's modifier comes from T.k applied to d0.c and the W argument. Node building
 * follows the same composer call order as GradientButton and ends with C() and D(). The companion
 * object holds one shared instance.
 */
package com.sytaria.hiyoko.family.ui.composables

import androidx.compose.foundation.layout.T
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.d0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b
import androidx.compose.ui.Modifier
import com.sytaria.hiyoko.family.R

class SampleContentColumn : (W, Composer, Int) -> Unit {

    override fun invoke(
        it: W,
        composer: Composer,
        intValue: Int
    ) {
        // When intValue has no bits under mask 14, 4 or 2 is added depending on composer.F(it), so
        // intValue 0 becomes 4 or 2. intValue 18 keeps its value because 18 and 14 is 2.
        val flagsCheck = if ((intValue and 14) == 0) {
            intValue or if (composer.F(it)) 4 else 2
        } else {
            intValue
        }
        // Under mask 91, 18 stays 18 and takes the composer.e() path if composer.y() is true. A
        // value of 4 masks to 0, so the node is built.
        if ((flagsCheck and 91) == 18 && composer.y()) {
            composer.e()
        } else {
            val modifierCompanion = Modifier.Companion
            val fillElement = d0.c
            modifierCompanion.x(fillElement)
            val modifier2 = T.k(fillElement, it)
            val measurePolicy = androidx.compose.foundation.layout.i.d(androidx.compose.ui.a.f, false)
            val compositeKey = composer.z()
            val localMap = composer.p()
            val modifierWithCompose = androidx.compose.ui.j.c(composer, modifier2)
            val nodeFactory = androidx.compose.ui.node.i.b
            // Throws a NullPointerException after b.v() when composer.E() is not an
            // androidx.compose.runtime.c, before the node is opened.
            if (composer.E() !is androidx.compose.runtime.c) {
                b.v()
                throw NullPointerException()
            }
            composer.x()
            if (composer.o()) {
                composer.H(nodeFactory)
            } else {
                composer.q()
            }
            b.C(composer, measurePolicy, androidx.compose.ui.node.i.g_2)
            b.C(composer, localMap, androidx.compose.ui.node.i.f)
            val setCompositeKeyHash = androidx.compose.ui.node.i.j
            // The key hash is written only for a new node or when composer.g() no longer matches
            // the key read above.
            if (composer.o() || composer.g() != compositeKey) {
                composer.w(compositeKey)
                composer.K(compositeKey, setCompositeKeyHash)
            }
            b.C(composer, modifierWithCompose, androidx.compose.ui.node.i.d)
            composer.f(625001572)
            // The arguments follow the order of AlertContentWrapper's call to the same function:
            // title, message, icon, two null labels, then the confirm and dismiss actions. 1769526
            // and 24 are passed unchanged.
            _COROUTINE.a.b(
                "タイトルです",
                "メッセージです",
                R.drawable.stop,
                null,
                null,
                NoOpAction.noOpAction,
                NoOpAction.noOpActionAlt,
                composer,
                1769526,
                24
            )
            composer.C()
            composer.D()
        }
    }

    companion object {
        val preview: SampleContentColumn = SampleContentColumn()
    }
}
