/*
 * Wraps a layout whose only view is a RadioGroup, reachable as both rootView and rg.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
    public final RadioGroup rootView;

    public final RadioGroup rg;

    public RadioGroupBinding(RadioGroup radioGroup, RadioGroup radioGroup2) {
        this.rootView = radioGroup;
        this.rg = radioGroup2;
    }

    @Override
    public RadioGroup getRoot() {
        return this.rootView;
    }

    public static RadioGroupBinding bind(View rootView) {
        // Both constructor arguments receive the same object. A null root throws
        // NullPointerException, and a non-RadioGroup root fails the cast.
        if (rootView != null) {
            return new RadioGroupBinding((RadioGroup) rootView, (RadioGroup) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
