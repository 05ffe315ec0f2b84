/*
 * Keeps a Firebase user signed in under the email that AccountsProvider derives. Construction
 * reads the current Firebase user and starts a sign-in when there is none. If sign-in fails
 * because the user is unknown, it creates the account and reuses the same completion listener; any
 * other failure reports null and schedules another attempt 30 seconds later. getUser with a
 * listener returns the cached user or triggers sign-in, and onAccountChanged clears the cache so
 * the next request signs in again.
 */
package ch.valneza.i12app.managers.firebase;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.unity.di.AppScope;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;

import javax.inject.Inject;

@AppScope
public class FirebaseAuthManager {

    /**
     * Fetched at construction, so Firebase must already be initialised when this class is built.
     */
    private FirebaseAuth auth = FirebaseAuth.getInstance();

    /**
     * Null until a sign-in completes, and again after onAccountChanged clears it; both getUser
     * methods read it.
     */
    private FirebaseUser user;

    private AccountsProvider accountsProvider;

    public interface FirebaseAuthListener {
        void onUserLoaded(@Nullable FirebaseUser user);
    }

    @Inject
    public FirebaseAuthManager(
            AccountsProvider accountsProvider) {
        this.accountsProvider = accountsProvider;
        init();
    }

    private void init() {
        user = auth.getCurrentUser();

        if (user == null) {
            // This listener discards the result; the call only fills the user field.
            signIn(user -> {
            });
        }
    }

    private void signIn(@NonNull FirebaseAuthListener firebaseAuthListener) {
        String firebaseEmail = accountsProvider.getFirebaseEmail();
        // Without an ID there is no email, so nothing is attempted and the listener is never
        // called.
        if (firebaseEmail == null) {
            return;
        }

        auth.signInWithEmailAndPassword(firebaseEmail, "<firebase-password>")
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            user = auth.getCurrentUser();

                            L.d("success login user id " + user.getUid());
                            firebaseAuthListener.onUserLoaded(user);
                        } else {
                            L.d("task get exception " + task.getException());
                            L.d("task error " + task.getException().getMessage());

                            // Creates the account with the same credentials and passes this same
                            // listener, so a successful creation runs the success branch above and
                            // a failed one goes through these checks again.
                            if (task.getException() instanceof FirebaseAuthInvalidUserException) {
                                L.d("try to create a user");
                                auth.createUserWithEmailAndPassword(firebaseEmail, "<firebase-password>")
                                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, this);
                            } else {
                                firebaseAuthListener.onUserLoaded(null);
                                // The listener gets null now and again after each failed retry, so
                                // it may be called several times before it receives a user.
                                trySignInAgainLater(firebaseAuthListener);
                            }
                        }
                    }
                });
    }

    private void trySignInAgainLater(@NonNull FirebaseAuthListener firebaseAuthListener) {
        // Handler() binds to the current thread's Looper; since this runs from the main-thread
        // callback, the retry also runs on the main thread after 30000 ms.
        new Handler().postDelayed(() -> signIn(firebaseAuthListener), 30000L);
    }

    /**
     * Does not wait for a sign-in already in progress; a second call while user is null starts
     * another one.
     */
    public void getUser(@NonNull FirebaseAuthListener authListener) {
        if (user == null) {
            signIn(authListener);
        } else {
            authListener.onUserLoaded(user);
        }
    }

    /**
     * Returns the cached user without signing in, so the result may be null.
     */
    public FirebaseUser getUser() {
        return user;
    }

    public void onAccountChanged() {
        // Only clears the cache; the next sign-in happens on the next getUser(listener) call.
        user = null;
    }
}
