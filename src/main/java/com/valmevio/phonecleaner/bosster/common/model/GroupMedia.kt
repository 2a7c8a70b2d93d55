/*
 * Groups media items under a type string that defaults to TYPE_DELETE_DUPLICATE.
 */
package com.valmevio.phonecleaner.bosster.common.model

class GroupMedia {
    var type: String = "TYPE_DELETE_DUPLICATE"
    var medias: ArrayList<MediaModel> = arrayListOf()

    fun clone(): GroupMedia {
        return GroupMedia().apply {
            type = this@GroupMedia.type
            // Fills a new list with each item's own clone, so the copy's list is never the
            // original list object.
            medias.addAll(this@GroupMedia.medias.map { mediaModel: MediaModel -> mediaModel.clone() })
        }
    }
}
