// Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging.display.FiamListener
// (not served by the registry).
package com.google.firebase.inappmessaging.display;

public interface FiamListener {
    void onFiamTrigger();

    void onFiamClick();

    void onFiamDismiss();
}
