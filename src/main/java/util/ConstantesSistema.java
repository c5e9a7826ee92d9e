package util;

import android.graphics.Color;

/**
 * Values shared by the screens: where reading starts, the cap on listed verses and the default
 * colours of the Hindi text.
 */
public class ConstantesSistema {

	/**
	 * Books, chapters and verses are numbered from 1; the tests treat Genesis as book 1 and
	 * Revelation as book 66.
	 */
	public static final int PRIMEIRO_LIVRO = 1;
	public static final int PRIMEIRO_CAPITULO = 1;
	public static final int PRIMEIRO_VERSICULO = 1;

	/** Most rows a search or the bookmarks list shows. */
	public static final Integer LIMITE_RESULTADOS = 100;

	/** Dark blue, readable on the day background. */
	public static final int PARAMETRO_COR_FONTE_LINGUA_2_PADRAO = Color.rgb(0x1a, 0x3a, 0x8a);
	/** Light amber, readable on the night background fundo2. */
	public static final int PARAMETRO_COR_FONTE_LINGUA_2_PADRAO_MODO_NOTURNO = Color.rgb(0xff, 0xd5, 0x4f);
}
