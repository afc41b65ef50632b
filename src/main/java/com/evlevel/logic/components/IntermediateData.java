/*
 * Holder that IndexData carries as its intermediate data, bundling per-unit real-time data, tilt,
 * head motion and awake-focus results with a unitTime number. Fields are plain references set only
 * through setters with no checks, so a reader must handle null for any part a producer left unset.
 */
package com.evlevel.logic.components;

import com.evlevel.logic.components.intermediate_data.AwakeFocus;
import com.evlevel.logic.components.intermediate_data.HeadMotion;
import com.evlevel.logic.components.intermediate_data.RTUnitData;
import com.evlevel.logic.components.intermediate_data.Tilt;

public class IntermediateData {
    private RTUnitData rtUnitData;
    private Tilt tilt;
    private HeadMotion headMotion;
    private AwakeFocus awakeFocus;
    /**
     * Primitive double, so it reads 0.0 until set; no unit or range is enforced here.
     */
    private double unitTime;


    public RTUnitData getRtUnitData() {
        return this.rtUnitData;
    }
    public void setRtUnitData(RTUnitData rtUnitData) {
        this.rtUnitData = rtUnitData;
    }

    public Tilt getTilt() {
        return tilt;
    }
    public void setTilt(Tilt tilt) {
        this.tilt = tilt;
    }

    public HeadMotion getHeadMotion() {
        return this.headMotion;
    }
    public void setHeadMotion(HeadMotion headMotion) {
        this.headMotion = headMotion;
    }

    public AwakeFocus getAwakeFocus() {
        return awakeFocus;
    }
    public void setAwakeFocus(AwakeFocus awakeFocus) {
        this.awakeFocus = awakeFocus;
    }

    public double getUnitTime() {
        return unitTime;
    }
    public void setUnitTime(double unitTime) {
        this.unitTime = unitTime;
    }

}
