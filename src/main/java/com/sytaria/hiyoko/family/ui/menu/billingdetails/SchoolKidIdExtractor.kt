/*
 * Maps a payment school setting kid to its kidName, typed as Any?.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSettingKid

object SchoolKidIdExtractor : Function1<PaymentSchoolSettingKid, Any?> {
    override fun invoke(p1: PaymentSchoolSettingKid): Any? {
        return p1.kidName
    }
}
