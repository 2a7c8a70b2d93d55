// Stand-in for thoughtbot expandable-recycler-view (com.thoughtbot:expandablerecyclerview is not
// served): the holder of a group row; a click on the row toggles the group, and expand()/collapse()
// are called when the row is bound in that state.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  public interface OnGroupClickListener {
    void onGroupClick(int flatPos);
  }

  private OnGroupClickListener listener;

  public GroupViewHolder(View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
  }

  public void setOnGroupClickListener(OnGroupClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.onGroupClick(getAdapterPosition());
    }
  }

  public void expand() {
  }

  public void collapse() {
  }
}
