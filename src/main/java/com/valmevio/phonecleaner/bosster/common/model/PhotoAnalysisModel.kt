/*
 * Groups a media list, similar-media groups, a total size, a type label and a max-size flag.
 */
package com.valmevio.phonecleaner.bosster.common.model

import java.util.ArrayList

class PhotoAnalysisModel {
    var totalSize: Long = 0
    var listSimilar: ArrayList<GroupMedia> = ArrayList()
    var list = ArrayList<MediaModel>()
    var type = ""
    var isMaxSize = false

}
