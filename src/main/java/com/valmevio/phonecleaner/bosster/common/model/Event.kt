/*
 * Pairs an integer event type with an optional name; the one-argument constructor leaves name
 * null.
 */
package com.valmevio.phonecleaner.bosster.common.model

class Event {
    var typeEvent: Int = 0
    var name: String? = null

    constructor(typeEvent: Int, name: String?) {
        this.typeEvent = typeEvent
        this.name = name
    }

    constructor(typeEvent: Int) {
        this.typeEvent = typeEvent
    }
}
