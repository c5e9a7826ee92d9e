/*
 * Wraps the bundled SQLite Bible database. The constructor has DataBaseHelper create and open it,
 * and open() must then run to obtain the writable handle every query uses and to pass that handle
 * to DbHelper.criaBookMark. Methods returning a Cursor hand ownership to the caller, while those
 * returning an int or Contacto close their own cursor. Navigation helpers step through books and
 * chapters with wraparound at both ends, and the bookmark methods toggle ZBOOKMARK rows keyed by a
 * verse's ZBOOK_CONTENT.Z_PK.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;

import util.ConstantesSistema;

/**
 * Data Access Object
 */
public class DBAdapter {
	private SQLiteDatabase databaseBiblia;
	private DbHelper dbHelper;
	private DataBaseHelper dataBaseHelper;

	/**
	 * Wrap target when stepping back from the first book; the next constant is the chapter used
	 * when stepping back from the very first chapter.
	 */
	private static final int ID_ULTIMO_LIVRO = 66;
	private static final int ID_ULTIMO_CAPITULO_DO_ULTIMO_LIVRO = 22;

	/**
	 * Order matters: cursorToContacto reads these columns by index 0, 1 and 2.
	 */
	private String[] allColumns = { "Z_PK","ZNAME_ENG", "ZSHORTNAME" };

    private static final int ID_PRIMEIRO_LIVRO = 1;
	
	private static final String TABELA_MARCADORES = "ZBOOKMARK";  
	
	public DBAdapter(Context context) {
		dbHelper = new DbHelper(context);
		dataBaseHelper = new DataBaseHelper(context);
		
		try {
			dataBaseHelper.createDataBase();
			dataBaseHelper.openDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}

		
	}

	public void open() throws SQLException {
		// databaseBiblia stays null until this runs, so every query method needs open() first.
		databaseBiblia = dataBaseHelper.getWritableDatabase();
		dbHelper.criaBookMark(databaseBiblia);
	}

	public void close() {
		// databaseBiblia is the database that dataBaseHelper opened, so closing the helper closes it.
		dbHelper.close();
		dataBaseHelper.close();
	}


	private Contacto cursorToContacto(Cursor cursor) {
		// The cursor must already be on a row; values are read by position, matching allColumns.
		Contacto contacto = new Contacto(cursor.getLong(0), cursor.getString(1), cursor.getString(2));
		return contacto;
	}
	
	public void EliminaContacto(int i) {
	}

	public Cursor getContactos() {
		return null;
	}

	public Cursor getLivros() {
		return databaseBiblia.rawQuery(
				" select * from ZBOOK_INDEX ", 
				null);
	}

	public Cursor getCapitulosLivros(int idLivro) {
		// ZBOOK_CONTENT has one row per verse, so DISTINCT collapses them to one row per chapter.
		return databaseBiblia.rawQuery(
				" select distinct capitulo as _id from ZBOOK_CONTENT where livro_id = " + idLivro, null);
	}
	
	//Verifica se todos versiculos parametro foram marcados 
	private boolean todosVersiculosJaMarcados(ArrayList<Long> versiculosSelecionados) {
		// An empty list leaves this true because the loop never runs; otherwise there is one count
		// query per verse, stopping at the first unmarked one.
		boolean todosVersiculosMarcados = Boolean.TRUE;
		
		for (int i = 0; i < versiculosSelecionados.size(); i++)
		{
			boolean semMarcacao = quantMarcacoesDoVersiculo(versiculosSelecionados.get(i)) == 0;
			if (semMarcacao) {
				todosVersiculosMarcados = Boolean.FALSE;
				break;
			}
		}
		
		return todosVersiculosMarcados;
	}	
	
	public void atualizaMarcador(ArrayList<Long> versiculosSelecionados) {
		// Toggle rule: if every selected verse is marked, all are unmarked; otherwise only the
		// unmarked ones are added. Example: [10, 11] with only 10 marked inserts 11, and a second
		// call with both marked deletes both.
		if (todosVersiculosJaMarcados(versiculosSelecionados))
		{
			//desmarca versiculos depois de uma marcadao
			
			//Precisa criar uma string separado por vigula para fazer a exclusao 
			String strVersiculos = versiculosSelecionados.toString().replace("[", "").replace("]", "");
			databaseBiblia.delete(TABELA_MARCADORES, " ZPKEY in (" + strVersiculos + ") ", null);

		}else{
			//marca versiculos
			
			for (int i = 0; i < versiculosSelecionados.size(); i++)
			{
				// Re-checking each verse stops an already-marked one from getting a second row,
				// which getVersiculosMarcados' inner join would return twice.
				boolean semMarcacao = (quantMarcacoesDoVersiculo(versiculosSelecionados.get(i)) == 0);
				
				if (semMarcacao) {
					
					ContentValues values = new ContentValues();
			
					// This colour string is what getTexto returns in ZBOOK_VER for marked verses.
					values.put("ZBOOK_VER", "#fafa00");
					values.put("ZPKEY", versiculosSelecionados.get(i));
	
					databaseBiblia.insert(TABELA_MARCADORES, null, values);
				}
			}
		}
	}

	//Conta as marcacoes do versiculo pelo id
	//id -- Z_PK
	public int quantMarcacoesDoVersiculo(Long id) {
		
		Cursor cursor = null;
		try {
			// count() over the left-joined ZPKEY skips the NULLs of unmatched rows, so an unmarked
			// verse gives 0 and one with two bookmark rows gives 2.
			String sql =
					"select " +
					"		count(ZBOOKMARK.ZPKEY) " +
					"from " +
					"		ZBOOK_CONTENT " +
					"		left join ZBOOKMARK on ZBOOKMARK.ZPKEY = ZBOOK_CONTENT.Z_PK " +
					"where " +
					"		ZBOOK_CONTENT.Z_PK = " + id; 

			cursor = databaseBiblia.rawQuery(sql, null);
			
			if (!cursor.moveToFirst()) {
				return 0;
			} else {
				return cursor.getInt(0);
			}
		} finally {
			if (cursor != null)
			{
				cursor.close();
			}
		}
	}
	public Cursor getTexto(int livroId, int capitulo) {
		// One row per verse of the chapter: the English text is aliased _id, sessao gets a
		// trailing dot (3 shows as "3."), and ZBOOK_VER is NULL for unmarked verses because of the
		// left join.
		return databaseBiblia.rawQuery(
				" select " +
				"		conteudo_ingles as _id, " +
				"		conteudo, " +
				"		sessao || \".\" as versiculo, " +
				"		livro_id , " +
				"		capitulo, " +
				"		ZBOOKMARK.[ZBOOK_VER], " +
				"		ZBOOK_CONTENT.Z_PK as idVersiculo " +
				"from " +
				"		ZBOOK_CONTENT " +
				"		left join ZBOOKMARK on ZBOOKMARK.ZPKEY = ZBOOK_CONTENT.Z_PK " +
				"where " +
				"		livro_id = " + livroId + " and capitulo = " + capitulo, 
				null);
	}
	
	public Cursor getLivro(int idLivro) {
		// Returns one row if a book with that Z_PK exists and none otherwise; the navigation
		// helpers use it as an existence test.
		return databaseBiblia.rawQuery(
				" select Z_PK from ZBOOK_INDEX where Z_PK = " + idLivro, 
				null);
	}

    public Integer getUltimoCapituloLivro(int idLivro){
        Cursor cursor = databaseBiblia.rawQuery(" select max(capitulo) from ZBOOK_CONTENT where livro_id = " +  idLivro, null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

	public Contacto getNomeLivo(int idLivro) {
		Cursor cursor = databaseBiblia.query("ZBOOK_INDEX", allColumns, " Z_PK = " + idLivro ,
				null, null, null, null);
		cursor.moveToFirst();
		Contacto novoLivro = cursorToContacto(cursor);
		cursor.close();
		return novoLivro;
	}

	//Traz o proximo capitulo do livro atual. Caso seja o ultimo capitulo do ultimo livro, volta para o inicio
	public Cursor getProximoTexto(int idLivro, int capitulo) {
        // Tries the next chapter, then chapter 1 of the next book, then chapter 1 of book 1. From
        // (66, 22) it queries (66, 23), then (67, 1), and if both are empty it returns (1, 1) with
        // the cursor on its first row.
        int novoLivro = idLivro;
        int novoCapitulo = capitulo + 1;
		
        Cursor cursor = getTexto(novoLivro, novoCapitulo);
        
        if (!cursor.moveToFirst()) {
        	novoLivro ++;
        	novoCapitulo = 1;
        	cursor.close();
        	cursor = getTexto(novoLivro, novoCapitulo);
        	if (!cursor.moveToFirst()) {
            	novoLivro = 1;
            	novoCapitulo = 1;
            	cursor.close();
            	cursor = getTexto(novoLivro, novoCapitulo);
            	cursor.moveToFirst();
            }
        }
       
        return cursor;
    }

	//Traz o proximo livro, caso chegou no ultimo id, retorna para o principio (Gênesis)
	public Cursor getProximoLivro(int idLivro) {
		// When id + 1 has no book, it falls back to ID_PRIMEIRO_LIVRO; the final moveToFirst
		// positions whichever cursor is kept, so callers read column 0 directly.
		int novoId = idLivro + 1 ; 

		Cursor cursor = getLivro(novoId);
        if (!cursor.moveToFirst()) {
        	novoId = ID_PRIMEIRO_LIVRO;
        	cursor.close();
        	cursor = getLivro(novoId);
        }
        
        cursor.moveToFirst();
        return cursor;
	}
	
	public Cursor getAnteriorLivro(int idLivro) {
		int novoId = idLivro - 1 ; 

		Cursor cursor = getLivro(novoId);
        if (!cursor.moveToFirst()) {
        	novoId = ID_ULTIMO_LIVRO;
        	cursor.close();
        	cursor = getLivro(novoId);
        }
        
        cursor.moveToFirst();
        return cursor;
	}
	
    //Traz o capitulo anterior do livro atual. Caso seja o primeiro capitulo do primeiro livro, volta para a última capitulo do livro (Apocalipse)
	public Cursor getAnteriorTexto(int idLivro, int capitulo) {
        // From (5, 1) it queries (5, 0), finds nothing and returns the highest chapter of book 4.
        // From (1, 1) it reaches book 0, and when that has no verses it lands on (66, 22).
        int novoLivro = idLivro;
        int novoCapitulo = capitulo - 1;
		
        Cursor cursor = getTexto(novoLivro, novoCapitulo);
        
        if (!cursor.moveToFirst()) {
        	novoLivro --;
        	novoCapitulo = getUltimoCapituloLivro(novoLivro);
        	cursor.close();
        	cursor = getTexto(novoLivro, novoCapitulo);
        	if (!cursor.moveToFirst()) {
            	novoLivro = ID_ULTIMO_LIVRO;
            	novoCapitulo = ID_ULTIMO_CAPITULO_DO_ULTIMO_LIVRO;
            	cursor.close();
            	cursor = getTexto(novoLivro, novoCapitulo);
            	cursor.moveToFirst();
            }
        }
       
        return cursor;
    }	
	
	public Contacto getContacto(int id) {
		Cursor cursor = databaseBiblia.query("ZBOOK_INDEX", allColumns, "Z_PK = " +  id, null, null, null, null);
		cursor.moveToFirst();
		Contacto NovoContacto = cursorToContacto(cursor);
		cursor.close();
		return NovoContacto;
	}

    /**
     * Search versiculos by text and by the testament or book filter.
     * @return cursor
     */
    public Cursor getVersiculos( String buscaEditTextString, Integer filtroBib, Integer filtroLivro) {
    	
		// "1 = 1" lets each optional filter below be appended with a plain AND. versiculo_ingles
		// joins the book name, chapter, verse and English text, so chapter 3, sessao 16 reads
		// "<name> 3.16 - <text>".
		String sql = 
					"SELECT " +
					"	Z_PK AS _id, " +
					"	conteudo AS versiculo_portugues, " +
					"	(SELECT ZNAME_ENG FROM ZBOOK_INDEX WHERE Z_PK = livro_id) || ' ' || capitulo || '.' || sessao || ' - ' || conteudo_ingles AS versiculo_ingles, " +
					"	livro_id, " +
					"	capitulo,   " + 
					" sessao AS versiculo " +
					"FROM " +
					"	ZBOOK_CONTENT " +
					"WHERE " +
					"1 = 1 ";
		
				String[] args = null;
		
				if (buscaEditTextString != null) {
					sql = 
							"SELECT " +
							"	Z_PK AS _id, " +
							"	conteudo AS versiculo_portugues, " +
							"	(SELECT ZNAME_ENG FROM ZBOOK_INDEX WHERE Z_PK = livro_id) || ' ' || capitulo || '.' || sessao || ' - ' || conteudo_ingles AS versiculo_ingles, " +
							"	livro_id, " +
							"	capitulo,   " + 
							" sessao AS versiculo " +
							"FROM " +
							"	ZBOOK_CONTENT " +
							"WHERE 1 = 1 " +
							" AND ( (conteudo LIKE ?) OR (conteudo_ingles LIKE ? ))";
					// Surrounding the term with % makes LIKE a substring match, so "love" becomes
					// "%love%". It is bound through ? for both text columns, and SQLite's LIKE
					// ignores ASCII case.
					String termo = "%" + buscaEditTextString + "%";
					args = new String[] { termo, termo };
					}
				
				if (filtroBib != null ) {
					
					// 0 adds nothing, 1 keeps book ids below 40, 2 keeps 40 and above, and 3 keeps
					// only filtroLivro; null or any other value leaves the scope open.
					if (filtroBib == 0) {}
					else if (filtroBib == 2) {
						sql = sql + " AND livro_id >= 40 ";
					}
					else if (filtroBib == 1) {
						sql = sql + " AND livro_id < 40 ";
					}
					else if (filtroBib == 3) {
						sql = sql + " AND livro_id = " + filtroLivro;
					}
					
				}
				
				// Rows come in Z_PK order, capped at ConstantesSistema.LIMITE_RESULTADOS.
				sql = sql + " ORDER BY Z_PK LIMIT " + ConstantesSistema.LIMITE_RESULTADOS.toString();
				
        return databaseBiblia.rawQuery(sql, args);

    }

    /**
     * Get the bookmarked versiculos.
     * @return cursor
     */
    public Cursor getVersiculosMarcados() {
    	
		// The inner join keeps only bookmarked verses and returns the same column names as
		// getVersiculos.
		String sql = 
					"SELECT " +
					"	ZBOOK_CONTENT.Z_PK AS _id, " +
					"	conteudo AS versiculo_portugues, " +
					"	(SELECT ZBOOK_INDEX.ZNAME_ENG FROM ZBOOK_INDEX WHERE ZBOOK_INDEX.Z_PK = ZBOOK_CONTENT.livro_id) || ' ' || ZBOOK_CONTENT.capitulo || '.' || ZBOOK_CONTENT.sessao || ' - ' || ZBOOK_CONTENT.conteudo_ingles AS versiculo_ingles, " +
					"	livro_id, " +
					"	capitulo,   " + 
					" sessao AS versiculo " +
					" FROM" +
					"	ZBOOK_CONTENT " +
					"		inner join ZBOOKMARK on ZBOOKMARK.ZPKEY = ZBOOK_CONTENT.Z_PK " +
					" ORDER BY ZBOOK_CONTENT.Z_PK LIMIT " + ConstantesSistema.LIMITE_RESULTADOS.toString();
				
	    return databaseBiblia.rawQuery(sql, null);

    }

}
