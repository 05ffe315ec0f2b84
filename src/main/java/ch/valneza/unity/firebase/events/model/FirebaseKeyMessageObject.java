package ch.valneza.unity.firebase.events.model;

/**
 * A remote-config (or local) alert message with the key it was found under.
 */
public class FirebaseKeyMessageObject {

    private String key;
    private FirebaseConfigMessage firebaseConfigMessage;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public FirebaseConfigMessage getFirebaseConfigMessage() {
        return firebaseConfigMessage;
    }

    public void setFirebaseConfigMessage(FirebaseConfigMessage firebaseConfigMessage) {
        this.firebaseConfigMessage = firebaseConfigMessage;
    }
}
