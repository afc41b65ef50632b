/*
 * Carries a cumulative time and weighted averages of blink interval, blink width and NPT, with NPT
 * held as three separate weighted values. It is a mutable holder whose setters store each argument
 * unchecked. Unlike AwakeFocusNormalizedData, it has no blink strength or NPT deviation field, so
 * the two types cannot be swapped for each other.
 */
package com.evlevel.logic.components.intermediate_data;

/**
 * ドライブ用の正規化後データ
 */
public class DriveNormalizedData {
    /**
     * 累積時間
     */
    private int cumTime;
    /**
     * ブリンク間隔平均（重み付け平均）
     */
    private float blinkIntervalMeanWA;
    /**
     * ブリンク幅平均（重み付け平均）
     */
    private float blinkWidthMeanWA;
    /**
     * NPT平均（重み付け平均）
     */
    private float nptMeanWA;
    /**
     * NPT平均（重み付け平均2）
     */
    private float nptMeanWA2;
    /**
     * NPT平均（重み付け平均3）
     */
    private float nptMeanWA3;

    public int getCumTime() {
        return (this.cumTime);
    }

    public void setCumTime(int cumTime) {
        this.cumTime = cumTime;
    }

    public float getBlinkIntervalMeanWA() {
        return (this.blinkIntervalMeanWA);
    }

    public void setBlinkIntervalMeanWA(float blinkIntervalMeanWA) {
        this.blinkIntervalMeanWA = blinkIntervalMeanWA;
    }

    public float getBlinkWidthMeanWA() {
        return (this.blinkWidthMeanWA);
    }

    public void setBlinkWidthMeanWA(float blinkWidthMeanWA) {
        this.blinkWidthMeanWA = blinkWidthMeanWA;
    }

    public float getNptMeanWA() {
        return (this.nptMeanWA);
    }

    public void setNptMeanWA(float nptMeanWA) {
        this.nptMeanWA = nptMeanWA;
    }

    /**
     * The second and third NPT averages are independent fields. Setting one leaves nptMeanWA and
     * the other unchanged, and each reads 0.0 until set.
     */
    public float getNptMeanWA2() {
        return (this.nptMeanWA2);
    }

    public void setNptMeanWA2(float nptMeanWA2) {
        this.nptMeanWA2 = nptMeanWA2;
    }

    public float getNptMeanWA3() {
        return (this.nptMeanWA3);
    }

    public void setNptMeanWA3(float nptMeanWA3) {
        this.nptMeanWA3 = nptMeanWA3;
    }
}
