/*
 * Binds a graph item layout with four chart slots to thirteen nullable strings: an item title,
 * plus a title, value and unit for each of four types. Each setter stores its string, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose mask matches. Bit 0x2000 is set by
 * invalidateAll and is part of every mask, so a full invalidation pushes every string. A non-null
 * type title drives the isVisibleIf calls for that type's chart and two container views, and a
 * non-null type value drives the isVisibleIf call for that type's unit view.
 */
package com.evlevel.logger4internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlevel.logger4internal.BR;
import com.evlevel.logger4internal.util.ExtensionsKt;

public class ItemDataGraphBindingImpl extends ItemDataGraphBinding {

    /**
     * Both tables stay null, so mapBindings receives no included-layout or id lookup data and
     * fills the bindings array from the layout's own views by index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These eight containers are held only here, not in the base class. They are used only as
     * targets of the title-driven isVisibleIf calls, in pairs per type: mboundView2/3 for type 1,
     * 7/8 for type 2, 12/13 for type 3 and 17/18 for type 4.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the root and returns an array with 26 slots, indexes 0 to 25, which the
     * private constructor casts into typed views.
     */
    public ItemDataGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the layout. Slot 0 is the root FrameLayout, item. Slots 22 to 25 are
     * the four LineCharts. The rest are the text views and the containers. The 0 passed to super
     * is the count of observed local fields, which is why onFieldChange never has work to do.
     */
    private ItemDataGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (com.github.mikephil.charting.charts.LineChart) bindings[24]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Each captured view has its tag cleared once it has been taken from the bindings array,
        // including the ones stored by the base class.
        this.chartType1.setTag(null);
        this.chartType2.setTag(null);
        this.chartType3.setTag(null);
        this.chartType4.setTag(null);
        this.item.setTag(null);
        // A wrong cast type for any slot would throw ClassCastException here during construction.
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewType1Title.setTag(null);
        this.textViewType1Unit.setTag(null);
        this.textViewType1Value.setTag(null);
        this.textViewType2Title.setTag(null);
        this.textViewType2Unit.setTag(null);
        this.textViewType2Value.setTag(null);
        this.textViewType3Title.setTag(null);
        this.textViewType3Unit.setTag(null);
        this.textViewType3Value.setTag(null);
        this.textViewType4Title.setTag(null);
        this.textViewType4Unit.setTag(null);
        this.textViewType4Value.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll must come last so that the
        // first pass runs only after all views are assigned, with every mask matching.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, leaving only bit 0x2000. That is enough because
     * every mask in executeBindings includes it. requestRebind is called outside the lock and
     * schedules the later executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, for example after a setter whose rebind
     * has not yet run. The constructor's invalidateAll means this is true until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a BR id to the matching setter. Each cast is to String, so a non-null value of
     * another type throws ClassCastException. An unknown id returns false and changes nothing,
     * which lets the caller tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemType2Value == variableId) {
            setItemType2Value((String) variable);
        }
        else if (BR.itemType3Unit == variableId) {
            setItemType3Unit((String) variable);
        }
        else if (BR.itemType2Title == variableId) {
            setItemType2Title((String) variable);
        }
        else if (BR.itemType3Title == variableId) {
            setItemType3Title((String) variable);
        }
        else if (BR.itemType2Unit == variableId) {
            setItemType2Unit((String) variable);
        }
        else if (BR.itemType3Value == variableId) {
            setItemType3Value((String) variable);
        }
        else if (BR.itemType1Unit == variableId) {
            setItemType1Unit((String) variable);
        }
        else if (BR.itemType1Title == variableId) {
            setItemType1Title((String) variable);
        }
        else if (BR.itemType4Unit == variableId) {
            setItemType4Unit((String) variable);
        }
        else if (BR.itemType1Value == variableId) {
            setItemType1Value((String) variable);
        }
        else if (BR.itemType4Value == variableId) {
            setItemType4Value((String) variable);
        }
        else if (BR.itemType4Title == variableId) {
            setItemType4Title((String) variable);
        }
        else if (BR.itemTitle == variableId) {
            setItemTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property observers, then request a rebind. The bit for each setter is listed in the flag
     * mapping at the end of the class.
     */
    @Override
    public void setItemType2Value(@Nullable String ItemType2Value) {
        this.mItemType2Value = ItemType2Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemType2Value);
        super.requestRebind();
    }
    @Override
    public void setItemType3Unit(@Nullable String ItemType3Unit) {
        this.mItemType3Unit = ItemType3Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemType3Unit);
        super.requestRebind();
    }
    @Override
    public void setItemType2Title(@Nullable String ItemType2Title) {
        this.mItemType2Title = ItemType2Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemType2Title);
        super.requestRebind();
    }
    @Override
    public void setItemType3Title(@Nullable String ItemType3Title) {
        this.mItemType3Title = ItemType3Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemType3Title);
        super.requestRebind();
    }
    @Override
    public void setItemType2Unit(@Nullable String ItemType2Unit) {
        this.mItemType2Unit = ItemType2Unit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemType2Unit);
        super.requestRebind();
    }
    @Override
    public void setItemType3Value(@Nullable String ItemType3Value) {
        this.mItemType3Value = ItemType3Value;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.itemType3Value);
        super.requestRebind();
    }
    @Override
    public void setItemType1Unit(@Nullable String ItemType1Unit) {
        this.mItemType1Unit = ItemType1Unit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemType1Unit);
        super.requestRebind();
    }
    @Override
    public void setItemType1Title(@Nullable String ItemType1Title) {
        this.mItemType1Title = ItemType1Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.itemType1Title);
        super.requestRebind();
    }
    @Override
    public void setItemType4Unit(@Nullable String ItemType4Unit) {
        this.mItemType4Unit = ItemType4Unit;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.itemType4Unit);
        super.requestRebind();
    }
    @Override
    public void setItemType1Value(@Nullable String ItemType1Value) {
        this.mItemType1Value = ItemType1Value;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.itemType1Value);
        super.requestRebind();
    }
    @Override
    public void setItemType4Value(@Nullable String ItemType4Value) {
        this.mItemType4Value = ItemType4Value;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.itemType4Value);
        super.requestRebind();
    }
    @Override
    public void setItemType4Title(@Nullable String ItemType4Title) {
        this.mItemType4Title = ItemType4Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.itemType4Title);
        super.requestRebind();
    }
    @Override
    public void setItemTitle(@Nullable String ItemTitle) {
        this.mItemTitle = ItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.itemTitle);
        super.requestRebind();
    }

    /**
     * Always false: with zero local fields registered there is no observable to react to, so
     * changes arrive only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released. If a setter stores a newer string meanwhile,
        // the bit it sets makes a later pass apply it.
        java.lang.String itemType2Value = mItemType2Value;
        java.lang.String itemType3Unit = mItemType3Unit;
        java.lang.String itemType2Title = mItemType2Title;
        java.lang.String itemType3Title = mItemType3Title;
        java.lang.String itemType2Unit = mItemType2Unit;
        java.lang.String itemType3Value = mItemType3Value;
        java.lang.String itemType1Unit = mItemType1Unit;
        java.lang.String itemType1Title = mItemType1Title;
        java.lang.String itemType4Unit = mItemType4Unit;
        java.lang.String itemType1Value = mItemType1Value;
        java.lang.String itemType4Value = mItemType4Value;
        java.lang.String itemType4Title = mItemType4Title;
        java.lang.String itemTitle = mItemTitle;

        // Each flag defaults to false but is read only under the same mask it is computed under,
        // so the default never reaches a view.
        boolean itemType2TitleJavaLangObjectNull = false;
        boolean itemType3TitleNotNull = false;
        boolean itemType3ValueNotNull = false;
        boolean itemType1TitleNotNull = false;
        boolean itemType1ValueNotNull = false;
        boolean itemType2ValueJavaLangObjectNull = false;
        boolean itemType4ValueJavaLangObjectNull = false;
        boolean itemType4TitleNotNull = false;

        // Worked example: after only setItemType2Value, dirtyFlags is 0x1. 0x1 & 0x2001 is
        // non-zero, so this test passes, while 0x1 & 0x2004 is zero, so the type 2 title text and
        // chart visibility are left alone.
        if ((dirtyFlags & 0x2001L) != 0) {

                itemType2ValueJavaLangObjectNull = (itemType2Value) != (null);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

                itemType2TitleJavaLangObjectNull = (itemType2Title) != (null);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

                itemType3TitleNotNull = (itemType3Title) != (null);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

                itemType3ValueNotNull = (itemType3Value) != (null);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

                itemType1TitleNotNull = (itemType1Title) != (null);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                itemType1ValueNotNull = (itemType1Value) != (null);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

                itemType4ValueJavaLangObjectNull = (itemType4Value) != (null);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

                itemType4TitleNotNull = (itemType4Title) != (null);
        }
        // One title bit drives three isVisibleIf calls at once. A null itemType2Title passes false
        // for chartType2, mboundView7 and mboundView8 together.
        if ((dirtyFlags & 0x2004L) != 0) {

            ExtensionsKt.isVisibleIf(this.chartType2, itemType2TitleJavaLangObjectNull);
            ExtensionsKt.isVisibleIf(this.mboundView7, itemType2TitleJavaLangObjectNull);
            ExtensionsKt.isVisibleIf(this.mboundView8, itemType2TitleJavaLangObjectNull);
        }
        // The same rule holds for type 3 on bit 0x8, covering chartType3, mboundView12 and
        // mboundView13.
        if ((dirtyFlags & 0x2008L) != 0) {

            ExtensionsKt.isVisibleIf(this.chartType3, itemType3TitleNotNull);
            ExtensionsKt.isVisibleIf(this.mboundView12, itemType3TitleNotNull);
            ExtensionsKt.isVisibleIf(this.mboundView13, itemType3TitleNotNull);
        }
        // The type 4 title bit is 0x800 and covers chartType4, mboundView17 and mboundView18.
        if ((dirtyFlags & 0x2800L) != 0) {

            ExtensionsKt.isVisibleIf(this.chartType4, itemType4TitleNotNull);
            ExtensionsKt.isVisibleIf(this.mboundView17, itemType4TitleNotNull);
            ExtensionsKt.isVisibleIf(this.mboundView18, itemType4TitleNotNull);
        }
        // Type 1 uses bit 0x80 for chartType1, mboundView2 and mboundView3.
        if ((dirtyFlags & 0x2080L) != 0) {

            ExtensionsKt.isVisibleIf(this.chartType1, itemType1TitleNotNull);
            ExtensionsKt.isVisibleIf(this.mboundView2, itemType1TitleNotNull);
            ExtensionsKt.isVisibleIf(this.mboundView3, itemType1TitleNotNull);
        }
        // Mask 0x3000 pairs the item title's own bit 0x1000 with the full-invalidation bit 0x2000.
        if ((dirtyFlags & 0x3000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
        // Each title's text is set under the same mask as its isVisibleIf calls, so the two always
        // change together.
        if ((dirtyFlags & 0x2004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType2Title, itemType2Title);
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType3Title, itemType3Title);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType1Title, itemType1Title);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType4Title, itemType4Title);
        }
        // Unit text follows the unit's own bit, 0x40. The unit view's isVisibleIf call below
        // follows the value's bit, 0x200, so changing only a unit never changes the flag passed
        // for that view.
        if ((dirtyFlags & 0x2040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType1Unit, itemType1Unit);
        }
        // Value and unit visibility share one mask. Setting itemType1Value to null passes false
        // for textViewType1Unit and sets textViewType1Value's text to null in the same pass.
        if ((dirtyFlags & 0x2200L) != 0) {

            ExtensionsKt.isVisibleIf(this.textViewType1Unit, itemType1ValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType1Value, itemType1Value);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType2Unit, itemType2Unit);
        }
        // The same value-drives-unit rule applies for type 2 on bit 0x1. The unit text itself is
        // handled above on bit 0x10.
        if ((dirtyFlags & 0x2001L) != 0) {

            ExtensionsKt.isVisibleIf(this.textViewType2Unit, itemType2ValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType2Value, itemType2Value);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType3Unit, itemType3Unit);
        }
        // For type 3 the value bit is 0x20, and the unit text is set separately on bit 0x2.
        if ((dirtyFlags & 0x2020L) != 0) {

            ExtensionsKt.isVisibleIf(this.textViewType3Unit, itemType3ValueNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType3Value, itemType3Value);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType4Unit, itemType4Unit);
        }
        // For type 4 the value bit is 0x400, and the unit text is set separately on bit 0x100.
        if ((dirtyFlags & 0x2400L) != 0) {

            ExtensionsKt.isVisibleIf(this.textViewType4Unit, itemType4ValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewType4Value, itemType4Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemType2Value
        flag 1 (0x2L): itemType3Unit
        flag 2 (0x4L): itemType2Title
        flag 3 (0x8L): itemType3Title
        flag 4 (0x10L): itemType2Unit
        flag 5 (0x20L): itemType3Value
        flag 6 (0x40L): itemType1Unit
        flag 7 (0x80L): itemType1Title
        flag 8 (0x100L): itemType4Unit
        flag 9 (0x200L): itemType1Value
        flag 10 (0x400L): itemType4Value
        flag 11 (0x800L): itemType4Title
        flag 12 (0x1000L): itemTitle
        flag 13 (0x2000L): null
    flag mapping end*/
}
