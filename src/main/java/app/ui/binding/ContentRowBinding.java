/*
 * Binds an inflated row layout with a LinearLayout root, giving typed access to its divider and
 * content text. bind finds both by id under the root and throws the exception from missingId if
 * either is absent. It then casts the root and builds the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sg.mc.android.itoday.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a {@link android.widget.LinearLayout} root holding a divider and a
 * content TextView.
 */
public final class ContentRowBinding implements ViewBinding {

    @NonNull public final LinearLayout root;

    @NonNull public final View divider;
    @NonNull public final TextView tvContent;

    public ContentRowBinding(
            @NonNull LinearLayout root,
            @NonNull View divider,
            @NonNull TextView tvContent) {
        this.root = root;
        this.divider = divider;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContentRowBinding bind(@NonNull View rootView) {
        // The divider needs no cast because it is kept as a plain View, so any view class with
        // this id is accepted.
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) throw missingId(rootView, R.id.divider);
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (tvContent == null) throw missingId(rootView, R.id.tv_content);

        return new ContentRowBinding((LinearLayout) rootView, divider, tvContent);
    }

    /**
     * Builds the NullPointerException naming the absent id in full resource form; the caller
     * throws it.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int viewId) {
        String idName = rootView.getResources().getResourceName(viewId);
        return new NullPointerException("Missing required view with ID: " + idName);
    }
}
