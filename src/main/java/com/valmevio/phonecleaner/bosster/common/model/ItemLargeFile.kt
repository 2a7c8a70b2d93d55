/*
 * Describes one large file by name, size, path, modification time and whether it is chosen.
 */
package com.valmevio.phonecleaner.bosster.common.model

class ItemLargeFile(
    var name: String,
    var size: Long,
    var filePath: String,
    var timeModified: Long,
    var isChoose: Boolean
)
