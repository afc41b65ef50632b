/*
 * Detects quick left-right head shakes and up-down nods from a stream of yaw and pitch samples and
 * reports them to a delegate. realTimeDataReceived keeps a sliding window of five samples, and
 * each new sample runs yawCheck and then pitchCheck. Each check turns the window into two
 * three-step average slopes and marks a peak when a slope passes a threshold. Peaks of alternating
 * sign that arrive within 500 ms are chained into one episode with a growing count. When a chain
 * ends, operationRL or operationUD turns its count and sign into a direction and calls the
 * delegate; reset clears the window and the peak history of both axes.
 */
package com.evlevel.logger4internal

import com.evlevel.device.data.JinsMemeCurrentData
import java.util.Date

class HeadMovement {
     /**
      * Receives every report; each call site checks for null, so without a delegate detection
      * still runs but nothing is sent.
      */
     var delegate: MemeService? = null

    var lastCount: Int = 0
    var lastSubType: HeadMovementSubType = HeadMovementSubType.none
    var lastDate: Date = Date()
    var isOneWayLR = false
    var isOneWayUD = false
    var isFastLR = false
    var isFastUD = false

    /**
     * Milliseconds since the epoch; every peak date and the 500 ms windows are compared in these
     * units.
     */
    fun getUnixTime():Long{
        return Date().time
    }

    /**
     * One report to the delegate; value holds the count of the finished peak chain, or 0 for the
     * "none" report.
     */
    data class Data (
         var date: Date,
         var type: HeadMovementType,
         var subType: HeadMovementSubType,
         var value: Int
    )

    /**
     * After reset, the placeholder peak has date 0, so the next timeDif is far above 500 ms and
     * the next peak starts a fresh chain with count 1; the flags isFastLR and isFastUD are left as
     * they are.
     */
    fun reset() {

        datas.clear()


        yawd1ma3Peak.clear()
        yawPeak.clear()
        yawPeakSummary.clear()
        yaw_ep = 0
        /**
         * Reseeded with 0.0 so that index 1 exists when the first peak is inserted at the front.
         */
        yawd1ma3Peak = mutableListOf(0.0)
        yawPeak = mutableListOf(mutableMapOf("date" to 0L, "startFlag" to false, "count" to 0, "sign" to 0, "id" to 0, "summaryFlag" to true))


        pitchd1ma3Peak.clear()
        pitchPeak.clear()
        pitchPeakSummary.clear()
        pitch_ep = 0
        pitchd1ma3Peak = mutableListOf(0.0)
        pitchPeak = mutableListOf(mutableMapOf("date" to 0L, "startFlag" to false, "count" to 0, "sign" to 0, "id" to 0, "summaryFlag" to true))

    }

    private val yawPeakTimeDif = 500L // 500msまでをピークと判定
    var yaw_ep = 0 // yawのpeakエピソード番号
    /**
     * Sliding window: while a check runs it holds exactly five samples, and four between calls
     * once warmed up.
     */
    var datas: MutableList<JinsMemeCurrentData> = mutableListOf()
    private val p_yawd1_th = 2.6 // 変化量に関するしきい値
    /**
     * Holds the current peak slope at index 0 and the previous one at index 1; the seed 0.0 counts
     * as a positive sign.
     */
    var yawd1ma3Peak = mutableListOf(0.0) // 移動平均後の値を格納
    // The first entry is a placeholder, not a peak: marked as summarized so that it is never
    // reported (here and in reset).
    var yawPeak: MutableList<MutableMap<String, Any>> = mutableListOf(
        mutableMapOf("date" to getUnixTime(), "startFlag" to false, "count" to 0, "sign" to 0, "id" to 0, "summaryFlag" to true)
    ) // 絶対値が大きくなる瞬間を格納
    /**
     * Starts with one empty map; entries are only added right before operationRL, which trims the
     * list back to ten.
     */
    var yawPeakSummary: MutableList<MutableMap<String, Any>> = mutableListOf(
        mutableMapOf()
    ) // yawPeakが消されるときに保存

    private val pitchPeakTimeDif = 500L // 500msまでをピークと判定
    var pitch_ep = 0 // pitchのpeakエピソード番号
    private val p_pitchd1_th = 1.0 // 変化量に関するしきい値
    var pitchd1ma3Peak = mutableListOf(0.0) // 移動平均後の値を格納
    var pitchPeak: MutableList<MutableMap<String, Any>> = mutableListOf(
        mutableMapOf("date" to getUnixTime(), "startFlag" to false, "count" to 0, "sign" to 0, "id" to 0, "summaryFlag" to true)
    ) // 絶対値が大きくなる瞬間を格納
    var pitchPeakSummary: MutableList<MutableMap<String, Any>> = mutableListOf(
        mutableMapOf()
    ) //pitchPeakが消されるときに保存

    /**
     * The checks need indices 0 to 4, so they run only once five samples are present; dropping the
     * oldest afterwards keeps each later call on the newest five.
     */
    fun realTimeDataReceived(data: JinsMemeCurrentData) {
        datas.add(data)

        if (datas.size > 4) {
            // Clearing the flags before the checks lets each check send its "none" report unless
            // an operation method reported during this same sample.
            isFastLR = false
            isFastUD = false
            isOneWayLR = false
            isOneWayUD = false // 新しいデータまで来たらすべて初期化

            yawCheck()
            pitchCheck()
            datas.removeAt(0)
        }
    }

    fun yawCheck() {
        // 首振り検出

        // yawの値を取り出す
        val yaws = ArrayList<Double>()
        for (data in datas) {
            yaws.add(data.yaw.toDouble())
        }

        // unwrapping
        val shifts = ArrayList<Double>()
        // The first shift is the sample itself, so its difference is 0 and the offset cannot
        // change at index 0.
        shifts.add(yaws[0])
        for (i in 1 until yaws.size) {
            shifts.add(yaws[i - 1])
        }
        val unwrapped = ArrayList<Double>()
        var a = 0
        for (i in yaws.indices) {
            // A jump above 300 degrees is taken as a wrap: yaws 358, 359, 2 give a difference of
            // -357 at 2, so a becomes 1 and 2 is stored as 362, keeping the series continuous.
            if (Math.abs(yaws[i] - shifts[i]) > 300) {
                if (yaws[i] - shifts[i] > 0) {
                    a -= 1
                } else {
                    a += 1
                }
            }
            unwrapped.add((a * 360).toDouble() + yaws[i])
        }

        // 連続で急な変化のとき検出
        // 変化量の計算
        val dyawd1 = ArrayList<Double>()
        for (i in 0..1) {
            // The three differences telescope to unwrapped[i] - unwrapped[i+3], older minus newer.
            // Example: unwrapped 10, 12, 15, 19, 24 give -9 and -12, so d1ma3 is -3.0 and -4.0;
            // both pass 2.6 with the same sign, so no peak is marked.
            dyawd1.add((unwrapped[i] - unwrapped[i + 1]) + (unwrapped[i + 1] - unwrapped[i + 2]) + (unwrapped[i + 2] - unwrapped[i + 3]))
        }
        // 移動平均
        val d1ma3 = ArrayList<Double>()
        for (d1 in dyawd1) {
            d1ma3.add(d1 / 3f)
        }
        val peakFlag = ArrayList<Int>()
        // 大きくなった瞬間のフラグ
        for (d in d1ma3) {
            if (Math.abs(d) > p_yawd1_th) {
                peakFlag.add(1)
            } else {
                peakFlag.add(0)
            }
        }

        val sign = ArrayList<Int>() //符号の変化する点
        // The 0 branch is reached only for NaN, since any other value is either >= 0 or < 0.
        if (d1ma3[0] >= 0) {
            sign.add(1)
        } else if (d1ma3[0] < 0) {
            sign.add(-1)
        } else {
            sign.add(0)
        }

        if (d1ma3[1] >= 0) {
            sign.add(1)
        } else if (d1ma3[1] < 0) {
            sign.add(-1)
        } else {
            sign.add(0)
        }

        // The most recent peak, or the placeholder; its date anchors timeDif and its count is what
        // a continuing chain builds on.
        var last = this.yawPeak.last()
        // 現時刻と前回のピーク時刻との差を求める
        val timeDif = this.getUnixTime() - last["date"] as Long
        // Peak rule: the older slope passes the threshold and the newer does not, or both pass
        // with opposite signs. The same test is repeated below, so both must change together or
        // episode ids stop matching recorded peaks.
        if (peakFlag[0] == 1 && peakFlag[1] == 0) {
            this.yaw_ep += 1
        } else if (peakFlag[0] == 1 && (peakFlag[1] == 1 && sign[0] != sign[1])) {
            this.yaw_ep += 1
        }

        if ((peakFlag[0] == 1 && peakFlag[1] == 0) || (peakFlag[0] == 1 && (peakFlag[1] == 1 && sign[0] != sign[1]))
        ) {

            // 移動平均
            this.yawd1ma3Peak.add(0, d1ma3[0])
            // Trimming to two entries keeps only the current and the previous peak slope for the
            // sign comparison.
            if (this.yawd1ma3Peak.size > 2) {
                this.yawd1ma3Peak.removeAt(this.yawd1ma3Peak.size - 1)
            }
            val signPeak = ArrayList<Int>() //移動平均処理後ピーク値の符号
            if (this.yawd1ma3Peak.first() >= 0) {
                signPeak.add(1)
            } else if (this.yawd1ma3Peak.first() < 0) {
                signPeak.add(-1)
            } else {
                signPeak.add(0)
            }

            if (this.yawd1ma3Peak[1] >= 0) {
                signPeak.add(1)
            } else if (this.yawd1ma3Peak[1] < 0) {
                signPeak.add(-1)
            } else {
                signPeak.add(0)
            }

            val peakLast = mutableMapOf<String, Any>("date" to this.getUnixTime())
            // 1つ前のピークからしきい値以内の時間でピークが来たらcount増やす
            var count: Int
            // Example: the previous peak 300 ms ago had count 2, and its slope was positive while
            // this one is negative, so count becomes 3 and the chain continues; a same-sign peak
            // or one after 500 ms starts over at count 1.
            if (timeDif <= this.yawPeakTimeDif && signPeak[0] != signPeak[1]) {
                count = (last["count"].toString()).toInt()
                count += 1
                peakLast["startFlag"] = false
                peakLast["count"] = count
                peakLast["sign"] = signPeak[0]
                peakLast["id"] = this.yaw_ep
                peakLast["summaryFlag"] = false
            }
            // ピークからしきい値以上の時間が開いていたらリセット
            else {
                peakLast["startFlag"] = true
                peakLast["count"] = 1
                peakLast["sign"] = signPeak[0]
                peakLast["id"] = this.yaw_ep
                peakLast["summaryFlag"] = false
            }
            // タップ操作など
            val startFlag = peakLast["startFlag"] as Boolean
            // A fresh start within 500 ms means the previous chain was ended by a same-sign peak,
            // so it is reported now instead of waiting for the quiet branch.
            if (startFlag && timeDif <= this.yawPeakTimeDif) {

                val summaryFlag = last["summaryFlag"] as Boolean
                if (!summaryFlag) {

                    this.yawPeakSummary.add(last)
                    // Marking it summarized keeps the quiet branch from reporting the same chain a
                    // second time.
                    last["summaryFlag"] = true

                    // call function
                    this.operationRL(last)
                    // yawPeakからsummary済みの部分を削除
                    val removeList = mutableListOf<MutableMap<String,Any>>()
                    // When yawPeak holds a single entry the range 0..-1 is empty, so nothing is
                    // removed and last stays as the anchor.
                    for (i in 0..this.yawPeak.size - 2) {
                        removeList.add(this.yawPeak[i])
                    }
                    if (removeList.size > 0){
                        this.yawPeak.removeAll(removeList)
                    }
                }
            }
            this.yawPeak.add(peakLast)

        }
        // しきい値時間以上動きが無かった場合に、ピークの情報を吐き出す =>　吐き出してピーク情報リセットする
        else if (timeDif > this.yawPeakTimeDif) {
            // Reached on a non-peak sample more than 500 ms after the last peak; the chain is
            // reported once, and yawPeak shrinks to that entry, which keeps anchoring timeDif.
            val summaryFlag = last["summaryFlag"] as Boolean
            if (!summaryFlag) {

                this.yawPeakSummary.add(last)
                last["summaryFlag"] = true

                this.operationRL(last)
                // reset this.yawPeak
                this.yawPeak.clear()
                this.yawPeak.add(last)
            }
        }

        // Sent on every checked sample where operationRL made no report during this call.
        if (this.delegate != null && !isFastLR) {
            this.delegate!!.fastLRHeadMotion(Data(Date(), HeadMovementType.none, HeadMovementSubType.none, 0))
        }
    }

    /**
     * Direction comes from the chain length's parity: sign 1 with count 1 gives -1, so left; count
     * 2 gives right. A product of 0 also maps to left.
     */
    fun operationRL(last: Map<String, Any>) {
        val sign = last["sign"] as Int
        val count = last["count"] as Int

        // The final branch only applies to a negative odd count, since Kotlin's % keeps the sign
        // of the dividend.
        val count_sign = if (count % 2 == 0) {
            1 * sign
        }else if (count % 2 == 1) {
            -1 * sign
        }else{
            sign
        }

        val subType = if (count_sign > 0) {
            HeadMovementSubType.right
        }else {
            HeadMovementSubType.left
        }

        if (this.delegate != null){
            val data = Data(Date(), HeadMovementType.fastHeadMotion, subType, count)

            this.delegate?.fastLRHeadMotion(data)
            // isFastLR is set only when a delegate exists. Without a delegate, nothing is
            // reported either way.
            isFastLR = true
        }

        // Each call follows exactly one add, so removing one entry keeps the summary at ten or
        // fewer.
        if (yawPeakSummary.size > 10) {
            yawPeakSummary.removeAt(0)
        }
    }

    /**
     * Follows the same steps as yawCheck with the pitch threshold of 1.0, reporting nods through
     * operationUD; count here is read as Int directly.
     */
    fun pitchCheck() {
        // うなづき検出

        // pitchの値を取り出す
        val pitchs = ArrayList<Double>()
        for (data in datas) {
            pitchs.add(data.pitch.toDouble())
        }

        // unwrapping
        val shifts = ArrayList<Double>()
        shifts.add(pitchs[0])
        for (i in 1 until pitchs.size) {
            shifts.add(pitchs[i - 1])
        }

        val unwrapped = ArrayList<Double>()
        var a = 0
        for (i in pitchs.indices) {
            // Same wrap handling as for yaw: a jump above 300 degrees shifts the offset by 360
            // against its direction.
            if (Math.abs(pitchs[i] - shifts[i]) > 300) {
                if (pitchs[i] - shifts[i] > 0) {
                    a -= 1
                } else {
                    a++
                }
            }
            unwrapped.add((a * 360) + pitchs[i])
        }


        // 連続で急な変化のとき検出
        // 変化量の計算
        val dpitchd1 = ArrayList<Double>()
        for (i in 0..1) {
            // Example: unwrapped 0, 1, 3, 4, 4 give -4 and -3, so d1ma3 is about -1.33 and -1.0;
            // only the first passes 1.0, because the test is strictly greater, so a peak is
            // marked.
            dpitchd1.add((unwrapped[i] - unwrapped[i + 1]) + (unwrapped[i + 1] - unwrapped[i + 2]) + (unwrapped[i + 2] - unwrapped[i + 3]))
        }
        // 移動平均
        val d1ma3 = ArrayList<Double>()
        for (d1 in dpitchd1) {
            d1ma3.add(d1 / 3f)
        }

        val peakFlag = ArrayList<Int>()
        // 大きくなった瞬間のフラグ
        for (d in d1ma3) {
            if (Math.abs(d) > this.p_pitchd1_th) {
                peakFlag.add(1)
            } else {
                peakFlag.add(0)
            }
        }

        val sign = ArrayList<Int>() //符号の変化する点
        if (d1ma3[0] >= 0) {
            sign.add(1)
        } else if (d1ma3[0] < 0) {
            sign.add(-1)
        } else {
            sign.add(0)
        }

        if (d1ma3[1] >= 0) {
            sign.add(1)
        } else if (d1ma3[1] < 0) {
            sign.add(-1)
        } else {
            sign.add(0)
        }

        // 今まで止まっていたところからいきなり動き出した
        if (peakFlag[0] == 1 && peakFlag[1] == 0) {
            this.pitch_ep += 1
        } // おじぎ中に多少の変化があってから動き出した
        else if (peakFlag[0] == 1 && peakFlag[1] == 1 && sign[0] != sign[1]) {
            this.pitch_ep += 1
        }


        // The most recent pitch peak, or the placeholder, whose date sets timeDif for the 500 ms
        // rules below.
        val last = this.pitchPeak.last()
        // 現時刻と前回のピーク時刻との差を求める
        val timeDif = this.getUnixTime() - (last["date"] as Long)

        if ((peakFlag[0] == 1 && peakFlag[1] == 0) || (peakFlag[0] == 1 && peakFlag[1] == 1 && sign[0] != sign[1])) {

            // 移動平均
            this.pitchd1ma3Peak.add(0, d1ma3[0])
            if (this.pitchd1ma3Peak.size > 2) {
                this.pitchd1ma3Peak.removeAt(this.pitchd1ma3Peak.size - 1)
            }
            val signPeak = ArrayList<Int>() //符号の変化する点
            if (this.pitchd1ma3Peak[0] >= 0) {
                signPeak.add(1)
            } else if (this.pitchd1ma3Peak[0] < 0) {
                signPeak.add(-1)
            } else {
                signPeak.add(0)
            }

            if (this.pitchd1ma3Peak[1] >= 0) {
                signPeak.add(1)
            } else if (this.pitchd1ma3Peak[1] < 0) {
                signPeak.add(-1)
            } else {
                signPeak.add(0)
            }

            val peakLast = mutableMapOf<String, Any>("date" to this.getUnixTime())

            // 1つ前のピークからしきい値以内の時間でピークが来たらcount増やす
            val count: Int
            // Continues the chain only when this peak is within 500 ms of the last and its slope
            // sign differs from the previous peak slope.
            if (timeDif <= this.pitchPeakTimeDif && signPeak[0] != signPeak[1]) {
                count = (last["count"]as Int) + 1
                peakLast["startFlag"] = false
                peakLast["count"] = count
                peakLast["sign"] = signPeak[0]
                peakLast["id"] = this.pitch_ep
                peakLast["summaryFlag"] = false

            }

            // ピークからしきい値以上の時間が開いていたらリセット
            else {
                peakLast["startFlag"] = true
                peakLast["count"] = 1
                peakLast["sign"] = signPeak[0]
                peakLast["id"] = this.pitch_ep
                peakLast["summaryFlag"] = false

            }


            // タップ操作など
            val startFlag = peakLast["startFlag"] as Boolean
            // A same-sign peak within 500 ms closes the previous chain; it is reported and the
            // older entries are dropped before the new peak is appended.
            if (startFlag && timeDif <= this.pitchPeakTimeDif) {
                val summaryFlag = last["summaryFlag"] as Boolean
                if (!summaryFlag) {

                    this.pitchPeakSummary.add(last)
                    last["summaryFlag"] = true

                    this.operationUD(last)
                    // 不要なピークデータを削除
                    val removeList = mutableListOf<MutableMap<String, Any>>()
                    // With one entry the range 0..-1 is empty, so removeAll gets an empty list and
                    // changes nothing.
                    for (i in 0..(this.pitchPeak.size - 2)) {
                        removeList.add(this.pitchPeak[i])
                    }
                    this.pitchPeak.removeAll(removeList)


                }
            }
            this.pitchPeak.add(peakLast)
        }
        // しきい値時間以上動きが無かった場合に、ピークの情報を吐き出す =>　吐き出してピーク情報リセットする
        else if (timeDif > this.pitchPeakTimeDif) {
            // After 500 ms without a peak, an unreported chain is sent once and pitchPeak keeps
            // only that entry.
            val summaryFlag = last["summaryFlag"] as Boolean

            if (!summaryFlag) {

                this.pitchPeakSummary.add(last)
                last["summaryFlag"] = true
                this.operationUD(last)
                this.pitchPeak.clear()
                this.pitchPeak.add(last)
            }
        }

        // Sent on every checked sample where operationUD made no report during this call.
        if (this.delegate != null && !isFastUD) {
            this.delegate!!.fastUDHeadMotion(Data(Date(), HeadMovementType.none, HeadMovementSubType.none, 0))
        }
    }

    /**
     * Uses the same parity rule as operationRL: a positive product reports down, and zero or
     * negative reports up.
     */
    fun operationUD(last: Map<String, Any>) {
        val sign = last["sign"] as Int
        val count = last["count"] as Int

        val count_sign = if (count % 2 == 0) {
            1 * sign
        }else if (count % 2 == 1) {
            -1 * sign
        }else{
            sign
        }

        val subType = if (count_sign > 0) {
            HeadMovementSubType.down
        }else {
            HeadMovementSubType.up
        }

        if (this.delegate != null){
            val data = Data(Date(), HeadMovementType.fastHeadMotion, subType, count)
            this.delegate?.fastUDHeadMotion(data)
            isFastUD = true
        }

        // One add precedes every call, so a single removal keeps at most ten summaries.
        if (pitchPeakSummary.size > 10) {
            pitchPeakSummary.removeAt(0)
        }
    }


}
