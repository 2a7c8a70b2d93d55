/*
 * Three callbacks, each receiving the MediaModel involved: select, unselect and a detail click.
 */
package com.valmevio.phonecleaner.bosster.interfaces

import com.valmevio.phonecleaner.bosster.common.model.MediaModel

interface IMediaListener {

    fun onSelect(mediaModel: MediaModel)

    fun onUnSelect(mediaModel: MediaModel)

    fun onClickDetail(mediaModel: MediaModel)

}
