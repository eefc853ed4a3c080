/*
 * Parcelable creator that rebuilds SlidingPanel saved state from a parcel and allocates typed
 * arrays of that state for the framework.
 */
package com.mivorio.dev205396.app350796;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SlidingPanel.SavedState[size];
	}

}
