/*
 * Lists every book row from ZBOOK_INDEX with ZNAME_ENG and ZNAME, styled with the user's
 * configured font size and per-language colours. A tap passes the row's _id as idLivro to the
 * chapter screen, and an incoming idLivro extra scrolls the list to that book after a short delay.
 * The image button at the top opens the options menu.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import util.ListActivityCasaOpen;

public class ContactosActivity extends ListActivityCasaOpen {

	DBAdapter datasource;
	ListAdapter adapter;
	Integer idLivro;
	ImageButton buscaImageButton;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		criaBotoes();
		setaModoNoturno();

		datasource = new DBAdapter(this);
		datasource.open();

		Cursor cursor = datasource.getLivros();

		// create an adapter from the SimpleCursorAdapter
		adapter = new SimpleCursorAdapter(this, R.layout.list_texto, cursor,
				new String[] { "ZNAME_ENG", "ZNAME" }, new int[] { R.id.nome, R.id.telefone });
		
		SimpleCursorAdapter ad = ((SimpleCursorAdapter) adapter);
		// Called for each bound view: column index 6 gets ZNAME in a TextViewHindi and index 0
		// gets ZNAME_ENG in a TextViewRoboto, each 4 sp above the configured size; returning false
		// for any other index keeps SimpleCursorAdapter's default binding.
		ad.setViewBinder(new SimpleCursorAdapter.ViewBinder() {
			public boolean setViewValue(View aView, Cursor aCursor,
					int aColumnIndex) {
				
				if (aColumnIndex == 6) {
					TextViewHindi tv = (TextViewHindi) aView;
					tv.setTextSize(4 + getConfiguracaoTamanhoFonte());
					String str = aCursor.getString(aCursor.getColumnIndex("ZNAME"));
					tv.setTextColor(getConfiguracaoCorFonteLingua2());
					tv.setText(str);
					return true;
				}

				if (aColumnIndex == 0) {
					TextViewRoboto tv = (TextViewRoboto) aView;
					tv.setTextSize(4 + getConfiguracaoTamanhoFonte());
					String str = aCursor.getString(aCursor.getColumnIndex("ZNAME_ENG"));
					tv.setTextColor(getConfiguracaoCorFonteLingua1());
					tv.setText(str);
					return true;
				}
				return false;
			}
		});
		setListAdapter(adapter);

		// getIntExtra gives 0 when the extra is absent, as it is when the chapter screen's book
		// button opens this list, so after the decrement the value is -1 and no row is selected;
		// book 5 selects row 4.
		this.idLivro = getIntent().getIntExtra("idLivro", 0);
		
		if ( this.idLivro != null )
		{
			//Forçando no positivo pra pegar da lista que começa do id 0, pois inicia do 1 o id do livros
			this.idLivro --;
			if ( this.idLivro >= 0 ) 
			{
				// The runnable runs 500 ms later on the list's handler, after onCreate has
				// returned, and it reads the field idLivro at that moment.
				getListView().postDelayed(new Runnable() {
				    public void run() {
						getListView().setSelection(idLivro);
				    }
				}, 500);
			}
		}
		
		datasource.close();

	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(
				"br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity");

		// Create a cursor with the data of the selected item
		Cursor cursor = (Cursor) adapter.getItem(position);

		// Add data to the intent, the receiving
		// component will decide what to do with it
		intent.putExtra("idLivro",
				cursor.getInt(cursor.getColumnIndex("_id")));

		startActivity(intent);
	}	
	
	private void criaBotoes() {
		
        buscaImageButton = (ImageButton)findViewById(R.id.buscaImageButton);
        buscaImageButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Abre as opções
            	openOptionsMenu();
            }
        });
	}
	
	private void setaModoNoturno()
	{
		boolean modoNoturnoLigado = false;
		
		modoNoturnoLigado = super.getConfiguracaoModoNoturno();
		
		if (modoNoturnoLigado)
		{
			final View layoutGeral = findViewById(R.id.layoutGeral);
			View rootView = layoutGeral.getRootView();
			rootView.setBackgroundColor(getResources().getColor(R.color.fundo2));
		}
	}


}
