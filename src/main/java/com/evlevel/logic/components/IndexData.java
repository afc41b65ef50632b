/*
 * Plain holder for one result of MemeLogic.calculateIndexData, grouping intermediate data, three
 * normalized data sets, four index results and two timestamps. Every field changes only through
 * its setter, with no validation, so object fields stay null and timestamps 0 until a producer
 * sets them. Getters and setters pass references as they are, without copying, so a caller that
 * changes a returned object changes what this holder sees.
 */
package com.evlevel.logic.components;

import com.evlevel.logic.components.index_data.AwakeFocusScore;
import com.evlevel.logic.components.index_data.Mind;
import com.evlevel.logic.components.index_data.Step;
import com.evlevel.logic.components.intermediate_data.AwakeFocusNormalizedData;
import com.evlevel.logic.components.intermediate_data.DriveNormalizedData;

public class IndexData {
    // intermediate data
    private IntermediateData intermediateData;

    // normalized data
    private AwakeFocusNormalizedData awakeFocusNormalizedData;
    private DriveNormalizedData driveNormalizedData;
    /**
     * Uses the same DriveNormalizedData type as the field above but is stored and read on its own;
     * setting one never touches the other.
     */
    private DriveNormalizedData sleepScoreStandardNormalizedData;

    // index data
    private Step step;
    private AwakeFocusScore awakeFocusScore;
    /**
     * A second AwakeFocusScore kept apart from awakeFocusScore, so both variants can be returned
     * in one result.
     */
    private AwakeFocusScore awakeFocusScoreForDrive;
    private Mind mind;

    // time
    private long timeStamp;
    /**
     * Stored next to timeStamp with no derivation between them here, so a producer has to set both
     * for either to be non-zero.
     */
    private long roundingTimeStamp;


    public IntermediateData getIntermediateData() {
        return this.intermediateData;
    }
    public void setIntermediateData(IntermediateData intermediateData) {
        this.intermediateData = intermediateData;
    }

    public AwakeFocusNormalizedData getAwakeFocusNormalizedData() {
        return this.awakeFocusNormalizedData;
    }
    public void setAwakeFocusNormalizedData(AwakeFocusNormalizedData awakeFocusNormalizedData) {
        this.awakeFocusNormalizedData = awakeFocusNormalizedData;
    }

    public DriveNormalizedData getDriveNormalizedData() {
        return this.driveNormalizedData;
    }
    public void setDriveNormalizedData(DriveNormalizedData driveNormalizedData) {
        this.driveNormalizedData = driveNormalizedData;
    }
    public void setSleepScoreStandardNormalizedData(DriveNormalizedData sleepScoreStandardNormalizedData) {
        this.sleepScoreStandardNormalizedData = sleepScoreStandardNormalizedData;
    }
    /**
     * Unlike the other pairs, the getter follows the setter and fits on one line; it returns the
     * same reference the setter stored.
     */
    public DriveNormalizedData getSleepScoreStandardNormalizedData() { return this.sleepScoreStandardNormalizedData; }

    public Step getStep() {
        return step;
    }
    public void setStep(Step step) {
        this.step = step;
    }

    public AwakeFocusScore getAwakeFocusScore() {
        return this.awakeFocusScore;
    }
    public void setAwakeFocusScore(AwakeFocusScore awakeFocusScore) {
        this.awakeFocusScore = awakeFocusScore;
    }

    public AwakeFocusScore getAwakeFocusScoreForDrive() {
        return this.awakeFocusScoreForDrive;
    }

    public void setAwakeFocusScoreForDrive(AwakeFocusScore awakeFocusScoreForDrive) {
        this.awakeFocusScoreForDrive = awakeFocusScoreForDrive;
    }

    public Mind getMind() {
        return this.mind;
    }
    public void setMind(Mind mind) {
        this.mind = mind;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getRoundingTimeStamp() {
        return roundingTimeStamp;
    }

    public void setRoundingTimeStamp(long roundingTimeStamp) {
        this.roundingTimeStamp = roundingTimeStamp;
    }
}
