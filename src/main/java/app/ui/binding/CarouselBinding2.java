/*
 * Binds a carousel layout made of a "more" button and a RecyclerView, both looked up under a
 * ConstraintLayout root. bind throws an error naming the first missing ID when either lookup
 * returns null. It builds the holder only after both lookups succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class CarouselBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    public final Button btMore;

    public final RecyclerView rvCarousel;

    public CarouselBinding2(ConstraintLayout rootView, Button btMore, RecyclerView rvCarousel) {
        this.rootView = rootView;
        this.btMore = btMore;
        this.rvCarousel = rvCarousel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks bt_more first, so a layout that lacks both views reports bt_more. The cast to
     * ConstraintLayout at the end throws for any other root type.
     */
    public static CarouselBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bt_more;
            Button btMore = ViewBindings.findChildViewById(rootView, id);
            if (btMore == null) {
                break missingId;
            }

            id = R.id.rv_carousel;
            RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
            if (rvCarousel == null) {
                break missingId;
            }

            return new CarouselBinding2((ConstraintLayout) rootView, btMore, rvCarousel);
        }
        // Builds the message from whichever ID id held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
