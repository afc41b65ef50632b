/*
 * Shows one RpcIndexData object as 45 label and value rows, each an included item_text_info layout
 * inside a LinearLayout. The constructor unpacks a 46-slot array from mapBindings, keeps the 45
 * row bindings as fields, and calls invalidateAll, so the first pass writes both labels and
 * values. setIndexData stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then turns each getter result into text, gives it to a row, and passes whether
 * the object is non-null to isVisibleIf for indexDataLayout. The dirty bits in mDirtyFlags are
 * read and written under the instance lock, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner repeat their work on every row.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;

/**
 * Holds the 45 row bindings and the dirty bits. mIndexData, indexDataLayout and requestRebind are
 * not declared here, so they come from LayoutIndexBinding or the classes above it.
 */
public class LayoutIndexBindingImpl extends LayoutIndexBinding  {

    /**
     * Static and built once for the class, so every instance shares it. It tells mapBindings which
     * slots of the bindings array hold included layouts and which layout each one uses.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings gets no extra id-to-slot pairs. Only slot 0 and the 45 include
     * slots are filled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the slot count: one slot for the parent view plus 45 included rows. It must equal
        // the 46 passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The first argument, 0, is the slot of the parent that holds the includes. The three
        // arrays run in parallel: entry k pairs the k-th name with slot k+1 and its layout, so
        // entry 0 is slot 1. Adding or removing a row means changing all three arrays, both 46
        // counts, the fields, the constructor casts and every fan-out method together.
        sIncludes.setIncludes(0, 
            new String[] {"item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45},
            new int[] {R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info,
                R.layout.item_text_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView0;
    /**
     * Taken from slot 2. It shows the Integer from getIntermediateDataRtUnitDataBlinkCount under
     * the blink_count_row label, so whole numbers such as 7 appear as "7".
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView01;
    /**
     * Taken from slot 11. It shows the Float from getIntermediateDataTiltYsd under the ysd label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView010;
    /**
     * Taken from slot 12. It shows the Integer from getIntermediateDataHeadMotionPitchOnewayCount
     * under the pitch_oneway_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView011;
    /**
     * Taken from slot 13. It shows the Integer from getIntermediateDataHeadMotionPitchRoundCount
     * under the pitch_round_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView012;
    /**
     * Taken from slot 14. It shows the Integer from getIntermediateDataHeadMotionYawOnewayCount
     * under the yaw_oneway_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView013;
    /**
     * Taken from slot 15. It shows the Integer from getIntermediateDataHeadMotionYawRoundCount
     * under the yaw_round_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView014;
    /**
     * Taken from slot 16. It shows the Float from getStepGetxRightStepAmplitude under the
     * x_right_step_amplitude label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView015;
    /**
     * Taken from slot 17. It shows the Float from getStepGetxLeftStepAmplitude under the
     * x_left_step_amplitude label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView016;
    /**
     * Taken from slot 18. It shows the Float from getStepGetyRightStepAmplitude under the
     * y_right_step_amplitude label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView017;
    /**
     * Taken from slot 19. It shows the Float from getStepGetyLeftStepAmplitude under the
     * y_left_step_amplitude label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView018;
    /**
     * Taken from slot 20. It shows the Float from getStepGetzRightStepAmplitude under the
     * z_right_step_amplitude label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView019;
    /**
     * Taken from slot 3. It shows the Integer from getIntermediateDataRtUnitDataEyeMoveUpCount
     * under the eye_move_up_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView02;
    /**
     * Taken from slot 21. It shows the Float from getStepGetzLeftStepAmplitude under the
     * z_left_step_amplitude label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView020;
    /**
     * Taken from slot 22. It shows the Float from getStepGetzRightStepAmplitudeCal under the
     * z_right_step_amplitude_cal label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView021;
    /**
     * Taken from slot 24, not 23. It shows the Float from getStepMaxRightStepAcceleration under
     * the max_right_step_acceleration label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView022;
    /**
     * Taken from slot 23, not 24. It shows the Float from getStepGetzLeftStepAmplitudeCal under
     * the z_left_step_amplitude_cal label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView023;
    /**
     * Taken from slot 25. It shows the Float from getStepMaxLeftStepAcceleration under the
     * max_left_step_acceleration label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView024;
    /**
     * Taken from slot 26. It shows the Float from getStepStepCadence under the step_cadence label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView025;
    /**
     * Taken from slot 27. It shows the Integer from getIntermediateDataAwakeFocusBlinkCount under
     * the blink_count label. This is a different getter and label from the blink_count_row row in
     * slot 2.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView026;
    /**
     * Taken from slot 28. It shows the Integer from
     * getIntermediateDataAwakeFocusBlinkIntervalCount under the blink_interval_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView027;
    /**
     * Taken from slot 29. It shows the Float from getIntermediateDataAwakeFocusBlinkIntervalMean
     * under the blink_interval_mean label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView028;
    /**
     * Taken from slot 30. It shows the Float from getIntermediateDataAwakeFocusBlinkIntervalTotal
     * under the blink_interval_total label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView029;
    /**
     * Taken from slot 4. It shows the Integer from getIntermediateDataRtUnitDataEyeMoveDownCount
     * under the eye_move_down_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView03;
    /**
     * Taken from slot 31. It shows the Float from getIntermediateDataAwakeFocusBlinkStrengthMean
     * under the blink_strength_mean label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView030;
    /**
     * Taken from slot 32. It shows the Float from getIntermediateDataAwakeFocusBlinkStrengthSD
     * under the blink_strength_sd label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView031;
    /**
     * Taken from slot 33. It shows the Float from getIntermediateDataAwakeFocusBlinkStrengthTotal
     * under the blink_strength_total label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView032;
    /**
     * Taken from slot 34. It shows the Float from getIntermediateDataAwakeFocusBlinkStrengthMax
     * under the blink_strength_max label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView033;
    /**
     * Taken from slot 35. It shows the Float from getIntermediateDataAwakeFocusBlinkWidthMean
     * under the blink_width_mean label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView034;
    /**
     * Taken from slot 36. It shows the Float from getIntermediateDataAwakeFocusNptMean under the
     * npt_mean label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView035;
    /**
     * Taken from slot 37. It shows the Float from getIntermediateDataAwakeFocusNptSD under the
     * npt_sd label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView036;
    /**
     * Taken from slot 38. It shows the Float from getIntermediateDataAwakeFocusNptMedian under the
     * npt_median label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView037;
    /**
     * Taken from slot 39. It shows the Float from getIntermediateDataAwakeFocusNoiseTime under the
     * noise_time label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView038;
    /**
     * Taken from slot 40. It shows getIntermediateDataAwakeFocusIsValid under the is_valid label.
     * That value is held as a plain Object, so its own toString decides the text.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView039;
    /**
     * Taken from slot 5. It shows the Integer from getIntermediateDataRtUnitDataEyeMoveRightCount
     * under the eye_move_right_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView04;
    /**
     * Taken from slot 41. It shows the Integer from getAwakeFocusScoreForDriveSleepScore, and its
     * label is the awake_focus_score_sleep_score string.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView040;
    /**
     * Taken from slot 42. It shows the Integer from getAwakeFocusScoreFocusScore under the
     * awake_focus_score_focus_score label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView041;
    /**
     * Taken from slot 43. It shows the Integer from getAwakeFocusScoreTensionScore under the
     * awake_focus_score_tension_score label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView042;
    /**
     * Taken from slot 44. It shows the Integer from getAwakeFocusScoreCalmScore under the
     * awake_focus_score_calm_score label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView043;
    /**
     * Taken from slot 45, the last slot. It shows the Integer from getAwakeFocusScoreSleepScore,
     * and its label is the sleep_score_standard_sleep_score string.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView044;
    /**
     * Taken from slot 6. It shows the Integer from getIntermediateDataRtUnitDataEyeMoveLeftCount
     * under the eye_move_left_count label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView05;
    /**
     * Taken from slot 7. It shows the Boolean from getIntermediateDataRtUnitDataIsStill under the
     * is_still label, so the text is "true" or "false" when the value is present.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView06;
    /**
     * Taken from slot 8. It shows the Float from getIntermediateDataTiltXMean under the x_mean
     * label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView07;
    /**
     * Taken from slot 9. It shows the Float from getIntermediateDataTiltXsd under the xsd label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView08;
    /**
     * Taken from slot 10. It shows the Float from getIntermediateDataTiltYMean under the y_mean
     * label.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView09;

    /**
     * mapBindings walks root using sIncludes and sViewsWithIds and returns the 46-slot array that
     * the private constructor unpacks. bindingComponent may be null, but root may not.
     */
    public LayoutIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 must hold a LinearLayout and slots 1 to 45 must hold ItemTextInfoBinding objects; any
     * other type fails a cast with ClassCastException. Every field is final, so this is the only
     * place the rows are assigned.
     */
    private LayoutIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. That matches onFieldChange below, which has
        // no field to react to.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the tag this view carried when it was mapped. setRootTag at the end then tags
        // root with this binding, and that order matters when both are the same view.
        this.indexDataLayout.setTag(null);
        // Each row is cast from its slot and then registered as a child of this binding with
        // setContainedBinding. mboundView0 takes slot 1 and shows the Integer from
        // getIntermediateDataRtUnitDataStepCount under the step_count label.
        this.mboundView0 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        // Slots follow the digits after "mboundView0" plus one, not the field order here. For
        // example, mboundView010 takes slot 11 and mboundView021 takes slot 22.
        this.mboundView010 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[11];
        setContainedBinding(this.mboundView010);
        this.mboundView011 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[12];
        setContainedBinding(this.mboundView011);
        this.mboundView012 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[13];
        setContainedBinding(this.mboundView012);
        this.mboundView013 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[14];
        setContainedBinding(this.mboundView013);
        this.mboundView014 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[15];
        setContainedBinding(this.mboundView014);
        this.mboundView015 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[16];
        setContainedBinding(this.mboundView015);
        this.mboundView016 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[17];
        setContainedBinding(this.mboundView016);
        this.mboundView017 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[18];
        setContainedBinding(this.mboundView017);
        this.mboundView018 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[19];
        setContainedBinding(this.mboundView018);
        this.mboundView019 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[20];
        setContainedBinding(this.mboundView019);
        this.mboundView02 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView020 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[21];
        setContainedBinding(this.mboundView020);
        this.mboundView021 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[22];
        setContainedBinding(this.mboundView021);
        // mboundView022 takes slot 24 and mboundView023 takes slot 23, so here the pattern does
        // not hold. By slot order the rows run z right cal (22), z left cal (23), max right
        // acceleration (24), max left acceleration (25).
        this.mboundView022 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[24];
        setContainedBinding(this.mboundView022);
        this.mboundView023 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[23];
        setContainedBinding(this.mboundView023);
        this.mboundView024 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[25];
        setContainedBinding(this.mboundView024);
        this.mboundView025 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[26];
        setContainedBinding(this.mboundView025);
        this.mboundView026 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[27];
        setContainedBinding(this.mboundView026);
        this.mboundView027 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[28];
        setContainedBinding(this.mboundView027);
        this.mboundView028 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[29];
        setContainedBinding(this.mboundView028);
        this.mboundView029 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[30];
        setContainedBinding(this.mboundView029);
        this.mboundView03 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView030 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[31];
        setContainedBinding(this.mboundView030);
        this.mboundView031 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[32];
        setContainedBinding(this.mboundView031);
        this.mboundView032 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[33];
        setContainedBinding(this.mboundView032);
        this.mboundView033 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[34];
        setContainedBinding(this.mboundView033);
        this.mboundView034 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[35];
        setContainedBinding(this.mboundView034);
        this.mboundView035 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[36];
        setContainedBinding(this.mboundView035);
        this.mboundView036 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[37];
        setContainedBinding(this.mboundView036);
        this.mboundView037 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[38];
        setContainedBinding(this.mboundView037);
        this.mboundView038 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[39];
        setContainedBinding(this.mboundView038);
        this.mboundView039 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[40];
        setContainedBinding(this.mboundView039);
        this.mboundView04 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView040 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[41];
        setContainedBinding(this.mboundView040);
        this.mboundView041 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[42];
        setContainedBinding(this.mboundView041);
        this.mboundView042 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[43];
        setContainedBinding(this.mboundView042);
        this.mboundView043 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[44];
        setContainedBinding(this.mboundView043);
        this.mboundView044 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[45];
        setContainedBinding(this.mboundView044);
        this.mboundView05 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[6];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[7];
        setContainedBinding(this.mboundView06);
        this.mboundView07 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[8];
        setContainedBinding(this.mboundView07);
        this.mboundView08 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[9];
        setContainedBinding(this.mboundView08);
        this.mboundView09 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[10];
        setContainedBinding(this.mboundView09);
        // setRootTag links root back to this binding. invalidateAll must stay last because it
        // calls a method on every row field, and a row not yet assigned would throw
        // NullPointerException.
        setRootTag(root);
        // mDirtyFlags was set to all ones when fields were initialized after super returned. This
        // call replaces it with exactly 0x2, so the first executeBindings writes both labels and
        // values.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in, so it drops a pending 0x1. Nothing is lost, because 0x2
     * alone passes both the 0x3 value test and the 0x2 label test in executeBindings: 0x2 & 0x3 =
     * 2 and 0x2 & 0x2 = 2.
     */
    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags here, in setIndexData and in
        // executeBindings, so a bit is never set between the snapshot and the clear.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Each of the 45 rows is marked after the own flag is set. The single requestRebind
        // afterwards schedules one pass, and that pass reaches the rows through executeBindingsOn.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        mboundView07.invalidateAll();
        mboundView08.invalidateAll();
        mboundView09.invalidateAll();
        mboundView010.invalidateAll();
        mboundView011.invalidateAll();
        mboundView012.invalidateAll();
        mboundView013.invalidateAll();
        mboundView014.invalidateAll();
        mboundView015.invalidateAll();
        mboundView016.invalidateAll();
        mboundView017.invalidateAll();
        mboundView018.invalidateAll();
        mboundView019.invalidateAll();
        mboundView020.invalidateAll();
        mboundView021.invalidateAll();
        mboundView023.invalidateAll();
        mboundView022.invalidateAll();
        mboundView024.invalidateAll();
        mboundView025.invalidateAll();
        mboundView026.invalidateAll();
        mboundView027.invalidateAll();
        mboundView028.invalidateAll();
        mboundView029.invalidateAll();
        mboundView030.invalidateAll();
        mboundView031.invalidateAll();
        mboundView032.invalidateAll();
        mboundView033.invalidateAll();
        mboundView034.invalidateAll();
        mboundView035.invalidateAll();
        mboundView036.invalidateAll();
        mboundView037.invalidateAll();
        mboundView038.invalidateAll();
        mboundView039.invalidateAll();
        mboundView040.invalidateAll();
        mboundView041.invalidateAll();
        mboundView042.invalidateAll();
        mboundView043.invalidateAll();
        mboundView044.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any row has pending work. The
     * checks stop at the first true, so later rows are not asked. Example: flags are 0 and only
     * mboundView044 is pending, so all 45 row checks run and the last one returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is under the lock. The rows are queried outside it, so a row's answer
        // can change while this method runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        if (mboundView07.hasPendingBindings()) {
            return true;
        }
        if (mboundView08.hasPendingBindings()) {
            return true;
        }
        if (mboundView09.hasPendingBindings()) {
            return true;
        }
        if (mboundView010.hasPendingBindings()) {
            return true;
        }
        if (mboundView011.hasPendingBindings()) {
            return true;
        }
        if (mboundView012.hasPendingBindings()) {
            return true;
        }
        if (mboundView013.hasPendingBindings()) {
            return true;
        }
        if (mboundView014.hasPendingBindings()) {
            return true;
        }
        if (mboundView015.hasPendingBindings()) {
            return true;
        }
        if (mboundView016.hasPendingBindings()) {
            return true;
        }
        if (mboundView017.hasPendingBindings()) {
            return true;
        }
        if (mboundView018.hasPendingBindings()) {
            return true;
        }
        if (mboundView019.hasPendingBindings()) {
            return true;
        }
        if (mboundView020.hasPendingBindings()) {
            return true;
        }
        if (mboundView021.hasPendingBindings()) {
            return true;
        }
        if (mboundView023.hasPendingBindings()) {
            return true;
        }
        if (mboundView022.hasPendingBindings()) {
            return true;
        }
        if (mboundView024.hasPendingBindings()) {
            return true;
        }
        if (mboundView025.hasPendingBindings()) {
            return true;
        }
        if (mboundView026.hasPendingBindings()) {
            return true;
        }
        if (mboundView027.hasPendingBindings()) {
            return true;
        }
        if (mboundView028.hasPendingBindings()) {
            return true;
        }
        if (mboundView029.hasPendingBindings()) {
            return true;
        }
        if (mboundView030.hasPendingBindings()) {
            return true;
        }
        if (mboundView031.hasPendingBindings()) {
            return true;
        }
        if (mboundView032.hasPendingBindings()) {
            return true;
        }
        if (mboundView033.hasPendingBindings()) {
            return true;
        }
        if (mboundView034.hasPendingBindings()) {
            return true;
        }
        if (mboundView035.hasPendingBindings()) {
            return true;
        }
        if (mboundView036.hasPendingBindings()) {
            return true;
        }
        if (mboundView037.hasPendingBindings()) {
            return true;
        }
        if (mboundView038.hasPendingBindings()) {
            return true;
        }
        if (mboundView039.hasPendingBindings()) {
            return true;
        }
        if (mboundView040.hasPendingBindings()) {
            return true;
        }
        if (mboundView041.hasPendingBindings()) {
            return true;
        }
        if (mboundView042.hasPendingBindings()) {
            return true;
        }
        if (mboundView043.hasPendingBindings()) {
            return true;
        }
        if (mboundView044.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flags are 0 and every one of the 45 rows reports nothing pending.
        return false;
    }

    /**
     * Setter for callers that hold only a variable id. Only BR.indexData is accepted; any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.indexData == variableId) {
            // A non-null object of another type fails this cast with ClassCastException. null
            // passes the cast, and the next pass then shows the fallback text described in
            // executeBindings.
            setIndexData((com.evlevel.logger4internal.RpcIndexData) variable);
        }
        else {
            // An unknown id is not an error here; the false result tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object first, then sets bit 0x1 and requests a rebind. executeBindings reads
     * mIndexData only when it runs, so if several calls come before the pass, only the last object
     * is shown.
     */
    @Override
    public void setIndexData(@Nullable com.evlevel.logger4internal.RpcIndexData IndexData) {
        this.mIndexData = IndexData;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so labels are still written when both
            // bits are set. Example: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about indexData before the rebind request, so they hear of
        // the change even though the rows update later.
        notifyPropertyChanged(BR.indexData);
        // Only this binding is rebound here. The rows get their new text from the value block of
        // executeBindings, not from their own invalidation.
        super.requestRebind();
    }

    /**
     * The superclass gets the owner first, then each of the 45 rows gets the same owner, so every
     * row shares it. A null owner is passed on to all of them as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
        mboundView07.setLifecycleOwner(lifecycleOwner);
        mboundView08.setLifecycleOwner(lifecycleOwner);
        mboundView09.setLifecycleOwner(lifecycleOwner);
        mboundView010.setLifecycleOwner(lifecycleOwner);
        mboundView011.setLifecycleOwner(lifecycleOwner);
        mboundView012.setLifecycleOwner(lifecycleOwner);
        mboundView013.setLifecycleOwner(lifecycleOwner);
        mboundView014.setLifecycleOwner(lifecycleOwner);
        mboundView015.setLifecycleOwner(lifecycleOwner);
        mboundView016.setLifecycleOwner(lifecycleOwner);
        mboundView017.setLifecycleOwner(lifecycleOwner);
        mboundView018.setLifecycleOwner(lifecycleOwner);
        mboundView019.setLifecycleOwner(lifecycleOwner);
        mboundView020.setLifecycleOwner(lifecycleOwner);
        mboundView021.setLifecycleOwner(lifecycleOwner);
        mboundView023.setLifecycleOwner(lifecycleOwner);
        mboundView022.setLifecycleOwner(lifecycleOwner);
        mboundView024.setLifecycleOwner(lifecycleOwner);
        mboundView025.setLifecycleOwner(lifecycleOwner);
        mboundView026.setLifecycleOwner(lifecycleOwner);
        mboundView027.setLifecycleOwner(lifecycleOwner);
        mboundView028.setLifecycleOwner(lifecycleOwner);
        mboundView029.setLifecycleOwner(lifecycleOwner);
        mboundView030.setLifecycleOwner(lifecycleOwner);
        mboundView031.setLifecycleOwner(lifecycleOwner);
        mboundView032.setLifecycleOwner(lifecycleOwner);
        mboundView033.setLifecycleOwner(lifecycleOwner);
        mboundView034.setLifecycleOwner(lifecycleOwner);
        mboundView035.setLifecycleOwner(lifecycleOwner);
        mboundView036.setLifecycleOwner(lifecycleOwner);
        mboundView037.setLifecycleOwner(lifecycleOwner);
        mboundView038.setLifecycleOwner(lifecycleOwner);
        mboundView039.setLifecycleOwner(lifecycleOwner);
        mboundView040.setLifecycleOwner(lifecycleOwner);
        mboundView041.setLifecycleOwner(lifecycleOwner);
        mboundView042.setLifecycleOwner(lifecycleOwner);
        mboundView043.setLifecycleOwner(lifecycleOwner);
        mboundView044.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, because this binding observes no fields. Only setIndexData and invalidateAll
     * ever mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One bind pass. It takes and clears the dirty bits, reads the data object once, turns each
     * getter result into text, and pushes values (either bit) and labels (bit 0x2) into the rows.
     * Then each row runs its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A setIndexData that arrives during
        // this pass sets a fresh bit, which a later pass handles instead of this pass wiping it
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These text locals stay null when neither bit is set. In that case the value block below
        // is skipped as well, so null never reaches setItemValue.
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusIsValid = null;
        java.lang.String valueOfIndexDataAwakeFocusScoreForDriveSleepScore = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusNptSD = null;
        java.lang.String valueOfIndexDataAwakeFocusScoreSleepScore = null;
        java.lang.String valueOfIndexDataIntermediateDataHeadMotionPitchRoundCount = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusNptMedian = null;
        java.lang.String valueOfIndexDataIntermediateDataRtUnitDataIsStill = null;
        java.lang.String valueOfIndexDataStepGetzLeftStepAmplitudeCal = null;
        java.lang.String valueOfIndexDataIntermediateDataTiltXsd = null;
        java.lang.String valueOfIndexDataStepGetzLeftStepAmplitude = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkCount = null;
        java.lang.String valueOfIndexDataStepGetxLeftStepAmplitude = null;
        java.lang.String valueOfIndexDataStepGetzRightStepAmplitude = null;
        java.lang.String valueOfIndexDataAwakeFocusScoreFocusScore = null;
        java.lang.String valueOfIndexDataIntermediateDataHeadMotionYawRoundCount = null;
        java.lang.String valueOfIndexDataStepGetyRightStepAmplitude = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusNoiseTime = null;
        java.lang.String valueOfIndexDataIntermediateDataTiltYMean = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthTotal = null;
        java.lang.String valueOfIndexDataStepMaxRightStepAcceleration = null;
        java.lang.String valueOfIndexDataStepGetzRightStepAmplitudeCal = null;
        java.lang.String valueOfIndexDataStepMaxLeftStepAcceleration = null;
        java.lang.String valueOfIndexDataStepGetxRightStepAmplitude = null;
        java.lang.String valueOfIndexDataIntermediateDataRtUnitDataEyeMoveRightCount = null;
        java.lang.String valueOfIndexDataStepGetyLeftStepAmplitude = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkWidthMean = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusNptMean = null;
        java.lang.String valueOfIndexDataAwakeFocusScoreCalmScore = null;
        java.lang.String valueOfIndexDataIntermediateDataHeadMotionPitchOnewayCount = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthSD = null;
        java.lang.String valueOfIndexDataIntermediateDataTiltXMean = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalMean = null;
        java.lang.String valueOfIndexDataIntermediateDataTiltYsd = null;
        java.lang.String valueOfIndexDataIntermediateDataHeadMotionYawOnewayCount = null;
        java.lang.String valueOfIndexDataIntermediateDataRtUnitDataBlinkCount = null;
        java.lang.String valueOfIndexDataIntermediateDataRtUnitDataEyeMoveLeftCount = null;
        java.lang.String valueOfIndexDataIntermediateDataRtUnitDataEyeMoveUpCount = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalCount = null;
        java.lang.String valueOfIndexDataIntermediateDataRtUnitDataEyeMoveDownCount = null;
        java.lang.String valueOfIndexDataStepStepCadence = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthMax = null;
        java.lang.String valueOfIndexDataIntermediateDataRtUnitDataStepCount = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthMean = null;
        java.lang.String valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalTotal = null;
        java.lang.String valueOfIndexDataAwakeFocusScoreTensionScore = null;
        // Set below to true when the snapshot is non-null and false when it is null. It is only
        // read inside the same 0x3 block that sets it.
        boolean indexDataJavaLangObjectNull = false;

        // Read once into a local so all getters in this pass see the same object, even if
        // setIndexData replaces the field during the pass.
        com.evlevel.logger4internal.RpcIndexData indexData = mIndexData;

        // 0x3 matches either bit: 0x1 after setIndexData, 0x2 after invalidateAll. Example: flags
        // 0x1 give 0x1 & 0x3 = 1, so values refresh, while 0x1 & 0x2 = 0 skips the labels.
        if ((dirtyFlags & 0x3L) != 0) {
            // The boxed locals start as null and keep null when the object is null. IsValid is
            // held as Object, IsStill as Boolean, and the rest as Integer or Float, as each getter
            // returns.
            java.lang.Object indexDataIntermediateDataAwakeFocusIsValid = null;
            java.lang.Integer indexDataAwakeFocusScoreForDriveSleepScore = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusNptSD = null;
            java.lang.Integer indexDataAwakeFocusScoreSleepScore = null;
            java.lang.Integer indexDataIntermediateDataHeadMotionPitchRoundCount = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusNptMedian = null;
            java.lang.Boolean indexDataIntermediateDataRtUnitDataIsStill = null;
            java.lang.Float indexDataStepGetzLeftStepAmplitudeCal = null;
            java.lang.Float indexDataIntermediateDataTiltXsd = null;
            java.lang.Float indexDataStepGetzLeftStepAmplitude = null;
            java.lang.Integer indexDataIntermediateDataAwakeFocusBlinkCount = null;
            java.lang.Float indexDataStepGetxLeftStepAmplitude = null;
            java.lang.Float indexDataStepGetzRightStepAmplitude = null;
            java.lang.Integer indexDataAwakeFocusScoreFocusScore = null;
            java.lang.Integer indexDataIntermediateDataHeadMotionYawRoundCount = null;
            java.lang.Float indexDataStepGetyRightStepAmplitude = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusNoiseTime = null;
            java.lang.Float indexDataIntermediateDataTiltYMean = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusBlinkStrengthTotal = null;
            java.lang.Float indexDataStepMaxRightStepAcceleration = null;
            java.lang.Float indexDataStepGetzRightStepAmplitudeCal = null;
            java.lang.Float indexDataStepMaxLeftStepAcceleration = null;
            java.lang.Float indexDataStepGetxRightStepAmplitude = null;
            java.lang.Integer indexDataIntermediateDataRtUnitDataEyeMoveRightCount = null;
            java.lang.Float indexDataStepGetyLeftStepAmplitude = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusBlinkWidthMean = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusNptMean = null;
            java.lang.Integer indexDataAwakeFocusScoreCalmScore = null;
            java.lang.Integer indexDataIntermediateDataHeadMotionPitchOnewayCount = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusBlinkStrengthSD = null;
            java.lang.Float indexDataIntermediateDataTiltXMean = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusBlinkIntervalMean = null;
            java.lang.Float indexDataIntermediateDataTiltYsd = null;
            java.lang.Integer indexDataIntermediateDataHeadMotionYawOnewayCount = null;
            java.lang.Integer indexDataIntermediateDataRtUnitDataBlinkCount = null;
            java.lang.Integer indexDataIntermediateDataRtUnitDataEyeMoveLeftCount = null;
            java.lang.Integer indexDataIntermediateDataRtUnitDataEyeMoveUpCount = null;
            java.lang.Integer indexDataIntermediateDataAwakeFocusBlinkIntervalCount = null;
            java.lang.Integer indexDataIntermediateDataRtUnitDataEyeMoveDownCount = null;
            java.lang.Float indexDataStepStepCadence = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusBlinkStrengthMax = null;
            java.lang.Integer indexDataIntermediateDataRtUnitDataStepCount = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusBlinkStrengthMean = null;
            java.lang.Float indexDataIntermediateDataAwakeFocusBlinkIntervalTotal = null;
            java.lang.Integer indexDataAwakeFocusScoreTensionScore = null;

                // With a null object none of the 45 getters is called, so every row gets the same
                // fallback text in this pass.
                if (indexData != null) {
                    indexDataIntermediateDataAwakeFocusIsValid = indexData.getIntermediateDataAwakeFocusIsValid();
                    indexDataAwakeFocusScoreForDriveSleepScore = indexData.getAwakeFocusScoreForDriveSleepScore();
                    indexDataIntermediateDataAwakeFocusNptSD = indexData.getIntermediateDataAwakeFocusNptSD();
                    indexDataAwakeFocusScoreSleepScore = indexData.getAwakeFocusScoreSleepScore();
                    indexDataIntermediateDataHeadMotionPitchRoundCount = indexData.getIntermediateDataHeadMotionPitchRoundCount();
                    indexDataIntermediateDataAwakeFocusNptMedian = indexData.getIntermediateDataAwakeFocusNptMedian();
                    indexDataIntermediateDataRtUnitDataIsStill = indexData.getIntermediateDataRtUnitDataIsStill();
                    indexDataStepGetzLeftStepAmplitudeCal = indexData.getStepGetzLeftStepAmplitudeCal();
                    indexDataIntermediateDataTiltXsd = indexData.getIntermediateDataTiltXsd();
                    indexDataStepGetzLeftStepAmplitude = indexData.getStepGetzLeftStepAmplitude();
                    indexDataIntermediateDataAwakeFocusBlinkCount = indexData.getIntermediateDataAwakeFocusBlinkCount();
                    indexDataStepGetxLeftStepAmplitude = indexData.getStepGetxLeftStepAmplitude();
                    indexDataStepGetzRightStepAmplitude = indexData.getStepGetzRightStepAmplitude();
                    indexDataAwakeFocusScoreFocusScore = indexData.getAwakeFocusScoreFocusScore();
                    indexDataIntermediateDataHeadMotionYawRoundCount = indexData.getIntermediateDataHeadMotionYawRoundCount();
                    indexDataStepGetyRightStepAmplitude = indexData.getStepGetyRightStepAmplitude();
                    indexDataIntermediateDataAwakeFocusNoiseTime = indexData.getIntermediateDataAwakeFocusNoiseTime();
                    indexDataIntermediateDataTiltYMean = indexData.getIntermediateDataTiltYMean();
                    indexDataIntermediateDataAwakeFocusBlinkStrengthTotal = indexData.getIntermediateDataAwakeFocusBlinkStrengthTotal();
                    indexDataStepMaxRightStepAcceleration = indexData.getStepMaxRightStepAcceleration();
                    indexDataStepGetzRightStepAmplitudeCal = indexData.getStepGetzRightStepAmplitudeCal();
                    indexDataStepMaxLeftStepAcceleration = indexData.getStepMaxLeftStepAcceleration();
                    indexDataStepGetxRightStepAmplitude = indexData.getStepGetxRightStepAmplitude();
                    indexDataIntermediateDataRtUnitDataEyeMoveRightCount = indexData.getIntermediateDataRtUnitDataEyeMoveRightCount();
                    indexDataStepGetyLeftStepAmplitude = indexData.getStepGetyLeftStepAmplitude();
                    indexDataIntermediateDataAwakeFocusBlinkWidthMean = indexData.getIntermediateDataAwakeFocusBlinkWidthMean();
                    indexDataIntermediateDataAwakeFocusNptMean = indexData.getIntermediateDataAwakeFocusNptMean();
                    indexDataAwakeFocusScoreCalmScore = indexData.getAwakeFocusScoreCalmScore();
                    indexDataIntermediateDataHeadMotionPitchOnewayCount = indexData.getIntermediateDataHeadMotionPitchOnewayCount();
                    indexDataIntermediateDataAwakeFocusBlinkStrengthSD = indexData.getIntermediateDataAwakeFocusBlinkStrengthSD();
                    indexDataIntermediateDataTiltXMean = indexData.getIntermediateDataTiltXMean();
                    indexDataIntermediateDataAwakeFocusBlinkIntervalMean = indexData.getIntermediateDataAwakeFocusBlinkIntervalMean();
                    indexDataIntermediateDataTiltYsd = indexData.getIntermediateDataTiltYsd();
                    indexDataIntermediateDataHeadMotionYawOnewayCount = indexData.getIntermediateDataHeadMotionYawOnewayCount();
                    indexDataIntermediateDataRtUnitDataBlinkCount = indexData.getIntermediateDataRtUnitDataBlinkCount();
                    indexDataIntermediateDataRtUnitDataEyeMoveLeftCount = indexData.getIntermediateDataRtUnitDataEyeMoveLeftCount();
                    indexDataIntermediateDataRtUnitDataEyeMoveUpCount = indexData.getIntermediateDataRtUnitDataEyeMoveUpCount();
                    indexDataIntermediateDataAwakeFocusBlinkIntervalCount = indexData.getIntermediateDataAwakeFocusBlinkIntervalCount();
                    indexDataIntermediateDataRtUnitDataEyeMoveDownCount = indexData.getIntermediateDataRtUnitDataEyeMoveDownCount();
                    indexDataStepStepCadence = indexData.getStepStepCadence();
                    indexDataIntermediateDataAwakeFocusBlinkStrengthMax = indexData.getIntermediateDataAwakeFocusBlinkStrengthMax();
                    indexDataIntermediateDataRtUnitDataStepCount = indexData.getIntermediateDataRtUnitDataStepCount();
                    indexDataIntermediateDataAwakeFocusBlinkStrengthMean = indexData.getIntermediateDataAwakeFocusBlinkStrengthMean();
                    indexDataIntermediateDataAwakeFocusBlinkIntervalTotal = indexData.getIntermediateDataAwakeFocusBlinkIntervalTotal();
                    indexDataAwakeFocusScoreTensionScore = indexData.getAwakeFocusScoreTensionScore();
                }

            // Computed from the local snapshot, not from the field, so it matches the values shown
            // in this same pass.
            indexDataJavaLangObjectNull = (indexData) != (null);
            // a missing value is shown as the text "null"
            valueOfIndexDataIntermediateDataAwakeFocusIsValid = ("") + (indexDataIntermediateDataAwakeFocusIsValid);
            // String concatenation calls String.valueOf on each boxed value, with no rounding or
            // units added. Example: Integer 12 becomes "12", Float 0.5f becomes "0.5", Boolean
            // true becomes "true".
            valueOfIndexDataAwakeFocusScoreForDriveSleepScore = ("") + (indexDataAwakeFocusScoreForDriveSleepScore);
            valueOfIndexDataIntermediateDataAwakeFocusNptSD = ("") + (indexDataIntermediateDataAwakeFocusNptSD);
            valueOfIndexDataAwakeFocusScoreSleepScore = ("") + (indexDataAwakeFocusScoreSleepScore);
            valueOfIndexDataIntermediateDataHeadMotionPitchRoundCount = ("") + (indexDataIntermediateDataHeadMotionPitchRoundCount);
            valueOfIndexDataIntermediateDataAwakeFocusNptMedian = ("") + (indexDataIntermediateDataAwakeFocusNptMedian);
            valueOfIndexDataIntermediateDataRtUnitDataIsStill = ("") + (indexDataIntermediateDataRtUnitDataIsStill);
            valueOfIndexDataStepGetzLeftStepAmplitudeCal = ("") + (indexDataStepGetzLeftStepAmplitudeCal);
            valueOfIndexDataIntermediateDataTiltXsd = ("") + (indexDataIntermediateDataTiltXsd);
            valueOfIndexDataStepGetzLeftStepAmplitude = ("") + (indexDataStepGetzLeftStepAmplitude);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkCount = ("") + (indexDataIntermediateDataAwakeFocusBlinkCount);
            valueOfIndexDataStepGetxLeftStepAmplitude = ("") + (indexDataStepGetxLeftStepAmplitude);
            valueOfIndexDataStepGetzRightStepAmplitude = ("") + (indexDataStepGetzRightStepAmplitude);
            valueOfIndexDataAwakeFocusScoreFocusScore = ("") + (indexDataAwakeFocusScoreFocusScore);
            valueOfIndexDataIntermediateDataHeadMotionYawRoundCount = ("") + (indexDataIntermediateDataHeadMotionYawRoundCount);
            valueOfIndexDataStepGetyRightStepAmplitude = ("") + (indexDataStepGetyRightStepAmplitude);
            valueOfIndexDataIntermediateDataAwakeFocusNoiseTime = ("") + (indexDataIntermediateDataAwakeFocusNoiseTime);
            valueOfIndexDataIntermediateDataTiltYMean = ("") + (indexDataIntermediateDataTiltYMean);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthTotal = ("") + (indexDataIntermediateDataAwakeFocusBlinkStrengthTotal);
            valueOfIndexDataStepMaxRightStepAcceleration = ("") + (indexDataStepMaxRightStepAcceleration);
            valueOfIndexDataStepGetzRightStepAmplitudeCal = ("") + (indexDataStepGetzRightStepAmplitudeCal);
            valueOfIndexDataStepMaxLeftStepAcceleration = ("") + (indexDataStepMaxLeftStepAcceleration);
            valueOfIndexDataStepGetxRightStepAmplitude = ("") + (indexDataStepGetxRightStepAmplitude);
            valueOfIndexDataIntermediateDataRtUnitDataEyeMoveRightCount = ("") + (indexDataIntermediateDataRtUnitDataEyeMoveRightCount);
            valueOfIndexDataStepGetyLeftStepAmplitude = ("") + (indexDataStepGetyLeftStepAmplitude);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkWidthMean = ("") + (indexDataIntermediateDataAwakeFocusBlinkWidthMean);
            valueOfIndexDataIntermediateDataAwakeFocusNptMean = ("") + (indexDataIntermediateDataAwakeFocusNptMean);
            valueOfIndexDataAwakeFocusScoreCalmScore = ("") + (indexDataAwakeFocusScoreCalmScore);
            valueOfIndexDataIntermediateDataHeadMotionPitchOnewayCount = ("") + (indexDataIntermediateDataHeadMotionPitchOnewayCount);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthSD = ("") + (indexDataIntermediateDataAwakeFocusBlinkStrengthSD);
            valueOfIndexDataIntermediateDataTiltXMean = ("") + (indexDataIntermediateDataTiltXMean);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalMean = ("") + (indexDataIntermediateDataAwakeFocusBlinkIntervalMean);
            valueOfIndexDataIntermediateDataTiltYsd = ("") + (indexDataIntermediateDataTiltYsd);
            valueOfIndexDataIntermediateDataHeadMotionYawOnewayCount = ("") + (indexDataIntermediateDataHeadMotionYawOnewayCount);
            valueOfIndexDataIntermediateDataRtUnitDataBlinkCount = ("") + (indexDataIntermediateDataRtUnitDataBlinkCount);
            valueOfIndexDataIntermediateDataRtUnitDataEyeMoveLeftCount = ("") + (indexDataIntermediateDataRtUnitDataEyeMoveLeftCount);
            valueOfIndexDataIntermediateDataRtUnitDataEyeMoveUpCount = ("") + (indexDataIntermediateDataRtUnitDataEyeMoveUpCount);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalCount = ("") + (indexDataIntermediateDataAwakeFocusBlinkIntervalCount);
            valueOfIndexDataIntermediateDataRtUnitDataEyeMoveDownCount = ("") + (indexDataIntermediateDataRtUnitDataEyeMoveDownCount);
            valueOfIndexDataStepStepCadence = ("") + (indexDataStepStepCadence);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthMax = ("") + (indexDataIntermediateDataAwakeFocusBlinkStrengthMax);
            valueOfIndexDataIntermediateDataRtUnitDataStepCount = ("") + (indexDataIntermediateDataRtUnitDataStepCount);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthMean = ("") + (indexDataIntermediateDataAwakeFocusBlinkStrengthMean);
            valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalTotal = ("") + (indexDataIntermediateDataAwakeFocusBlinkIntervalTotal);
            valueOfIndexDataAwakeFocusScoreTensionScore = ("") + (indexDataAwakeFocusScoreTensionScore);
        }
        // Uses the same 0x3 test as the block above, so every text local read here was set in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every value refresh, so a later setIndexData(null) passes false here on the
            // next pass.
            com.evlevel.logger4internal.util.ExtensionsKt.isVisibleIf(this.indexDataLayout, indexDataJavaLangObjectNull);
            // Each row gets the text of one getter. These pairs must match the label pairs in the
            // 0x2 block; for example, mboundView0 gets the step count value here and the
            // step_count label there.
            mboundView0.setItemValue(valueOfIndexDataIntermediateDataRtUnitDataStepCount);
            mboundView01.setItemValue(valueOfIndexDataIntermediateDataRtUnitDataBlinkCount);
            mboundView010.setItemValue(valueOfIndexDataIntermediateDataTiltYsd);
            mboundView011.setItemValue(valueOfIndexDataIntermediateDataHeadMotionPitchOnewayCount);
            mboundView012.setItemValue(valueOfIndexDataIntermediateDataHeadMotionPitchRoundCount);
            mboundView013.setItemValue(valueOfIndexDataIntermediateDataHeadMotionYawOnewayCount);
            mboundView014.setItemValue(valueOfIndexDataIntermediateDataHeadMotionYawRoundCount);
            mboundView015.setItemValue(valueOfIndexDataStepGetxRightStepAmplitude);
            mboundView016.setItemValue(valueOfIndexDataStepGetxLeftStepAmplitude);
            mboundView017.setItemValue(valueOfIndexDataStepGetyRightStepAmplitude);
            mboundView018.setItemValue(valueOfIndexDataStepGetyLeftStepAmplitude);
            mboundView019.setItemValue(valueOfIndexDataStepGetzRightStepAmplitude);
            mboundView02.setItemValue(valueOfIndexDataIntermediateDataRtUnitDataEyeMoveUpCount);
            mboundView020.setItemValue(valueOfIndexDataStepGetzLeftStepAmplitude);
            mboundView021.setItemValue(valueOfIndexDataStepGetzRightStepAmplitudeCal);
            mboundView022.setItemValue(valueOfIndexDataStepMaxRightStepAcceleration);
            mboundView023.setItemValue(valueOfIndexDataStepGetzLeftStepAmplitudeCal);
            mboundView024.setItemValue(valueOfIndexDataStepMaxLeftStepAcceleration);
            mboundView025.setItemValue(valueOfIndexDataStepStepCadence);
            mboundView026.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkCount);
            mboundView027.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalCount);
            mboundView028.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalMean);
            mboundView029.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkIntervalTotal);
            mboundView03.setItemValue(valueOfIndexDataIntermediateDataRtUnitDataEyeMoveDownCount);
            mboundView030.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthMean);
            mboundView031.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthSD);
            mboundView032.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthTotal);
            mboundView033.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkStrengthMax);
            mboundView034.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusBlinkWidthMean);
            mboundView035.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusNptMean);
            mboundView036.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusNptSD);
            mboundView037.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusNptMedian);
            mboundView038.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusNoiseTime);
            mboundView039.setItemValue(valueOfIndexDataIntermediateDataAwakeFocusIsValid);
            mboundView04.setItemValue(valueOfIndexDataIntermediateDataRtUnitDataEyeMoveRightCount);
            mboundView040.setItemValue(valueOfIndexDataAwakeFocusScoreForDriveSleepScore);
            mboundView041.setItemValue(valueOfIndexDataAwakeFocusScoreFocusScore);
            mboundView042.setItemValue(valueOfIndexDataAwakeFocusScoreTensionScore);
            mboundView043.setItemValue(valueOfIndexDataAwakeFocusScoreCalmScore);
            mboundView044.setItemValue(valueOfIndexDataAwakeFocusScoreSleepScore);
            mboundView05.setItemValue(valueOfIndexDataIntermediateDataRtUnitDataEyeMoveLeftCount);
            mboundView06.setItemValue(valueOfIndexDataIntermediateDataRtUnitDataIsStill);
            mboundView07.setItemValue(valueOfIndexDataIntermediateDataTiltXMean);
            mboundView08.setItemValue(valueOfIndexDataIntermediateDataTiltXsd);
            mboundView09.setItemValue(valueOfIndexDataIntermediateDataTiltYMean);
        }
        // Labels are fixed resource strings, so they are written only under bit 0x2, which only
        // invalidateAll sets. A pass caused by setIndexData alone skips all 45 lookups.
        if ((dirtyFlags & 0x2L) != 0) {
            // Every label is looked up through getRoot().getResources() during the pass. An id
            // missing from the resources would throw Resources.NotFoundException and stop the rest
            // of the pass.
            mboundView0.setItemLabel(getRoot().getResources().getString(R.string.step_count));
            mboundView01.setItemLabel(getRoot().getResources().getString(R.string.blink_count_row));
            mboundView010.setItemLabel(getRoot().getResources().getString(R.string.ysd));
            mboundView011.setItemLabel(getRoot().getResources().getString(R.string.pitch_oneway_count));
            mboundView012.setItemLabel(getRoot().getResources().getString(R.string.pitch_round_count));
            mboundView013.setItemLabel(getRoot().getResources().getString(R.string.yaw_oneway_count));
            mboundView014.setItemLabel(getRoot().getResources().getString(R.string.yaw_round_count));
            mboundView015.setItemLabel(getRoot().getResources().getString(R.string.x_right_step_amplitude));
            mboundView016.setItemLabel(getRoot().getResources().getString(R.string.x_left_step_amplitude));
            mboundView017.setItemLabel(getRoot().getResources().getString(R.string.y_right_step_amplitude));
            mboundView018.setItemLabel(getRoot().getResources().getString(R.string.y_left_step_amplitude));
            mboundView019.setItemLabel(getRoot().getResources().getString(R.string.z_right_step_amplitude));
            mboundView02.setItemLabel(getRoot().getResources().getString(R.string.eye_move_up_count));
            mboundView020.setItemLabel(getRoot().getResources().getString(R.string.z_left_step_amplitude));
            mboundView021.setItemLabel(getRoot().getResources().getString(R.string.z_right_step_amplitude_cal));
            mboundView022.setItemLabel(getRoot().getResources().getString(R.string.max_right_step_acceleration));
            mboundView023.setItemLabel(getRoot().getResources().getString(R.string.z_left_step_amplitude_cal));
            mboundView024.setItemLabel(getRoot().getResources().getString(R.string.max_left_step_acceleration));
            mboundView025.setItemLabel(getRoot().getResources().getString(R.string.step_cadence));
            mboundView026.setItemLabel(getRoot().getResources().getString(R.string.blink_count));
            mboundView027.setItemLabel(getRoot().getResources().getString(R.string.blink_interval_count));
            mboundView028.setItemLabel(getRoot().getResources().getString(R.string.blink_interval_mean));
            mboundView029.setItemLabel(getRoot().getResources().getString(R.string.blink_interval_total));
            mboundView03.setItemLabel(getRoot().getResources().getString(R.string.eye_move_down_count));
            mboundView030.setItemLabel(getRoot().getResources().getString(R.string.blink_strength_mean));
            mboundView031.setItemLabel(getRoot().getResources().getString(R.string.blink_strength_sd));
            mboundView032.setItemLabel(getRoot().getResources().getString(R.string.blink_strength_total));
            mboundView033.setItemLabel(getRoot().getResources().getString(R.string.blink_strength_max));
            mboundView034.setItemLabel(getRoot().getResources().getString(R.string.blink_width_mean));
            mboundView035.setItemLabel(getRoot().getResources().getString(R.string.npt_mean));
            mboundView036.setItemLabel(getRoot().getResources().getString(R.string.npt_sd));
            mboundView037.setItemLabel(getRoot().getResources().getString(R.string.npt_median));
            mboundView038.setItemLabel(getRoot().getResources().getString(R.string.noise_time));
            mboundView039.setItemLabel(getRoot().getResources().getString(R.string.is_valid));
            mboundView04.setItemLabel(getRoot().getResources().getString(R.string.eye_move_right_count));
            mboundView040.setItemLabel(getRoot().getResources().getString(R.string.awake_focus_score_sleep_score));
            mboundView041.setItemLabel(getRoot().getResources().getString(R.string.awake_focus_score_focus_score));
            mboundView042.setItemLabel(getRoot().getResources().getString(R.string.awake_focus_score_tension_score));
            mboundView043.setItemLabel(getRoot().getResources().getString(R.string.awake_focus_score_calm_score));
            mboundView044.setItemLabel(getRoot().getResources().getString(R.string.sleep_score_standard_sleep_score));
            mboundView05.setItemLabel(getRoot().getResources().getString(R.string.eye_move_left_count));
            mboundView06.setItemLabel(getRoot().getResources().getString(R.string.is_still));
            mboundView07.setItemLabel(getRoot().getResources().getString(R.string.x_mean));
            mboundView08.setItemLabel(getRoot().getResources().getString(R.string.xsd));
            mboundView09.setItemLabel(getRoot().getResources().getString(R.string.y_mean));
        }
        // Runs each row's own pass after its value and label were handed over, so the rows show
        // the new text within this same executeBindings call.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
        executeBindingsOn(mboundView07);
        executeBindingsOn(mboundView08);
        executeBindingsOn(mboundView09);
        executeBindingsOn(mboundView010);
        executeBindingsOn(mboundView011);
        executeBindingsOn(mboundView012);
        executeBindingsOn(mboundView013);
        executeBindingsOn(mboundView014);
        executeBindingsOn(mboundView015);
        executeBindingsOn(mboundView016);
        executeBindingsOn(mboundView017);
        executeBindingsOn(mboundView018);
        executeBindingsOn(mboundView019);
        executeBindingsOn(mboundView020);
        executeBindingsOn(mboundView021);
        executeBindingsOn(mboundView023);
        executeBindingsOn(mboundView022);
        executeBindingsOn(mboundView024);
        executeBindingsOn(mboundView025);
        executeBindingsOn(mboundView026);
        executeBindingsOn(mboundView027);
        executeBindingsOn(mboundView028);
        executeBindingsOn(mboundView029);
        executeBindingsOn(mboundView030);
        executeBindingsOn(mboundView031);
        executeBindingsOn(mboundView032);
        executeBindingsOn(mboundView033);
        executeBindingsOn(mboundView034);
        executeBindingsOn(mboundView035);
        executeBindingsOn(mboundView036);
        executeBindingsOn(mboundView037);
        executeBindingsOn(mboundView038);
        executeBindingsOn(mboundView039);
        executeBindingsOn(mboundView040);
        executeBindingsOn(mboundView041);
        executeBindingsOn(mboundView042);
        executeBindingsOn(mboundView043);
        executeBindingsOn(mboundView044);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexData
        flag 1 (0x2L): android.databinding.multiBinding
    flag mapping end*/
}
