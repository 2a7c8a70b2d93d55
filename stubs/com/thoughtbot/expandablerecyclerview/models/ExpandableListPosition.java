// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview is not
// served): where a flat adapter position falls, as group index and child index.
package com.thoughtbot.expandablerecyclerview.models;

public class ExpandableListPosition {
  public static final int CHILD = 1;
  public static final int GROUP = 2;

  public int groupPos;
  /** Index of the child in its group, or -1 for the group row itself. */
  public int childPos;
  public int flatListPos;
  public int type;

  ExpandableListPosition(int type, int groupPos, int childPos, int flatListPos) {
    this.type = type;
    this.groupPos = groupPos;
    this.childPos = childPos;
    this.flatListPos = flatListPos;
  }
}
