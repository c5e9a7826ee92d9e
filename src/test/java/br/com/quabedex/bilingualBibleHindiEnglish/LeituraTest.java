/*
 * Covers reading a book: the chapter grid, the chapter text in both languages, the header buttons
 * that move across books and chapters, scrolling to a given verse, and night-mode backgrounds. It
 * also covers the DBAdapter queries that navigation relies on. The helpers open the chapter grid
 * by its action string, read the header button, and press a header button to get the next screen.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LeituraTest {

    /**
     * Opens the grid by the same implicit action that the book list sends, as
     * ContactosActivityTest checks, with the book id in idLivro.
     */
    private static Activity capitulos(int livro) throws ClassNotFoundException {
        return Telas.abre(new Intent("br.com.quabedex.bilingualBibleHindiEnglish.CapitulosActivity")
                .putExtra("idLivro", livro));
    }

    /**
     * The header button holds the book name on the chapter grid, and the book plus chapter on the
     * text screen.
     */
    private static String livro(Activity activity) {
        return ((Button) activity.findViewById(R.id.livro)).getText().toString();
    }

    /** Presses a header button and opens the screen it starts. */
    private static Activity aperta(Activity activity, int botao) throws ClassNotFoundException {
        Telas.clica(activity, botao);
        return Telas.proxima(activity);
    }

    @Test
    public void gradeDeCapitulosAbreOTextoDoCapitulo() throws Exception {
        Activity genesis = capitulos(1);
        GridView grade = genesis.findViewById(R.id.gridView1);

        assertEquals("Genesis", livro(genesis));
        // Genesis has three chapters here, and cell 1 reads 2, so the cells are chapter numbers
        // counted from 1.
        assertEquals(3, grade.getAdapter().getCount());
        assertEquals("2", Telas.campo(grade, 1, R.id.nome).getText().toString());

        Telas.toca(grade, 1);
        Activity texto = Telas.proxima(genesis);
        assertEquals(TextoActivity.class, texto.getClass());
        assertEquals("Genesis 2", livro(texto));
    }

    @Test
    public void botoesDosCapitulosTrocamDeLivroEAbremLivrosEBusca() throws Exception {
        // voltar on the first book wraps to the last, and avancar on the last wraps to the first.
        // The book button opens the book list and the search button opens the search form.
        assertEquals("Revelation", livro(aperta(capitulos(1), R.id.voltar)));
        assertEquals("Genesis", livro(aperta(capitulos(66), R.id.avancar)));
        assertEquals(ContactosActivity.class, aperta(capitulos(2), R.id.livro).getClass());
        assertEquals(BuscaVersiculoActivity.class, aperta(capitulos(2), R.id.buscaImageButton).getClass());
    }

    @Test
    public void textoDoCapituloNasDuasLinguas() throws Exception {
        Activity texto = Telas.texto(1, 1);
        ListView lista = texto.findViewById(android.R.id.list);

        assertEquals("Genesis 1", livro(texto));
        // Genesis 1 has five rows. Row 2 is verse 3, numbered with a trailing dot, with the
        // English in nome and the Hindi in telefone.
        assertEquals(5, lista.getAdapter().getCount());
        assertEquals("3.", Telas.campo(lista, 2, R.id.versiculo).getText().toString());
        assertEquals("And God said, Let there be light: and there was light.",
                Telas.campo(lista, 2, R.id.nome).getText().toString());
        assertEquals("तब परमेश्वर ने कहा, उजियाला हो: तो उजियाला हो गया।",
                Telas.campo(lista, 2, R.id.telefone).getText().toString());
        // 16 is the font size getConfiguracaoTamanhoFonte falls back to when no size is saved.
        assertEquals(16f, Telas.campo(lista, 2, R.id.nome).getTextSize(), 0.01f);
        assertEquals(ContactosActivity.class, aperta(texto, R.id.livro).getClass());
    }

    @Test
    public void avancarEVoltarCruzamLivrosEDaoAVolta() throws Exception {
        // avancar from a book's last chapter opens chapter 1 of the next book. voltar from chapter
        // 1 opens the previous book's last chapter, Genesis 3 since Genesis has three. Both wrap
        // between Revelation 22 and Genesis 1.
        assertEquals("Exodus 1", livro(aperta(Telas.texto(1, 3), R.id.avancar)));
        assertEquals("Genesis 3", livro(aperta(Telas.texto(2, 1), R.id.voltar)));
        assertEquals("Genesis 1", livro(aperta(Telas.texto(66, 22), R.id.avancar)));
        assertEquals("Revelation 22", livro(aperta(Telas.texto(1, 1), R.id.voltar)));
    }

    @Test
    public void versiculoParamRolaAteOVersiculo() throws Exception {
        Activity texto = Telas.abre(new Intent(RuntimeEnvironment.getApplication(), TextoActivity.class)
                .putExtra("idLivro", 66).putExtra("idCapitulo", 22).putExtra("versiculoParam", 4));
        // Advances the main looper by 600 ms so that delayed work runs before the selection is
        // read. Verse 4 is position 3 because rows start at verse 1.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(3, ((ListView) texto.findViewById(android.R.id.list)).getSelectedItemPosition());
    }

    @Test
    public void modoNoturnoPoeOFundoEscuro() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Night mode is committed before any screen is built, because the base classes read it in
        // onCreate.
        app.getSharedPreferences("Configuracoes", Context.MODE_PRIVATE).edit()
                .putBoolean("parametroModoNoturno", true).commit();
        int fundo2 = app.getColor(R.color.fundo2);
        // The book list, chapter grid, chapter text and bookmarks screens must all get fundo2 as
        // their window background. The class name in the message tells which one failed.
        for (Activity tela : new Activity[] {
                Robolectric.buildActivity(ContactosActivity.class).setup().get(), capitulos(1), Telas.texto(1, 1),
                Robolectric.buildActivity(ResultadoBuscaVersiculoMarcadoActivity.class).setup().get() }) {
            ColorDrawable fundo = (ColorDrawable) tela.getWindow().getDecorView().getBackground();
            assertEquals(tela.getClass().getSimpleName(), fundo2, fundo.getColor());
        }
    }

    @Test
    public void regrasDeNavegacaoDoDBAdapter() {
        DBAdapter dados = new DBAdapter(RuntimeEnvironment.getApplication());
        dados.open();
        // Both cursors come back already on their row, with book and chapter in columns 3 and 4.
        // After Genesis 1 and before Genesis 3 both give Genesis 2.
        Cursor proximo = dados.getProximoTexto(1, 1);
        assertEquals(1, proximo.getInt(3));
        assertEquals(2, proximo.getInt(4));
        Cursor anterior = dados.getAnteriorTexto(1, 3);
        assertEquals(1, anterior.getInt(3));
        assertEquals(2, anterior.getInt(4));
        // The next and previous books of book 2 are 3 and 1, read from column 0.
        assertEquals(3, dados.getProximoLivro(2).getInt(0));
        assertEquals(1, dados.getAnteriorLivro(2).getInt(0));
        // Genesis ends at chapter 3, and the unknown book 67 yields 0 rather than null.
        assertEquals(3, dados.getUltimoCapituloLivro(1).intValue());
        assertEquals(0, dados.getUltimoCapituloLivro(67).intValue());
    }
}
