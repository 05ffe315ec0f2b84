// Stand-in for Firebase Auth's com.google.firebase.auth.AuthResult (not served by the registry):
// the result of a sign-in; callers read the signed-in user from FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public interface AuthResult {
}
