/*
 * Lists the verses the user has marked, as returned by DBAdapter.getVersiculosMarcados, and opens
 * the tapped one in TextoActivity. Each row shows the English and second-language text. A custom
 * ViewBinder sets each text's size and colour from the configuration getters inherited from
 * ListActivityCasaOpen. A toast reports how many rows came back. The adapter keeps the cursor
 * until onDestroy releases it.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import java.util.ArrayList;

import util.ConstantesSistema;
import util.ListActivityCasaOpen;

public class ResultadoBuscaVersiculoMarcadoActivity extends ListActivityCasaOpen {
    ListAdapter adapter;
    DBAdapter datasource;
    View lastSelectedView;
    ArrayList<Integer> coloredItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resultado_busca_versiculo_marcado);
        this.datasource = new DBAdapter(this);
        this.datasource.open();
        Cursor cursor = this.datasource.getVersiculosMarcados();
        int cursorSize = cursor.getCount();
        // Zero rows, a count equal to LIMITE_RESULTADOS and any other count each get their own
        // message, and reaching the limit is read as a cut-off result.
        if (cursorSize == 0) {
            Toast.makeText(this, "No verse found", Toast.LENGTH_LONG).show();
        } else if (cursorSize == ConstantesSistema.LIMITE_RESULTADOS) {
            Toast.makeText(this, "Only the first " + ConstantesSistema.LIMITE_RESULTADOS.toString() + " results are being displayed", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, cursorSize + " verses found", Toast.LENGTH_LONG).show();
        }
        String[] from = {"versiculo_ingles", "versiculo_portugues"};
        this.adapter = new SimpleCursorAdapter(this, R.layout.resultado_busca_versiculo_item, cursor, from, new int[]{R.id.versiculo_ingles, R.id.versiculo_portugues});
        ((SimpleCursorAdapter) this.adapter).setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                // Index 1 is handled as versiculo_portugues and index 2 as versiculo_ingles. The
                // query must keep these columns at those positions, or the texts and styles land
                // in the wrong view or fall through to default binding.
                if (columnIndex == 1) {
                    String portugues = cursor.getString(cursor.getColumnIndex("versiculo_portugues"));
                    // The layout's versiculo_portugues view must be a TextViewHindi, or this cast
                    // throws a ClassCastException.
                    TextViewHindi textoPortugues = (TextViewHindi) view;
                    // The size is 4 more than the configured value, in the scaled pixels
                    // setTextSize(float) uses, so a setting of 14 gives 18.
                    textoPortugues.setTextSize(getConfiguracaoTamanhoFonte() + 4);
                    textoPortugues.setTextColor(getConfiguracaoCorFonteLingua2());
                    textoPortugues.setText(portugues);
                    return true;
                } else if (columnIndex != 2) {
                    // Any other column index returns false, so the adapter's default text binding
                    // fills that view.
                    return false;
                } else {
                    String ingles = cursor.getString(cursor.getColumnIndex("versiculo_ingles"));
                    // Likewise, the versiculo_ingles view must be a TextViewRoboto.
                    TextViewRoboto textoIngles = (TextViewRoboto) view;
                    textoIngles.setTextSize(getConfiguracaoTamanhoFonte() + 4);
                    textoIngles.setTextColor(getConfiguracaoCorFonteLingua1());
                    textoIngles.setText(ingles);
                    return true;
                }
            }
        });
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
        // getItem moves the cursor to the tapped row. The livro_id, capitulo and versiculo values
        // read from it become the extras that TextoActivity receives.
        Cursor item = (Cursor) this.adapter.getItem(position);
        Intent texto = new Intent(this, TextoActivity.class);
        texto.putExtra("idLivro", item.getInt(item.getColumnIndex("livro_id")));
        texto.putExtra("idCapitulo", item.getInt(item.getColumnIndex("capitulo")));
        texto.putExtra("versiculoParam", item.getInt(item.getColumnIndex("versiculo")));
        startActivity(texto);
    }
}
