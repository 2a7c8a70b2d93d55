/*
 * Binds a fragment layout whose root ConstraintLayout holds three included layouts and eight views
 * found by id. The constructor resolves all of them into one 12-slot array, casts each slot into
 * the base class fields, registers the three child bindings and marks everything dirty so a first
 * bind is scheduled. The class has no data variables, so invalidation, lifecycle owner,
 * pending-work checks and rebinds are passed down to the header, permission and delete-loading
 * children. In mDirtyFlags, bits 0-2 record a change reported by each child and bit 3 a full
 * refresh; executeBindings clears them and runs each child's pending work.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmevio.phonecleaner.bosster.R;

public class FragmentShowMediaBindingImpl extends FragmentShowMediaBinding {

    /**
     * Describes the included layouts. It is sized to the 12 binding slots: slot 0 is the root,
     * slots 1-3 are the includes and slots 4-11 are the views mapped by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under the root (slot 0), the three includes are matched by tag name and placed in slots
        // 1, 2 and 3. The third array gives the layout each child binding is built from. These
        // slot numbers must agree with the casts in the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_header", "layout_permisson_access_all_file", "layout_loading_delete"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_header, R.layout.layout_permisson_access_all_file,
                R.layout.layout_loading_delete});
        // Maps plain views found by id to slots 4-11, which mapBindings then fills. For example,
        // the view with id tvTotalSize lands in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalSize, 4);
        sViewsWithIds.put(R.id.tvSelectAll, 5);
        sViewsWithIds.put(R.id.rvPhoto, 6);
        sViewsWithIds.put(R.id.rvAudio, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
        sViewsWithIds.put(R.id.adViewContainer, 11);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its marker tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once through mapBindings into a 12-entry array and hands that array
     * to the private constructor.
     */
    public FragmentShowMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShowMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, ids 0-2, which match the three children
        // handled in onFieldChange. Each later argument is cast from the slot the static tables
        // gave it, so bindings[11] is the FrameLayout and bindings[9] the ProgressBar; a slot
        // mismatch would put the wrong view in a field.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[11]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutLoadingDeleteBinding) bindings[3]
            , (com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Links each child binding to this one, so a rebind the child requests is passed up here.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutLoadingDelete);
        setContainedBinding(this.layoutPermission);
        // Clears the tag that mapBindings used to find the root, so the view keeps no leftover
        // marker.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with a full refresh and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is bit 3, the full-refresh bit. It overwrites any child bits, because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        // Invalidating each child makes a full refresh reach the included layouts and not only
        // this binding.
        layoutHeader.invalidateAll();
        layoutPermission.invalidateAll();
        layoutLoadingDelete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit, or if any child still has its own
        // pending work. For example, flags of 0 with a dirty header still give true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingDelete.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives all three children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
        layoutLoadingDelete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId indexes the 3 observed fields from the base constructor. Ids outside 0-2
        // fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPermission((com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLoadingDelete((com.valmevio.phonecleaner.bosster.databinding.LayoutLoadingDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        // Only a change to all of the child's properties (BR._all) sets bit 0 and returns true to
        // request a rebind. A change to a single field id returns false and leaves the flags
        // unchanged.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPermission(com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBinding LayoutPermission, int fieldId) {
        // Follows the same rule as the header, but sets bit 1.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoadingDelete(com.valmevio.phonecleaner.bosster.databinding.LayoutLoadingDeleteBinding LayoutLoadingDelete, int fieldId) {
        // Follows the same rule, but sets bit 2. For example, after a header change and a
        // loading-delete change the flags read 0x5.
        if (fieldId == com.valmevio.phonecleaner.bosster.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change raised during
        // their binding sets a fresh bit instead of being wiped. The children are then bound
        // unconditionally, in header, permission, loading-delete order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(layoutPermission);
        executeBindingsOn(layoutLoadingDelete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHeader
        flag 1 (0x2L): layoutPermission
        flag 2 (0x4L): layoutLoadingDelete
        flag 3 (0x8L): null
    flag mapping end*/
}
