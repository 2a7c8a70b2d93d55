/*
 * Pairs a locale code with a language name. Both stay null when the empty constructor is used.
 */
package com.valmevio.phonecleaner.bosster.common.model

class Language {
    var codeLocale: String? = null
    var nameLanguage: String? = null

    constructor()

    constructor(codeLocale: String?, nameLanguage: String?) {
        this.codeLocale = codeLocale
        this.nameLanguage = nameLanguage
    }
}
