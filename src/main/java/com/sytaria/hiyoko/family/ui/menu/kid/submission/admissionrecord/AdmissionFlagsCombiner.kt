/*
 * Packs four boolean flags into one Quadruple, keeping the argument order one, three, five, six.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import com.sytaria.hiyoko.family.util.Quadruple

internal class AdmissionFlagsCombiner {
    suspend operator fun invoke(one: Boolean, three: Boolean, five: Boolean, six: Boolean) =
        Quadruple(one, three, five, six)
}
