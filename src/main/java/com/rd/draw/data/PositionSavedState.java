/*
 * Keeps three positions across a view's state save and restore. writeToParcel writes the
 * superclass state, then selectedPosition, scrollPosition and lastSelectedPosition. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Changing the order on
 * only one side would swap the values on restore.
 */
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {

    public int selectedPosition;
    public int scrollPosition;
    public int lastSelectedPosition;

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selectedPosition);
        dest.writeInt(this.scrollPosition);
        dest.writeInt(this.lastSelectedPosition);
    }

    /**
     * Used when saving; the three positions stay 0 until their setters are called.
     */
    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    public PositionSavedState(Parcel in) {
        super(in);

        this.selectedPosition = in.readInt();
        this.scrollPosition = in.readInt();
        this.lastSelectedPosition = in.readInt();
    }

    /**
     * The platform looks up this static field to rebuild the state from a Parcel, so it must keep
     * this name and stay public.
     */
    public static final Creator<PositionSavedState> CREATOR = new Creator<PositionSavedState>() {
        public PositionSavedState createFromParcel(Parcel source) {
            return new PositionSavedState(source);
        }

        public PositionSavedState[] newArray(int size) {
            return new PositionSavedState[size];
        }
    };
}
