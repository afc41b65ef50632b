/*
 * Records four head-movement counts, one-way and round-trip for each of pitch and yaw. They are
 * int fields that start at zero and are written only through their setters, which accept any
 * value, including negatives.
 */
package com.evlevel.logic.components.intermediate_data;

/**
 * 頭部運動情報
 */
public class HeadMotion {
    /**
     * ピッチ方向の片道動作回数
     */
    private int pitchOnewayCount;
    /**
     * ヨー方向の片道動作回数
     */
    private int yawOnewayCount;
    /**
     * ピッチ方向の往復動作回数
     */
    private int pitchRoundCount;
    /**
     * ヨー方向の往復動作回数
     */
    private int yawRoundCount;

    public int getPitchOnewayCount() {
        return this.pitchOnewayCount;
    }

    public void setPitchOnewayCount(int pitchOnewayCount) {
        this.pitchOnewayCount = pitchOnewayCount;
    }

    public int getYawOnewayCount() {
        return this.yawOnewayCount;
    }

    public void setYawOnewayCount(int yawOnewayCount) {
        this.yawOnewayCount = yawOnewayCount;
    }

    /**
     * Round-trip counts are kept apart from one-way counts. This class never derives one from the
     * other, so a caller must set both.
     */
    public int getPitchRoundCount() {
        return this.pitchRoundCount;
    }

    public void setPitchRoundCount(int pitchRoundCount) {
        this.pitchRoundCount = pitchRoundCount;
    }

    public int getYawRoundCount() {
        return this.yawRoundCount;
    }

    public void setYawRoundCount(int yawRoundCount) {
        this.yawRoundCount = yawRoundCount;
    }
}
