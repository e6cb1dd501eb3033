/*
 * Models a photo either already fetched as a CombookPhoto or picked locally by URI. Only the local
 * form is Parcelable: it writes its id, an optional photo id, then the URI.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Parcel
import android.os.Parcelable
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto

sealed class SelectedPhoto {
    data class Fetched(
        val photo: CombookPhoto
    ) : SelectedPhoto()

    data class Local (
        val id: Long,
        val combookPhotoId: Long?,
        val uri: android.net.Uri
    ) : SelectedPhoto(), Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            out: Parcel,
            flags: Int
        ) {
            out.writeLong(id)
            // A null photo id writes only 0, otherwise 1 then the long, so the reader must check
            // the int before reading a long.
            if (combookPhotoId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeLong(combookPhotoId)
            }
            out.writeParcelable(uri, flags)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, where Android's parcel machinery looks
             * for it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Local> = LocalPhotoCreator
        }
    }
}
