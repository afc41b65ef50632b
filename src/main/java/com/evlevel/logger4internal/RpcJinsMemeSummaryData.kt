/*
 * Holds one summary record of numeric measurements and moves it between Android components as a
 * Parcelable. Every property is nullable and starts as null, so a partly filled record is valid.
 * writeToParcel writes all 46 values in alphabetical order of property name, and the Parcel
 * constructor reads them back in that same order. The CREATOR companion is what the platform calls
 * to rebuild an instance from a parcel. A field added, removed or moved in one list must change
 * identically in the other, because the parcel holds no names, only positions.
 */
package com.evlevel.logger4internal

import android.os.Parcel
import android.os.Parcelable

/**
 * 集計データを保持する Parcelable です。
 */
class RpcJinsMemeSummaryData constructor() : Parcelable {

    /**
     *  データの取得時刻
     */
    var capturedAt: Long? = null

    /**
     *  フィッティング時間
     */
    var fitDuration: Int? = null

    /**
     * Has no doc of its own; in the parcel it sits just after noiseDuration, and like the other
     * fields it stays null unless a caller sets it.
     */
    var nptAvgStrong: Float? = null

    /**
     * Always read and written directly after nptAvgStrong; the two are both Float? and must stay
     * in that order in both lists.
     */
    var nptAvgWeak: Float? = null

    /**
     *  ノイズ時間
     */
    var noiseDuration: Int? = null

    /**
     *  有効時間
     */
    var validDuration: Int? = null

    /**
     *  歩行時間
     */
    var walkingDuration: Int? = null

    /**
     *  電源残量
     */
    var powerLeft: Int? = null

    /**
     *  x方向の傾きの平均値
     */
    var slopeXAvg: Float? = null

    /**
     *  x方向の傾きの標準偏差値
     */
    var slopeXStd: Float? = null

    /**
     *  y方向の傾きの平均値
     */
    var slopeYAvg: Float? = null

    /**
     *  y方向の傾きの標準偏差値
     */
    var slopeYStd: Float? = null

    /**
     *  ミドルスピードのステップ数
     */
    var middleSpeedStepsNum: Int? = null

    /**
     *  ロースピードのステップ数
     */
    var lowSpeedStepsNum: Int? = null

    /**
     *  ウルトラロースピードのステップ数
     */
    var ultraLowSpeedStepsNum: Int? = null

    /**
     *  ハイスピードのステップ数
     */
    var highSpeedStepsNum: Int? = null

    /**
     *  右脚の接地強度の最大値の平均値
     */
    var landingStrengthRightMaxAvg: Float? = null

    /**
     *  左脚の接地強度の最大値の平均値
     */
    var landingStrengthLeftMaxAvg: Float? = null

    /**
     *  右脚の振動のX 成分
     */
    var walkingVibrationRightX: Float? = null

    /**
     *  右脚の振動のY 成分
     */
    var walkingVibrationRightY: Float? = null

    /**
     *  右脚の振動のZ 成分
     */
    var walkingVibrationRightZ: Float? = null

    /**
     *  左脚の振動のX 成分
     */
    var walkingVibrationLeftX: Float? = null

    /**
     *  左脚の振動のY 成分
     */
    var walkingVibrationLeftY: Float? = null

    /**
     *  左脚の振動のZ 成分
     */
    var walkingVibrationLeftZ: Float? = null

    /**
     *  大きな視線移動 水平
     */
    var eyeMoveBigHorizontal: Float? = null

    /**
     *  大きな視線移動 垂直
     */
    var eyeMoveBigVertical: Float? = null

    /**
     *  視線移動 水平
     */
    var eyeMoveHorizontal: Float? = null

    /**
     *  視線移動 垂直
     */
    var eyeMoveVertical: Float? = null

    /**
     *  首の振れの回数 水平
     */
    var headMoveHorizontalCount: Int? = null

    /**
     *  首の振れの回数 垂直
     */
    var headMoveVerticalCount: Int? = null

    /**
     *  弱いまばたきの回数
     */
    var weakBlinkCount: Int? = null

    /**
     *  弱いまばたきの平均速度
     */
    var weakBlinkSpeedAvg: Float? = null

    /**
     *  弱いまばたきの速度の標準偏差
     */
    var weakBlinkSpeedStd: Float? = null

    /**
     *  弱いまばたきの間隔の回数
     */
    var weakBlinkIntervalCount: Int? = null

    /**
     *  弱いまばたきの間隔の平均値
     */
    var weakBlinkIntervalAvg: Float? = null

    /**
     *  弱いまばたきの強度の平均値
     */
    var weakBlinkStrengthAvg: Float? = null

    /**
     *  弱いまばたきの強度の標準偏差
     */
    var weakBlinkStrengthStd: Float? = null

    /**
     *  弱いまばたきの群の個数
     */
    var weakBlinkSwarmCount: Int? = null

    /**
     *  強いまばたきの回数
     */
    var strongBlinkCount: Int? = null

    /**
     *  強いまばたきの平均速度
     */
    var strongBlinkSpeedAvg: Float? = null

    /**
     *  強いまばたきの速度の標準偏差
     */
    var strongBlinkSpeedStd: Float? = null

    /**
     *  強いまばたきの間隔の回数
     */
    var strongBlinkIntervalCount: Int? = null

    /**
     *  強いまばたきの間隔の平均値
     */
    var strongBlinkIntervalAvg: Float? = null

    /**
     *  強いまばたきの強度の平均値
     */
    var strongBlinkStrengthAvg: Float? = null

    /**
     *  強いまばたきの強度の標準偏差
     */
    var strongBlinkStrengthStd: Float? = null

    /**
     *  強いまばたきの群の個数
     */
    var strongBlinkSwarmCount: Int? = null


    /**
     * Delegates to the empty constructor so every field begins null, then reads the values one by
     * one in writeToParcel's order. `as?` turns a value of the wrong type into null instead of
     * throwing. So if the two lists drift apart, e.g. an Int ends up where a Float is expected,
     * the field silently becomes null rather than failing.
     */
    constructor(parcel: Parcel) : this() {
        // capturedAt is the only Long field; if null was written, writeValue stored a null tag,
        // readValue returns null, and the cast leaves the field null.
        capturedAt = parcel.readValue(Long::class.java.classLoader) as? Long
        eyeMoveBigHorizontal = parcel.readValue(Float::class.java.classLoader) as? Float
        eyeMoveBigVertical = parcel.readValue(Float::class.java.classLoader) as? Float
        eyeMoveHorizontal = parcel.readValue(Float::class.java.classLoader) as? Float
        eyeMoveVertical = parcel.readValue(Float::class.java.classLoader) as? Float
        fitDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        headMoveHorizontalCount = parcel.readValue(Int::class.java.classLoader) as? Int
        headMoveVerticalCount = parcel.readValue(Int::class.java.classLoader) as? Int
        highSpeedStepsNum = parcel.readValue(Int::class.java.classLoader) as? Int
        landingStrengthLeftMaxAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        landingStrengthRightMaxAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        lowSpeedStepsNum = parcel.readValue(Int::class.java.classLoader) as? Int
        middleSpeedStepsNum = parcel.readValue(Int::class.java.classLoader) as? Int
        noiseDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        // The nptAvg pair is read here, between noiseDuration and powerLeft, matching the
        // alphabetical position used by the writer.
        nptAvgStrong = parcel.readValue(Float::class.java.classLoader) as? Float
        nptAvgWeak = parcel.readValue(Float::class.java.classLoader) as? Float
        powerLeft = parcel.readValue(Int::class.java.classLoader) as? Int
        slopeXAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        slopeXStd = parcel.readValue(Float::class.java.classLoader) as? Float
        slopeYAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        slopeYStd = parcel.readValue(Float::class.java.classLoader) as? Float
        // The strong blink group is read in alphabetical order of the suffix, so IntervalAvg comes
        // before IntervalCount; this must mirror the writer exactly.
        strongBlinkCount = parcel.readValue(Int::class.java.classLoader) as? Int
        strongBlinkIntervalAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        strongBlinkIntervalCount = parcel.readValue(Int::class.java.classLoader) as? Int
        strongBlinkSpeedAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        strongBlinkSpeedStd = parcel.readValue(Float::class.java.classLoader) as? Float
        strongBlinkStrengthAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        strongBlinkStrengthStd = parcel.readValue(Float::class.java.classLoader) as? Float
        strongBlinkSwarmCount = parcel.readValue(Int::class.java.classLoader) as? Int
        ultraLowSpeedStepsNum = parcel.readValue(Int::class.java.classLoader) as? Int
        validDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        walkingDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        walkingVibrationLeftX = parcel.readValue(Float::class.java.classLoader) as? Float
        walkingVibrationLeftY = parcel.readValue(Float::class.java.classLoader) as? Float
        walkingVibrationLeftZ = parcel.readValue(Float::class.java.classLoader) as? Float
        walkingVibrationRightX = parcel.readValue(Float::class.java.classLoader) as? Float
        walkingVibrationRightY = parcel.readValue(Float::class.java.classLoader) as? Float
        walkingVibrationRightZ = parcel.readValue(Float::class.java.classLoader) as? Float
        // The weak blink group follows the same suffix order as the strong group and ends with
        // weakBlinkSwarmCount, the last value in the parcel.
        weakBlinkCount = parcel.readValue(Int::class.java.classLoader) as? Int
        weakBlinkIntervalAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        weakBlinkIntervalCount = parcel.readValue(Int::class.java.classLoader) as? Int
        weakBlinkSpeedAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        weakBlinkSpeedStd = parcel.readValue(Float::class.java.classLoader) as? Float
        weakBlinkStrengthAvg = parcel.readValue(Float::class.java.classLoader) as? Float
        weakBlinkStrengthStd = parcel.readValue(Float::class.java.classLoader) as? Float
        weakBlinkSwarmCount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Each writeValue call stores a type tag followed by the value, so null fields still take
     * their slot and keep later positions aligned. flags is not used, since every field is a boxed
     * number with no special write mode.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here is the contract the Parcel constructor relies on; keep both lists
        // alphabetical by property name when adding a field.
        parcel.writeValue(capturedAt)
        parcel.writeValue(eyeMoveBigHorizontal)
        parcel.writeValue(eyeMoveBigVertical)
        parcel.writeValue(eyeMoveHorizontal)
        parcel.writeValue(eyeMoveVertical)
        parcel.writeValue(fitDuration)
        parcel.writeValue(headMoveHorizontalCount)
        parcel.writeValue(headMoveVerticalCount)
        parcel.writeValue(highSpeedStepsNum)
        parcel.writeValue(landingStrengthLeftMaxAvg)
        parcel.writeValue(landingStrengthRightMaxAvg)
        parcel.writeValue(lowSpeedStepsNum)
        parcel.writeValue(middleSpeedStepsNum)
        parcel.writeValue(noiseDuration)
        parcel.writeValue(nptAvgStrong)
        parcel.writeValue(nptAvgWeak)
        parcel.writeValue(powerLeft)
        parcel.writeValue(slopeXAvg)
        parcel.writeValue(slopeXStd)
        parcel.writeValue(slopeYAvg)
        parcel.writeValue(slopeYStd)
        parcel.writeValue(strongBlinkCount)
        parcel.writeValue(strongBlinkIntervalAvg)
        parcel.writeValue(strongBlinkIntervalCount)
        parcel.writeValue(strongBlinkSpeedAvg)
        parcel.writeValue(strongBlinkSpeedStd)
        parcel.writeValue(strongBlinkStrengthAvg)
        parcel.writeValue(strongBlinkStrengthStd)
        // strongBlinkSwarmCount is the last strong blink value written, followed by
        // ultraLowSpeedStepsNum; the reader expects this same sequence.
        parcel.writeValue(strongBlinkSwarmCount)
        parcel.writeValue(ultraLowSpeedStepsNum)
        parcel.writeValue(validDuration)
        parcel.writeValue(walkingDuration)
        parcel.writeValue(walkingVibrationLeftX)
        parcel.writeValue(walkingVibrationLeftY)
        parcel.writeValue(walkingVibrationLeftZ)
        parcel.writeValue(walkingVibrationRightX)
        parcel.writeValue(walkingVibrationRightY)
        parcel.writeValue(walkingVibrationRightZ)
        parcel.writeValue(weakBlinkCount)
        parcel.writeValue(weakBlinkIntervalAvg)
        parcel.writeValue(weakBlinkIntervalCount)
        parcel.writeValue(weakBlinkSpeedAvg)
        parcel.writeValue(weakBlinkSpeedStd)
        parcel.writeValue(weakBlinkStrengthAvg)
        parcel.writeValue(weakBlinkStrengthStd)
        // weakBlinkSwarmCount is the 46th and final value; a reader that stops earlier or reads
        // further would misalign with other data written after this object.
        parcel.writeValue(weakBlinkSwarmCount)
    }

    /**
     * Returns 0 because no field holds a file descriptor; all contents are plain boxed numbers.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Android
     * looks up to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<RpcJinsMemeSummaryData> {
        /**
         * Hands the parcel to the secondary constructor, which consumes exactly the 46 values
         * written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): RpcJinsMemeSummaryData {
            return RpcJinsMemeSummaryData(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the caller fills it, and
         * size 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<RpcJinsMemeSummaryData?> {
            return arrayOfNulls(size)
        }
    }
}
