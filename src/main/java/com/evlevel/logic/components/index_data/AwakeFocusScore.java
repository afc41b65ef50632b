/*
 * Holder for seven integer scores, used by IndexData both as its main awake-focus score and as a
 * separate score for drive. Each score is stored as given, with no range check, and reads 0 until
 * its setter runs.
 */
package com.evlevel.logic.components.index_data;

public class AwakeFocusScore {

    private int nptScore;
    private int btsScore;
    private int lbsScore;
    private int sleepScore;

    /**
     * A blank line splits the fields into a group of four and a group of three; no code here links
     * one group to the other.
     */
    private int focusScore;
    private int tensionScore;
    private int calmScore;

    /**
     * Explicit no-argument constructor; instances start empty and are filled through the setters.
     */
    public AwakeFocusScore() {}


    public int getNptScore() {
        return this.nptScore;
    }
    public void setNptScore(int nptScore) {
        this.nptScore = nptScore;
    }

    public int getBtsScore() {
        return this.btsScore;
    }
    public void setBtsScore(int btsScore) {
        this.btsScore = btsScore;
    }

    public int getLbsScore() {
        return this.lbsScore;
    }
    public void setLbsScore(int lbsScore) {
        this.lbsScore = lbsScore;
    }

    public int getSleepScore() {
        return this.sleepScore;
    }
    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    public int getFocusScore() {
        return this.focusScore;
    }
    public void setFocusScore(int focusScore) {
        this.focusScore = focusScore;
    }

    public int getTensionScore() {
        return this.tensionScore;
    }
    public void setTensionScore(int tensionScore) {
        this.tensionScore = tensionScore;
    }

    public int getCalmScore() {
        return this.calmScore;
    }
    public void setCalmScore(int calmScore) {
        this.calmScore = calmScore;
    }
}
