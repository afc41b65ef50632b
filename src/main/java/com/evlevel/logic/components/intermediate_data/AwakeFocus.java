/*
 * Holds per-interval blink, NPT, tilt and noise statistics with two validity flags, as a plain
 * mutable object whose fields start at zero or false and change only through their setters. Each
 * setter stores its argument as given, without range checks, and no field is computed from
 * another, so a caller that sets a count, a total and a mean must keep them consistent itself. For
 * example, setting blinkIntervalTotal to 12.0 and blinkIntervalCount to 4 leaves blinkIntervalMean
 * at its old value until setBlinkIntervalMean(3.0f) is called.
 */
package com.evlevel.logic.components.intermediate_data;

/**
 * 覚醒度・集中度の中間データ
 */
public class AwakeFocus {
    /**
     * ブリンク数
     */
    private int blinkCount;
    /**
     * ブリンク間隔数
     */
    private int blinkIntervalCount;
    /**
     * ブリンク間隔平均
     */
    private float blinkIntervalMean;
    /**
     * ブリンク間隔トータル
     */
    private float blinkIntervalTotal;
    /**
     * ブリンク強度平均
     */
    private float blinkStrengthMean;
    /**
     * ブリンク強度標準偏差
     */
    private float blinkStrengthSD;
    /**
     * ブリンク強度トータル
     */
    private float blinkStrengthTotal;
    /**
     * ブリンク強度最大
     */
    private float blinkStrengthMax;
    /**
     * ブリンク幅平均
     */
    private float blinkWidthMean;
    /**
     * NPT平均
     */
    private float nptMean;
    /**
     * NPT標準偏差
     */
    private float nptSD;
    /**
     * NPT中央値
     */
    private float nptMedian;
    /**
     * Tilt.Yの平均値
     */
    private float tiltYMean;
    /**
     * Tilt.Xの平均値
     */
    private float tiltXMean;
    /**
     * ノイズ時間
     */
    private float noiseTime;
    /**
     * 有効データフラグ
     */
    private boolean isValid;
    /**
     * 有効ドライブデータフラグ
     */
    private boolean isValidForDrive;

    public int getBlinkCount() {
        return this.blinkCount;
    }

    public void setBlinkCount(int blinkCount) {
        this.blinkCount = blinkCount;
    }

    /**
     * The interval count is stored apart from blinkCount, so the two can differ, and nothing here
     * ties one to the other.
     */
    public int getBlinkIntervalCount() { return this.blinkIntervalCount; }

    public void setBlinkIntervalCount(int blinkIntervalCount) { this.blinkIntervalCount = blinkIntervalCount; }

    public float getBlinkIntervalMean() {
        return this.blinkIntervalMean;
    }

    public void setBlinkIntervalMean(float blinkIntervalMean) {
        this.blinkIntervalMean = blinkIntervalMean;
    }

    public float getBlinkIntervalTotal() { return this.blinkIntervalTotal; }

    public void setBlinkIntervalTotal(float blinkIntervalTotal) { this.blinkIntervalTotal = blinkIntervalTotal; }

    public float getBlinkStrengthMean() {
        return this.blinkStrengthMean;
    }

    public void setBlinkStrengthMean(float blinkStrengthMean) {
        this.blinkStrengthMean = blinkStrengthMean;
    }

    public float getBlinkStrengthSD() {
        return this.blinkStrengthSD;
    }

    public void setBlinkStrengthSD(float blinkStrengthSD) {
        this.blinkStrengthSD = blinkStrengthSD;
    }

    /**
     * The strength total, mean, standard deviation and maximum are four independent fields, and
     * setting one never updates the others.
     */
    public float getBlinkStrengthTotal() { return this.blinkStrengthTotal; }

    public void setBlinkStrengthTotal(float blinkStrengthTotal) { this.blinkStrengthTotal = blinkStrengthTotal; }

    public float getBlinkStrengthMax() { return this.blinkStrengthMax; }

    public void setBlinkStrengthMax(float blinkStrengthMax) { this.blinkStrengthMax = blinkStrengthMax; }

    public float getBlinkWidthMean() {
        return this.blinkWidthMean;
    }

    public void setBlinkWidthMean(float blinkWidthMean) {
        this.blinkWidthMean = blinkWidthMean;
    }

    public float getNptMean() {
        return this.nptMean;
    }

    public void setNptMean(float nptMean) {
        this.nptMean = nptMean;
    }

    /**
     * The NPT mean, standard deviation and median are also set one by one, so a median of 0.0 may
     * be a real value or one that was never set.
     */
    public float getNptSD() { return this.nptSD; }

    public void setNptSD(float nptSD) { this.nptSD = nptSD; }

    public float getNptMedian() { return this.nptMedian; }

    public void setNptMedian(float nptMedian) { this.nptMedian = nptMedian; }

    public float getTiltYMean() { return this.tiltYMean; }

    public void setTiltYMean(float tiltYMean) { this.tiltYMean = tiltYMean; }

    public float getTiltXMean() { return this.tiltXMean; }

    public void setTiltXMean(float tiltXMean) { this.tiltXMean = tiltXMean; }

    public float getNoiseTime() { return this.noiseTime; }

    public void setNoiseTime(float noiseTime) { this.noiseTime = noiseTime; }

    /**
     * The field is named isValid, but its accessors are isValid() and setValid(), so
     * JavaBeans-based tools see the property as "valid". The same pattern holds for
     * isValidForDrive below.
     */
    public boolean isValid() { return this.isValid; }

    public void setValid(boolean valid) { this.isValid = valid; }

    public boolean isValidForDrive() { return this.isValidForDrive; }

    public void setValidForDrive(boolean validForDrive) { this.isValidForDrive = validForDrive; }
}
