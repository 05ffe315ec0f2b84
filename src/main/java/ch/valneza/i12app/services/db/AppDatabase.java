/*
 * Room database holding only the bookmarks table, at schema version 2 with no exported schema;
 * bookmarkDao is its single DAO accessor.
 */
package ch.valneza.i12app.services.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ch.valneza.unity.di.AppScope;

@Database(entities = {BookmarksDBEntity.class}, version = 2, exportSchema = false)
@AppScope
public abstract class AppDatabase extends RoomDatabase {
    public abstract BookmarksDao bookmarkDao();
}
