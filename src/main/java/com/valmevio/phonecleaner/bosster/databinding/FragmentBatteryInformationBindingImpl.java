/*
 * Builds the battery-information binding from an inflated view tree and keeps its included header
 * binding in step. The public constructor calls mapBindings once to walk the tree and fill a
 * 35-slot array: sIncludes places the header and sViewsWithIds maps each view id to its slot. The
 * private constructor then casts each slot into a parent field. One long of dirty bits records
 * pending work: invalidateAll and onChangeLayoutTitle set bits and executeBindings clears them.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reach into
 * layoutTitle.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBatteryInformationBindingImpl extends FragmentBatteryInformationBinding {

    /**
     * Describes one include inside slot 0, the root: layout_header goes to slot 1 with the layout
     * resource id listed. 35 is the total slot count and must equal the count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 2 to 34, with each slot used once; slot 0 is the root and
     * slot 1 the header binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {1},
            new int[] {2131558583});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362418, 2);
        sViewsWithIds.put(2131363253, 3);
        sViewsWithIds.put(2131363281, 4);
        sViewsWithIds.put(2131363113, 5);
        sViewsWithIds.put(2131363138, 6);
        sViewsWithIds.put(2131362769, 7);
        sViewsWithIds.put(2131363212, 8);
        sViewsWithIds.put(2131362781, 9);
        sViewsWithIds.put(2131362888, 10);
        sViewsWithIds.put(2131363158, 11);
        sViewsWithIds.put(2131362772, 12);
        sViewsWithIds.put(2131363237, 13);
        sViewsWithIds.put(2131362782, 14);
        sViewsWithIds.put(2131363118, 15);
        sViewsWithIds.put(2131362767, 16);
        sViewsWithIds.put(2131363116, 17);
        sViewsWithIds.put(2131362766, 18);
        sViewsWithIds.put(2131363124, 19);
        sViewsWithIds.put(2131362764, 20);
        sViewsWithIds.put(2131363139, 21);
        sViewsWithIds.put(2131362765, 22);
        sViewsWithIds.put(2131363114, 23);
        sViewsWithIds.put(2131362763, 24);
        sViewsWithIds.put(2131363141, 25);
        sViewsWithIds.put(2131363213, 26);
        sViewsWithIds.put(2131363159, 27);
        sViewsWithIds.put(2131363238, 28);
        sViewsWithIds.put(2131363119, 29);
        sViewsWithIds.put(2131363117, 30);
        sViewsWithIds.put(2131363125, 31);
        sViewsWithIds.put(2131363140, 32);
        sViewsWithIds.put(2131363115, 33);
        sViewsWithIds.put(2131362376, 34);
    }
    /**
     * The root ConstraintLayout from slot 0, used only in the constructor to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must run before the parent constructor can receive the views, so it is called
     * inside the this() argument list.
     */
    public FragmentBatteryInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must agree with sViewsWithIds and sIncludes: for example, layoutTitle takes
     * slot 1, the include target, and viewBattery takes slot 4. The 1 passed as the local field
     * count reserves localFieldId 0 for the header, which onFieldChange matches.
     */
    private FragmentBatteryInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[34]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (com.valmevio.phonecleaner.bosster.ui.custom.seekbar.ColorSeekBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Registers layoutTitle as a child binding, so its rebinds run through this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view find this
        // instance.
        setRootTag(root);
        // The field initializer has already run, so this changes mDirtyFlags from all bits set to
        // 0x2 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It ORs in bit 0, so flags still at 0x2 become 0x3, and the true
     * result asks for a rebind.
     */
    private boolean onChangeLayoutTitle(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
