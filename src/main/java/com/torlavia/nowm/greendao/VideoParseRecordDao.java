/*
 * Maps RecordData to the VIDEO_PARSE_RECORD table, keyed by a Long id in the _id column. Each
 * Properties ordinal is both the cursor column offset used in readEntity and one less than the
 * statement bind index in bindValues, so Properties, createTable, readEntity and both bindValues
 * must change together. createTable and dropTable are called from DaoMaster; the remaining
 * overrides are hooks AbstractDao calls during load, insert and update.
 */
package com.torlavia.nowm.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.video.core.data.record.RecordData;

public class VideoParseRecordDao extends AbstractDao<RecordData, Long> {

    public static final String TABLENAME = "VIDEO_PARSE_RECORD";

    /**
     * Ordinals 0 to 6 follow the column order in createTable; Id alone is flagged as primary key,
     * on the "_id" column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Source = new Property(3, String.class, "source", false, "SOURCE");
        public static final Property Path = new Property(4, String.class, "path", false,"PATH");
        public static final Property Size = new Property(5, Long.class, "size", false,"SIZE");
        public static final Property Timestamp = new Property(6, Long.class, "timestamp", false,"TIMESTAMP");
    }

    public VideoParseRecordDao(DaoConfig config) {
        super(config);
    }

    public VideoParseRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 按照Properties顺序创建数据库字段
     *
     * @param db           数据库
     * @param ifNotExists  是否在不存在表的情况下创建
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table alone instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so a row inserted
        // without an id gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"URL\" TEXT," + // 2: url
                "\"SOURCE\" TEXT," + // 3: source
                "\"PATH\" TEXT," + // 4: path
                "\"SIZE\" INTEGER," + // 5: size
                "\"TIMESTAMP\" INTEGER);"); // 6: timestamp
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        // For example, ifExists true builds DROP TABLE IF EXISTS "VIDEO_PARSE_RECORD".
        sb.append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"").append(TABLENAME).append("\"");
        db.execSQL(sb.toString());
    }

    @Override
    public Long getKey(RecordData recordData) {
        // A null entity gives a null key instead of an exception.
        if (recordData != null) {
            return recordData.id;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordData recordData) {
        // A null id counts as no key; the id is filled in by updateKeyAfterInsert once the row is
        // inserted.
        return recordData.id != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; column offset+0 is _id, and
        // NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordData readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, so a NULL size or timestamp stays null on the
        // entity instead of being read as a number.
        RecordData entity = new RecordData( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // source
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // path
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // size
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // timestamp
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordData entity, int offset) {
        // Overwrites every field, nulls included, so no value from the previous state of the
        // instance survives the reload.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.url = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.source = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.path = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.size = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.timestamp = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
    }

    @Override
    public final Long updateKeyAfterInsert(RecordData recordData, long rowId) {
        // rowId is SQLite's rowid for the new row, which equals _id for an INTEGER PRIMARY KEY
        // column; writing it back lets later updates and deletes find the row.
        recordData.id = rowId;
        return rowId;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RecordData recordData) {
        // Clearing first matters because null fields are skipped below: an unbound parameter is
        // NULL, not the previous record's value.
        stmt.clearBindings();

        // Bind indexes are ordinal plus one because SQL parameters start at 1, e.g. title at
        // ordinal 1 binds at 2; an unbound id lets SQLite pick the rowid on insert.
        Long id = recordData.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = recordData.title;
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = recordData.url;
        if (url != null) {
            stmt.bindString(3, url);
        }

        String source = recordData.source;
        if (source != null) {
            stmt.bindString(4, source);
        }

        String path = recordData.path;
        if (path != null) {
            stmt.bindString(5, path);
        }

        Long size = recordData.size;
        if (size != null) {
            stmt.bindLong(6, size);
        }

        Long timestamp = recordData.timestamp;
        if (timestamp != null) {
            stmt.bindLong(7, timestamp);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RecordData recordData) {
        // Same binding as the DatabaseStatement version above, for the raw Android statement; the
        // two must stay identical.
        stmt.clearBindings();

        Long id = recordData.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = recordData.title;
        if (title != null) {
            stmt.bindString(2, title);
        }

        String url = recordData.url;
        if (url != null) {
            stmt.bindString(3, url);
        }

        String source = recordData.source;
        if (source != null) {
            stmt.bindString(4, source);
        }

        String path = recordData.path;
        if (path != null) {
            stmt.bindString(5, path);
        }

        Long size = recordData.size;
        if (size != null) {
            stmt.bindLong(6, size);
        }

        Long timestamp = recordData.timestamp;
        if (timestamp != null) {
            stmt.bindLong(7, timestamp);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run updates for RecordData rows.
        return true;
    }

}
