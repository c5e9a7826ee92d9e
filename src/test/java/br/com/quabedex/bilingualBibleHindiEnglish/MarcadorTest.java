/*
 * Tests selecting, bookmarking and sharing verses on the chapter text screen, plus the options
 * menu the screens share. marca taps verses, which brings up the options header, then presses
 * mark, which brings the navigation header back. A marked verse is drawn with a background-colour
 * span, and marking the same verses again removes the marks. The last test calls atualizaMarcador
 * directly on the database.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.Menu;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MarcadorTest {

    private static ListView lista(Activity activity) {
        return activity.findViewById(android.R.id.list);
    }

    /**
     * A row counts as marked only when its English text is a Spanned carrying exactly one
     * BackgroundColorSpan. Plain text counts as unmarked.
     */
    private static boolean realcado(ListView lista, int posicao) {
        CharSequence texto = Telas.campo(lista, posicao, R.id.nome).getText();
        return texto instanceof Spanned
                && ((Spanned) texto).getSpans(0, texto.length(), BackgroundColorSpan.class).length == 1;
    }

    /** Taps the given verses of a chapter, then the mark button. */
    private static Activity marca(int livro, int capitulo, int... posicoes) throws ClassNotFoundException {
        Activity texto = Telas.texto(livro, capitulo);
        for (int posicao : posicoes) {
            Telas.toca(lista(texto), posicao);
        }
        // Selecting at least one verse must show the options header that holds the mark button.
        assertEquals(View.VISIBLE, texto.findViewById(R.id.cabecalho_opcoes).getVisibility());
        Telas.clica(texto, R.id.marcaImageButton);
        // After marking, the navigation header is shown again.
        assertEquals(View.VISIBLE, texto.findViewById(R.id.cabecalho_navegacao).getVisibility());
        return texto;
    }

    @Test
    public void menuAbreBuscaMarcadoresEOpcoes() throws Exception {
        Activity livros = Robolectric.buildActivity(ContactosActivity.class).setup().get();
        Menu menu = new RoboMenu(livros);
        // Inflating into a RoboMenu checks the menu resource: three items, including the one
        // titled Bookmarks.
        livros.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());
        assertEquals("Bookmarks", menu.findItem(R.id.marcadorItem).getTitle().toString());
        // Counts window roots before pressing the book list's search button. One more root
        // afterwards shows that the button opens a panel in its own window rather than starting a
        // screen.
        int janelas = WindowManagerGlobal.getInstance().getViewRootNames().length;
        Telas.clica(livros, R.id.buscaImageButton);
        assertEquals("options panel", janelas + 1, WindowManagerGlobal.getInstance().getViewRootNames().length);

        // The search, bookmarks and options items each start their own screen.
        shadowOf(livros).clickMenuItem(R.id.buscaItem);
        assertEquals(BuscaVersiculoActivity.class, Telas.proxima(livros).getClass());
        shadowOf(livros).clickMenuItem(R.id.marcadorItem);
        assertEquals(ResultadoBuscaVersiculoMarcadoActivity.class, Telas.proxima(livros).getClass());
        shadowOf(livros).clickMenuItem(R.id.configuracoesItem);
        assertEquals(OpcoesActivity.class, Telas.proxima(livros).getClass());

        Activity capitulos = Telas.abre(new Intent("br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity")
                .putExtra("idLivro", 5));
        // From the chapter grid, the options intent carries the grid's action as activityURL and
        // its book id as idLivro.
        shadowOf(capitulos).clickMenuItem(R.id.configuracoesItem);
        Intent opcoes = shadowOf(capitulos).getNextStartedActivity();
        assertEquals("br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity", opcoes.getStringExtra("activityURL"));
        assertEquals(5, opcoes.getIntExtra("idLivro", 0));
    }

    @Test
    public void marcaRealcaListaEDesmarca() throws Exception {
        // Marks verses 1 and 3 of Genesis 1 (positions 0 and 2), then verse 2 of Genesis 2, giving
        // three bookmarks.
        Activity genesis1 = marca(1, 1, 0, 2);
        assertTrue(realcado(lista(genesis1), 0));
        assertFalse(realcado(lista(genesis1), 1));
        assertTrue(realcado(lista(genesis1), 2));
        marca(1, 2, 1);

        shadowOf(genesis1).clickMenuItem(R.id.marcadorItem);
        Activity marcadores = Telas.proxima(genesis1);
        // The three bookmarks are listed in reading order, so Genesis 1.3 is at position 1 and
        // Genesis 2.2 at position 2.
        assertEquals("3 verses found", ShadowToast.getTextOfLatestToast());
        ListView listaMarcadores = lista(marcadores);
        assertEquals("Genesis 2.2 - And on the seventh day God ended his work which he had made; "
                + "and he rested on the seventh day from all his work which he had made.",
                Telas.campo(listaMarcadores, 2, R.id.versiculo_ingles).getText().toString());
        assertEquals("तब परमेश्वर ने कहा, उजियाला हो: तो उजियाला हो गया।",
                Telas.campo(listaMarcadores, 1, R.id.versiculo_portugues).getText().toString());

        // Tapping a bookmark opens its chapter with versiculoParam set to the verse to scroll to.
        Telas.toca(listaMarcadores, 2);
        Intent texto = shadowOf(marcadores).getNextStartedActivity();
        assertEquals(2, texto.getIntExtra("idCapitulo", 0));
        assertEquals(2, texto.getIntExtra("versiculoParam", 0));

        // Marking the same two verses a second time takes both marks off.
        Activity desmarcado = marca(1, 1, 0, 2);
        assertFalse(realcado(lista(desmarcado), 0));
        assertFalse(realcado(lista(desmarcado), 2));
    }

    @Test
    public void compartilhaOsVersiculosEscolhidos() throws Exception {
        // Registers an app that handles plain-text ACTION_SEND, so the share has a target to
        // offer.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "outro.app";
        app.activityInfo.name = "outro.app.Recebe";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), app);

        Activity texto = Telas.texto(1, 1);
        // Verses are tapped out of order, 3 then 1, yet the shared text lists them by verse
        // number, followed by the chapter reference on its own line.
        Telas.toca(lista(texto), 2);
        Telas.toca(lista(texto), 0);
        Telas.clica(texto, R.id.compartilhaImageButton);

        Intent escolha = shadowOf(texto).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        assertEquals("Share with", escolha.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The text is in EXTRA_TEXT of the intent wrapped by the chooser. startsWith allows more
        // text after the reference.
        String partilhado = ((Intent) escolha.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(partilhado, partilhado.startsWith("1. In the beginning God created the heaven and the earth. "
                + "3. And God said, Let there be light: and there was light. \nGenesis 1\n"));
    }

    @Test
    public void atualizaMarcadorAcrescentaSoOsQueFaltam() {
        DBAdapter dados = new DBAdapter(RuntimeEnvironment.getApplication());
        dados.open();
        // Verse 1 is passed twice, once alone and once with verse 2, yet each ends with one mark,
        // so only ids not yet marked are added. An id never marked counts 0.
        dados.atualizaMarcador(new ArrayList<>(Arrays.asList(1L)));
        dados.atualizaMarcador(new ArrayList<>(Arrays.asList(1L, 2L)));
        assertEquals(1, dados.quantMarcacoesDoVersiculo(1L));
        assertEquals(1, dados.quantMarcacoesDoVersiculo(2L));
        assertEquals(0, dados.quantMarcacoesDoVersiculo(9999L));
    }
}
