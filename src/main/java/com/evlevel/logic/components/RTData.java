/*
 * One real-time sensor sample, the type MemeLogic.addRTData passes to native code: a time value,
 * remaining power, four eye-move counts, blink speed and strength, gyro roll, pitch and yaw, three
 * accelerometer axes, a noise status and walking and fit-error flags. Every field is a primitive
 * with a 0 or false default, so a field left unset cannot be told apart from a measured zero or
 * false. Setters store values as given, without range checks.
 */
package com.evlevel.logic.components;

public class RTData {
    // clock
    private long unixTime;

    // specific power status
    private int powerLeft;

    // eog eyemoves
    private int eyeMoveUp;
    /**
     * The four eye-move directions are separate ints, so each direction is set and read on its own
     * with no rule tying them together.
     */
    private int eyeMoveDown;
    private int eyeMoveLeft;
    private int eyeMoveRight;

    // eog blink
    private int blinkSpeed;
    private int blinkStrength;

    // gyro
    private float roll;
    /**
     * Gyro angles are floats, while the eye and blink values are ints, so fractional angles keep
     * their precision.
     */
    private float pitch;
    private float yaw;

    // accelerometer
    private float accX;
    private float accY;
    private float accZ;

    // utility
    private int noiseStatus;
    private boolean isWalking;
    private boolean fitError;


    public boolean isFitError() {
        return this.fitError;
    }
    public void setFitError(boolean fitError) {
        this.fitError = fitError;
    }

    /**
     * The field is named isWalking, so the boolean accessor pair is isWalking and setWalking
     * rather than getIsWalking.
     */
    public boolean isWalking() {
        return this.isWalking;
    }
    public void setWalking(boolean walking) {
        this.isWalking = walking;
    }

    public int getPowerLeft() {
        return this.powerLeft;
    }
    public void setPowerLeft(int powerLeft) {
        this.powerLeft = powerLeft;
    }

    public int getEyeMoveUp() {
        return this.eyeMoveUp;
    }
    public void setEyeMoveUp(int eyeMoveUp) {
        this.eyeMoveUp = eyeMoveUp;
    }

    public int getEyeMoveDown() {
        return this.eyeMoveDown;
    }
    public void setEyeMoveDown(int eyeMoveDown) {
        this.eyeMoveDown = eyeMoveDown;
    }

    public int getEyeMoveLeft() {
        return this.eyeMoveLeft;
    }
    public void setEyeMoveLeft(int eyeMoveLeft) {
        this.eyeMoveLeft = eyeMoveLeft;
    }

    public int getEyeMoveRight() {
        return this.eyeMoveRight;
    }
    public void setEyeMoveRight(int eyeMoveRight) {
        this.eyeMoveRight = eyeMoveRight;
    }

    public int getBlinkSpeed() { return this.blinkSpeed; }
    public void setBlinkSpeed(int blinkSpeed) { this.blinkSpeed = blinkSpeed; }

    public int getBlinkStrength() { return this.blinkStrength; }
    public void setBlinkStrength(int blinkStrength) { this.blinkStrength = blinkStrength; }

    public float getRoll() {
        return this.roll;
    }
    public void setRoll(float roll) {
        this.roll = roll;
    }

    public float getPitch() {
        return this.pitch;
    }
    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public float getYaw() {
        return this.yaw;
    }
    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getAccX() {
        return this.accX;
    }
    public void setAccX(float accX) {
        this.accX = accX;
    }

    public float getAccY() {
        return this.accY;
    }
    public void setAccY(float accY) {
        this.accY = accY;
    }

    public float getAccZ() {
        return this.accZ;
    }
    public void setAccZ(float accZ) {
        this.accZ = accZ;
    }

    public int getNoiseStatus() {
        return this.noiseStatus;
    }
    public void setNoiseStatus(int noiseStatus) {
        this.noiseStatus = noiseStatus;
    }


    /**
     * Returns the value exactly as set, 0 if setUnixTime was never called.
     */
    public long getUnixTime() {
        return this.unixTime;
    }
    public void setUnixTime(long unixTime) {
        this.unixTime = unixTime;
    }
}
