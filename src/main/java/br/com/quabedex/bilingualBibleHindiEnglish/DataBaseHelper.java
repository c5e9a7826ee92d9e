package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the Bible database that ships in the assets, copying it to the app's database path the
 * first time.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	public static final String DB_NAME = "biblia_hindi_ingles.sqlite";

	private static final int DATABASE_VERSION = 1;

	private final Context context;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	/** Copies the shipped database unless the app already has it, keeping the bookmarks. */
	public void createDataBase() throws IOException {
		// Once the file exists it is never copied again, so a newer shipped database does not
		// replace it and bookmarks saved in it stay.
		File destino = context.getDatabasePath(DB_NAME);
		if (destino.exists()) {
			return;
		}
		// On first run the databases directory may not exist yet, and FileOutputStream cannot
		// create it.
		destino.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(DB_NAME);
				OutputStream out = new FileOutputStream(destino)) {
			byte[] buffer = new byte[8192];
			int lidos;
			while ((lidos = in.read(buffer)) > 0) {
				out.write(buffer, 0, lidos);
			}
		}
	}

	/**
	 * Call createDataBase first: if the file is missing, SQLiteOpenHelper creates an empty
	 * database and the empty onCreate adds no tables.
	 */
	public SQLiteDatabase openDataBase() {
		return getWritableDatabase();
	}

	/** The shipped tables are already there. */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
