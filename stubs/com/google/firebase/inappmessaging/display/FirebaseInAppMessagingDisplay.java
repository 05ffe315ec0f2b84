// Stand-in for Firebase In-App Messaging's
// com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay (not served by the
// registry): holds the listener of the (never shown) message views.
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplay {
    private static final FirebaseInAppMessagingDisplay INSTANCE = new FirebaseInAppMessagingDisplay();

    private FiamListener fiamListener;

    public static FirebaseInAppMessagingDisplay getInstance() {
        return INSTANCE;
    }

    public void setFiamListener(FiamListener listener) {
        fiamListener = listener;
    }
}
