/*
 * Records, per logged-in user, school and billing date, the date of the last read invoice. The
 * insertion adapter writes that row, and findInvoiceRead reads it back on a background thread,
 * mapping at most one row into an InvoiceRead.
 */
package com.sytaria.hiyoko.shared.data.billing;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.billinghistory.InvoiceRead;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InvoiceReadDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<InvoiceRead> entityAdapter;

    public InvoiceReadDao(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE: a row that conflicts with an existing key replaces it, so a later
        // write overwrites the stored date instead of failing.
        this.entityAdapter = new EntityInsertionAdapter<InvoiceRead>(database) {
            @Override protected String createQuery() { return "INSERT OR REPLACE INTO `InvoiceRead` (`schoolId`,`loggedInUserId`,`dateOfLastReadInvoice`,`billingDate`) VALUES (?,?,?,?)"; }
            @Override protected void bind(SupportSQLiteStatement statement, InvoiceRead entity) { statement.bindLong(1, entity.getSchoolId()); statement.bindLong(2, entity.getLoggedInUserId()); statement.bindString(3, entity.getDateOfLastReadInvoice()); statement.bindString(4, entity.getBillingDate()); }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public final InvoiceRead findInvoiceRead(long loggedInUserId, long schoolId, String billingDate) {
        // The three placeholders are bound 1 to 3 in the order they appear: user, school, billing
        // date. A null billingDate binds SQL NULL, and `billingDate = NULL` is never true, so that
        // call returns null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InvoiceRead WHERE loggedInUserId = ? AND schoolId = ?  AND billingDate = ? LIMIT 1", 3);
        query.bindLong(1, loggedInUserId);
        query.bindLong(2, schoolId);
        if (billingDate == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, billingDate);
        }
        // Throws if called on the main thread, so callers must run this lookup from a background
        // thread.
        this.database.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            // Column indexes are looked up by name before any row is read, and this throws
            // IllegalArgumentException if the result lacks one of the columns.
            int schoolIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schoolId");
            int loggedInUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loggedInUserId");
            int dateOfLastReadInvoiceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateOfLastReadInvoice");
            int billingDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "billingDate");
            InvoiceRead invoiceRead = null;
            // moveToFirst is false on an empty result, which leaves invoiceRead null. LIMIT 1
            // means a second matching row is never read.
            if (cursor.moveToFirst()) {
                long rowSchoolId = cursor.getLong(schoolIdIndex);
                long rowLoggedInUserId = cursor.getLong(loggedInUserIdIndex);
                String dateOfLastReadInvoice = cursor.isNull(dateOfLastReadInvoiceIndex) ? null : cursor.getString(dateOfLastReadInvoiceIndex);
                invoiceRead = new InvoiceRead(rowSchoolId, rowLoggedInUserId, dateOfLastReadInvoice, cursor.isNull(billingDateIndex) ? null : cursor.getString(billingDateIndex));
            }
            return invoiceRead;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
