package com.sytaria.hiyoko.shared.domain.agreement

/** The agreement version to post as agreed. */
data class AgreementIdRequest(val id: Int)

/** The stored agreement version to drop. */
data class AgreementPageRequest(val version: Int)

/** Observes the stored versions; [initial] fetches them from the server first. */
data class ObserveAgreementsRequest(val initial: Boolean)
