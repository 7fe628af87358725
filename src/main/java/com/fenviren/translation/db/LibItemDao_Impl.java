/*
 * Stores, reads and removes LibItemBean records in the Room table Table_LibItem, carrying out the
 * LibItemDao contract against one RoomDatabase. The constructor builds reusable statement objects
 * (an insert, a delete and an update keyed by uid, and a delete-everything statement) that every
 * write shares. Each public method is the Java form of a Kotlin suspend function: it takes a
 * Continuation and hands a Callable to CoroutinesRoom.execute, which runs it off the caller's
 * thread. Writes wrap their statement in an explicit transaction. Reads bind a RoomSQLiteQuery,
 * walk a Cursor and map each row into a LibItemBean through its nine-argument constructor plus
 * setters for the other eight columns.
 */
package com.fenviren.translation.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibItemDao_Impl implements LibItemDao {
  // Database every statement and query runs against; it also supplies the transaction calls that
  // each write method brackets its work with.
  public final RoomDatabase __db;

  // Insert statement shared by every inserLibItem call; it binds all seventeen columns of one bean
  // per execution.
  public final EntityInsertionAdapter<LibItemBean> __insertionAdapterOfLibItemBean;

  // Delete statement that matches rows by uid alone, so the bean's other fields play no part in
  // which rows are removed.
  public final EntityDeletionOrUpdateAdapter<LibItemBean> __deletionAdapterOfLibItemBean;

  // Update statement that rewrites every column of the rows whose uid equals the bean's uid.
  public final EntityDeletionOrUpdateAdapter<LibItemBean> __updateAdapterOfLibItemBean;

  // Statement that empties the whole table; deleteAll borrows it with acquire and must give it
  // back with release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Every adapter is tied to the same __db, so each one prepares its SQL on that database's
  // connection. The adapters hold no per-call state, so they are built once here and reused by
  // every call on this DAO.
  public LibItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibItemBean = new EntityInsertionAdapter<LibItemBean>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder numbers 1 to 17 used by bind below.
        // OR ABORT makes a constraint conflict, such as a duplicate primary key, fail the
        // statement with an exception rather than overwrite the existing row.
        return "INSERT OR ABORT INTO `Table_LibItem` (`id`,`fileType`,`createTime`,`typeOfFuncName`,`fileRealPath`,`fileName`,`btnType`,`canPlay`,`uid`,`fileVideoPath`,`fileTextPath`,`fileAudioPath`,`videoDuration`,`videoSize`,`fileFormat`,`videoFirstFrameImagePath`,`orderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibItemBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getTypeOfFuncName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeOfFuncName());
        }
        if (value.getFileRealPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileRealPath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        // btnType and canPlay are ints, so they widen to long for bindLong with no loss.
        stmt.bindLong(7, value.getBtnType());
        stmt.bindLong(8, value.getCanPlay());
        if (value.getUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUid());
        }
        if (value.getFileVideoPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileVideoPath());
        }
        if (value.getFileTextPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileTextPath());
        }
        if (value.getFileAudioPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileAudioPath());
        }
        // videoDuration is already a long and can never be null, so no null branch is needed.
        stmt.bindLong(13, value.getVideoDuration());
        if (value.getVideoSize() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoSize());
        }
        if (value.getFileFormat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileFormat());
        }
        if (value.getVideoFirstFrameImagePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVideoFirstFrameImagePath());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrderId());
        }
      }
    };
    this.__deletionAdapterOfLibItemBean = new EntityDeletionOrUpdateAdapter<LibItemBean>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses uid, not id. A bean whose uid is null binds NULL here, and `uid =
        // NULL` is never true in SQL, so such a bean deletes nothing and the count comes back 0.
        return "DELETE FROM `Table_LibItem` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibItemBean value) {
        // Only the uid is bound, because it is the only placeholder in this statement.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    this.__updateAdapterOfLibItemBean = new EntityDeletionOrUpdateAdapter<LibItemBean>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 17 supply the new column values, and parameter 18 selects the row by
        // uid. OR REPLACE means that if the new values collide with a unique constraint held by a
        // different row, SQLite first deletes that other row and then applies the update.
        return "UPDATE OR REPLACE `Table_LibItem` SET `id` = ?,`fileType` = ?,`createTime` = ?,`typeOfFuncName` = ?,`fileRealPath` = ?,`fileName` = ?,`btnType` = ?,`canPlay` = ?,`uid` = ?,`fileVideoPath` = ?,`fileTextPath` = ?,`fileAudioPath` = ?,`videoDuration` = ?,`videoSize` = ?,`fileFormat` = ?,`videoFirstFrameImagePath` = ?,`orderId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibItemBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFileType());
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getTypeOfFuncName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypeOfFuncName());
        }
        if (value.getFileRealPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileRealPath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        stmt.bindLong(7, value.getBtnType());
        stmt.bindLong(8, value.getCanPlay());
        if (value.getUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUid());
        }
        if (value.getFileVideoPath() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileVideoPath());
        }
        if (value.getFileTextPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFileTextPath());
        }
        if (value.getFileAudioPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFileAudioPath());
        }
        stmt.bindLong(13, value.getVideoDuration());
        if (value.getVideoSize() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getVideoSize());
        }
        if (value.getFileFormat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFileFormat());
        }
        if (value.getVideoFirstFrameImagePath() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVideoFirstFrameImagePath());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOrderId());
        }
        // Because this reuses the uid bound at index 9, a null uid matches no row and the update
        // reports 0.
        if (value.getUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Without a WHERE clause this removes every row. The count of removed rows comes from
        // executeUpdateDelete in deleteAll.
        final String _query = "DELETE FROM Table_LibItem";
        return _query;
      }
    };
  }

  // The true flag tells CoroutinesRoom that the work belongs in a transaction, which Room runs on
  // its own transaction executor. The result is the row id of the new row, returned by
  // insertAndReturnId.
  @Override
  public Object inserLibItem(final LibItemBean libItem,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction opens before the insert so that the insert either commits as a whole or
        // is rolled back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLibItemBean.insertAndReturnId(libItem);
          // This is reached only if the insert did not throw. If it is skipped, endTransaction
          // rolls back the insert and the exception passes through to the caller's coroutine.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // This runs in finally so the transaction is always closed, both on success and on
          // failure; leaving it open would leave the database in an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns how many rows were deleted, which is the count from handle. With one row matching the
  // bean's uid the result is 1, with none it is 0, and it can be higher if several rows share that
  // uid.
  @Override
  public Object deleteLibItem(final LibItemBean libItem,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count starts at 0 and gets the single handle result added to it, so the value
        // returned equals the count for this one bean.
        int _total = 0;
        __db.beginTransaction();
        try {
          _total +=__deletionAdapterOfLibItemBean.handle(libItem);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of rows the uid-keyed update touched: 0 when no row has that uid, 1 for one
  // match, and more if the uid appears on several rows.
  @Override
  public Object updateLibItem(final LibItemBean libItem,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds all eighteen parameters through the update adapter and runs the statement
          // inside the surrounding transaction.
          _total +=__updateAdapterOfLibItemBean.handle(libItem);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row in one transaction and returns how many were removed; on an empty table the
  // result is 0.
  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is borrowed before the transaction begins and must be released on every
        // path so that later calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the DELETE affected, which is boxed
          // into the Integer result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // release comes after endTransaction in the same finally, so the shared statement is
          // returned even when the delete or the commit throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads every row of the table as a list, in whatever order SQLite returns them. An empty table
  // gives an empty list, never null. The false flag means no transaction is opened, and the
  // cancellation signal lets Room stop the query if the coroutine is cancelled.
  @Override
  public Object finallLibItem(final Continuation<? super List<LibItemBean>> $completion) {
    final String _sql = "SELECT * FROM Table_LibItem";
    // The second argument is the number of bind arguments, which is 0 here because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibItemBean>>() {
      @Override
      public List<LibItemBean> call() throws Exception {
        // The cursor is read directly, with no copy made, and every row is mapped before the
        // finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, before the loop, and reused for every
          // row. getColumnIndexOrThrow fails immediately if a column is missing, rather than
          // letting the code read the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTypeOfFuncName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfFuncName");
          final int _cursorIndexOfFileRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileRealPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfBtnType = CursorUtil.getColumnIndexOrThrow(_cursor, "btnType");
          final int _cursorIndexOfCanPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "canPlay");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFileVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileVideoPath");
          final int _cursorIndexOfFileTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTextPath");
          final int _cursorIndexOfFileAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileAudioPath");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSize");
          final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
          final int _cursorIndexOfVideoFirstFrameImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFirstFrameImagePath");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          // The list is sized to the cursor's row count up front, so adding rows never has to grow
          // it.
          final List<LibItemBean> _result = new ArrayList<LibItemBean>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once and the loop body
          // does not run for an empty result.
          while(_cursor.moveToNext()) {
            final LibItemBean _item;
            final long _tmpId;
            // id, fileType, btnType, canPlay and videoDuration feed primitive bean fields, so they
            // are read without an isNull check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final String _tmpCreateTime;
            // Each String column is tested with isNull first, so a SQL NULL becomes a Java null
            // rather than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpTypeOfFuncName;
            if (_cursor.isNull(_cursorIndexOfTypeOfFuncName)) {
              _tmpTypeOfFuncName = null;
            } else {
              _tmpTypeOfFuncName = _cursor.getString(_cursorIndexOfTypeOfFuncName);
            }
            final String _tmpFileRealPath;
            if (_cursor.isNull(_cursorIndexOfFileRealPath)) {
              _tmpFileRealPath = null;
            } else {
              _tmpFileRealPath = _cursor.getString(_cursorIndexOfFileRealPath);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpBtnType;
            _tmpBtnType = _cursor.getInt(_cursorIndexOfBtnType);
            final int _tmpCanPlay;
            _tmpCanPlay = _cursor.getInt(_cursorIndexOfCanPlay);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            // The constructor takes only the first nine columns. The bean must exist before the
            // remaining eight columns can be applied through their setters below.
            _item = new LibItemBean(_tmpId,_tmpFileType,_tmpCreateTime,_tmpTypeOfFuncName,_tmpFileRealPath,_tmpFileName,_tmpBtnType,_tmpCanPlay,_tmpUid);
            final String _tmpFileVideoPath;
            if (_cursor.isNull(_cursorIndexOfFileVideoPath)) {
              _tmpFileVideoPath = null;
            } else {
              _tmpFileVideoPath = _cursor.getString(_cursorIndexOfFileVideoPath);
            }
            // From here on, each column left over from the constructor is read and set
            // immediately, with the same null handling as before.
            _item.setFileVideoPath(_tmpFileVideoPath);
            final String _tmpFileTextPath;
            if (_cursor.isNull(_cursorIndexOfFileTextPath)) {
              _tmpFileTextPath = null;
            } else {
              _tmpFileTextPath = _cursor.getString(_cursorIndexOfFileTextPath);
            }
            _item.setFileTextPath(_tmpFileTextPath);
            final String _tmpFileAudioPath;
            if (_cursor.isNull(_cursorIndexOfFileAudioPath)) {
              _tmpFileAudioPath = null;
            } else {
              _tmpFileAudioPath = _cursor.getString(_cursorIndexOfFileAudioPath);
            }
            _item.setFileAudioPath(_tmpFileAudioPath);
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            _item.setVideoDuration(_tmpVideoDuration);
            final String _tmpVideoSize;
            if (_cursor.isNull(_cursorIndexOfVideoSize)) {
              _tmpVideoSize = null;
            } else {
              _tmpVideoSize = _cursor.getString(_cursorIndexOfVideoSize);
            }
            _item.setVideoSize(_tmpVideoSize);
            final String _tmpFileFormat;
            if (_cursor.isNull(_cursorIndexOfFileFormat)) {
              _tmpFileFormat = null;
            } else {
              _tmpFileFormat = _cursor.getString(_cursorIndexOfFileFormat);
            }
            _item.setFileFormat(_tmpFileFormat);
            final String _tmpVideoFirstFrameImagePath;
            if (_cursor.isNull(_cursorIndexOfVideoFirstFrameImagePath)) {
              _tmpVideoFirstFrameImagePath = null;
            } else {
              _tmpVideoFirstFrameImagePath = _cursor.getString(_cursorIndexOfVideoFirstFrameImagePath);
            }
            _item.setVideoFirstFrameImagePath(_tmpVideoFirstFrameImagePath);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            _item.setOrderId(_tmpOrderId);
            // The item is added only after all seventeen columns have been applied, so the list
            // never holds a partly filled bean.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so both are freed even if
          // reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the bean for the first row whose uid matches, or null if none matches. If several rows
  // share the uid, only the first row the cursor yields is mapped and the rest are ignored.
  @Override
  public Object findLibItemById(final String uid,
      final Continuation<? super LibItemBean> $completion) {
    final String _sql = "SELECT * FROM Table_LibItem WHERE uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds SQL NULL, which `uid=?` never matches, so that case always resolves to
    // null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The statement is bound before entering the Callable, so the Callable only runs and maps the
    // query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LibItemBean>() {
      @Override
      public LibItemBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTypeOfFuncName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfFuncName");
          final int _cursorIndexOfFileRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileRealPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfBtnType = CursorUtil.getColumnIndexOrThrow(_cursor, "btnType");
          final int _cursorIndexOfCanPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "canPlay");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFileVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileVideoPath");
          final int _cursorIndexOfFileTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTextPath");
          final int _cursorIndexOfFileAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileAudioPath");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSize");
          final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
          final int _cursorIndexOfVideoFirstFrameImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFirstFrameImagePath");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final LibItemBean _result;
          // moveToFirst returns false when the query found no rows, which sends the method to the
          // null result below.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpTypeOfFuncName;
            if (_cursor.isNull(_cursorIndexOfTypeOfFuncName)) {
              _tmpTypeOfFuncName = null;
            } else {
              _tmpTypeOfFuncName = _cursor.getString(_cursorIndexOfTypeOfFuncName);
            }
            final String _tmpFileRealPath;
            if (_cursor.isNull(_cursorIndexOfFileRealPath)) {
              _tmpFileRealPath = null;
            } else {
              _tmpFileRealPath = _cursor.getString(_cursorIndexOfFileRealPath);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpBtnType;
            _tmpBtnType = _cursor.getInt(_cursorIndexOfBtnType);
            final int _tmpCanPlay;
            _tmpCanPlay = _cursor.getInt(_cursorIndexOfCanPlay);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            // This is mapped the same way as a list row in finallLibItem, but only one bean is
            // built because only the first row is read.
            _result = new LibItemBean(_tmpId,_tmpFileType,_tmpCreateTime,_tmpTypeOfFuncName,_tmpFileRealPath,_tmpFileName,_tmpBtnType,_tmpCanPlay,_tmpUid);
            final String _tmpFileVideoPath;
            if (_cursor.isNull(_cursorIndexOfFileVideoPath)) {
              _tmpFileVideoPath = null;
            } else {
              _tmpFileVideoPath = _cursor.getString(_cursorIndexOfFileVideoPath);
            }
            _result.setFileVideoPath(_tmpFileVideoPath);
            final String _tmpFileTextPath;
            if (_cursor.isNull(_cursorIndexOfFileTextPath)) {
              _tmpFileTextPath = null;
            } else {
              _tmpFileTextPath = _cursor.getString(_cursorIndexOfFileTextPath);
            }
            _result.setFileTextPath(_tmpFileTextPath);
            final String _tmpFileAudioPath;
            if (_cursor.isNull(_cursorIndexOfFileAudioPath)) {
              _tmpFileAudioPath = null;
            } else {
              _tmpFileAudioPath = _cursor.getString(_cursorIndexOfFileAudioPath);
            }
            _result.setFileAudioPath(_tmpFileAudioPath);
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            _result.setVideoDuration(_tmpVideoDuration);
            final String _tmpVideoSize;
            if (_cursor.isNull(_cursorIndexOfVideoSize)) {
              _tmpVideoSize = null;
            } else {
              _tmpVideoSize = _cursor.getString(_cursorIndexOfVideoSize);
            }
            _result.setVideoSize(_tmpVideoSize);
            final String _tmpFileFormat;
            if (_cursor.isNull(_cursorIndexOfFileFormat)) {
              _tmpFileFormat = null;
            } else {
              _tmpFileFormat = _cursor.getString(_cursorIndexOfFileFormat);
            }
            _result.setFileFormat(_tmpFileFormat);
            final String _tmpVideoFirstFrameImagePath;
            if (_cursor.isNull(_cursorIndexOfVideoFirstFrameImagePath)) {
              _tmpVideoFirstFrameImagePath = null;
            } else {
              _tmpVideoFirstFrameImagePath = _cursor.getString(_cursorIndexOfVideoFirstFrameImagePath);
            }
            _result.setVideoFirstFrameImagePath(_tmpVideoFirstFrameImagePath);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            _result.setOrderId(_tmpOrderId);
          } else {
            // No matching uid results in a null value rather than an exception, so callers must
            // handle null.
            _result = null;
          }
          // The assignments in both branches give _result exactly one value before it is returned.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row whose fileType equals the argument, or an empty list when none match. The
  // int is bound as a long, which matches how the insert and update adapters store that column.
  @Override
  public Object findLibItemsByType(final int fileType,
      final Continuation<? super List<LibItemBean>> $completion) {
    final String _sql = "SELECT * FROM Table_LibItem WHERE fileType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the single placeholder in the SQL. The value is bound before the statement is
    // handed to the Callable.
    _statement.bindLong(_argIndex, fileType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibItemBean>>() {
      @Override
      public List<LibItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfTypeOfFuncName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeOfFuncName");
          final int _cursorIndexOfFileRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileRealPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfBtnType = CursorUtil.getColumnIndexOrThrow(_cursor, "btnType");
          final int _cursorIndexOfCanPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "canPlay");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFileVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileVideoPath");
          final int _cursorIndexOfFileTextPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTextPath");
          final int _cursorIndexOfFileAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileAudioPath");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfVideoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSize");
          final int _cursorIndexOfFileFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "fileFormat");
          final int _cursorIndexOfVideoFirstFrameImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFirstFrameImagePath");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          // As in finallLibItem, the list is sized to the number of matching rows, and a type with
          // no rows gives an empty list.
          final List<LibItemBean> _result = new ArrayList<LibItemBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibItemBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpTypeOfFuncName;
            if (_cursor.isNull(_cursorIndexOfTypeOfFuncName)) {
              _tmpTypeOfFuncName = null;
            } else {
              _tmpTypeOfFuncName = _cursor.getString(_cursorIndexOfTypeOfFuncName);
            }
            final String _tmpFileRealPath;
            if (_cursor.isNull(_cursorIndexOfFileRealPath)) {
              _tmpFileRealPath = null;
            } else {
              _tmpFileRealPath = _cursor.getString(_cursorIndexOfFileRealPath);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpBtnType;
            _tmpBtnType = _cursor.getInt(_cursorIndexOfBtnType);
            final int _tmpCanPlay;
            _tmpCanPlay = _cursor.getInt(_cursorIndexOfCanPlay);
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            // Only the nine constructor columns are available at this point; the other eight are
            // applied through setters after the bean is built.
            _item = new LibItemBean(_tmpId,_tmpFileType,_tmpCreateTime,_tmpTypeOfFuncName,_tmpFileRealPath,_tmpFileName,_tmpBtnType,_tmpCanPlay,_tmpUid);
            final String _tmpFileVideoPath;
            if (_cursor.isNull(_cursorIndexOfFileVideoPath)) {
              _tmpFileVideoPath = null;
            } else {
              _tmpFileVideoPath = _cursor.getString(_cursorIndexOfFileVideoPath);
            }
            _item.setFileVideoPath(_tmpFileVideoPath);
            final String _tmpFileTextPath;
            if (_cursor.isNull(_cursorIndexOfFileTextPath)) {
              _tmpFileTextPath = null;
            } else {
              _tmpFileTextPath = _cursor.getString(_cursorIndexOfFileTextPath);
            }
            _item.setFileTextPath(_tmpFileTextPath);
            final String _tmpFileAudioPath;
            if (_cursor.isNull(_cursorIndexOfFileAudioPath)) {
              _tmpFileAudioPath = null;
            } else {
              _tmpFileAudioPath = _cursor.getString(_cursorIndexOfFileAudioPath);
            }
            _item.setFileAudioPath(_tmpFileAudioPath);
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            _item.setVideoDuration(_tmpVideoDuration);
            final String _tmpVideoSize;
            if (_cursor.isNull(_cursorIndexOfVideoSize)) {
              _tmpVideoSize = null;
            } else {
              _tmpVideoSize = _cursor.getString(_cursorIndexOfVideoSize);
            }
            _item.setVideoSize(_tmpVideoSize);
            final String _tmpFileFormat;
            if (_cursor.isNull(_cursorIndexOfFileFormat)) {
              _tmpFileFormat = null;
            } else {
              _tmpFileFormat = _cursor.getString(_cursorIndexOfFileFormat);
            }
            _item.setFileFormat(_tmpFileFormat);
            final String _tmpVideoFirstFrameImagePath;
            if (_cursor.isNull(_cursorIndexOfVideoFirstFrameImagePath)) {
              _tmpVideoFirstFrameImagePath = null;
            } else {
              _tmpVideoFirstFrameImagePath = _cursor.getString(_cursorIndexOfVideoFirstFrameImagePath);
            }
            _item.setVideoFirstFrameImagePath(_tmpVideoFirstFrameImagePath);
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            _item.setOrderId(_tmpOrderId);
            _result.add(_item);
          }
          // The list is returned only after the loop has mapped every matching row.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees both on every path,
          // including when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps to a long, an int or a String, none of which needs
  // a custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
