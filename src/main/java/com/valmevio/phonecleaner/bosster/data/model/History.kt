package com.valmevio.phonecleaner.bosster.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
class History {
    /**
     * Fields are private, so Room reads and writes them through the get and set methods below.
     * Those must keep matching the column names.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private var id = 0

    @ColumnInfo(name = "time")
    private var time = 0

    /**
     * getAllHistoryInDB orders rows by this value, oldest first.
     */
    @ColumnInfo(name = "date")
    private var date: Long = 0

    /**
     * getReleasedJunksInDB adds this up across all rows.
     */
    @ColumnInfo(name = "junk")
    private var junk: Long = 0

    @ColumnInfo(name = "app")
    private var app =0

    /**
     * The only constructor. Room fills it by parameter name. id stays 0 until Room assigns one on
     * insert.
     */
    constructor(time: Int, date: Long, junk: Long, app: Int) {
        this.time = time
        this.date = date
        this.junk = junk
        this.app = app
    }

    fun getId(): Int {
        return id
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun getTime(): Int {
        return time
    }

    fun setTime(time: Int) {
        this.time = time
    }

    fun getDate(): Long {
        return date
    }

    fun setDate(date: Long) {
        this.date = date
    }

    fun getJunk(): Long {
        return junk
    }

    fun setJunk(junk: Long) {
        this.junk = junk
    }

    fun getApp(): Int {
        return app
    }

    fun setApp(app: Int) {
        this.app = app
    }

    /**
     * id is left out of this text.
     */
    override fun toString(): String {
        return "History{" +
                "time=" + time +
                ", date=" + date +
                ", junk=" + junk +
                ", app=" + app +
                '}'
    }
}
