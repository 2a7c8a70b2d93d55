/*
 * Produces the add-widget dialog binding. mapBindings collects the root FrameLayout into slot 0
 * and six id-matched views into slots 1 to 6 of a seven-slot array, and the private constructor
 * hands the six to the parent. The dirty bit set by invalidateAll at construction is cleared by
 * executeBindings, which changes no view.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddWidgetBindingImpl extends DialogAddWidgetBinding  {private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are local to this class, and a key here may sit in a different slot in another
     * binding's map.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363000, 1);
        sViewsWithIds.put(2131363131, 2);
        sViewsWithIds.put(2131363272, 3);
        sViewsWithIds.put(2131362160, 4);
        sViewsWithIds.put(2131362999, 5);
        sViewsWithIds.put(2131363007, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;
    
    public DialogAddWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7 , sIncludes, sViewsWithIds));}
/**
 * Slot 4 becomes the indicator and slot 3 the ViewPager, while slots 5, 1, 6 and 2 fill tvAdd,
 * tvAddToHomeScreen, tvCancel and tvContent.
 */
private DialogAddWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {super(bindingComponent, root, 0
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
this.mboundView0 = (android.widget.FrameLayout) bindings[0];
this.mboundView0.setTag(null);
setRootTag(root);
invalidateAll();}@Override
public void invalidateAll() {
synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }@Override
public boolean hasPendingBindings() {
// Pending from construction until the next executeBindings, even though that pass binds nothing.
synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

@Override
public void executeBindings() {
synchronized(this) {
            mDirtyFlags = 0;
        }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
