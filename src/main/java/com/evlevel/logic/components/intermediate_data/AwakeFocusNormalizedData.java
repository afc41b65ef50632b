/*
 * Carries a cumulative time and five weighted-average values for blink interval, blink strength,
 * blink width, NPT mean and NPT deviation. It is a mutable holder whose setters store their
 * argument without checks. The time is an int while the averages are floats, and every field reads
 * zero until set.
 */
package com.evlevel.logic.components.intermediate_data;

/**
 * 覚醒度・集中度の正規化後データ
 */
public class AwakeFocusNormalizedData {
    /**
     * 累積時間
     */
    private int cumTime;
    /**
     * ブリンク間隔平均（重み付け平均）
     */
    private float blinkIntervalMeanWA;
    /**
     * ブリンク強度平均（重み付け平均）
     */
    private float blinkStrengthMeanWA;
    /**
     * ブリンク幅平均（重み付け平均）
     */
    private float blinkWidthMeanWA;
    /**
     * NPT平均（重み付け平均）
     */
    private float nptMeanWA;
    /**
     * NPT標準偏差（重み付け平均）
     */
    private float nptSDWA;

    /**
     * Returned as stored. Because it is an int, the cumulative time holds no fraction, and nothing
     * here stops a negative value or a value that wrapped past Integer.MAX_VALUE in the caller's
     * arithmetic.
     */
    public int getCumTime() {
        return this.cumTime;
    }

    public void setCumTime(int cumTime) {
        this.cumTime = cumTime;
    }

    public float getBlinkIntervalMeanWA() {
        return this.blinkIntervalMeanWA;
    }

    public void setBlinkIntervalMeanWA(float blinkIntervalMeanWA) {
        this.blinkIntervalMeanWA = blinkIntervalMeanWA;
    }

    public float getBlinkStrengthMeanWA() {
        return this.blinkStrengthMeanWA;
    }

    public void setBlinkStrengthMeanWA(float blinkStrengthMeanWA) {
        this.blinkStrengthMeanWA = blinkStrengthMeanWA;
    }

    public float getBlinkWidthMeanWA() {
        return this.blinkWidthMeanWA;
    }

    public void setBlinkWidthMeanWA(float blinkWidthMeanWA) {
        this.blinkWidthMeanWA = blinkWidthMeanWA;
    }

    public float getNptMeanWA() {
        return this.nptMeanWA;
    }

    public void setNptMeanWA(float nptMeanWA) {
        this.nptMeanWA = nptMeanWA;
    }

    public float getNptSDWA() {
        return this.nptSDWA;
    }

    public void setNptSDWA(float nptSDWA) {
        this.nptSDWA = nptSDWA;
    }
}
