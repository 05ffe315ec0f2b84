/*
 * Lets a map from string keys to serializable values pass through an Android Parcel. writeToParcel
 * stores the whole map as one value, and the protected parcel constructor, reached through
 * CREATOR, reads it back in one step.
 */
package ch.dordario.apgconnect.networking;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public class EventPayload implements Parcelable {

	public static final Creator<EventPayload> CREATOR = new Creator<EventPayload>() {
		@Override
		public EventPayload createFromParcel(Parcel in) {
			return new EventPayload(in);
		}

		@Override
		public EventPayload[] newArray(int size) {
			return new EventPayload[size];
		}
	};

	HashMap<String, Serializable> payloadMap;

	public EventPayload(HashMap<String, Serializable> payloadMap) {
		this.payloadMap = payloadMap;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.payloadMap);
	}

	protected EventPayload(Parcel in) {
        // readValue returns Object, so the result is cast without a check; a null map written out
        // comes back as null.
        this.payloadMap = (HashMap<String, Serializable>) in.readValue(HashMap.class.getClassLoader());
	}
}
