// Stand-in for Firebase In-App Messaging's com.google.firebase.inappmessaging.model.InAppMessage
// (not served by the registry): the message a click listener hears about.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
}
