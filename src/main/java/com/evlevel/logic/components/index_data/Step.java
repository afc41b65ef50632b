/*
 * Holder for step measurements in IndexData: left and right amplitudes on x, y and z, a second z
 * pair with the Cal suffix, left and right maximum accelerations, and a cadence. Every value is a
 * float stored as given, reading 0 until set, with no checks and no derivation between fields.
 */
package com.evlevel.logic.components.index_data;

public class Step {

    private float xRightStepAmplitude;
    private float xLeftStepAmplitude;
    private float yRightStepAmplitude;
    private float yLeftStepAmplitude;
    private float zRightStepAmplitude;
    private float zLeftStepAmplitude;
    /**
     * The Cal pair sits beside the plain z amplitudes and is set independently; nothing in this
     * class computes one from the other.
     */
    private float zRightStepAmplitudeCal; 
    private float zLeftStepAmplitudeCal;
    /**
     * Fields list left before right here, while the accessors below list right first; the order
     * has no effect on behavior.
     */
    private float maxLeftStepAcceleration;
    private float maxRightStepAcceleration;
    private float stepCadence;


    public Step() {}


    /**
     * The lowercase x after get follows JavaBeans naming for a property whose second letter is
     * uppercase, so bean introspection maps getxRightStepAmplitude to the property
     * xRightStepAmplitude; renaming it to getXRightStepAmplitude would change that mapping.
     */
    public float getxRightStepAmplitude() {
        return this.xRightStepAmplitude;
    }
    public void setxRightStepAmplitude(float xRightStepAmplitude) {
        this.xRightStepAmplitude = xRightStepAmplitude;
    }

    public float getxLeftStepAmplitude() {
        return this.xLeftStepAmplitude;
    }
    public void setxLeftStepAmplitude(float xLeftStepAmplitude) {
        this.xLeftStepAmplitude = xLeftStepAmplitude;
    }

    public float getyRightStepAmplitude() {
        return this.yRightStepAmplitude;
    }
    public void setyRightStepAmplitude(float yRightStepAmplitude) {
        this.yRightStepAmplitude = yRightStepAmplitude;
    }

    public float getyLeftStepAmplitude() {
        return this.yLeftStepAmplitude;
    }
    public void setyLeftStepAmplitude(float yLeftStepAmplitude) {
        this.yLeftStepAmplitude = yLeftStepAmplitude;
    }

    public float getzRightStepAmplitude() {
        return this.zRightStepAmplitude;
    }
    public void setzRightStepAmplitude(float zRightStepAmplitude) {
        this.zRightStepAmplitude = zRightStepAmplitude;
    }

    public float getzLeftStepAmplitude() {
        return this.zLeftStepAmplitude;
    }
    public void setzLeftStepAmplitude(float zLeftStepAmplitude) {
        this.zLeftStepAmplitude = zLeftStepAmplitude;
    }

    /**
     * One-line accessors behave the same as the multi-line ones: they return or store the field
     * without conversion.
     */
    public float getzRightStepAmplitudeCal() { return this.zRightStepAmplitudeCal; }
    public void setzRightStepAmplitudeCal(float zRightStepAmplitudeCal) { this.zRightStepAmplitudeCal = zRightStepAmplitudeCal; }

    public float getzLeftStepAmplitudeCal() { return this.zLeftStepAmplitudeCal; }
    public void setzLeftStepAmplitudeCal(float zLeftStepAmplitudeCal) { this.zLeftStepAmplitudeCal = zLeftStepAmplitudeCal; }

    public float getMaxRightStepAcceleration() {
        return this.maxRightStepAcceleration;
    }
    public void setMaxRightStepAcceleration(float maxRightStepAcceleration) {
        this.maxRightStepAcceleration = maxRightStepAcceleration;
    }

    public float getMaxLeftStepAcceleration() {
        return this.maxLeftStepAcceleration;
    }
    public void setMaxLeftStepAcceleration(float maxLeftStepAcceleration) {
        this.maxLeftStepAcceleration = maxLeftStepAcceleration;
    }

    public float getStepCadence() {
        return this.stepCadence;
    }
    /**
     * Stores any float, including negative, NaN or infinite values, since no check is made.
     */
    public void setStepCadence(float stepCadence) {
        this.stepCadence = stepCadence;
    }
}
