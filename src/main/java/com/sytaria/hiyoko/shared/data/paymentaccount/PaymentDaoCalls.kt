/*
 * Inserts and observes a family's school payment settings. The insert runs DatabaseCallable in a
 * transaction. The read is a Room flow over PaymentSchoolSetting that reruns when the table
 * changes, and its untyped result is cast to a list.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.data.documentation.DatabaseCallable
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import kotlinx.coroutines.flow.Flow

// The payment DAOs' reads and writes, run through DatabaseCallable.

suspend fun PaymentSchoolSettingDaoImpl.insert(setting: PaymentSchoolSetting) {
    // The setting is inserted inside a Room transaction.
    CoroutinesRoom.execute(database, true, DatabaseCallable(this, 22, setting))
}

/**
 * The suppression covers the cast from the untyped flow to Flow<List<PaymentSchoolSetting>>.
 */
@Suppress("UNCHECKED_CAST")
fun PaymentSchoolSettingDaoImpl.getPaymentSchoolSettings(familyId: Long) = CoroutinesRoom.createFlow(database, false, arrayOf("PaymentSchoolSetting"),
    DatabaseCallable(this, 21, boundQuery("SELECT * FROM PaymentSchoolSetting WHERE familyId = ?", listOf(familyId)))) as Flow<List<PaymentSchoolSetting>>
