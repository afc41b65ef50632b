/*
 * Holds one unit of real-time results: a step count, a blink count, four gaze-move counts and a
 * stillness flag. Each field starts at zero or false and changes only through its setter, which
 * stores the value unchecked. Nothing here links isStill to stepCount, so the caller decides both.
 */
package com.evlevel.logic.components.intermediate_data;

/**
 * リアルタイム解析の1ユニット分の中間データ
 */
public class RTUnitData {
    /**
     * 歩数
     */
    private int stepCount;
    /**
     * ブリンク数
     */
    private int blinkCount;
    /**
     * 上下左右の視線移動回数
     */
    private int eyeMoveUpCount;
    /**
     * The down, right and left counts share the comment above with the up count. Each direction is
     * its own field, and no total across the four is kept.
     */
    private int eyeMoveDownCount;
    private int eyeMoveRightCount;
    private int eyeMoveLeftCount;
    /**
     * 静止判定
     */
    private boolean isStill;

    public int getStepCount() {
        return this.stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getBlinkCount() {
        return this.blinkCount;
    }

    public void setBlinkCount(int blinkCount) {
        this.blinkCount = blinkCount;
    }

    public int getEyeMoveUpCount() {
        return this.eyeMoveUpCount;
    }

    public void setEyeMoveUpCount(int eyeMoveUpCount) {
        this.eyeMoveUpCount = eyeMoveUpCount;
    }

    public int getEyeMoveDownCount() {
        return this.eyeMoveDownCount;
    }

    public void setEyeMoveDownCount(int eyeMoveDownCount) {
        this.eyeMoveDownCount = eyeMoveDownCount;
    }

    public int getEyeMoveRightCount() {
        return this.eyeMoveRightCount;
    }

    public void setEyeMoveRightCount(int eyeMoveRightCount) {
        this.eyeMoveRightCount = eyeMoveRightCount;
    }

    public int getEyeMoveLeftCount() {
        return this.eyeMoveLeftCount;
    }

    public void setEyeMoveLeftCount(int eyeMoveLeftCount) {
        this.eyeMoveLeftCount = eyeMoveLeftCount;
    }

    public boolean isStill() {
        return this.isStill;
    }

    public void setStill(boolean isStill) {
        this.isStill = isStill;
    }
}
