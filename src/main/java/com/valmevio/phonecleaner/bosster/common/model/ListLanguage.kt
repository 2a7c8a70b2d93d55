/*
 * Pairs a language list with the selected entry's index; the no-argument constructor keeps an
 * empty list and index 0.
 */
package com.valmevio.phonecleaner.bosster.common.model

class ListLanguage {
    var list: List<Language> = arrayListOf()
    var posLanguageSelected = 0

    constructor(
        list: List<Language>,
        posLanguageSelected: Int
    ) {
        this.list = list
        this.posLanguageSelected = posLanguageSelected
    }

    constructor()

}
