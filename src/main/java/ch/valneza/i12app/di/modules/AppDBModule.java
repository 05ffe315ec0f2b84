/*
 * Declares the app-wide Room database bindings: it builds the AppDatabase, exposes its bookmarks
 * DAO, and wires the Firebase database manager and sync helper. Every method is AppScope, so the
 * database and everything built from it are shared for the app's lifetime. BookmarksDao depends on
 * AppDatabase, which is why the database has to be provided first.
 */
package ch.valneza.i12app.di.modules;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManagerImpl;
import ch.valneza.i12app.managers.firebase.FirebaseDBSyncHelper;
import ch.valneza.i12app.services.db.AppDatabase;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.unity.di.AppScope;

import dagger.Provides;

@dagger.Module
public class AppDBModule {
    /**
     * Moves the schema from version 1 to 2 by adding a TEXT column feedUnityId to bookmarks; rows
     * that already exist get null in it.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE bookmarks " + " ADD COLUMN feedUnityId TEXT");
        }
    };

    @AppScope
    @Provides
    AppDatabase provideAppDatabase(Context app) {
        return
                Room.databaseBuilder(app, AppDatabase.class, "12AppDatabase")
                        .addMigrations(MIGRATION_1_2)
                        .build();
    }

    @AppScope
    @Provides
    BookmarksDao provideUserDao(AppDatabase db) {
        // The DAO comes from the single AppScope database, so every consumer works against the
        // same database instance.
        return db.bookmarkDao();
    }

    @AppScope
    @Provides
    FirebaseDBSyncHelper provideFirebaseDBSyncHelper(BookmarksManager bookmarksManager,
                                                     FirebaseDBManager firebaseDBManager){
        // The helper is built here from the shared bookmarks manager and the FirebaseDBManager
        // binding defined below.
        return new FirebaseDBSyncHelper(bookmarksManager, firebaseDBManager);
    }

    @AppScope
    @Provides
    FirebaseDBManager providesFirebaseDBManager(FirebaseDBManagerImpl firebaseDBManager) {
        // Binds the FirebaseDBManager interface to FirebaseDBManagerImpl, returning the injected
        // impl unchanged.
        return firebaseDBManager;
    }
}
