/*
 * RecyclerView adapter that shows a fixed number of placeholder rows built from one layout, with
 * no data behind them. When shimmering is on, ShimmerViewHolder wraps each row, and on bind the
 * row receives the stored duration, angle and colour before its animation starts. Otherwise each
 * row is the plain inflated layout, and binding does nothing. The setters must be called before
 * the RecyclerView asks for holders, because nothing here notifies it of changes.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private int itemCount;
  @LayoutRes
  private
  int itemLayout;
  private boolean shimmering;
  private int shimmerAngle, shimmerColor, animationDuration;

  public void setItemCount(int itemCount) {
    this.itemCount = itemCount;
  }

  public void setItemLayout(int itemLayout) {
    this.itemLayout = itemLayout;
  }

  public void setShimmering(boolean shimmering) {
    this.shimmering = shimmering;
  }

  public void setShimmerAngle(int shimmerAngle) {
    this.shimmerAngle = shimmerAngle;
  }

  public void setShimmerColor(int shimmerColor) {
    this.shimmerColor = shimmerColor;
  }

  public void setAnimationDuration(int animationDuration) {
    this.animationDuration = animationDuration;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Casts the holder's root to ShimmerLayout, which works only for holders created while
    // shimmering was true.
    if (shimmering) {
      ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;
      shimmerLayout.setShimmerAnimationDuration(animationDuration);
      shimmerLayout.setShimmerAngle(shimmerAngle);
      shimmerLayout.setShimmerColor(shimmerColor);
      shimmerLayout.startShimmerAnimation();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (shimmering) {
      return new ShimmerViewHolder(inflater, parent, itemLayout);
    } else {
      return new RecyclerView.ViewHolder(inflater.inflate(itemLayout, parent, false)) {
      };
    }
  }
}
