/*
 * Direction labels for head events, each carrying its own name as string.
 */
package com.evlevel.logger4internal

enum class SlowHeadSubType(val string: String) {
    clockwise("clockwise"),
    anticlockwise("anticlockwise"),
    right("right"),
    left("left"),
    forward("forward"),
    backward("backward"),
    none("none")
}
