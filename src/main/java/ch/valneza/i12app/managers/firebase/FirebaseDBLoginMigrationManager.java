/*
 * Copies a user's bookmark id list from a node keyed by paywall user id to a node keyed by email
 * in the Firebase Realtime Database, once per email. checkIsMigrationRequired reads
 * /auth/login/<email>/migrated and calls migrate only when a paywall login with a non-empty user
 * id exists and that node is absent. migrate reads /login/<paywallUserId>/bookmarks, writes the
 * list to /auth/login/<email>/bookmarks, sets the flag to 1 and reports completion. Both reads are
 * one-shot listeners, so the caller's listener is answered asynchronously.
 */
package ch.valneza.i12app.managers.firebase;

import androidx.annotation.NonNull;

import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import javax.inject.Inject;

public class FirebaseDBLoginMigrationManager {
    private static final String MIGRATED_PATH = "migrated";
    private AccountsProvider accountsProvider;

    @Inject
    public FirebaseDBLoginMigrationManager(@NonNull AccountsProvider accountsProvider) {
        this.accountsProvider = accountsProvider;
    }

    public void checkIsMigrationRequired(final String email,
                                         final FirebaseDBLoginMigrationListener listener) {
        // Without a paywall login there is no source node to copy from, so the caller is answered
        // at once and nothing is read from the database.
        if (!accountsProvider.isPaywallLoggedIn() || Strings.isEmpty(accountsProvider.getPaywallUserId())) {
            listener.noMigrationRequired();
            return;
        }
        String PATH = String.format("/auth/login/%s/migrated", email);
        final DatabaseReference migratedReference = FirebaseDatabase.getInstance().getReference(PATH);
        migratedReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Only the existence of the flag node is checked, not its stored value, so any
                // value at the migrated path skips migration.
                if (!snapshot.exists()) {
                    L.d("snapshot doesn't exist implement migration");
                    migrate(listener, email, migratedReference);
                } else {
                    L.d("snapshot no migration required");
                    listener.noMigrationRequired();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    private void migrate(final FirebaseDBLoginMigrationListener listener, String email, DatabaseReference migrationReference) {
        // The source is keyed by paywall user id and the destination by the email passed to
        // checkIsMigrationRequired; the check there ensured the id was non-empty.
        String PAYWALL_VALUE_PATH = String.format("/login/%s/bookmarks", accountsProvider.getPaywallUserId());
        Query paywallDatabase = FirebaseDatabase.getInstance().getReference(PAYWALL_VALUE_PATH);
        String PATH = String.format("/auth/login/%s/bookmarks", email);
        final DatabaseReference newDBReference = FirebaseDatabase.getInstance().getReference(PATH);


        paywallDatabase.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        //check value exists
                        if (snapshot.exists()) {
                            // The node is read as a list of strings, so ["a","b"] is copied
                            // unchanged; the anonymous GenericTypeIndicator subclass keeps the
                            // element type available at runtime.
                            List<String> recordedIds = snapshot.getValue(new GenericTypeIndicator<List<String>>() {
                            });
                            if (recordedIds != null) {
                                L.d("list to " + recordedIds.toString());
                                newDBReference.setValue(recordedIds);
                            }
                        }
                        // The flag is written even when no bookmarks existed, so a user with
                        // nothing to copy is not treated as unmigrated on the next check.
                        migrationReference.setValue(1);
                        listener.onLoginMigrationFinished();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    public interface FirebaseDBLoginMigrationListener {
        void noMigrationRequired();

        void onLoginMigrationFinished();
    }
}
