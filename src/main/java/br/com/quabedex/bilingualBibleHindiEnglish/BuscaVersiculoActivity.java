/*
 * Shows a verse search form: a text field, a radio group for the scope and a spinner of English
 * book names read from DBAdapter.getLivros. Listeners keep filtroBiblia and idLivro current, and
 * the search button sends the typed text and both values in an Intent to
 * ResultadoBuscaVersiculoActivity. The database is opened only to fetch the book cursor and is
 * closed again before onCreate ends.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;

import util.ActivityCasaOpen;

public class BuscaVersiculoActivity extends ActivityCasaOpen {
	
	EditText buscaEditText; 
	Spinner spinner;
	DBAdapter datasource;
	ImageButton imageButton;
	ListAdapter adapter; 

	String buscaEditTextString; 
	private  RadioGroup radioGroupFiltro;
	
	//Filtros de busca
	/*
	 * CASO FILTRO BIB = null considera que é toda a biblia
	 * 0 - TODA BIBLIA
	 * 1 - VELHO TESTAMENTO
	 * 2 - NOVO TESTEMANTO
	 * 3 - LIVROS SELECIONADOS
	 * */
	private int filtroBiblia = 0;
	/**
	 * Starts at 1, the value that spinner position 0 maps to below.
	 */
	Integer idLivro = 1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.busca_versiculo);
		
		datasource = new DBAdapter(this);
		datasource.open();
		
		Cursor livros = datasource.getLivros();
		String[] from = new String[] {"ZNAME_ENG"};
		int[] to = new int[] {android.R.id.text1};
		
		// create an adapter from the SimpleCursorAdapter
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
				android.R.layout.simple_spinner_item, 
				livros, 
				from,
				to);
		// specify the layout to use when the list of choices appears
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
		
		spinner = (Spinner) findViewById(R.id.spinnerLivro);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				// Positions are zero-based, so the first row gives book 1 and the tenth gives 10;
				// this relies on getLivros returning books in id order from 1 with no gaps.
				idLivro = position + 1;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		// assign adapter to Spinner
		spinner.setAdapter(adapter);
		
		datasource.close();
		
		buscaEditText = (EditText)findViewById(R.id.buscaEditText);
		InputMethodManager imgr = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
		imgr.showSoftInput(buscaEditText, InputMethodManager.SHOW_IMPLICIT);
		
		radioGroupFiltro = (RadioGroup) findViewById(R.id.radio_group_filtro);
		radioGroupFiltro.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
		       // Maps the checked button to the scope codes above; an unknown id falls back to 0.
		       switch(checkedId){
		           case R.id.radioTodaBiblia:
		        	   filtroBiblia = 0;
		               break;
		           case R.id.radioVelhoTestamento:
		        	   filtroBiblia = 1;
		               break;
		           case R.id.radioNovoTestamento:
		        	   filtroBiblia = 2;
		               break;
		           case R.id.radioLivro:
		        	   filtroBiblia = 3;
		               break;
		           default:
		        	   filtroBiblia = 0;
		       }
		   }
		});

		imageButton = (ImageButton)findViewById(R.id.buscaImageButton);
		imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent nextScreen = new Intent(BuscaVersiculoActivity.this, ResultadoBuscaVersiculoActivity.class);
				// getText() returns the field's Editable, stored as a CharSequence extra under the
				// key "buscaEditText".
				nextScreen.putExtra("buscaEditText", buscaEditText.getText());
				nextScreen.putExtra("filtroBibliaParam", filtroBiblia);
				// Sent for every scope, though DBAdapter.getVersiculos only narrows by book when
				// the scope is 3.
				nextScreen.putExtra("filtroLivroParam", idLivro);
				startActivity(nextScreen);
			}
		});
	}

	@Override
	public void showOpcoes() {
		Intent nextScreen = new Intent(BuscaVersiculoActivity.this, OpcoesActivity.class);
		// Passes this screen's fully qualified class name as activityURL.
		nextScreen.putExtra("activityURL", "br.com.quabedex.bilingualBibleHindiEnglish.BuscaVersiculoActivity");
		startActivity(nextScreen);
	}
	
	
}
