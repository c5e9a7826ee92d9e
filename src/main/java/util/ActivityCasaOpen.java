package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import br.com.quabedex.bilingualBibleHindiEnglish.BuscaVersiculoActivity;
import br.com.quabedex.bilingualBibleHindiEnglish.OpcoesActivity;
import br.com.quabedex.bilingualBibleHindiEnglish.R;
import br.com.quabedex.bilingualBibleHindiEnglish.ResultadoBuscaVersiculoMarcadoActivity;

/**
 * Base of the plain screens: full screen and the options menu from the saved settings.
 * ListActivityCasaOpen uses its static helpers for the list screens.
 */
public class ActivityCasaOpen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs for every subclass at creation, so the full-screen flag is set before the screen
		// first draws.
		aplicaTelaCheia(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the three app items are handled here; any other item falls through to the platform
		// handling.
		return abreItemMenu(this, item, this::showOpcoes) || super.onOptionsItemSelected(item);
	}

	/** Opens the options screen, which returns to the book list. */
	public void showOpcoes() {
		startActivity(new Intent(this, OpcoesActivity.class));
	}

	public boolean getConfiguracaoModoNoturno() {
		return getConfiguracoes(this).getBoolean("parametroModoNoturno", false);
	}

	/**
	 * Every screen and the options screen read this one private file; the keys are the parameter
	 * names used below.
	 */
	static SharedPreferences getConfiguracoes(Context context) {
		return context.getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
	}

	/** Hides the status bar when full screen is saved. */
	static void aplicaTelaCheia(Activity activity) {
		// With nothing saved the default is false, so the status bar shows.
		if (getConfiguracoes(activity).getBoolean("parametroTelaCheia", false)) {
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	/** Starts the search or the bookmarks screen, or opens the options, for their menu items. */
	static boolean abreItemMenu(Activity activity, MenuItem item, Runnable showOpcoes) {
		if (item.getItemId() == R.id.configuracoesItem) {
			showOpcoes.run();
			return true;
		}
		if (item.getItemId() == R.id.buscaItem) {
			activity.startActivity(new Intent(activity, BuscaVersiculoActivity.class));
			return true;
		}
		if (item.getItemId() == R.id.marcadorItem) {
			activity.startActivity(new Intent(activity, ResultadoBuscaVersiculoMarcadoActivity.class));
			return true;
		}
		return false;
	}
}
