/*
 * Head movement kinds, plus none, each carrying its name as text.
 */
package com.evlevel.logger4internal

enum class HeadMovementType(val string: String) {
    fastHeadMotion("fastHeadMotion"),
    oneWayHeadMotion("oneWayHeadMotion"),
    none("none")
}
