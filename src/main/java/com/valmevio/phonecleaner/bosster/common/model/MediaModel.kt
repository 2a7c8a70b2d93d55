/*
 * Describes one media file that can be copied field by field or passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order and with
 * the same types, or every later read shifts and returns wrong values.
 */
package com.valmevio.phonecleaner.bosster.common.model

import android.os.Parcel
import android.os.Parcelable

class MediaModel() : Parcelable {
    var id: Long = 0
    var path: String? = null
    var name: String? = null
    var mType : String? = null
    var size: Long = 0
    var dateModified: Long = 0
    var duration: Long = 0
    var isCheck = false
    var inSetId = 0
    var fingerprint: Long = 0

    /**
     * Copies every field into a new instance; each field is a primitive or an immutable String, so
     * later changes to the copy leave this object unchanged.
     */
    fun clone(): MediaModel {
        val clone = MediaModel()
        clone.id = this.id
        clone.path = this.path
        clone.name = this.name
        clone.mType = this.mType
        clone.size = this.size
        clone.dateModified = this.dateModified
        clone.duration = this.duration
        clone.isCheck = this.isCheck
        clone.inSetId = this.inSetId
        clone.fingerprint = this.fingerprint
        return clone
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(path)
        parcel.writeString(name)
        parcel.writeString(mType)
        parcel.writeLong(size)
        parcel.writeLong(dateModified)
        parcel.writeLong(duration)
        // The boolean is written as a byte, 1 for true and 0 for false.
        parcel.writeByte(if (isCheck) 1 else 0)
        parcel.writeInt(inSetId)
        parcel.writeLong(fingerprint)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        path = parcel.readString()
        name = parcel.readString()
        mType = parcel.readString()
        size = parcel.readLong()
        dateModified = parcel.readLong()
        duration = parcel.readLong()
        // Any nonzero byte reads back as true.
        isCheck = parcel.readByte() != 0.toByte()
        inSetId = parcel.readInt()
        fingerprint = parcel.readLong()
    }

    /**
     * Parcelable needs this object named CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }


}
