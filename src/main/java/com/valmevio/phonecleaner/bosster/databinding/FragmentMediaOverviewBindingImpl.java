/*
 * Binds the media overview layout, which includes three other layouts. The static tables tell
 * mapBindings where each included layout and each id-bearing view lands in an eleven-slot array.
 * The constructor hands those slots to the superclass and registers the three included bindings as
 * children. mDirtyFlags gives one bit to each child and one to a full invalidation. Invalidation,
 * pending checks, lifecycle owner and execution all fan out to the three children, which keeps
 * parent and children in step.
 */
package com.valmevio.phonecleaner.bosster.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMediaOverviewBindingImpl extends FragmentMediaOverviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Places the three included layouts, in the order header, finding, permission, into slots
        // 1, 2 and 3 under the root in slot 0, each with its own layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_header", "layout_finding", "layout_permisson_access_all_file"}, new int[]{1, 2, 3}, new int[]{2131558583, 2131558582, 2131558592});
        // Id-bearing views fill slots 4 to 10. The casts in the private constructor depend on this
        // slot order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362695, 4);
        sViewsWithIds.put(2131362241, 5);
        sViewsWithIds.put(2131363265, 6);
        sViewsWithIds.put(2131362823, 7);
        sViewsWithIds.put(2131363059, 8);
        sViewsWithIds.put(2131362827, 9);
        sViewsWithIds.put(2131361886, 10);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentMediaOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: the root, three includes and seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentMediaOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child. They are numbered 0 for groupLoading, 1 for
        // layoutHeader and 2 for layoutPermission, as onFieldChange expects.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[10]
                , (com.github.mikephil.charting.charts.PieChart) bindings[5]
                , (com.valmevio.phonecleaner.bosster.databinding.LayoutFindingBinding) bindings[2]
                , (com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBinding) bindings[1]
                , (com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBinding) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.valmevio.phonecleaner.bosster.ui.custom.recyclerview.CustomScrollRecycleView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        );
        // Registers each child as contained in this binding. This has to happen before
        // invalidateAll below fans out to the children.
        setContainedBinding(this.groupLoading);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.layoutPermission);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, the full-invalidation bit. Child bits stay clear because each child is
            // invalidated directly on the next lines.
            mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        groupLoading.invalidateAll();
        layoutPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it has its own dirty bits or if any child has work
        // pending.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (groupLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutPermission.hasPendingBindings()) {
            return true;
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
        // localFieldId chooses the child that changed, and any other id returns false. For
        // example, id 1 goes to onChangeLayoutHeader.
        switch (localFieldId) {
            case 0: {
                return onChangeGroupLoading((LayoutFindingBinding) object, fieldId);
            }
            case 1: {
                return onChangeLayoutHeader((LayoutHeaderBinding) object, fieldId);
            }
            case 2: {
                return onChangeLayoutPermission((LayoutPermissonAccessAllFileBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeGroupLoading(LayoutFindingBinding binding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other field id leaves the flags alone
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutHeader(LayoutHeaderBinding binding, int fieldId) {
        // Same pattern as for groupLoading, but it sets bit 0x2 for the header child.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutPermission(LayoutPermissonAccessAllFileBinding binding, int fieldId) {
        // Same pattern again, setting bit 0x4 for the permission child.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every child the same owner, so observers in the included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
        groupLoading.setLifecycleOwner(lifecycleOwner);
        layoutPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // All bits are cleared before the children run, so a change that arrives during
            // execution sets its bit again and is not lost. All three children run whichever bit
            // was set.
            mDirtyFlags = 0;
        }
        /* flag mapping
            flag 0 (0x1L): groupLoading
            flag 1 (0x2L): layoutHeader
            flag 2 (0x4L): layoutPermission
            flag 3 (0x8L): null
        flag mapping end*/
        ViewDataBinding.executeBindingsOn(layoutHeader);
        ViewDataBinding.executeBindingsOn(groupLoading);
        ViewDataBinding.executeBindingsOn(layoutPermission);
    }
}
