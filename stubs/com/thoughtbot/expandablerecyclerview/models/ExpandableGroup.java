// Stand-in for thoughtbot expandable-recycler-view's group (com.thoughtbot:expandablerecyclerview
// is not served; this app's version also takes a flag in the constructor and has setList): a
// titled list of children.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcelable;
import java.util.List;

public class ExpandableGroup<T extends Parcelable> {
  private String title;
  private List<T> items;

  /** The flag is the subclass's own checked state; the group itself does not use it. */
  public ExpandableGroup(String title, List<T> items, boolean checked) {
    this.title = title;
    this.items = items;
  }

  public String getTitle() {
    return title;
  }

  public List<T> getItems() {
    return items;
  }

  public void setList(List<T> items) {
    this.items = items;
  }

  public int getItemCount() {
    return items == null ? 0 : items.size();
  }
}
