/*
 * Gives typed access to a card layout rooted at an OBFrameLayout, holding a top guideline, a
 * shaped image, a source-name text and a title. bind finds these children by ID in field order and
 * fails with a NullPointerException naming the first absent one. The root itself is exposed twice,
 * as rootView and as rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.outbrain.OBSDK.Viewability.OBFrameLayout;
import com.sg.mc.android.itoday.R;

public final class ArticleCardBinding4 implements ViewBinding {
    @NonNull
    public final OBFrameLayout rootView;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ShapeableImageView ivImage;

    /**
     * Same object as rootView; bind sets both from the single root it receives.
     */
    @NonNull
    public final OBFrameLayout rootLayout;

    @NonNull
    public final TextView tvSourceName;

    @NonNull
    public final TextView tvTitle;

    public ArticleCardBinding4(@NonNull OBFrameLayout rootView, @NonNull Guideline guidelineTop,
            @NonNull ShapeableImageView ivImage, @NonNull OBFrameLayout rootLayout,
            @NonNull TextView tvSourceName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.guidelineTop = guidelineTop;
        this.ivImage = ivImage;
        this.rootLayout = rootLayout;
        this.tvSourceName = tvSourceName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public OBFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleCardBinding4 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, so it needs no ID check and
            // leaves id unchanged. The cast fails with ClassCastException if the root is not an
            // OBFrameLayout.
            OBFrameLayout rootLayout = (OBFrameLayout) rootView;

            id = R.id.tv_source_name;
            TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ArticleCardBinding4((OBFrameLayout) rootView, guidelineTop, ivImage,
                rootLayout, tvSourceName, tvTitle);
        }
        // id names the lookup that failed. For example, if tv_source_name is absent, guideline_top
        // and iv_image were found and the root cast did not touch id, so the message ends with
        // "id/tv_source_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
