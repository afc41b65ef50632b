/*
 * Shows one RpcJinsMemeCurrentData object in a LinearLayout of 16 included item_text_info rows,
 * and fills each row through its own ItemTextInfoBinding with a label and a value string. Setting
 * the data marks dirty bit 0x1 and schedules a rebind. invalidateAll marks bit 0x2, which also
 * reloads the 16 row labels from string resources. executeBindings takes and clears the dirty bits
 * under the object lock, turns each field of the data into text, derives the power row from
 * powerLeft, pushes labels and values into the rows, then runs each row's own pending bindings.
 * The setters and executeBindings share mCurrentData and mDirtyFlags, whose bits are listed at the
 * end of the class.
 */
package com.evlevel.logger4internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.R;
import com.evlevel.logger4internal.RpcJinsMemeCurrentData;

/**
 * It observes no fields, since its local field count is 0, so only the setter and invalidateAll
 * ever trigger a rebind.
 */
public class LayoutCurrentBindingImpl extends LayoutCurrentBinding  {

    /**
     * Holds 17 binding slots: slot 0 is the root layout, and slots 1 to 16 each hold an
     * item_text_info row included directly in that root, in layout order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because no view besides the root and the includes is collected by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info", "item_text_info"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16},
            new int[] {com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info, com.evlevel.logger4internal.R.layout.item_text_info});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView1;
    /**
     * The number in each row field's name is not its slot in the bindings array, as the private
     * constructor shows.
     */
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView10;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView11;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView12;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView13;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView14;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView15;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView16;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView2;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView3;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView4;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView5;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView6;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView7;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView8;
    @NonNull
    private final com.evlevel.logger4internal.databinding.ItemTextInfoBinding mboundView9;

    /**
     * mapBindings walks the view tree under root and returns a 17-element array for the private
     * constructor to unpack: slot 0 is the root LinearLayout and slots 1 to 16 are the row
     * bindings.
     */
    public LayoutCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero local fields with the base class, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that the mapping step read from the root layout, now that the view has
        // been found.
        this.currentDataLayout.setTag(null);
        // Slot order is layout order: mboundView1, 9, 16, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14,
        // 15. For example, mboundView9 (the walking_status row) is in slot 2 and mboundView10
        // (blink_speed) is in slot 11. Each row is registered with this parent through
        // setContainedBinding.
        this.mboundView1 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[11];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[13];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[14];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[15];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[16];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[3];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[6];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[7];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[8];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[10];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (com.evlevel.logger4internal.databinding.ItemTextInfoBinding) bindings[2];
        setContainedBinding(this.mboundView9);
        // invalidateAll must come last, after every row field is assigned, because it calls into
        // each row.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and replaces the all-ones initial value. Bit 0x2 makes the
                // next pass redo both the values (tested with mask 0x3) and the labels (tested
                // with mask 0x2).
                mDirtyFlags = 0x2L;
        }
        // Each row is invalidated too, in slot order, so its own views refresh in the same pass.
        mboundView1.invalidateAll();
        mboundView9.invalidateAll();
        mboundView16.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding still has a dirty bit or if any row does; the row
        // checks stop at the first pending one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.currentData is handled; any other id returns false and changes nothing. A
        // non-null variable of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.currentData == variableId) {
            setCurrentData((RpcJinsMemeCurrentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentData(@Nullable RpcJinsMemeCurrentData CurrentData) {
        // Null is accepted: executeBindings then passes false to isVisibleIf for the layout, and
        // each plain row value becomes the text "null".
        this.mCurrentData = CurrentData;
        synchronized(this) {
            // Bit 0x1 alone refreshes the values and the power text but not the labels, which only
            // bit 0x2 reloads.
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that currentData changed, and requestRebind schedules the pass. Because
        // dirty bits are OR'd in, several setter calls before that pass end in one update.
        notifyPropertyChanged(BR.currentData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each of the 16 rows so they follow the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets
        // fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCurrentData is read once into a local so that every row in this pass sees the same
        // object.
        com.evlevel.logger4internal.RpcJinsMemeCurrentData currentData = mCurrentData;
        // When currentData is null, every local below keeps its null or false start. Each plain
        // value then reads "null" and the power text becomes the charging string.
        boolean currentDataNotNull = false;
        boolean currentDataPowerLeftInt0 = false;
        java.lang.Boolean currentDataWalking = null;
        java.lang.Boolean currentDataNoiseStatus = null;
        java.lang.Float currentDataAccY = null;
        java.lang.Integer currentDataBlinkSpeed = null;
        java.lang.Integer currentDataEyeMoveUp = null;
        java.lang.Integer currentDataBlinkStrength = null;
        java.lang.Integer currentDataPowerLeft = null;
        java.lang.Integer currentDataEyeMoveRight = null;
        java.lang.Integer currentDataFitError = null;
        java.lang.Float currentDataAccX = null;
        java.lang.Float currentDataPitch = null;
        java.lang.Float currentDataAccZ = null;
        java.lang.Integer currentDataEyeMoveDown = null;
        java.lang.Float currentDataYaw = null;
        java.lang.Integer currentDataEyeMoveLeft = null;
        java.lang.Float currentDataRoll = null;
        java.lang.String currentDataWalkingValueOfCurrentDataWalking = null;
        java.lang.String currentDataNoiseStatusValueOfCurrentDataNoiseStatus = null;
        java.lang.String currentDataAccYValueOfCurrentDataAccY = null;
        java.lang.String currentDataBlinkSpeedValueOfCurrentDataBlinkSpeed = null;
        java.lang.String currentDataEyeMoveUpValueOfCurrentDataEyeMoveUp = null;
        java.lang.String currentDataBlinkStrengthValueOfCurrentDataBlinkStrength = null;
        java.lang.String currentDataEyeMoveRightValueOfCurrentDataEyeMoveRight = null;
        java.lang.String currentDataFitErrorValueOfCurrentDataFitError = null;
        java.lang.String currentDataAccXValueOfCurrentDataAccX = null;
        java.lang.String currentDataPitchValueOfCurrentDataPitch = null;
        java.lang.String currentDataAccZValueOfCurrentDataAccZ = null;
        java.lang.String currentDataEyeMoveDownValueOfCurrentDataEyeMoveDown = null;
        java.lang.String currentDataYawValueOfCurrentDataYaw = null;
        java.lang.String currentDataEyeMoveLeftValueOfCurrentDataEyeMoveLeft = null;
        java.lang.String currentDataRollValueOfCurrentDataRoll = null;
        java.lang.String currentDataPowerLeftLevel = null;
        java.lang.String currentDataPowerLeftText = null;

        // Mask 0x3 is met by either a data change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read currentData != null
                currentDataNotNull = (currentData) != (null);
                if (currentData != null) {
                    // read currentData.walking
                    currentDataWalking = currentData.isWalking();
                    // read currentData.noiseStatus
                    currentDataNoiseStatus = currentData.isNoiseStatus();
                    // read currentData.accY
                    currentDataAccY = currentData.getAccY();
                    // read currentData.blinkSpeed
                    currentDataBlinkSpeed = currentData.getBlinkSpeed();
                    // read currentData.eyeMoveUp
                    currentDataEyeMoveUp = currentData.getEyeMoveUp();
                    // read currentData.blinkStrength
                    currentDataBlinkStrength = currentData.getBlinkStrength();
                    // read currentData.powerLeft
                    currentDataPowerLeft = currentData.getPowerLeft();
                    // read currentData.eyeMoveRight
                    currentDataEyeMoveRight = currentData.getEyeMoveRight();
                    // read currentData.fitError
                    currentDataFitError = currentData.getFitError();
                    // read currentData.accX
                    currentDataAccX = currentData.getAccX();
                    // read currentData.pitch
                    currentDataPitch = currentData.getPitch();
                    // read currentData.accZ
                    currentDataAccZ = currentData.getAccZ();
                    // read currentData.eyeMoveDown
                    currentDataEyeMoveDown = currentData.getEyeMoveDown();
                    // read currentData.yaw
                    currentDataYaw = currentData.getYaw();
                    // read currentData.eyeMoveLeft
                    currentDataEyeMoveLeft = currentData.getEyeMoveLeft();
                    // read currentData.roll
                    currentDataRoll = currentData.getRoll();
                }

                // String.valueOf takes the Object overload for these boxed values, so null gives
                // "null", a Float 1.5 gives "1.5" and a Boolean true gives "true".
                currentDataWalkingValueOfCurrentDataWalking = java.lang.String.valueOf(currentDataWalking);
                currentDataNoiseStatusValueOfCurrentDataNoiseStatus = java.lang.String.valueOf(currentDataNoiseStatus);
                currentDataAccYValueOfCurrentDataAccY = java.lang.String.valueOf(currentDataAccY);
                currentDataBlinkSpeedValueOfCurrentDataBlinkSpeed = java.lang.String.valueOf(currentDataBlinkSpeed);
                currentDataEyeMoveUpValueOfCurrentDataEyeMoveUp = java.lang.String.valueOf(currentDataEyeMoveUp);
                currentDataBlinkStrengthValueOfCurrentDataBlinkStrength = java.lang.String.valueOf(currentDataBlinkStrength);
                currentDataEyeMoveRightValueOfCurrentDataEyeMoveRight = java.lang.String.valueOf(currentDataEyeMoveRight);
                currentDataFitErrorValueOfCurrentDataFitError = java.lang.String.valueOf(currentDataFitError);
                currentDataAccXValueOfCurrentDataAccX = java.lang.String.valueOf(currentDataAccX);
                currentDataPitchValueOfCurrentDataPitch = java.lang.String.valueOf(currentDataPitch);
                currentDataAccZValueOfCurrentDataAccZ = java.lang.String.valueOf(currentDataAccZ);
                currentDataEyeMoveDownValueOfCurrentDataEyeMoveDown = java.lang.String.valueOf(currentDataEyeMoveDown);
                currentDataYawValueOfCurrentDataYaw = java.lang.String.valueOf(currentDataYaw);
                currentDataEyeMoveLeftValueOfCurrentDataEyeMoveLeft = java.lang.String.valueOf(currentDataEyeMoveLeft);
                currentDataRollValueOfCurrentDataRoll = java.lang.String.valueOf(currentDataRoll);
                // read safeUnbox(currentData.powerLeft) == 0
                currentDataPowerLeftInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(currentDataPowerLeft)) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Picks a branch bit for the power text: 0x8 when powerLeft unboxes to 0, and 0x4
                // otherwise. For example, powerLeft 57 sets 0x4, while null or 0 sets 0x8. Only
                // 0x4 leads to formatting the level string below.
                if(currentDataPowerLeftInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Formats the power_left_level resource with the boxed powerLeft as its argument. This is
        // skipped on the zero branch, so the level string is only built when it is shown.
        if ((dirtyFlags & 0x4L) != 0) {
                // read @string/power_left_level
                currentDataPowerLeftLevel = getRoot().getResources().getString(R.string.power_left_level, currentDataPowerLeft);
        }
        // safeUnbox maps a null powerLeft to 0, so a missing value also shows the charging string,
        // while powerLeft 57 shows the formatted level text.
        if ((dirtyFlags & 0x3L) != 0) {
                // a power left of 0 is shown as charging
                currentDataPowerLeftText = ((currentDataPowerLeftInt0) ? (getRoot().getResources().getString(R.string.charging)) : (currentDataPowerLeftLevel));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the layout and whether currentData is non-null to isVisibleIf. The rows
                // are filled afterwards in either case, with "null" text when there is no data.
                com.evlevel.logger4internal.util.ExtensionsKt.isVisibleIf(this.currentDataLayout, currentDataNotNull);
                this.mboundView1.setItemValue(currentDataFitErrorValueOfCurrentDataFitError);
                this.mboundView10.setItemValue(currentDataBlinkSpeedValueOfCurrentDataBlinkSpeed);
                this.mboundView11.setItemValue(currentDataBlinkStrengthValueOfCurrentDataBlinkStrength);
                this.mboundView12.setItemValue(currentDataEyeMoveUpValueOfCurrentDataEyeMoveUp);
                this.mboundView13.setItemValue(currentDataEyeMoveDownValueOfCurrentDataEyeMoveDown);
                this.mboundView14.setItemValue(currentDataEyeMoveLeftValueOfCurrentDataEyeMoveLeft);
                this.mboundView15.setItemValue(currentDataEyeMoveRightValueOfCurrentDataEyeMoveRight);
                this.mboundView16.setItemValue(currentDataNoiseStatusValueOfCurrentDataNoiseStatus);
                // The power row is the only row whose value is derived rather than a plain
                // String.valueOf.
                this.mboundView2.setItemValue(currentDataPowerLeftText);
                this.mboundView3.setItemValue(currentDataPitchValueOfCurrentDataPitch);
                this.mboundView4.setItemValue(currentDataRollValueOfCurrentDataRoll);
                this.mboundView5.setItemValue(currentDataYawValueOfCurrentDataYaw);
                this.mboundView6.setItemValue(currentDataAccXValueOfCurrentDataAccX);
                this.mboundView7.setItemValue(currentDataAccYValueOfCurrentDataAccY);
                this.mboundView8.setItemValue(currentDataAccZValueOfCurrentDataAccZ);
                this.mboundView9.setItemValue(currentDataWalkingValueOfCurrentDataWalking);
        }
        // Labels are loaded from string resources only on bit 0x2, which only invalidateAll sets,
        // including the call at the end of the constructor; setCurrentData never reloads them.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setItemLabel(getRoot().getResources().getString(R.string.fit_status));
                this.mboundView10.setItemLabel(getRoot().getResources().getString(R.string.blink_speed));
                this.mboundView11.setItemLabel(getRoot().getResources().getString(R.string.blink_strength));
                this.mboundView12.setItemLabel(getRoot().getResources().getString(R.string.eye_move_up));
                this.mboundView13.setItemLabel(getRoot().getResources().getString(R.string.eye_move_down));
                this.mboundView14.setItemLabel(getRoot().getResources().getString(R.string.eye_move_left));
                this.mboundView15.setItemLabel(getRoot().getResources().getString(R.string.eye_move_right));
                this.mboundView16.setItemLabel(getRoot().getResources().getString(R.string.noise_status));
                this.mboundView2.setItemLabel(getRoot().getResources().getString(R.string.power_left));
                this.mboundView3.setItemLabel(getRoot().getResources().getString(R.string.pitch));
                this.mboundView4.setItemLabel(getRoot().getResources().getString(R.string.roll));
                this.mboundView5.setItemLabel(getRoot().getResources().getString(R.string.yaw));
                this.mboundView6.setItemLabel(getRoot().getResources().getString(R.string.acc_x));
                this.mboundView7.setItemLabel(getRoot().getResources().getString(R.string.acc_y));
                this.mboundView8.setItemLabel(getRoot().getResources().getString(R.string.acc_z));
                this.mboundView9.setItemLabel(getRoot().getResources().getString(R.string.walking_status));
        }
        // Runs each row's pending bindings now, in slot order, so the labels and values pushed
        // above reach the row views within this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentData
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(currentData.powerLeft) == 0 ? @string/charging : @string/power_left_level
        flag 3 (0x8L): safeUnbox(currentData.powerLeft) == 0 ? @string/charging : @string/power_left_level
    flag mapping end*/
}
