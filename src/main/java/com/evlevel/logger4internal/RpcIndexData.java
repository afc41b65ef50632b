/*
 * Moves forty-five nullable metric values across an Android Parcel. By name prefix they fall into
 * unit counts, tilt, head motion, step, awake-focus intermediates and awake-focus scores. A sender
 * builds an instance with the no-argument constructor, fills it through the setters and lets the
 * framework call writeToParcel. The receiving side reaches the Parcel constructor only through
 * CREATOR. Writer and reader share nothing but the parcel's position, so the round trip works only
 * while both walk the fields in the same sequence; getters and setters neither check nor convert
 * values.
 */
package com.evlevel.logger4internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One 15-second IndexData from MemeLogic, flattened for the service-to-client messages. Each
 * field is named after its path in IndexData (e.g. intermediateData.tilt.xSD is
 * intermediateDataTiltXsd). Fields are boxed and nullable; the parcel writes them with
 * writeValue in declaration order and reads them back in the same order.
 */
public class RpcIndexData implements Parcelable {
    /**
     * The first six fields are whole-number counts, each sent as an Integer tag plus value or as a
     * bare null tag when unset, so a count of zero and a missing count stay distinct after the
     * round trip.
     */
    private Integer intermediateDataRtUnitDataStepCount;
    private Integer intermediateDataRtUnitDataBlinkCount;
    private Integer intermediateDataRtUnitDataEyeMoveUpCount;
    private Integer intermediateDataRtUnitDataEyeMoveDownCount;
    private Integer intermediateDataRtUnitDataEyeMoveRightCount;
    private Integer intermediateDataRtUnitDataEyeMoveLeftCount;
    /**
     * writeValue sends a Boolean as its own tag plus an int 1 or 0, so true, false and null all
     * survive; a caller that unboxes a null from here into a boolean gets a NullPointerException.
     */
    private Boolean intermediateDataRtUnitDataIsStill;
    /**
     * Mean and SD pairs for X and then Y, all Floats; each is read back with a (Float) cast, which
     * succeeds only because writeValue stored it under the float tag.
     */
    private Float intermediateDataTiltXMean;
    private Float intermediateDataTiltXsd;
    private Float intermediateDataTiltYMean;
    private Float intermediateDataTiltYsd;
    /**
     * Four Integer counts, pitch pair then yaw pair, in this order in the fields and in both
     * parcel methods; since all four share one type, a swap between them would not throw but would
     * silently exchange the values.
     */
    private Integer intermediateDataHeadMotionPitchOnewayCount;
    private Integer intermediateDataHeadMotionPitchRoundCount;
    private Integer intermediateDataHeadMotionYawOnewayCount;
    private Integer intermediateDataHeadMotionYawRoundCount;
    /**
     * From here to stepStepCadence run eleven Floats in a row, so an ordering slip anywhere inside
     * this block corrupts values without any cast failure to reveal it.
     */
    private Float stepGetxRightStepAmplitude;
    private Float stepGetxLeftStepAmplitude;
    private Float stepGetyRightStepAmplitude;
    private Float stepGetyLeftStepAmplitude;
    private Float stepGetzRightStepAmplitude;
    private Float stepGetzLeftStepAmplitude;
    /**
     * The two Cal fields follow the plain z pair here and in both parcel methods; keep that
     * placement when editing either method.
     */
    private Float stepGetzRightStepAmplitudeCal;
    private Float stepGetzLeftStepAmplitudeCal;
    private Float stepMaxRightStepAcceleration;
    private Float stepMaxLeftStepAcceleration;
    private Float stepStepCadence;
    /**
     * The awake-focus intermediate block is two Integer counts, then eleven Floats, then the
     * IsValid Boolean, and the parcel methods follow the same type sequence.
     */
    private Integer intermediateDataAwakeFocusBlinkCount;
    private Integer intermediateDataAwakeFocusBlinkIntervalCount;
    private Float intermediateDataAwakeFocusBlinkIntervalMean;
    private Float intermediateDataAwakeFocusBlinkIntervalTotal;
    private Float intermediateDataAwakeFocusBlinkStrengthMean;
    private Float intermediateDataAwakeFocusBlinkStrengthSD;
    private Float intermediateDataAwakeFocusBlinkStrengthTotal;
    private Float intermediateDataAwakeFocusBlinkStrengthMax;
    private Float intermediateDataAwakeFocusBlinkWidthMean;
    private Float intermediateDataAwakeFocusNptMean;
    private Float intermediateDataAwakeFocusNptSD;
    private Float intermediateDataAwakeFocusNptMedian;
    private Float intermediateDataAwakeFocusNoiseTime;
    /**
     * Nothing in this class ties the other awake-focus fields to this flag; a reader decides for
     * itself what to do with those values when the flag is false or null.
     */
    private Boolean intermediateDataAwakeFocusIsValid;
    /**
     * Five Integer scores close the field list and the parcel; they are the last values read, so
     * anything written after them is left for whoever reads the parcel next.
     */
    private Integer awakeFocusScoreForDriveSleepScore;
    private Integer awakeFocusScoreFocusScore;
    private Integer awakeFocusScoreTensionScore;
    private Integer awakeFocusScoreCalmScore;
    private Integer awakeFocusScoreSleepScore;

    /**
     * Leaves every field null; an instance sent with no setter calls still writes forty-five null
     * tags and reads back as an equally empty object.
     */
    public RpcIndexData() {
    }

    /**
     * Consumes exactly forty-five values from the parcel's current position and leaves the
     * position just past them; outside code reaches it through CREATOR.
     */
    protected RpcIndexData(Parcel in) {
        // readValue takes a class loader for rebuilding Parcelable or Serializable values; the
        // tags read below are all boxed Integer, Float or Boolean, which do not need it.
        ClassLoader loader = getClass().getClassLoader();
        // Each cast trusts the tag in the parcel: a slot written with another type throws
        // ClassCastException, and a null tag yields null, which the cast passes through. Example:
        // a null step count followed by a blink count of 12 gives null here and Integer 12 on the
        // next line.
        intermediateDataRtUnitDataStepCount = (Integer) in.readValue(loader);
        intermediateDataRtUnitDataBlinkCount = (Integer) in.readValue(loader);
        intermediateDataRtUnitDataEyeMoveUpCount = (Integer) in.readValue(loader);
        intermediateDataRtUnitDataEyeMoveDownCount = (Integer) in.readValue(loader);
        intermediateDataRtUnitDataEyeMoveRightCount = (Integer) in.readValue(loader);
        intermediateDataRtUnitDataEyeMoveLeftCount = (Integer) in.readValue(loader);
        // The only Boolean among the first eleven reads; if the order shifts around it, the
        // mismatched cast throws instead of corrupting values quietly.
        intermediateDataRtUnitDataIsStill = (Boolean) in.readValue(loader);
        intermediateDataTiltXMean = (Float) in.readValue(loader);
        intermediateDataTiltXsd = (Float) in.readValue(loader);
        intermediateDataTiltYMean = (Float) in.readValue(loader);
        intermediateDataTiltYsd = (Float) in.readValue(loader);
        intermediateDataHeadMotionPitchOnewayCount = (Integer) in.readValue(loader);
        intermediateDataHeadMotionPitchRoundCount = (Integer) in.readValue(loader);
        intermediateDataHeadMotionYawOnewayCount = (Integer) in.readValue(loader);
        intermediateDataHeadMotionYawRoundCount = (Integer) in.readValue(loader);
        stepGetxRightStepAmplitude = (Float) in.readValue(loader);
        stepGetxLeftStepAmplitude = (Float) in.readValue(loader);
        stepGetyRightStepAmplitude = (Float) in.readValue(loader);
        stepGetyLeftStepAmplitude = (Float) in.readValue(loader);
        stepGetzRightStepAmplitude = (Float) in.readValue(loader);
        stepGetzLeftStepAmplitude = (Float) in.readValue(loader);
        stepGetzRightStepAmplitudeCal = (Float) in.readValue(loader);
        stepGetzLeftStepAmplitudeCal = (Float) in.readValue(loader);
        stepMaxRightStepAcceleration = (Float) in.readValue(loader);
        stepMaxLeftStepAcceleration = (Float) in.readValue(loader);
        stepStepCadence = (Float) in.readValue(loader);
        intermediateDataAwakeFocusBlinkCount = (Integer) in.readValue(loader);
        intermediateDataAwakeFocusBlinkIntervalCount = (Integer) in.readValue(loader);
        intermediateDataAwakeFocusBlinkIntervalMean = (Float) in.readValue(loader);
        intermediateDataAwakeFocusBlinkIntervalTotal = (Float) in.readValue(loader);
        intermediateDataAwakeFocusBlinkStrengthMean = (Float) in.readValue(loader);
        intermediateDataAwakeFocusBlinkStrengthSD = (Float) in.readValue(loader);
        intermediateDataAwakeFocusBlinkStrengthTotal = (Float) in.readValue(loader);
        intermediateDataAwakeFocusBlinkStrengthMax = (Float) in.readValue(loader);
        intermediateDataAwakeFocusBlinkWidthMean = (Float) in.readValue(loader);
        intermediateDataAwakeFocusNptMean = (Float) in.readValue(loader);
        intermediateDataAwakeFocusNptSD = (Float) in.readValue(loader);
        intermediateDataAwakeFocusNptMedian = (Float) in.readValue(loader);
        intermediateDataAwakeFocusNoiseTime = (Float) in.readValue(loader);
        // Second and last Boolean read, and the boundary before the five score Integers.
        intermediateDataAwakeFocusIsValid = (Boolean) in.readValue(loader);
        awakeFocusScoreForDriveSleepScore = (Integer) in.readValue(loader);
        awakeFocusScoreFocusScore = (Integer) in.readValue(loader);
        awakeFocusScoreTensionScore = (Integer) in.readValue(loader);
        awakeFocusScoreCalmScore = (Integer) in.readValue(loader);
        // Last read; the parcel position now sits past this object, which matters when the same
        // parcel carries more data written after it.
        awakeFocusScoreSleepScore = (Integer) in.readValue(loader);
    }

    /**
     * flags is ignored, so the same values are written whether or not the object is being sent as
     * a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirror of the constructor, line for line: a new field needs a write here and a read
        // there at the same position, or every later value shifts by one slot.
        dest.writeValue(intermediateDataRtUnitDataStepCount);
        dest.writeValue(intermediateDataRtUnitDataBlinkCount);
        dest.writeValue(intermediateDataRtUnitDataEyeMoveUpCount);
        dest.writeValue(intermediateDataRtUnitDataEyeMoveDownCount);
        dest.writeValue(intermediateDataRtUnitDataEyeMoveRightCount);
        dest.writeValue(intermediateDataRtUnitDataEyeMoveLeftCount);
        // Booleans go through writeValue rather than writeInt so that null remains representable.
        dest.writeValue(intermediateDataRtUnitDataIsStill);
        dest.writeValue(intermediateDataTiltXMean);
        dest.writeValue(intermediateDataTiltXsd);
        dest.writeValue(intermediateDataTiltYMean);
        dest.writeValue(intermediateDataTiltYsd);
        dest.writeValue(intermediateDataHeadMotionPitchOnewayCount);
        dest.writeValue(intermediateDataHeadMotionPitchRoundCount);
        dest.writeValue(intermediateDataHeadMotionYawOnewayCount);
        dest.writeValue(intermediateDataHeadMotionYawRoundCount);
        dest.writeValue(stepGetxRightStepAmplitude);
        dest.writeValue(stepGetxLeftStepAmplitude);
        dest.writeValue(stepGetyRightStepAmplitude);
        dest.writeValue(stepGetyLeftStepAmplitude);
        dest.writeValue(stepGetzRightStepAmplitude);
        dest.writeValue(stepGetzLeftStepAmplitude);
        dest.writeValue(stepGetzRightStepAmplitudeCal);
        dest.writeValue(stepGetzLeftStepAmplitudeCal);
        dest.writeValue(stepMaxRightStepAcceleration);
        dest.writeValue(stepMaxLeftStepAcceleration);
        dest.writeValue(stepStepCadence);
        dest.writeValue(intermediateDataAwakeFocusBlinkCount);
        dest.writeValue(intermediateDataAwakeFocusBlinkIntervalCount);
        dest.writeValue(intermediateDataAwakeFocusBlinkIntervalMean);
        dest.writeValue(intermediateDataAwakeFocusBlinkIntervalTotal);
        dest.writeValue(intermediateDataAwakeFocusBlinkStrengthMean);
        dest.writeValue(intermediateDataAwakeFocusBlinkStrengthSD);
        dest.writeValue(intermediateDataAwakeFocusBlinkStrengthTotal);
        dest.writeValue(intermediateDataAwakeFocusBlinkStrengthMax);
        dest.writeValue(intermediateDataAwakeFocusBlinkWidthMean);
        dest.writeValue(intermediateDataAwakeFocusNptMean);
        dest.writeValue(intermediateDataAwakeFocusNptSD);
        dest.writeValue(intermediateDataAwakeFocusNptMedian);
        dest.writeValue(intermediateDataAwakeFocusNoiseTime);
        dest.writeValue(intermediateDataAwakeFocusIsValid);
        dest.writeValue(awakeFocusScoreForDriveSleepScore);
        dest.writeValue(awakeFocusScoreFocusScore);
        dest.writeValue(awakeFocusScoreTensionScore);
        dest.writeValue(awakeFocusScoreCalmScore);
        // Nothing is written after the scores, so the constructor's forty-five reads consume this
        // object exactly.
        dest.writeValue(awakeFocusScoreSleepScore);
    }

    /**
     * Zero says the parcel content holds no file descriptors, which fits since only boxed numbers
     * and booleans are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name when turning a parcel back into an object, so it must keep
     * the name CREATOR and stay public and static.
     */
    public static final Creator<RpcIndexData> CREATOR = new Creator<RpcIndexData>() {
        // Delegates to the Parcel constructor, which reads from wherever the parcel's position
        // currently stands.
        @Override
        public RpcIndexData createFromParcel(Parcel in) {
            return new RpcIndexData(in);
        }

        // Only allocates: every slot starts null, and the caller fills the array.
        @Override
        public RpcIndexData[] newArray(int size) {
            return new RpcIndexData[size];
        }
    };

    /**
     * Every accessor from here to the end follows one pattern: the getter returns the stored box,
     * possibly null, and the setter stores what it is given, null included, with no range check.
     */
    public Integer getIntermediateDataRtUnitDataStepCount() { return intermediateDataRtUnitDataStepCount; }

    /**
     * A value set here reaches the receiver only if it is set before writeToParcel runs, since the
     * parcel copies the fields at that moment.
     */
    public void setIntermediateDataRtUnitDataStepCount(Integer intermediateDataRtUnitDataStepCount) { this.intermediateDataRtUnitDataStepCount = intermediateDataRtUnitDataStepCount; }

    public Integer getIntermediateDataRtUnitDataBlinkCount() { return intermediateDataRtUnitDataBlinkCount; }

    public void setIntermediateDataRtUnitDataBlinkCount(Integer intermediateDataRtUnitDataBlinkCount) { this.intermediateDataRtUnitDataBlinkCount = intermediateDataRtUnitDataBlinkCount; }

    public Integer getIntermediateDataRtUnitDataEyeMoveUpCount() { return intermediateDataRtUnitDataEyeMoveUpCount; }

    public void setIntermediateDataRtUnitDataEyeMoveUpCount(Integer intermediateDataRtUnitDataEyeMoveUpCount) { this.intermediateDataRtUnitDataEyeMoveUpCount = intermediateDataRtUnitDataEyeMoveUpCount; }

    public Integer getIntermediateDataRtUnitDataEyeMoveDownCount() { return intermediateDataRtUnitDataEyeMoveDownCount; }

    public void setIntermediateDataRtUnitDataEyeMoveDownCount(Integer intermediateDataRtUnitDataEyeMoveDownCount) { this.intermediateDataRtUnitDataEyeMoveDownCount = intermediateDataRtUnitDataEyeMoveDownCount; }

    public Integer getIntermediateDataRtUnitDataEyeMoveRightCount() { return intermediateDataRtUnitDataEyeMoveRightCount; }

    public void setIntermediateDataRtUnitDataEyeMoveRightCount(Integer intermediateDataRtUnitDataEyeMoveRightCount) { this.intermediateDataRtUnitDataEyeMoveRightCount = intermediateDataRtUnitDataEyeMoveRightCount; }

    public Integer getIntermediateDataRtUnitDataEyeMoveLeftCount() { return intermediateDataRtUnitDataEyeMoveLeftCount; }

    public void setIntermediateDataRtUnitDataEyeMoveLeftCount(Integer intermediateDataRtUnitDataEyeMoveLeftCount) { this.intermediateDataRtUnitDataEyeMoveLeftCount = intermediateDataRtUnitDataEyeMoveLeftCount; }

    /**
     * Returns the Boolean itself, so a caller testing it directly in an if must handle null first
     * or hit a NullPointerException.
     */
    public Boolean getIntermediateDataRtUnitDataIsStill() { return intermediateDataRtUnitDataIsStill; }

    public void setIntermediateDataRtUnitDataIsStill(Boolean intermediateDataRtUnitDataIsStill) { this.intermediateDataRtUnitDataIsStill = intermediateDataRtUnitDataIsStill; }

    /**
     * The Float getters return values exactly as they were parcelled; neither side does any unit
     * conversion or rounding.
     */
    public Float getIntermediateDataTiltXMean() { return intermediateDataTiltXMean; }

    public void setIntermediateDataTiltXMean(Float intermediateDataTiltXMean) { this.intermediateDataTiltXMean = intermediateDataTiltXMean; }

    public Float getIntermediateDataTiltXsd() { return intermediateDataTiltXsd; }

    public void setIntermediateDataTiltXsd(Float intermediateDataTiltXsd) { this.intermediateDataTiltXsd = intermediateDataTiltXsd; }

    public Float getIntermediateDataTiltYMean() { return intermediateDataTiltYMean; }

    public void setIntermediateDataTiltYMean(Float intermediateDataTiltYMean) { this.intermediateDataTiltYMean = intermediateDataTiltYMean; }

    public Float getIntermediateDataTiltYsd() { return intermediateDataTiltYsd; }

    public void setIntermediateDataTiltYsd(Float intermediateDataTiltYsd) { this.intermediateDataTiltYsd = intermediateDataTiltYsd; }

    public Integer getIntermediateDataHeadMotionPitchOnewayCount() { return intermediateDataHeadMotionPitchOnewayCount; }

    public void setIntermediateDataHeadMotionPitchOnewayCount(Integer intermediateDataHeadMotionPitchOnewayCount) { this.intermediateDataHeadMotionPitchOnewayCount = intermediateDataHeadMotionPitchOnewayCount; }

    public Integer getIntermediateDataHeadMotionPitchRoundCount() { return intermediateDataHeadMotionPitchRoundCount; }

    public void setIntermediateDataHeadMotionPitchRoundCount(Integer intermediateDataHeadMotionPitchRoundCount) { this.intermediateDataHeadMotionPitchRoundCount = intermediateDataHeadMotionPitchRoundCount; }

    public Integer getIntermediateDataHeadMotionYawOnewayCount() { return intermediateDataHeadMotionYawOnewayCount; }

    public void setIntermediateDataHeadMotionYawOnewayCount(Integer intermediateDataHeadMotionYawOnewayCount) { this.intermediateDataHeadMotionYawOnewayCount = intermediateDataHeadMotionYawOnewayCount; }

    public Integer getIntermediateDataHeadMotionYawRoundCount() { return intermediateDataHeadMotionYawRoundCount; }

    public void setIntermediateDataHeadMotionYawRoundCount(Integer intermediateDataHeadMotionYawRoundCount) { this.intermediateDataHeadMotionYawRoundCount = intermediateDataHeadMotionYawRoundCount; }

    public Float getStepGetxRightStepAmplitude() { return stepGetxRightStepAmplitude; }

    public void setStepGetxRightStepAmplitude(Float stepGetxRightStepAmplitude) { this.stepGetxRightStepAmplitude = stepGetxRightStepAmplitude; }

    public Float getStepGetxLeftStepAmplitude() { return stepGetxLeftStepAmplitude; }

    public void setStepGetxLeftStepAmplitude(Float stepGetxLeftStepAmplitude) { this.stepGetxLeftStepAmplitude = stepGetxLeftStepAmplitude; }

    public Float getStepGetyRightStepAmplitude() { return stepGetyRightStepAmplitude; }

    public void setStepGetyRightStepAmplitude(Float stepGetyRightStepAmplitude) { this.stepGetyRightStepAmplitude = stepGetyRightStepAmplitude; }

    public Float getStepGetyLeftStepAmplitude() { return stepGetyLeftStepAmplitude; }

    public void setStepGetyLeftStepAmplitude(Float stepGetyLeftStepAmplitude) { this.stepGetyLeftStepAmplitude = stepGetyLeftStepAmplitude; }

    public Float getStepGetzRightStepAmplitude() { return stepGetzRightStepAmplitude; }

    public void setStepGetzRightStepAmplitude(Float stepGetzRightStepAmplitude) { this.stepGetzRightStepAmplitude = stepGetzRightStepAmplitude; }

    public Float getStepGetzLeftStepAmplitude() { return stepGetzLeftStepAmplitude; }

    public void setStepGetzLeftStepAmplitude(Float stepGetzLeftStepAmplitude) { this.stepGetzLeftStepAmplitude = stepGetzLeftStepAmplitude; }

    public Float getStepGetzRightStepAmplitudeCal() { return stepGetzRightStepAmplitudeCal; }

    public void setStepGetzRightStepAmplitudeCal(Float stepGetzRightStepAmplitudeCal) { this.stepGetzRightStepAmplitudeCal = stepGetzRightStepAmplitudeCal; }

    public Float getStepGetzLeftStepAmplitudeCal() { return stepGetzLeftStepAmplitudeCal; }

    public void setStepGetzLeftStepAmplitudeCal(Float stepGetzLeftStepAmplitudeCal) { this.stepGetzLeftStepAmplitudeCal = stepGetzLeftStepAmplitudeCal; }

    public Float getStepMaxRightStepAcceleration() { return stepMaxRightStepAcceleration; }

    public void setStepMaxRightStepAcceleration(Float stepMaxRightStepAcceleration) { this.stepMaxRightStepAcceleration = stepMaxRightStepAcceleration; }

    public Float getStepMaxLeftStepAcceleration() { return stepMaxLeftStepAcceleration; }

    public void setStepMaxLeftStepAcceleration(Float stepMaxLeftStepAcceleration) { this.stepMaxLeftStepAcceleration = stepMaxLeftStepAcceleration; }

    public Float getStepStepCadence() { return stepStepCadence; }

    public void setStepStepCadence(Float stepStepCadence) { this.stepStepCadence = stepStepCadence; }

    public Integer getIntermediateDataAwakeFocusBlinkCount() { return intermediateDataAwakeFocusBlinkCount; }

    public void setIntermediateDataAwakeFocusBlinkCount(Integer intermediateDataAwakeFocusBlinkCount) { this.intermediateDataAwakeFocusBlinkCount = intermediateDataAwakeFocusBlinkCount; }

    public Integer getIntermediateDataAwakeFocusBlinkIntervalCount() { return intermediateDataAwakeFocusBlinkIntervalCount; }

    public void setIntermediateDataAwakeFocusBlinkIntervalCount(Integer intermediateDataAwakeFocusBlinkIntervalCount) { this.intermediateDataAwakeFocusBlinkIntervalCount = intermediateDataAwakeFocusBlinkIntervalCount; }

    public Float getIntermediateDataAwakeFocusBlinkIntervalMean() { return intermediateDataAwakeFocusBlinkIntervalMean; }

    public void setIntermediateDataAwakeFocusBlinkIntervalMean(Float intermediateDataAwakeFocusBlinkIntervalMean) { this.intermediateDataAwakeFocusBlinkIntervalMean = intermediateDataAwakeFocusBlinkIntervalMean; }

    public Float getIntermediateDataAwakeFocusBlinkIntervalTotal() { return intermediateDataAwakeFocusBlinkIntervalTotal; }

    public void setIntermediateDataAwakeFocusBlinkIntervalTotal(Float intermediateDataAwakeFocusBlinkIntervalTotal) { this.intermediateDataAwakeFocusBlinkIntervalTotal = intermediateDataAwakeFocusBlinkIntervalTotal; }

    public Float getIntermediateDataAwakeFocusBlinkStrengthMean() { return intermediateDataAwakeFocusBlinkStrengthMean; }

    public void setIntermediateDataAwakeFocusBlinkStrengthMean(Float intermediateDataAwakeFocusBlinkStrengthMean) { this.intermediateDataAwakeFocusBlinkStrengthMean = intermediateDataAwakeFocusBlinkStrengthMean; }

    public Float getIntermediateDataAwakeFocusBlinkStrengthSD() { return intermediateDataAwakeFocusBlinkStrengthSD; }

    public void setIntermediateDataAwakeFocusBlinkStrengthSD(Float intermediateDataAwakeFocusBlinkStrengthSD) { this.intermediateDataAwakeFocusBlinkStrengthSD = intermediateDataAwakeFocusBlinkStrengthSD; }

    public Float getIntermediateDataAwakeFocusBlinkStrengthTotal() { return intermediateDataAwakeFocusBlinkStrengthTotal; }

    public void setIntermediateDataAwakeFocusBlinkStrengthTotal(Float intermediateDataAwakeFocusBlinkStrengthTotal) { this.intermediateDataAwakeFocusBlinkStrengthTotal = intermediateDataAwakeFocusBlinkStrengthTotal; }

    public Float getIntermediateDataAwakeFocusBlinkStrengthMax() { return intermediateDataAwakeFocusBlinkStrengthMax; }

    public void setIntermediateDataAwakeFocusBlinkStrengthMax(Float intermediateDataAwakeFocusBlinkStrengthMax) { this.intermediateDataAwakeFocusBlinkStrengthMax = intermediateDataAwakeFocusBlinkStrengthMax; }

    public Float getIntermediateDataAwakeFocusBlinkWidthMean() { return intermediateDataAwakeFocusBlinkWidthMean; }

    public void setIntermediateDataAwakeFocusBlinkWidthMean(Float intermediateDataAwakeFocusBlinkWidthMean) { this.intermediateDataAwakeFocusBlinkWidthMean = intermediateDataAwakeFocusBlinkWidthMean; }

    public Float getIntermediateDataAwakeFocusNptMean() { return intermediateDataAwakeFocusNptMean; }

    public void setIntermediateDataAwakeFocusNptMean(Float intermediateDataAwakeFocusNptMean) { this.intermediateDataAwakeFocusNptMean = intermediateDataAwakeFocusNptMean; }

    public Float getIntermediateDataAwakeFocusNptSD() { return intermediateDataAwakeFocusNptSD; }

    public void setIntermediateDataAwakeFocusNptSD(Float intermediateDataAwakeFocusNptSD) { this.intermediateDataAwakeFocusNptSD = intermediateDataAwakeFocusNptSD; }

    public Float getIntermediateDataAwakeFocusNptMedian() { return intermediateDataAwakeFocusNptMedian; }

    public void setIntermediateDataAwakeFocusNptMedian(Float intermediateDataAwakeFocusNptMedian) { this.intermediateDataAwakeFocusNptMedian = intermediateDataAwakeFocusNptMedian; }

    public Float getIntermediateDataAwakeFocusNoiseTime() { return intermediateDataAwakeFocusNoiseTime; }

    public void setIntermediateDataAwakeFocusNoiseTime(Float intermediateDataAwakeFocusNoiseTime) { this.intermediateDataAwakeFocusNoiseTime = intermediateDataAwakeFocusNoiseTime; }

    /**
     * Null and false stay distinct both here and in the parcel; a setter call with null sends the
     * null tag.
     */
    public Boolean getIntermediateDataAwakeFocusIsValid() { return intermediateDataAwakeFocusIsValid; }

    public void setIntermediateDataAwakeFocusIsValid(Boolean intermediateDataAwakeFocusIsValid) { this.intermediateDataAwakeFocusIsValid = intermediateDataAwakeFocusIsValid; }

    public Integer getAwakeFocusScoreForDriveSleepScore() { return awakeFocusScoreForDriveSleepScore; }

    public void setAwakeFocusScoreForDriveSleepScore(Integer awakeFocusScoreForDriveSleepScore) { this.awakeFocusScoreForDriveSleepScore = awakeFocusScoreForDriveSleepScore; }

    public Integer getAwakeFocusScoreFocusScore() { return awakeFocusScoreFocusScore; }

    public void setAwakeFocusScoreFocusScore(Integer awakeFocusScoreFocusScore) { this.awakeFocusScoreFocusScore = awakeFocusScoreFocusScore; }

    public Integer getAwakeFocusScoreTensionScore() { return awakeFocusScoreTensionScore; }

    public void setAwakeFocusScoreTensionScore(Integer awakeFocusScoreTensionScore) { this.awakeFocusScoreTensionScore = awakeFocusScoreTensionScore; }

    public Integer getAwakeFocusScoreCalmScore() { return awakeFocusScoreCalmScore; }

    public void setAwakeFocusScoreCalmScore(Integer awakeFocusScoreCalmScore) { this.awakeFocusScoreCalmScore = awakeFocusScoreCalmScore; }

    /**
     * Last getter, matching the last field written and read by the parcel methods.
     */
    public Integer getAwakeFocusScoreSleepScore() { return awakeFocusScoreSleepScore; }

    public void setAwakeFocusScoreSleepScore(Integer awakeFocusScoreSleepScore) { this.awakeFocusScoreSleepScore = awakeFocusScoreSleepScore; }
}
