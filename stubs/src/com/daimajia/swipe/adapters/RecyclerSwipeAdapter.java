// Stand-in for daimajia AndroidSwipeLayout's RecyclerSwipeAdapter (library not usable here): a
// RecyclerView adapter whose rows hold SwipeLayouts, each named by getSwipeLayoutResourceId.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);
}
