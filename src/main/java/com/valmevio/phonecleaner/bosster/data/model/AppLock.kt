package com.valmevio.phonecleaner.bosster.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "AppLock")
class AppLock : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "appPackage")
    var appPackage: String? = null


    constructor()

    constructor(id: Int, appPackage: String?) {
        this.id = id
        this.appPackage = appPackage
    }

    /**
     * Leaves id at 0, which Room treats as unset and replaces with a generated key on insert.
     */
    constructor(appPackage: String?) {
        this.appPackage = appPackage
    }
}
