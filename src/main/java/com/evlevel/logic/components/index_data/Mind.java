/*
 * Holder for a vitality score and a total good time, set through setters and read back unchanged,
 * both 0 until set.
 */
package com.evlevel.logic.components.index_data;

public class Mind {

    private int vitalityScore;
    /**
     * A float, unlike the int score above, so fractional totals are kept.
     */
    private float totalGoodTime;

    public Mind() {}


    public int getVitalityScore() {
        return this.vitalityScore;
    }
    public void setVitalityScore(int vitalityScore) {
        this.vitalityScore = vitalityScore;
    }

    public float getTotalGoodTime() {
        return this.totalGoodTime;
    }
    public void setTotalGoodTime(float totalGoodTime) {
        this.totalGoodTime = totalGoodTime;
    }
}
