package util;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import br.com.quabedex.bilingualBibleHindiEnglish.OpcoesActivity;
import br.com.quabedex.bilingualBibleHindiEnglish.R;

/**
 * Base of the list screens: full screen, the options menu and the font size and colours that the
 * rows are drawn with, the night colours and background while night mode is on.
 */
public class ListActivityCasaOpen extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same static helper as the plain screens, so both kinds hide the status bar
		// under one setting.
		ActivityCasaOpen.aplicaTelaCheia(this);
		// The rows are drawn in the night colours, so every list screen gets the night background.
		if (getConfiguracaoModoNoturno()) {
			getWindow().setBackgroundDrawableResource(R.color.fundo2);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Passes this screen's showOpcoes, so an override in a list subclass is what the options
		// item runs.
		return ActivityCasaOpen.abreItemMenu(this, item, this::showOpcoes) || super.onOptionsItemSelected(item);
	}

	/** Opens the options screen, which returns to the book list. */
	public void showOpcoes() {
		startActivity(new Intent(this, OpcoesActivity.class));
	}

	public boolean getConfiguracaoModoNoturno() {
		return ActivityCasaOpen.getConfiguracoes(this).getBoolean("parametroModoNoturno", false);
	}

	public int getConfiguracaoTamanhoFonte() {
		// With no size saved, rows use 16; LeituraTest expects 16 on the chapter text.
		return ActivityCasaOpen.getConfiguracoes(this).getInt("parametroTamanhoFonte", 16);
	}

	/**
	 * Day and night colours are stored under separate keys, so switching mode keeps both choices.
	 * The defaults are white at night and black by day.
	 */
	public int getConfiguracaoCorFonteLingua1() {
		if (getConfiguracaoModoNoturno()) {
			return ActivityCasaOpen.getConfiguracoes(this).getInt("parametroCorFonteLingua1ModoNoturno", Color.WHITE);
		}
		return ActivityCasaOpen.getConfiguracoes(this).getInt("parametroCorFonteLingua1", Color.BLACK);
	}

	public int getConfiguracaoCorFonteLingua2() {
		if (getConfiguracaoModoNoturno()) {
			return ActivityCasaOpen.getConfiguracoes(this).getInt("parametroCorFonteLingua2ModoNoturno",
					ConstantesSistema.PARAMETRO_COR_FONTE_LINGUA_2_PADRAO_MODO_NOTURNO);
		}
		return ActivityCasaOpen.getConfiguracoes(this).getInt("parametroCorFonteLingua2",
				ConstantesSistema.PARAMETRO_COR_FONTE_LINGUA_2_PADRAO);
	}
}
