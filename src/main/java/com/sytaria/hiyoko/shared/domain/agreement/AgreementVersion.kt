/*
 * Models one agreement version read from JSON, mapping snake_case keys onto Kotlin properties and
 * decoding the category through a custom serializer.
 */
package com.sytaria.hiyoko.shared.domain.agreement

import com.sytaria.hiyoko.shared.data.serializer.AgreementCategorySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and category are non-null, so a payload may carry null for every other field; the date
 * fields stay raw strings and are not parsed here.
 */
@Serializable
data class AgreementVersion(
    @SerialName("id")
    val id: Int,

    @SerialName("category")
    @Serializable(with = AgreementCategorySerializer::class)
    val category: AgreementCategory,

    @SerialName("url")
    val url: String?,

    @SerialName("is_reagreement_required")
    val isReAgreementRequired: Boolean?,

    @SerialName("effective_on")
    val effectiveOn: String?,

    @SerialName("agreement_required_begin_on")
    val agreementRequiredBeginOn: String?,

    @SerialName("displayable_required_begin_on")
    val displayableRequiredBeginOn: String?,

    @SerialName("can_skip")
    val canSkip: Boolean?
) {
    /**
     * The empty companion object lets extension functions be declared on
     * AgreementVersion.Companion.
     */
    companion object
}
