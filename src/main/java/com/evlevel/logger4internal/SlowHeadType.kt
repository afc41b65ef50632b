/*
 * Event kinds for head movement, with none marking a quiet sample.
 */
package com.evlevel.logger4internal

enum class SlowHeadType(val string: String) {
    slowHeadRotation("slowHeadRotation"),
    slowHeadTilting("slowHeadTilting"),
    none("none")
}
