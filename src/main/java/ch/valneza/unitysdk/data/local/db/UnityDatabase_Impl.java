package ch.valneza.unitysdk.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.CacheDao;
import ch.valneza.unitysdk.data.local.db.dao.CacheDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao_Impl;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao_Impl;
import java.util.HashMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnityDatabase_Impl extends UnityDatabase {
  private volatile CacheDao _cacheDao;
  private volatile CommunityDao _communityDao;
  private volatile ArticleLikesDao _articleLikesDao;
  private volatile CommentLikesDao _commentLikesDao;
  private volatile ArticleDetailDao _articleDetailDao;
  private volatile ContentRatingDao _contentRatingDao;
  private volatile ArticleStateDao _articleStateDao;
  private volatile ArticleSharesDao _articleSharesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`articleId` TEXT NOT NULL, `categoryId` TEXT, `likes` TEXT, `shares` TEXT, `bookmarks` TEXT, `reads` TEXT, `views` TEXT, `comments` TEXT, `contentRatings` TEXT, PRIMARY KEY(`articleId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_community_categoryId` ON `community` (`categoryId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_community_articleId` ON `community` (`articleId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_like` (`id` TEXT NOT NULL, `likeActivityId` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comment_like` (`articleId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `likeActivityId` TEXT, `likes` TEXT, `isLiked` INTEGER NOT NULL, `reaction` TEXT, `reactionId` TEXT, PRIMARY KEY(`articleId`, `commentId`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_comment_like_articleId_commentId` ON `comment_like` (`articleId`, `commentId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_detail` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `contentUpdated` TEXT, `categoryId` TEXT, `article` TEXT, `fullContent` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_article_detail_categoryId` ON `article_detail` (`categoryId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_rating` (`metaDataId` TEXT NOT NULL, `ratingId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `hasVoted` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, PRIMARY KEY(`ratingId`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_rating_ratingId` ON `content_rating` (`ratingId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_rating_metaDataId` ON `content_rating` (`metaDataId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_state` (`id` TEXT NOT NULL, `readAt` INTEGER, `synced` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_state_id` ON `article_state` (`id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_share` (`id` TEXT NOT NULL, `shareAt` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_article_share_id` ON `article_share` (`id`)");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cache`");
        db.execSQL("DROP TABLE IF EXISTS `community`");
        db.execSQL("DROP TABLE IF EXISTS `article_like`");
        db.execSQL("DROP TABLE IF EXISTS `comment_like`");
        db.execSQL("DROP TABLE IF EXISTS `article_detail`");
        db.execSQL("DROP TABLE IF EXISTS `content_rating`");
        db.execSQL("DROP TABLE IF EXISTS `article_state`");
        db.execSQL("DROP TABLE IF EXISTS `article_share`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "unitydatabase_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache", "community", "article_like", "comment_like", "article_detail", "content_rating", "article_state", "article_share");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache`");
      _db.execSQL("DELETE FROM `community`");
      _db.execSQL("DELETE FROM `article_like`");
      _db.execSQL("DELETE FROM `comment_like`");
      _db.execSQL("DELETE FROM `article_detail`");
      _db.execSQL("DELETE FROM `content_rating`");
      _db.execSQL("DELETE FROM `article_state`");
      _db.execSQL("DELETE FROM `article_share`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CacheDao cacheDao() {
    if (_cacheDao != null) {
      return _cacheDao;
    }
    synchronized (this) {
      if (_cacheDao == null) {
        _cacheDao = new CacheDao_Impl(this);
      }
      return _cacheDao;
    }
  }

  @Override
  public CommunityDao communityDao() {
    if (_communityDao != null) {
      return _communityDao;
    }
    synchronized (this) {
      if (_communityDao == null) {
        _communityDao = new CommunityDao_Impl(this);
      }
      return _communityDao;
    }
  }

  @Override
  public ArticleLikesDao articleLikeDao() {
    if (_articleLikesDao != null) {
      return _articleLikesDao;
    }
    synchronized (this) {
      if (_articleLikesDao == null) {
        _articleLikesDao = new ArticleLikesDao_Impl(this);
      }
      return _articleLikesDao;
    }
  }

  @Override
  public CommentLikesDao commentsLikeDao() {
    if (_commentLikesDao != null) {
      return _commentLikesDao;
    }
    synchronized (this) {
      if (_commentLikesDao == null) {
        _commentLikesDao = new CommentLikesDao_Impl(this);
      }
      return _commentLikesDao;
    }
  }

  @Override
  public ArticleDetailDao articleDetailDao() {
    if (_articleDetailDao != null) {
      return _articleDetailDao;
    }
    synchronized (this) {
      if (_articleDetailDao == null) {
        _articleDetailDao = new ArticleDetailDao_Impl(this);
      }
      return _articleDetailDao;
    }
  }

  @Override
  public ContentRatingDao articleRatingDao() {
    if (_contentRatingDao != null) {
      return _contentRatingDao;
    }
    synchronized (this) {
      if (_contentRatingDao == null) {
        _contentRatingDao = new ContentRatingDao_Impl(this);
      }
      return _contentRatingDao;
    }
  }

  @Override
  public ArticleStateDao articleStateDao() {
    if (_articleStateDao != null) {
      return _articleStateDao;
    }
    synchronized (this) {
      if (_articleStateDao == null) {
        _articleStateDao = new ArticleStateDao_Impl(this);
      }
      return _articleStateDao;
    }
  }

  @Override
  public ArticleSharesDao articleShareDao() {
    if (_articleSharesDao != null) {
      return _articleSharesDao;
    }
    synchronized (this) {
      if (_articleSharesDao == null) {
        _articleSharesDao = new ArticleSharesDao_Impl(this);
      }
      return _articleSharesDao;
    }
  }
}
