/*
 * Keeps the counts and total sizes of photos, videos and audio; toString lists all six fields by
 * name.
 */
package com.valmevio.phonecleaner.bosster.common.model

data class MediaOverviewModel(
    var countPhoto: Int = 0,
    var countVideo: Int = 0,
    var countAudio: Int = 0,
    var sizePhoto: Long = 0L,
    var sizeVideo: Long = 0L,
    var sizeAudio: Long = 0L,
) {
    override fun toString(): String {
        return "MediaOverviewModel(countPhoto=$countPhoto, countVideo=$countVideo, countAudio=$countAudio, sizePhoto=$sizePhoto, sizeVideo=$sizeVideo, sizeAudio=$sizeAudio)"
    }
}
