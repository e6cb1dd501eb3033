/*
 * Holds bank account details keyed by schoolId and familyId, and implements Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and CREATOR reads them back in that same
 * order, so the two must change together. The timestamps travel as Serializable values.
 */
package com.sytaria.hiyoko.family.ui.vo.payment

import android.os.Parcel
import android.os.Parcelable

import java.time.OffsetDateTime

data class PaymentAccount(
    val schoolId: Long,
    val familyId: Long,
    val accountType: PaymentAccountType?,
    val bankName: String?,
    val bankNameKana: String?,
    val bankCode: String?,
    val branchName: String?,
    val branchNameKana: String?,
    val branchCode: String?,
    val depositType: DepositType?,
    val accountHolderName: String?,
    val accountHolderNameKana: String?,
    val accountNumber: String?,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(schoolId)
        writeLong(familyId)
        // A 0 flag marks a null enum; otherwise a 1 is followed by the enum name, which
        // createFromParcel turns back into the enum with valueOf.
        if (accountType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(accountType.name)
        }
        writeString(bankName)
        writeString(bankNameKana)
        writeString(bankCode)
        writeString(branchName)
        writeString(branchNameKana)
        writeString(branchCode)
        if (depositType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(depositType.name)
        }
        writeString(accountHolderName)
        writeString(accountHolderNameKana)
        writeString(accountNumber)
        // OffsetDateTime is Serializable, so both null and non-null timestamps go through
        // writeSerializable.
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        // Ending with Unit makes the with block's value match writeToParcel's Unit return type.
        Unit
    }

    companion object {
        // Parcel からの生成は共通の Creator 実装に任せる
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentAccount> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Arguments are read in the order writeToParcel wrote them. Each readInt takes a
                // presence flag before the optional enum name.
                PaymentAccount(
                    readLong(), readLong(), if (readInt() == 0) null else PaymentAccountType.valueOf(readString()!!),
                    readString(), readString(), readString(), readString(), readString(), readString(),
                    if (readInt() == 0) null else DepositType.valueOf(readString()!!),
                    readString(), readString(), readString(),
                    readSerializable() as OffsetDateTime?, readSerializable() as OffsetDateTime?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentAccount>(size)
        }
    }
}
