/*
 * Holds one book row from ZBOOK_INDEX. DBAdapter builds it from the Z_PK, ZNAME_ENG and ZSHORTNAME
 * columns, and the chapter screen reads the English name to label its book button. The constructor
 * stores the id and English name, and the other fields are filled through their setters.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

public class Contacto {
	private long _id;
	private String ZSHORTNAME;
	private String ZNAME_ENG;
	private String livro;
	private String ZNAME;
		
	public Contacto( long id, String ZNAME_ENG, String ZSHORTNAME) {
		super();
		this._id = id;
		this.ZNAME_ENG = ZNAME_ENG;
	}
	
	public long get_id() {
		return _id;
	}
	public void set_id(long _id) {
		this._id = _id;
	}
	public String getZSHORTNAME() {
		return ZSHORTNAME;
	}
	public void setZSHORTNAME(String zshortname) {
		this.ZSHORTNAME = zshortname;
	}
	public String getZNAME_ENG() {
		return ZNAME_ENG;
	}
	public void setZNAME_ENG(String znameEng) {
		this.ZNAME_ENG = znameEng;
	}
	public String getZNAME() {
		return ZNAME;
	}
	public void setZNAME(String zname) {
		this.ZNAME = zname;
	}
	public String getLivro() {
		return livro;
	}
	public void setLivro(String livro) {
		this.livro = livro;
	}

	
}
