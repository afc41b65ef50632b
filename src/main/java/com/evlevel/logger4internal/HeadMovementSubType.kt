/*
 * Head movement directions, plus none, each carrying its name as text.
 */
package com.evlevel.logger4internal

enum class HeadMovementSubType(val string: String) {
    up("up"),
    right("right"),
    down("down"),
    left("left"),
    none("none")
}
