package com.valmevio.phonecleaner.bosster.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * start is not unique; the DAO updates and deletes by start hit every matching row.
 */
@Entity(tableName = "time")
class Time {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id = 0

    @ColumnInfo(name = "start")
    var start = 0

    @ColumnInfo(name = "isChecked")
    var isChecked = false

    /**
     * Room builds rows through this constructor. id stays 0, so Room assigns one on insert.
     */
    constructor(start: Int, isChecked: Boolean) {
        this.start = start
        this.isChecked = isChecked
    }

    override fun toString(): String {
        return "Time{" +
                "id=" + id +
                ", start=" + start +
                ", isChecked=" + isChecked +
                '}'
    }
}
