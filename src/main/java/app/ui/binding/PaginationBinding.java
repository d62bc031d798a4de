/*
 * Binds a pagination bar rooted at a LinearLayout. It holds five TextViews btn_page_index1 to
 * btn_page_index5, two TextViews btn_page_more_next and btn_page_more_prev, and two
 * AppCompatImageViews btn_page_next and btn_page_prev. bind resolves all nine in that order and
 * throws a NullPointerException with the resource name of the first ID not found. Otherwise it
 * returns a binding whose final fields keep those views for its lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sg.mc.android.itoday.R;

public final class PaginationBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * The five index labels are separate fields, not an array, so code that walks them must name
     * each one.
     */
    public final TextView btnPageIndex1;

    public final TextView btnPageIndex2;

    public final TextView btnPageIndex3;

    public final TextView btnPageIndex4;

    public final TextView btnPageIndex5;

    public final TextView btnPageMoreNext;

    public final TextView btnPageMorePrev;

    public final AppCompatImageView btnPageNext;

    public final AppCompatImageView btnPagePrev;

    public PaginationBinding(LinearLayout rootView, TextView btnPageIndex1,
            TextView btnPageIndex2, TextView btnPageIndex3,
            TextView btnPageIndex4, TextView btnPageIndex5,
            TextView btnPageMoreNext, TextView btnPageMorePrev,
            AppCompatImageView btnPageNext, AppCompatImageView btnPagePrev) {
        this.rootView = rootView;
        this.btnPageIndex1 = btnPageIndex1;
        this.btnPageIndex2 = btnPageIndex2;
        this.btnPageIndex3 = btnPageIndex3;
        this.btnPageIndex4 = btnPageIndex4;
        this.btnPageIndex5 = btnPageIndex5;
        this.btnPageMoreNext = btnPageMoreNext;
        this.btnPageMorePrev = btnPageMorePrev;
        this.btnPageNext = btnPageNext;
        this.btnPagePrev = btnPagePrev;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaginationBinding bind(View rootView) {
        int id;
        // The lookup order decides which ID an error reports when several are absent. If both
        // btn_page_index3 and btn_page_next are missing, the break happens at btn_page_index3 and
        // only that name appears.
        missingId: {
            id = R.id.btn_page_index1;
            TextView btnPageIndex1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPageIndex1 == null) {
                break missingId;
            }

            id = R.id.btn_page_index2;
            TextView btnPageIndex2 = ViewBindings.findChildViewById(rootView, id);
            if (btnPageIndex2 == null) {
                break missingId;
            }

            id = R.id.btn_page_index3;
            TextView btnPageIndex3 = ViewBindings.findChildViewById(rootView, id);
            if (btnPageIndex3 == null) {
                break missingId;
            }

            id = R.id.btn_page_index4;
            TextView btnPageIndex4 = ViewBindings.findChildViewById(rootView, id);
            if (btnPageIndex4 == null) {
                break missingId;
            }

            id = R.id.btn_page_index5;
            TextView btnPageIndex5 = ViewBindings.findChildViewById(rootView, id);
            if (btnPageIndex5 == null) {
                break missingId;
            }

            id = R.id.btn_page_more_next;
            TextView btnPageMoreNext = ViewBindings.findChildViewById(rootView, id);
            if (btnPageMoreNext == null) {
                break missingId;
            }

            // btn_page_more_prev is looked up after btn_page_more_next, the reverse of the prev
            // and next order used by the image views below. This only changes which name an error
            // reports first.
            id = R.id.btn_page_more_prev;
            TextView btnPageMorePrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPageMorePrev == null) {
                break missingId;
            }

            id = R.id.btn_page_next;
            AppCompatImageView btnPageNext = ViewBindings.findChildViewById(rootView, id);
            if (btnPageNext == null) {
                break missingId;
            }

            id = R.id.btn_page_prev;
            AppCompatImageView btnPagePrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPagePrev == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here. A root of any other type throws
            // ClassCastException after all nine lookups have already succeeded.
            return new PaginationBinding((LinearLayout) rootView, btnPageIndex1, btnPageIndex2,
                    btnPageIndex3, btnPageIndex4, btnPageIndex5, btnPageMoreNext, btnPageMorePrev,
                    btnPageNext, btnPagePrev);
        }
        // Converts the integer ID into its resource name, so the exception text names the view
        // instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
