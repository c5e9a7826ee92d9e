/*
 * Checks the book list screen. It shows 66 rows, each with the English name in nome and the Hindi
 * name in telefone. Tapping a row starts the chapters screen through its action string, with the
 * book id in idLivro.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactosActivityTest {

    @Test
    public void listaOsLivrosNasDuasLinguasEAbreOsCapitulos() throws Exception {
        ContactosActivity livros = Robolectric.buildActivity(ContactosActivity.class).setup().get();
        ListView lista = livros.getListView();

        assertEquals(66, lista.getAdapter().getCount());
        assertEquals("Genesis", Telas.campo(lista, 0, R.id.nome).getText().toString());
        assertEquals("उत्पत्ति", Telas.campo(lista, 0, R.id.telefone).getText().toString());
        assertEquals("Revelation", Telas.campo(lista, 65, R.id.nome).getText().toString());
        assertEquals("प्रकाशितवाक्य", Telas.campo(lista, 65, R.id.telefone).getText().toString());

        // Positions start at 0, so tapping position 42 must send idLivro 43 and open
        // CapitulosActivity.
        Telas.toca(lista, 42);
        Intent intent = shadowOf(livros).peekNextStartedActivity();
        assertEquals("br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity", intent.getAction());
        assertEquals(43, intent.getIntExtra("idLivro", 0));
        assertEquals(CapitulosActivity.class, Telas.proxima(livros).getClass());
    }
}
