/*
 * Opens the database file named by DataBaseHelper.DB_NAME at schema version 1. It makes sure a
 * ZBOOKMARK table with an index on ZPKEY exists, whether the file is being created, upgraded or
 * only opened.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    // If you change the database schema, you must increment the database version.
    private static final int DATABASE_VERSION = 1;

    public static final String TABLE_NAME = "ZBOOK_INDEX";
    public static final String ID = "Z_PK";

    public DbHelper(Context context) {
        // Uses DataBaseHelper's file name, so both helpers work on the same database file.
        super(context, DataBaseHelper.DB_NAME	, null , DATABASE_VERSION );

    }

    public void onCreate(SQLiteDatabase db) {
        criaBookMark(db);
    }

    /**
     * Runs on every open, so a database file that already existed without the bookmark table still
     * gets one; the IF NOT EXISTS clauses turn repeat runs into no-ops.
     */
    public void onOpen(SQLiteDatabase db) {
        criaBookMark(db);
        super.onOpen(db);
    }

    /**
     * There is no migration step: a version change only reruns the bookmark creation and leaves
     * other tables untouched.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        criaBookMark(db);
    }

    public void criaBookMark(SQLiteDatabase db) {
        db.execSQL(" CREATE TABLE if not exists  ZBOOKMARK ( Z_PK integer PRIMARY KEY, Z_ENT integer, Z_OPT integer, ZSECTION integer, ZCHAPTER integer, ZCURRENT_BOOK_DISPLAYORDER  integer, ZPKEY integer, ZMOD_DATETIME timestamp, ZOTHER varchar, ZREMARK varchar, ZBOOK_TOPIC varchar, ZBOOK_VER varchar, ZSHORTNAME varchar, ZVERSION varchar ); ");
        // execSQL runs one statement per call, so the index gets its own.
        db.execSQL(" CREATE INDEX if not exists ZBOOKMARK_ZPKEY_INDEX ON ZBOOKMARK (ZPKEY);");
    }
}
