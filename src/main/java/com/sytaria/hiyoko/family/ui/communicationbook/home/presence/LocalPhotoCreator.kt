/*
 * Rebuilds a SelectedPhoto.Local from a parcel by reading a long, an optional long and a non-null
 * Uri, in that order.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

object LocalPhotoCreator : Parcelable.Creator<SelectedPhoto.Local> {
    override fun createFromParcel(parcel: Parcel): SelectedPhoto.Local {
        return SelectedPhoto.Local(
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readParcelable<Uri>(SelectedPhoto.Local::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<SelectedPhoto.Local?> {
        return arrayOfNulls(size)
    }
}
