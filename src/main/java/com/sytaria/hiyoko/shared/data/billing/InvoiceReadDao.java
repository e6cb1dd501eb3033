package com.sytaria.hiyoko.shared.data.billing;

import android.database.Cursor;

import androidx.room.H;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.Z0;
import com.sytaria.hiyoko.shared.domain.billinghistory.InvoiceRead;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads InvoiceRead rows straight through a cursor; the three unused AtomicBoolean instances have
 * no effect on queries.
 */
public final class InvoiceReadDao {
    public final RoomDatabase database;
    public final androidx.work.impl.model.a entityAdapter;

    public InvoiceReadDao(RoomDatabase database) {
        this.database = database;
        this.entityAdapter = new androidx.work.impl.model.a(database, 8);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Returns null when no row matches all three keys; LIMIT 1 keeps at most one row even if
     * duplicates exist.
     */
    public final InvoiceRead findInvoiceRead(long loggedInUserId, long schoolId, String billingDate) {
        H query = H.a(3, "SELECT * FROM InvoiceRead WHERE loggedInUserId = ? AND schoolId = ?  AND billingDate = ? LIMIT 1");
        query.b0(1, loggedInUserId);
        query.b0(2, schoolId);
        // A null billingDate binds SQL NULL, and "billingDate = NULL" never matches, so a null
        // argument always yields null.
        if (billingDate == null) {
            query.E(3);
        } else {
            query.p(3, billingDate);
        }
        this.database.b();
        // Cursor columns are looked up by name below, so the SELECT * column order does not
        // matter.
        Cursor cursor = com.google.android.play.core.appupdate.c.K(this.database, query, false);
        try {
            int schoolIdIndex = Z0.E(cursor, "schoolId");
            int loggedInUserIdIndex = Z0.E(cursor, "loggedInUserId");
            int dateOfLastReadInvoiceIndex = Z0.E(cursor, "dateOfLastReadInvoice");
            int billingDateIndex = Z0.E(cursor, "billingDate");
            InvoiceRead invoiceRead = null;
            if (cursor.moveToFirst()) {
                long rowSchoolId = cursor.getLong(schoolIdIndex);
                long rowLoggedInUserId = cursor.getLong(loggedInUserIdIndex);
                String dateOfLastReadInvoice = cursor.isNull(dateOfLastReadInvoiceIndex) ? null : cursor.getString(dateOfLastReadInvoiceIndex);
                invoiceRead = new InvoiceRead(rowSchoolId, rowLoggedInUserId, dateOfLastReadInvoice, cursor.isNull(billingDateIndex) ? null : cursor.getString(billingDateIndex));
            }
            return invoiceRead;
        } finally {
            cursor.close();
            query.i();
        }
    }
}
