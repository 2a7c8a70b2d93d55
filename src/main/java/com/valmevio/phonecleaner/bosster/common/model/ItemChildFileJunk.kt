/*
 * Parcelable model for one junk-file entry: its name, folder, category, size, package, check state
 * and path. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR lets Android rebuild instances from a Parcel through that constructor. logo and
 * logoDrawable are never written to the parcel, so after a round trip they hold "" and null. The
 * nullable-argument constructor keeps the "" default for any null string it receives.
 */
package com.valmevio.phonecleaner.bosster.common.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class ItemChildFileJunk : Parcelable {
    var id = 0
    var nameFile: String = ""
    var folderName: String = ""
    var categoryFile: String = ""
    var size = 0.0
    var packageName: String = ""
    var isChecked = false
    var path: String = ""
    var logo: String = ""
    private var isUserInstalled = false
    private var logoDrawable: Drawable? = null

    /**
     * Reads id, nameFile, folderName, size, categoryFile, packageName, isChecked, path and
     * isUserInstalled, in writeToParcel's order. A null string read becomes "".
     */
    constructor(`in`: Parcel) {
        id = `in`.readInt()
        nameFile = `in`.readString() ?: ""
        folderName = `in`.readString() ?: ""
        size = `in`.readDouble()
        categoryFile = `in`.readString() ?: ""
        packageName = `in`.readString() ?: ""
        // Booleans travel as one byte, written as 1 or 0. Any nonzero byte reads back as true.
        isChecked = `in`.readByte().toInt() != 0
        path = `in`.readString() ?: ""
        isUserInstalled = `in`.readByte().toInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to the field order here needs the same change in the Parcel constructor, or
     * values are read into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(nameFile)
        dest.writeString(folderName)
        dest.writeDouble(size)
        dest.writeString(categoryFile)
        dest.writeString(packageName)
        dest.writeByte((if (isChecked) 1 else 0).toByte())
        dest.writeString(path)
        dest.writeByte((if (isUserInstalled) 1 else 0).toByte())
    }

    /**
     * Leaves id at 0 and isUserInstalled at false. For example, a null path keeps path as "".
     */
    constructor(
        nameFile: String?,
        folderName: String?,
        size: Double,
        categoryFile: String?,
        packageName: String?,
        isChecked: Boolean,
        path: String?,
        logo: String?
    ) {
        if (nameFile != null) {
            this.nameFile = nameFile
        }
        if (folderName != null) {
            this.folderName = folderName
        }
        this.size = size
        if (categoryFile != null) {
            this.categoryFile = categoryFile
        }
        if (packageName != null) {
            this.packageName = packageName
        }
        this.isChecked = isChecked
        if (path != null) {
            this.path = path
        }
        if (logo != null) {
            this.logo = logo
        }
    }

    constructor()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemChildFileJunk> =
            object : Parcelable.Creator<ItemChildFileJunk> {
                override fun createFromParcel(`in`: Parcel): ItemChildFileJunk {
                    return ItemChildFileJunk(`in`)
                }

                override fun newArray(size: Int): Array<ItemChildFileJunk?> {
                    // The framework fills the returned array, which starts as size null slots.
                    return arrayOfNulls(size)
                }
            }
    }
}
