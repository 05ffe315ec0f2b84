// Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging.model.Action (not
// served by the registry): the button or image action of a message.
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String actionUrl;

    public Action(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }
}
