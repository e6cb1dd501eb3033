/*
 * One agreement as the screen lists it; canSkip decides whether the cancel path is offered, and
 * both dates may be null.
 */
package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import java.time.LocalDateTime

data class AgreementParams(
    val id: Int,
    val category: AgreementCategory,
    val url: String,
    val effectiveOn: LocalDateTime?,
    val displayableRequiredBeginOn: LocalDateTime?,
    val canSkip: Boolean,
)
