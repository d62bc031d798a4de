/*
 * Static entry points that each start a shimmer builder, one wrapping a RecyclerView and one
 * wrapping a plain View.
 */
package shimmer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shimmer instance creator for RecyclerView and View
 */
public class ShimmerFactory {
  public static ShimmerRecycler.Builder builderForRecyclerView(RecyclerView recyclerView) {
    return new ShimmerRecycler.Builder(recyclerView);
  }

  public static ShimmerView.Builder builderForView(View view) {
    return new ShimmerView.Builder(view);
  }
}
