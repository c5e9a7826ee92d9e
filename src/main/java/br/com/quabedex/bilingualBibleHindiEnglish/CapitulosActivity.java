/*
 * Shows the chapters of one book as a grid and lets the user move to neighbouring books. The book
 * id arrives as the idLivro extra. onCreate opens DBAdapter, then builds the header buttons
 * through criaBotoes, which reads the book name and so must run after open. It then fills the grid
 * with that book's distinct chapter numbers. Tapping a chapter starts the text screen with both
 * ids, while the next and previous buttons look up the neighbouring book and start a new instance
 * of this screen for it.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SimpleCursorAdapter;

import util.ActivityCasaOpen;

public class CapitulosActivity extends ActivityCasaOpen {

	GridView gridView;
	DBAdapter datasource;
	Contacto contacto;
	SimpleCursorAdapter adapter;
	int idLivro;
	ImageButton buscaImageButton	;
	Button voltar;
	Button avancar;
	Button escolheLivro;

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capitulos);
        gridView = (GridView) findViewById(R.id.gridView1);
        datasource = new DBAdapter(this);
        datasource.open();
        
		Intent intent = getIntent(); 
		this.idLivro = intent.getIntExtra("idLivro", 0);
        
        Cursor cursor = datasource.getCapitulosLivros(this.idLivro);
        
        // the desired columns to be bound
        String[] columns = new String[] { "_id" };
        // the XML defined views which the data will be bound to
        int[] to = new int[] { R.id.nome };

        criaBotoes();
        setaModoNoturno();
        
        gridView = (GridView) findViewById(R.id.gridView1);
        adapter = new SimpleCursorAdapter(
        		CapitulosActivity.this, R.layout.contacto_list_item, cursor, columns, to);
        gridView.setAdapter(adapter);

        
        // OnItemClickListener for GridView
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> listView, View view,
					int position, long id) {

				// The text screen is started through this action string rather than by class.
				Intent intent = new Intent(
						"br.com.quabedex.bilingualBibleHindiEnglish.TextoActivity"
						);

				// Create a cursor with the data of the selected item
				Cursor cursor = (Cursor) adapter.getItem(position);
				
				// Add data to the intent, the receiving 
				// component will decide what to do with it
				intent.putExtra("idCapitulo", cursor.getInt(cursor
						.getColumnIndex("_id")));
				
				intent.putExtra("idLivro", idLivro);
				
				startActivity(intent);
			}
		});
    }

    // The next and previous buttons query datasource from their click handlers, so it stays open
    // until the screen is destroyed.
    @Override
    protected void onDestroy() {
        datasource.close();
        super.onDestroy();
    }

	private void criaBotoes() {
		
	    // The Contacto carries the book's English name, which is shown on the book button below.
	    Contacto c = datasource.getNomeLivo(this.idLivro);

        buscaImageButton = (ImageButton)findViewById(R.id.buscaImageButton);
        buscaImageButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	// Busca Versiculo
            	Intent nextScreen = new Intent(CapitulosActivity.this, BuscaVersiculoActivity.class);
            	startActivity(nextScreen);
            }
        });

		
        escolheLivro = (Button) findViewById(R.id.livro);
        voltar = (Button) findViewById(R.id.voltar);
        avancar = (Button) findViewById(R.id.avancar);

        escolheLivro.setText(c.getZNAME_ENG());
        
        escolheLivro.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
		    	 // Opens the book list without an idLivro extra, so ContactosActivity reads 0 and
		    	 // preselects no row.
		    	 Intent nextScreen = new Intent(CapitulosActivity.this, ContactosActivity.class);
		    	 startActivity(nextScreen);	
			}
		});

        avancar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // getProximoLivro returns a cursor already on its first row, with Z_PK in column
                // 0; past the last book it wraps to book 1. Only the id is needed, so the cursor
                // is closed before the new screen starts.
                Cursor proximoLivro = datasource.getProximoLivro(idLivro);
				int proximoLivroId = proximoLivro.getInt(0);
				proximoLivro.close();
				
				// Starts a new CapitulosActivity on top of this one instead of reloading the grid
				// in place.
				Intent intent = new Intent("br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity");
				intent.putExtra("idLivro", proximoLivroId); 
				startActivity(intent);
			}
		});
        
		voltar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // Mirrors the next button: from book 1, getAnteriorLivro finds no book 0 and wraps
                // to ID_ULTIMO_LIVRO, 66.
                Cursor livroAnterior = datasource.getAnteriorLivro(idLivro);
				int livroAnteriorId = livroAnterior.getInt(0);
				livroAnterior.close();
				
				Intent intent = new Intent("br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity");
				intent.putExtra("idLivro", livroAnteriorId); 
				startActivity(intent);
			}
		});
	}

	@Override
	public void showOpcoes() {
		Intent nextScreen = new Intent(CapitulosActivity.this, OpcoesActivity.class);
		nextScreen.putExtra("activityURL", "br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity");
		// Unlike the search screen, this also passes the current book id along with activityURL.
		nextScreen.putExtra("idLivro", this.idLivro);
		startActivity(nextScreen);
	}
	
	private void setaModoNoturno()
	{
		boolean modoNoturnoLigado = false;
		
		modoNoturnoLigado = super.getConfiguracaoModoNoturno();
		
		if (modoNoturnoLigado)
		{
			final View layoutGeral = findViewById(R.id.layoutGeral);
			View rootView = layoutGeral.getRootView();
			// The colour goes on the root of the layout's view hierarchy, so the whole window
			// background changes, not only layoutGeral.
			rootView.setBackgroundColor(getResources().getColor(R.color.fundo2));
		}
	}


}
