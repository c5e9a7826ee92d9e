/*
 * Drives the verse search end to end under Robolectric. busca fills the search form and returns
 * the results screen the search starts. The first two tests check the toast count, the row text in
 * both languages, the tap that opens the verse in its chapter, and the new-search button.
 * filtrosDeGetVersiculos calls DBAdapter.getVersiculos directly to pin down how its scope and book
 * arguments filter rows. The expected values follow the rows of the shipped database.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuscaTest {

    /** Fills the search form and opens the results it starts. */
    private static Activity busca(String texto, int escopo) throws ClassNotFoundException {
        Activity form = Robolectric.buildActivity(BuscaVersiculoActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.buscaEditText)).setText(texto);
        ((RadioButton) form.findViewById(escopo)).setChecked(true);
        ((Spinner) form.findViewById(R.id.spinnerLivro)).setSelection(42);
        // Runs what is pending on the main looper, so anything the selection posted runs before
        // the search button is pressed.
        ShadowLooper.idleMainLooper();
        Telas.clica(form, R.id.buscaImageButton);
        return Telas.proxima(form);
    }

    /**
     * Turns each remaining cursor row into book:chapter:verse, separated by spaces, so one
     * assertion can compare a whole result. An empty cursor gives an empty string.
     */
    private static String versiculos(Cursor cursor) {
        StringBuilder lista = new StringBuilder();
        while (cursor.moveToNext()) {
            lista.append(cursor.getInt(cursor.getColumnIndex("livro_id"))).append(':')
                    .append(cursor.getInt(cursor.getColumnIndex("capitulo"))).append(':')
                    .append(cursor.getInt(cursor.getColumnIndex("versiculo"))).append(' ');
        }
        return lista.toString().trim();
    }

    @Test
    public void buscaDoFormularioAoVersiculo() throws Exception {
        // The New Testament scope matches books 41, 43 and 62, as filtrosDeGetVersiculos confirms,
        // which puts John 1.1 at position 1.
        Activity resultado = busca("beginning", R.id.radioNovoTestamento);
        assertEquals("3 verses found", ShadowToast.getTextOfLatestToast());
        ListView lista = resultado.findViewById(android.R.id.list);
        assertEquals("John 1.1 - In the beginning was the Word, and the Word was with God, and the Word was God.",
                Telas.campo(lista, 1, R.id.versiculo_ingles).getText().toString());
        assertEquals("आदि में वचन था, और वचन परमेश्वर के साथ था, और वचन परमेश्वर था।",
                Telas.campo(lista, 1, R.id.versiculo_portugues).getText().toString());

        // Tapping the row starts the chapter screen with the book id and the verse to scroll to.
        // That screen's header then reads John 1.
        Telas.toca(lista, 1);
        Intent texto = shadowOf(resultado).peekNextStartedActivity();
        assertEquals(43, texto.getIntExtra("idLivro", 0));
        assertEquals(1, texto.getIntExtra("versiculoParam", 0));
        assertEquals("John 1", ((Button) Telas.proxima(resultado).findViewById(R.id.livro)).getText().toString());

        // The new-search button leads back to the search form.
        Telas.clica(resultado, R.id.nova_pesquisa);
        assertEquals(BuscaVersiculoActivity.class, Telas.proxima(resultado).getClass());
    }

    @Test
    public void escopoDoLivroDoSpinnerENenhumResultado() throws Exception {
        // With the book scope only the spinner's book 43 is searched, so a single row is left.
        ListView lista = busca("beginning", R.id.radioLivro).findViewById(android.R.id.list);
        assertEquals(1, lista.getCount());
        assertEquals("John 1.1", Telas.campo(lista, 0, R.id.versiculo_ingles).getText().toString().substring(0, 8));
        // A term that matches nothing only shows a toast, so no results screen is read.
        busca("xyzzy", R.id.radioTodaBiblia);
        assertEquals("No verse found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filtrosDeGetVersiculos() {
        DBAdapter dados = new DBAdapter(RuntimeEnvironment.getApplication());
        dados.open();
        // Scope 0 keeps all four matches even though book 43 is passed. Scope 1 keeps only the
        // Genesis verse, 2 keeps the three from book 41 on, and 3 keeps only the given book.
        assertEquals("1:1:1 41:1:1 43:1:1 62:1:1", versiculos(dados.getVersiculos("beginning", 0, 43)));
        assertEquals("1:1:1", versiculos(dados.getVersiculos("beginning", 1, 43)));
        assertEquals("41:1:1 43:1:1 62:1:1", versiculos(dados.getVersiculos("beginning", 2, 43)));
        assertEquals("43:1:1", versiculos(dados.getVersiculos("beginning", 3, 43)));
        // The book scope with a null book returns an empty cursor rather than failing.
        assertEquals("", versiculos(dados.getVersiculos("beginning", 3, null)));
        // The Devanagari term matches two verses of Genesis 3, so the Hindi text is searched as
        // well as the English.
        assertEquals("1:3:1 1:3:2", versiculos(dados.getVersiculos("सर्प", 0, 1)));
        assertEquals("", versiculos(dados.getVersiculos("xyzzy", 0, 1)));
        // With all three arguments null the query still returns rows, 81 of them.
        assertEquals(81, dados.getVersiculos(null, null, null).getCount());
    }
}
