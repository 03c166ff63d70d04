/*
 * Schema entry point at version 1: it registers VideoParseRecordDao, creates or drops its table,
 * and hands out DaoSession objects built from the registered DAO configs. OpenHelper creates the
 * tables when the database file is new; DevOpenHelper handles any version change by dropping every
 * table and recreating it, so stored records are lost. newDevSession chains these steps: open a
 * writable database through DevOpenHelper, wrap it in a DaoMaster, start a session.
 */
package com.torlavia.nowm.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both AbstractDaoMaster and DatabaseOpenHelper; raising it makes existing databases
     * go through onUpgrade on next open.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        VideoParseRecordDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        VideoParseRecordDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster devMaster = new DaoMaster(db);
        return devMaster.newSession();
    }

    /**
     * The raw SQLiteDatabase is wrapped in StandardDatabase so both constructors end in the same
     * DAO registration.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(VideoParseRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope means repeated loads of the same row within one session return the same
        // RecordData instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only for a new database file, where the
            // table cannot exist yet.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so the drop succeeds even if the table is missing; onCreate then
            // rebuilds the schema empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
