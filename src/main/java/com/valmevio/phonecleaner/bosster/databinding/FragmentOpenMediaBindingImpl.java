/*
 * Binds the open-media fragment layout, whose root holds one included seekbar layout and eight
 * other views with ids. A static table tells mapBindings which slot of a ten-entry array each view
 * lands in, and the private constructor casts those slots into the superclass fields. A dirty-flag
 * word records whether this binding or the seekbar child needs rebinding: invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them and then
 * runs the child's bindings.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevio.phonecleaner.bosster.BR;

public class FragmentOpenMediaBindingImpl extends FragmentOpenMediaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 10 must equal the array size passed to mapBindings; setIncludes says the view
        // in slot 0 contains the include named layout_seekbar_media, whose binding is placed in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_seekbar_media"},
            new int[] {1},
            new int[] {com.valmevio.phonecleaner.bosster.R.layout.layout_seekbar_media});
        // Each entry maps a view id to a slot, filling slots 2 to 9; the private constructor reads
        // these same slot numbers, so a change on one side must be matched on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362336, 2);
        sViewsWithIds.put(2131362320, 3);
        sViewsWithIds.put(2131362384, 4);
        sViewsWithIds.put(2131363251, 5);
        sViewsWithIds.put(2131363261, 6);
        sViewsWithIds.put(2131362350, 7);
        sViewsWithIds.put(2131362338, 8);
        sViewsWithIds.put(2131363079, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOpenMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOpenMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field, the seekbar binding,
        // that onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutSeekbarMediaBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.VideoView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Makes the seekbar binding a child of this one, so rebind requests from the child go
        // through this binding.
        setContainedBinding(this.layoutSeekbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with flag 1; any non-zero value is
                // enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        layoutSeekbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSeekbar.hasPendingBindings()) {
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
        layoutSeekbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSeekbar((com.valmevio.phonecleaner.bosster.databinding.LayoutSeekbarMediaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSeekbar(com.valmevio.phonecleaner.bosster.databinding.LayoutSeekbarMediaBinding LayoutSeekbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // field of the child leaves the flags as they are.
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // while the child binds sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSeekbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSeekbar
        flag 1 (0x2L): null
        flag mapping end*/
}
