/*
 * Maps a domain payment account to the object the screens show, copying the fields by position and
 * converting the two enum types and the two timestamps.
 */
package com.sytaria.hiyoko.family.ui.mapper.payment

import com.sytaria.hiyoko.family.ui.vo.payment.DepositType
import com.sytaria.hiyoko.family.ui.vo.payment.PaymentAccount
import com.sytaria.hiyoko.family.ui.vo.payment.PaymentAccountType
import com.sytaria.hiyoko.shared.util.parseOffsetDateTime
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccount as DomainPaymentAccount

/**
 * The arguments are positional, so they must follow the PaymentAccount constructor's order. A type
 * whose name the screen enum lacks makes valueOf throw, and a null type stays null.
 */
object PaymentAccountMapper {
    /** The account as the screens show it; account and deposit types map by constant name. */
    fun DomainPaymentAccount.toVo() = PaymentAccount(
        schoolId, familyId, accountType?.let { PaymentAccountType.valueOf(it.name) },
        bankName, bankNameKana, bankCode, branchName, branchNameKana, branchCode,
        depositType?.let { DepositType.valueOf(it.name) },
        accountHolderName, accountHolderNameKana, accountNumber,
        parseOffsetDateTime(createdAt), parseOffsetDateTime(updatedAt),
    )
}
