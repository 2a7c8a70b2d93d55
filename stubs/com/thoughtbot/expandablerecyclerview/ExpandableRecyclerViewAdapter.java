// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview is not
// served, and was built on android.support): a RecyclerView adapter that shows each group row
// followed by its children while the group is expanded; group rows toggle on click.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import java.util.List;

/**
 * Adapter positions are flat rows worked out by ExpandableList. A click or
 * expandGroup/collapseGroup flips the group's flag first. It then notifies a change on the group
 * row and an insert or remove of that group's child rows right after it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {
  protected ExpandableList expandableList;

  public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
    this.expandableList = new ExpandableList(groups);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == ExpandableListPosition.GROUP) {
      GVH holder = onCreateGroupViewHolder(parent, viewType);
      holder.setOnGroupClickListener(this);
      return holder;
    }
    return onCreateChildViewHolder(parent, viewType);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ExpandableListPosition listPos = expandableList.getUnflattenedPosition(position);
    ExpandableGroup group = expandableList.getExpandableGroup(listPos);
    if (listPos.type == ExpandableListPosition.GROUP) {
      GVH groupHolder = (GVH) holder;
      onBindGroupViewHolder(groupHolder, position, group);
      if (expandableList.expandedGroupIndexes[listPos.groupPos]) {
        groupHolder.expand();
      } else {
        groupHolder.collapse();
      }
    } else {
      onBindChildViewHolder((CVH) holder, position, group, listPos.childPos);
    }
  }

  @Override
  public int getItemCount() {
    return expandableList.getVisibleItemCount();
  }

  @Override
  public int getItemViewType(int position) {
    return expandableList.getUnflattenedPosition(position).type;
  }

  @Override
  public void onGroupClick(int flatPos) {
    if (flatPos == RecyclerView.NO_POSITION) {
      return;
    }
    int groupIndex = expandableList.getUnflattenedPosition(flatPos).groupPos;
    setExpanded(groupIndex, !expandableList.expandedGroupIndexes[groupIndex]);
  }

  public void expandGroup(ExpandableGroup group) {
    setExpanded(expandableList.groups.indexOf(group), true);
  }

  public void collapseGroup(ExpandableGroup group) {
    setExpanded(expandableList.groups.indexOf(group), false);
  }

  /**
   * The flag is set before notifying so that getItemCount already counts the new rows. For
   * example, a group at flat row 2 with 3 children inserts rows 3 to 5 when it expands.
   */
  private void setExpanded(int groupIndex, boolean expanded) {
    if (expandableList.expandedGroupIndexes[groupIndex] == expanded) {
      return;
    }
    expandableList.expandedGroupIndexes[groupIndex] = expanded;
    int groupRow = expandableList.getFlattenedGroupIndex(groupIndex);
    int childCount = expandableList.groups.get(groupIndex).getItemCount();
    notifyItemChanged(groupRow);
    if (childCount > 0) {
      if (expanded) {
        notifyItemRangeInserted(groupRow + 1, childCount);
      } else {
        notifyItemRangeRemoved(groupRow + 1, childCount);
      }
    }
  }

  public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

  public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

  public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

  public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);
}
