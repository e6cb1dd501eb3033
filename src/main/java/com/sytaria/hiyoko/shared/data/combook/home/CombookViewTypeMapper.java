package com.sytaria.hiyoko.shared.data.combook.home;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.data.db.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An adapter to map view types from global set to local subset and vice versa.
 *
 * <p>The requested type must belong to the corresponding adapter previously set into local-global
 * map, otherwise, an exception is thrown.
 */
public final class CombookViewTypeMapper implements androidx.recyclerview.widget.O0 {

    public Object adapterWrapper;
    public Object typeAllocator;

    public Object globalToLocal;

    public CombookViewTypeMapper(AppDatabase database) {
        adapterWrapper = new com.google.firebase.heartbeatinfo.e(24);
        this.database = database;
        globalToLocal = new RoomEntityInsertAdapter(this, database, 4);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        typeAllocator = new androidx.work.impl.model.b(database, 25);
    }

    @Override
    public final int g(final int globalType) {
        // Looks up the local type previously recorded for this global type; a global type never
        // handed out by i() has no entry here and is rejected.
        SparseIntArray mapping = (SparseIntArray) globalToLocal;
        final int indexToGlobal = mapping.indexOfKey(globalType);
        if (indexToGlobal < 0) {
            // Failing fast is deliberate: returning a default local type would bind a view holder
            // to the wrong layout.
            throw new IllegalStateException(
                androidx.activity.a.v(globalType, "requested global type ",
                        " does not belong to the adapter:")
                    .append(((androidx.recyclerview.widget.P) adapterWrapper).c)
                    .toString());
        }

        return mapping.valueAt(indexToGlobal);
    }

    @Override
    public final int i(final int localType) {
        // Local-to-global map kept in the database field; a repeat request for the same local type
        // returns the global type it already got.
        SparseIntArray mapping = (SparseIntArray) database;
        int globalType = mapping.indexOfKey(localType);
        if (globalType > -1) {
            return mapping.valueAt(globalType);
        }

        // get unique global type.
        androidx.appcompat.app.j storage = (androidx.appcompat.app.j) typeAllocator;
        // Global types come from a shared counter, so each new local type gets a value no other
        // adapter has used.
        globalType = storage.b_2;
        storage.b_2 = globalType + 1;
        ((SparseArray) storage.c).put(globalType, (androidx.recyclerview.widget.P) adapterWrapper);
        // Both directions are written together; g() relies on the reverse entry existing for every
        // type returned here.
        mapping.put(localType, globalType);
        ((SparseIntArray) this.globalToLocal).put(globalType, localType);

        return globalType;
    }



    public Object database;


    public CombookViewTypeMapper(com.google.android.material.transition.h database, com.google.android.material.transition.h globalToLocal, com.google.android.material.transition.h adapterWrapper, com.google.android.material.transition.h typeAllocator) {
        this.database = database;
        this.globalToLocal = globalToLocal;
        this.adapterWrapper = adapterWrapper;
        this.typeAllocator = typeAllocator;
    }

    public CombookViewTypeMapper() {}

}
