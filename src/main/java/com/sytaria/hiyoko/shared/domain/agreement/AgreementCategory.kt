package com.sytaria.hiyoko.shared.domain.agreement

/**
 * code is the form sent and received in JSON.
 */
enum class AgreementCategory(val code: String) {
    TERMS_OF_SERVICE("terms_of_service"),
    PRIVACY_POLICY("privacy_policy");
}
