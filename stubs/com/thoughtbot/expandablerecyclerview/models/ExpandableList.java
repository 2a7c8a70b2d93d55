// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview is not
// served): the groups with their expanded flags, flattened into one list of rows (each group row
// followed by its children while it is expanded).
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableList {
  public List<? extends ExpandableGroup> groups;
  public boolean[] expandedGroupIndexes;

  public ExpandableList(List<? extends ExpandableGroup> groups) {
    this.groups = groups;
    this.expandedGroupIndexes = new boolean[groups.size()];
  }

  private int visibleRowsOfGroup(int groupIndex) {
    return expandedGroupIndexes[groupIndex] ? groups.get(groupIndex).getItemCount() + 1 : 1;
  }

  public int getVisibleItemCount() {
    int count = 0;
    for (int i = 0; i < groups.size(); i++) {
      count += visibleRowsOfGroup(i);
    }
    return count;
  }

  public ExpandableListPosition getUnflattenedPosition(int flatListPos) {
    int rest = flatListPos;
    for (int i = 0; i < groups.size(); i++) {
      int rows = visibleRowsOfGroup(i);
      if (rest == 0) {
        return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1, flatListPos);
      } else if (rest < rows) {
        return new ExpandableListPosition(ExpandableListPosition.CHILD, i, rest - 1, flatListPos);
      }
      rest -= rows;
    }
    throw new IndexOutOfBoundsException("Unknown flat position " + flatListPos);
  }

  /** Flat position of the group's own row. */
  public int getFlattenedGroupIndex(int groupIndex) {
    int flat = 0;
    for (int i = 0; i < groupIndex; i++) {
      flat += visibleRowsOfGroup(i);
    }
    return flat;
  }

  public int getFlattenedGroupIndex(ExpandableGroup group) {
    return getFlattenedGroupIndex(groups.indexOf(group));
  }

  public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
    return groups.get(position.groupPos);
  }
}
