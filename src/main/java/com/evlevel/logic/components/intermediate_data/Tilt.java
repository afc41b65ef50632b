/*
 * Groups the mean and standard deviation of tilt X and tilt Y as four float fields, each 0.0 until
 * its setter stores a value. The setters apply no checks, so a negative standard deviation is kept
 * as given.
 */
package com.evlevel.logic.components.intermediate_data;

/**
 * 傾きの統計値
 */
public class Tilt {
    /**
     * Tilt.Xの平均値
     */
    private float xMean;
    /**
     * Tilt.Xの標準偏差
     */
    private float xSD;
    /**
     * Tilt.Yの平均値
     */
    private float yMean;
    /**
     * Tilt.Yの標準偏差
     */
    private float ySD;

    public float getXMean() {
        return this.xMean;
    }

    public void setXMean(float xMean) {
        this.xMean = xMean;
    }

    public float getXSD() {
        return this.xSD;
    }

    public void setXSD(float xSD) {
        this.xSD = xSD;
    }

    public float getYMean() {
        return this.yMean;
    }

    public void setYMean(float yMean) {
        this.yMean = yMean;
    }

    public float getYSD() {
        return this.ySD;
    }

    public void setYSD(float ySD) {
        this.ySD = ySD;
    }
}
