/*
 * Turns accelerometer samples into head-tilt and head-rotation events for a delegate. Each
 * getLargeSwingAcc call smooths accX and accY in llwa, reports a tilt when a smoothed axis enters
 * or leaves its threshold band, and logs band entries in roundbuff until forward, side, backward,
 * side completes a circle. State persists across calls, so samples must arrive in time order.
 */
package com.evlevel.logger4internal

import com.evlevel.device.data.JinsMemeCurrentData
import java.util.Date
import kotlin.math.abs

class SlowHead {

    val unixTime: Double
        get() = System.currentTimeMillis() / 1000.0

    /**
     * value is 1 when an axis enters its band, -1 when it leaves, and 0 for the none placeholders.
     */
    data class Data(
        var date: Date,
        var type: SlowHeadType,
        var subType: SlowHeadSubType,
        var value: Int
    )

    /**
     * While null, events are dropped, but the filter and roundbuff state still advance.
     */
    var delegate: MemeService? = null

    /**
     * Cleared at the start of each getLargeSwingAcc call and set when that call handles a tilt or
     * rotation event.
     */
    var isTilting: Boolean = false
    var isRotation: Boolean = false

    data class LLWA(
        var accx: Double,
        var accx_th: Double,
        var accx_io_m1: Boolean,
        var accy: Double,
        var accy_th: Double,
        var accy_io_m1: Boolean
    )

    var llwa = LLWA(0.0, 4.0, false, 0.0, 4.6, false)

    /**
     * Smoothed = 0.08 * sample + 0.92 * previous; a step from 0 to a steady 10 on x first passes
     * the 4.0 threshold on the seventh sample (about 4.42).
     */
    var llwa_coeff = 0.08

    /**
     * Signs in circle order: slot 0 forward (1), slot 1 a side, slot 2 backward (-1), slot 3 a
     * side; 0 means not yet seen.
     */
    var roundbuff = mutableListOf(0, 0, 0, 0)

    fun getLargeSwingAcc(data: JinsMemeCurrentData) {
        isTilting = false
        isRotation = false
        llwa.accx = llwa_coeff * data.accX + (1.0 - llwa_coeff) * llwa.accx
        llwa.accy = llwa_coeff * data.accY + (1.0 - llwa_coeff) * llwa.accy
        var accx_io = abs(llwa.accx) > llwa.accx_th
        var accy_io = abs(llwa.accy) > llwa.accy_th

        var sr = if (accx_io && !llwa.accx_io_m1) 1 else 0  // x axis crossed threshold (right/left)
        var sl = if (accy_io && !llwa.accy_io_m1) 1 else 0  // y axis crossed threshold (forward/backward)
        var er = if (!accx_io && llwa.accx_io_m1) 1 else 0  // x axis back under threshold
        var el = if (!accy_io && llwa.accy_io_m1) 1 else 0  // y axis back under threshold

        if (sl == 1) {
            val event = SlowHead.Data(Date(), SlowHeadType.slowHeadTilting, SlowHeadSubType.forward, 1)
            if (sign(llwa.accy) == 1) {
                event.subType = SlowHeadSubType.forward
                delegate?.slowHeadTilting(event)
                isTilting = true
            } else {
                event.subType = SlowHeadSubType.backward
                delegate?.slowHeadTilting(event)
                isTilting = true
            }

            // A forward entry checks for a finished circle: forward gives [1,0,0,0], right
            // [1,1,0,0], backward [1,1,-1,0], left [1,1,-1,-1], then the next forward matches
            // clockwise.
            if (sign(llwa.accy) == 1) {
                // forward, right, backward, left -> clockwise; forward, left, backward, right -> anticlockwise
                if (roundbuff == mutableListOf(1, 1, -1, -1)) {
                    val event = SlowHead.Data(Date(), SlowHeadType.slowHeadRotation, SlowHeadSubType.clockwise, 1)
                    if (delegate != null) {
                        delegate?.slowHeadRotation(event)
                        isRotation = true
                    }
                } else if (roundbuff == mutableListOf(1, -1, -1, 1)) {
                    val event = SlowHead.Data(
                        Date(),
                        SlowHeadType.slowHeadRotation,
                        SlowHeadSubType.anticlockwise,
                        1
                    )
                    if (delegate != null) {
                        delegate?.slowHeadRotation(event)
                        isRotation = true
                    }
                }
                // Restarted after every forward entry, match or not, so one circle's closing
                // forward opens the next.
                roundbuff = mutableListOf(1, 0, 0, 0)
            } else {
                // Backward counts only after forward and a side; otherwise the partial sequence is
                // dropped.
                if (roundbuff[0] != 0 && roundbuff[1] != 0) {
                    roundbuff[2] = sign(llwa.accy)
                } else {
                    roundbuff = mutableListOf(0, 0, 0, 0)
                }
            }
        }

        if (sr == 1) {
            val event = SlowHead.Data(Date(), SlowHeadType.slowHeadTilting, SlowHeadSubType.right, 1)
            if (sign(llwa.accx) == 1) {
                event.subType = SlowHeadSubType.right
                if (delegate != null) {
                    delegate?.slowHeadTilting(event)
                    isTilting = true
                }
            } else {
                event.subType = SlowHeadSubType.left
                if (delegate != null) {
                    delegate?.slowHeadTilting(event)
                    isTilting = true
                }
            }

            // A side fills slot 3 after forward, side and backward, else slot 1 after a forward,
            // overwriting an earlier side; with no forward it clears the buffer.
            if (roundbuff[0] != 0 && roundbuff[1] != 0 && roundbuff[2] != 0) {
                roundbuff[3] = sign(llwa.accx)
            } else if (roundbuff[0] != 0) {
                roundbuff[1] = sign(llwa.accx)
            } else {
                roundbuff = mutableListOf(0, 0, 0, 0)
            }
        }

        // Leaving a band reports value -1, with the direction taken from the smoothed value's sign
        // at that sample.
        if (el == 1) {
            val event = SlowHead.Data(Date(), SlowHeadType.slowHeadTilting, SlowHeadSubType.forward, -1)
            if (sign(llwa.accy) == 1) {
                event.subType = SlowHeadSubType.forward
                if (delegate != null) {
                    delegate?.slowHeadTilting(event)
                    isTilting = true
                }
            } else {
                event.subType = SlowHeadSubType.backward
                if (delegate != null) {
                    delegate?.slowHeadTilting(event)
                    isTilting = true
                }
            }
        }

        if (er == 1) {
            val event = SlowHead.Data(Date(), SlowHeadType.slowHeadTilting, SlowHeadSubType.right, -1)
            if (sign(llwa.accx) == 1) {
                event.subType = SlowHeadSubType.right
                delegate?.slowHeadTilting(event)
                isTilting = true
            } else {
                event.subType = SlowHeadSubType.left
                delegate?.slowHeadTilting(event)
                isTilting = true
            }
        }

        // With a delegate set, each sample gives at least one tilting call and exactly one
        // rotation call, with none events filling the gaps.
        if (delegate != null && !isTilting) {
            delegate?.slowHeadTilting(SlowHead.Data(Date(), SlowHeadType.none, SlowHeadSubType.none, 0))
        }
        if (delegate != null && !isRotation) {
            delegate?.slowHeadRotation(SlowHead.Data(Date(), SlowHeadType.none, SlowHeadSubType.none, 0))
        }

        // Saved last, since the edge flags compare this sample with the previous one.
        llwa.accx_io_m1 = accx_io
        llwa.accy_io_m1 = accy_io
    }

    fun sign(value: Double): Int {
        return if (value > 0) 1 else if (value == 0.0) 0 else -1
    }

    fun reset() {}
}
