/*
 * Binds the onboarding layout, which has no variables and no observed fields. The constructor maps
 * the view tree into an eight-slot array by id, passes seven views to the superclass and marks the
 * binding dirty. invalidateAll sets a single flag and requests a rebind, and executeBindings only
 * clears it.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-bearing views fill slots 1 to 7, with the root in slot 0. The casts in the private
        // constructor depend on this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361999, 1);
        sViewsWithIds.put(2131363272, 2);
        sViewsWithIds.put(2131362160, 3);
        sViewsWithIds.put(2131363052, 4);
        sViewsWithIds.put(2131361990, 5);
        sViewsWithIds.put(2131363258, 6);
        sViewsWithIds.put(2131363259, 7);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the binding reports pending work before it first executes.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus the seven views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed, so onFieldChange always returns false.
        // Slot 5 goes to barrierAds, and slots 6 and 7 go to the two ad views in that order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[6]
                , (com.google.android.ads.nativetemplates.TemplateViewMultiAds) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with the binding dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
