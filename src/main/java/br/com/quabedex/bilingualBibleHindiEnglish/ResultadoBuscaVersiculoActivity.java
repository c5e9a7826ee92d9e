/*
 * Shows the verses that match a text search as a list of English and second-language text pairs,
 * and opens the tapped verse in TextoActivity. The search text and the optional Bible and book
 * filters come from the launching intent and go to DBAdapter.getVersiculos. The cursor it returns
 * is bound to a SimpleCursorAdapter, and a toast reports how many rows came back. The adapter
 * holds the cursor until onDestroy releases it.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import java.util.ArrayList;

import util.ConstantesSistema;

public class ResultadoBuscaVersiculoActivity extends ListActivity {
    ListAdapter adapter;
    DBAdapter datasource;
    View lastSelectedView;
    Button novaPesquisaButton;
    ArrayList<Integer> coloredItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultado_busca_versiculo);
        this.novaPesquisaButton = (Button) findViewById(R.id.nova_pesquisa);
        this.novaPesquisaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts a fresh BuscaVersiculoActivity; this screen is not finished,
                // so Back returns to these results.
                Intent texto = new Intent(ResultadoBuscaVersiculoActivity.this, BuscaVersiculoActivity.class);
                startActivity(texto);
            }
        });
        this.datasource = new DBAdapter(this);
        this.datasource.open();
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry a "buscaEditText" extra; with no extras, or no such key,
        // this line throws a NullPointerException.
        String textoBusca = extras.get("buscaEditText").toString();
        // Both filters fall back to 0 when the intent omits them, and getVersiculos decides what 0
        // selects.
        Integer filtroBiblia = getIntent().getIntExtra("filtroBibliaParam", 0);
        Integer filtroLivro = getIntent().getIntExtra("filtroLivroParam", 0);
        Cursor cursor = this.datasource.getVersiculos(textoBusca, filtroBiblia, filtroLivro);
        int cursorSize = cursor.getCount();
        // Zero rows, a count equal to LIMITE_RESULTADOS and any other count each get their own
        // message. A count exactly at the limit is taken to mean the results were cut off.
        if (cursorSize == 0) {
            Toast.makeText(this, "No verse found", Toast.LENGTH_LONG).show();
        } else if (cursorSize == ConstantesSistema.LIMITE_RESULTADOS) {
            Toast.makeText(this, "Only the first " + ConstantesSistema.LIMITE_RESULTADOS.toString() + " results are being displayed", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, cursorSize + " verses found", Toast.LENGTH_LONG).show();
        }
        String[] from = {"versiculo_ingles", "versiculo_portugues"};
        // The from and to arrays pair by position, so versiculo_ingles fills R.id.versiculo_ingles
        // and versiculo_portugues fills R.id.versiculo_portugues.
        this.adapter = new SimpleCursorAdapter(this, R.layout.resultado_busca_versiculo_item, cursor, from, new int[]{R.id.versiculo_ingles, R.id.versiculo_portugues});
        setListAdapter(this.adapter);
        this.datasource.close();
    }

    @Override
    protected void onDestroy() {
        // changeCursor closes the cursor the adapter holds.
        ((SimpleCursorAdapter) this.adapter).changeCursor(null);
        super.onDestroy();
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    protected void onListItemClick(ListView l, View v, int position, long id) {
        v.setSelected(true);
        // getItem returns the adapter's cursor moved to this row, so the reads below come from the
        // tapped verse. The query must include livro_id, capitulo and versiculo, or getColumnIndex
        // gives -1 and the read fails.
        Cursor item = (Cursor) this.adapter.getItem(position);
        Intent texto = new Intent(this, TextoActivity.class);
        texto.putExtra("idLivro", item.getInt(item.getColumnIndex("livro_id")));
        texto.putExtra("idCapitulo", item.getInt(item.getColumnIndex("capitulo")));
        texto.putExtra("versiculoParam", item.getInt(item.getColumnIndex("versiculo")));
        startActivity(texto);
    }
}
