/*
 * Lambda that maps a PaymentSchoolSettingKid to its kidName string.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSettingKid

internal val KidIds = { kid: PaymentSchoolSettingKid -> kid.kidName }
