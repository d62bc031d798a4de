/*
 * View holder whose root is the inflated shimmer wrapper layout, with the requested item layout
 * inflated and added inside it.
 */
package shimmer;

import com.sg.mc.android.itoday.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

class ShimmerViewHolder extends RecyclerView.ViewHolder {

  ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int itemLayout) {
    super(inflater.inflate(R.layout.layout_shimmer, parent, false));
    ViewGroup viewGroup = (ViewGroup) itemView;
    View itemView = inflater.inflate(itemLayout, viewGroup, false);
    // The item is inflated against the wrapper but not attached, so it gets layout params; copying
    // those to the wrapper makes the row take the item's size.
    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
    if (layoutParams != null) {
      viewGroup.setLayoutParams(layoutParams);
    }
    viewGroup.addView(itemView);
  }
}
