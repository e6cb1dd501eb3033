/*
 * Creates a reconsent tracker on each call: variant 0 gives a privacy tracker and any other value
 * gives a terms tracker, each using the fragment's analyticsReporter at the time of the call.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.util.PrivacyReconsentTracker
import com.sytaria.hiyoko.shared.util.TermsReconsentTracker

class AnalyticsTrackerFactory(
    private val fragment: TermsAndPrivacyAgreementFragment,
    private val variant: Int,
) : () -> Any? {
    override operator fun invoke(): Any {
        return when (variant) {
            0 -> PrivacyReconsentTracker(fragment.analyticsReporter, "privacy_reconsent")
            else -> TermsReconsentTracker(fragment.analyticsReporter, "terms_reconsent")
        }
    }
}
