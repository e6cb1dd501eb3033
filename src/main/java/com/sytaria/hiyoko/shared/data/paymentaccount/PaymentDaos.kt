package com.sytaria.hiyoko.shared.data.paymentaccount

import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter

// The DAOs of the payment account and of the schools' payment settings; DatabaseCallable reads
// and inserts their rows.

class PaymentAccountDaoImpl(val database: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, database, 21)
}

class PaymentSchoolSettingDaoImpl(val database: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, database, 22)
}
