// Stand-in for Firebase Auth's com.google.firebase.auth.FirebaseAuthInvalidUserException (not served
// by the registry): the account does not exist.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidUserException extends FirebaseException {
    public FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
