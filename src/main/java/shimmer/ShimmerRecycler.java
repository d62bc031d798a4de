/*
 * Switches a RecyclerView between a skeleton adapter and its real adapter. The Builder gathers the
 * settings, and the private constructor copies them into a new ShimmerAdapter. build calls
 * showShimmer at once, so the list shows placeholders as soon as it is built, and the caller later
 * calls showContent to put the original adapter back.
 */
package shimmer;

import com.sg.mc.android.itoday.R;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * initialize and configuration shimmer and manage show and hide for shimmer and original content.
 */
public class ShimmerRecycler {

  private final RecyclerView recyclerView;
  private final RecyclerView.Adapter originalAdapter;
  private final ShimmerAdapter shimmerAdapter;
  private final boolean freezeLayout;

  private ShimmerRecycler(Builder builder) {
    recyclerView = Builder.getRecyclerView(builder);
    originalAdapter = Builder.getAdapter(builder);
    shimmerAdapter = new ShimmerAdapter();
    shimmerAdapter.setItemCount(Builder.getItemCount(builder));
    shimmerAdapter.setItemLayout(Builder.getItemLayout(builder));
    shimmerAdapter.setShimmering(Builder.isShimmerEnabled(builder));
    shimmerAdapter.setShimmerColor(Builder.getShimmerColor(builder));
    shimmerAdapter.setShimmerAngle(Builder.getAngle(builder));
    shimmerAdapter.setAnimationDuration(Builder.getDuration(builder));
    freezeLayout = Builder.isFreezeLayout(builder);
  }

  public void showContent() {
    // Reattaches the adapter given to setAdapter, replacing the shimmer adapter.
    recyclerView.setAdapter(originalAdapter);
  }

  public void showShimmer() {
    recyclerView.setAdapter(shimmerAdapter);
    // Freezing is skipped while a layout pass is running, so it never happens mid-layout.
    if (!recyclerView.isComputingLayout() && freezeLayout) {
      recyclerView.setLayoutFrozen(true);
    }
  }

  public static class Builder {

    private final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * Defaults are shimmer on, 10 rows, a 1000 ms animation, an angle of 20 and a frozen layout;
     * only the adapter, colour and item layout have setters, so the other settings always keep
     * these values.
     */
    private boolean shimmerEnabled = true;
    private int itemCount = 10;
    @LayoutRes
    private int itemLayout = R.layout.layout_default_item_skeleton;
    private int duration = 1000;
    private int angle = 20;
    private int shimmerColor;
    private boolean freezeLayout = true;

    public Builder(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      // The default colour is resolved from a resource here, against the RecyclerView's context.
      shimmerColor = ContextCompat.getColor(recyclerView.getContext(), R.color.shimmer_color);
    }

    private static RecyclerView getRecyclerView(Builder builder) {
      return builder.recyclerView;
    }

    private static RecyclerView.Adapter getAdapter(Builder builder) {
      return builder.adapter;
    }

    private static int getItemCount(Builder builder) {
      return builder.itemCount;
    }

    @LayoutRes
    private static int getItemLayout(Builder builder) {
      return builder.itemLayout;
    }

    private static boolean isShimmerEnabled(Builder builder) {
      return builder.shimmerEnabled;
    }

    private static int getShimmerColor(Builder builder) {
      return builder.shimmerColor;
    }

    private static int getAngle(Builder builder) {
      return builder.angle;
    }

    private static int getDuration(Builder builder) {
      return builder.duration;
    }

    private static boolean isFreezeLayout(Builder builder) {
      return builder.freezeLayout;
    }

    public Builder setAdapter(RecyclerView.Adapter adapter) {
      this.adapter = adapter;
      return this;
    }

    public Builder setShimmerColor(int shimmerColor) {
      // Expects a colour resource id, not an ARGB value, and resolves it right away against the
      // RecyclerView's context.
      this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), shimmerColor);
      return this;
    }

    public Builder setItemLayout(@LayoutRes int itemLayout) {
      this.itemLayout = itemLayout;
      return this;
    }

    /**
     * Each build makes a new ShimmerRecycler with a new ShimmerAdapter and attaches it at once,
     * replacing whatever adapter the RecyclerView had before.
     */
    public ShimmerRecycler build() {
      ShimmerRecycler shimmerRecycler = new ShimmerRecycler(this);
      shimmerRecycler.showShimmer();
      return shimmerRecycler;
    }
  }
}
