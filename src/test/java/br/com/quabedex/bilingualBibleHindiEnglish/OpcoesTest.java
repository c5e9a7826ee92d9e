/*
 * Tests the options screen. Changes are stored only by the save button, cancel leaves stored
 * settings as they were, and the font size has a floor of 10. The saved colours and the
 * full-screen flag must reach the list screens. Settings live in the Configuracoes shared
 * preferences, which configuracoes reads directly to check what was stored.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chiralcode.colorpicker.ColorPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import util.ConstantesSistema;

@RunWith(RobolectricTestRunner.class)
public class OpcoesTest {

    private static SharedPreferences configuracoes() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
    }

    private static Activity opcoes() {
        return Robolectric.buildActivity(OpcoesActivity.class).setup().get();
    }

    /**
     * Builds a new book list on each call and returns a field of its first row, so every call
     * reads the colours saved at that moment.
     */
    private static TextView linhaDoLivro(int id) {
        ListView lista = Robolectric.buildActivity(ContactosActivity.class).setup().get().getListView();
        return Telas.campo(lista, 0, id);
    }

    @Test
    public void salvaNoCapituloEVoltaComTudoAplicado() throws Exception {
        // Opening options from a chapter text screen lets the test check that saving returns to
        // that same chapter.
        Activity capitulo = Telas.texto(1, 2);
        shadowOf(capitulo).clickMenuItem(R.id.configuracoesItem);
        Activity opcoes = Telas.proxima(capitulo);

        ((SeekBar) opcoes.findViewById(R.id.tamanhoTextoSeekBar)).setProgress(24);
        // Night mode is switched on so that the night English colour chosen next is the one
        // applied, with the size slider already at 24.
        Telas.clica(opcoes, R.id.checkBoxModoNoturno);
        // The picker's initial colour is set to orange, and the positive button confirms it as the
        // night English colour.
        Telas.clica(opcoes, R.id.buttonColor1ModoNoturno);
        ColorPickerDialog cores = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        cores.setInitialColor(Color.rgb(255, 128, 0));
        cores.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the dialog's click handling finish before saving.
        ShadowLooper.idleMainLooper();
        Telas.clica(opcoes, R.id.botao_salvar);
        assertEquals("Settings saved", ShadowToast.getTextOfLatestToast());

        // Saving returns to Genesis 2. Its first verse now uses size 24 and the chosen night
        // colour, while the Hindi colour, never set, falls back to the night default.
        Activity volta = Telas.proxima(opcoes);
        assertEquals(TextoActivity.class, volta.getClass());
        ListView lista = volta.findViewById(android.R.id.list);
        TextView ingles = Telas.campo(lista, 0, R.id.nome);
        assertEquals("Thus the heavens and the earth were finished, and all the host of them.", ingles.getText().toString());
        assertEquals(24f, ingles.getTextSize(), 0.01f);
        assertEquals(Color.rgb(255, 128, 0), ingles.getCurrentTextColor());
        assertEquals(ConstantesSistema.PARAMETRO_COR_FONTE_LINGUA_2_PADRAO_MODO_NOTURNO,
                Telas.campo(lista, 0, R.id.telefone).getCurrentTextColor());
    }

    @Test
    public void cancelarNaoGuardaNada() throws Exception {
        // A size saved beforehand must survive cancel. Night mode, never saved, must stay absent
        // rather than be written as false.
        configuracoes().edit().putInt("parametroTamanhoFonte", 20).commit();
        Activity opcoes = opcoes();
        ((SeekBar) opcoes.findViewById(R.id.tamanhoTextoSeekBar)).setProgress(30);
        Telas.clica(opcoes, R.id.checkBoxModoNoturno);
        Telas.clica(opcoes, R.id.botao_cancelar);

        assertEquals(20, configuracoes().getInt("parametroTamanhoFonte", 0));
        assertFalse(configuracoes().contains("parametroModoNoturno"));
        // With no return screen in the intent, cancel leads to the book list.
        assertEquals(ContactosActivity.class, Telas.proxima(opcoes).getClass());
    }

    @Test
    public void tamanhoDaFonteNaoDesceDeDez() {
        Activity opcoes = opcoes();
        SeekBar tamanho = opcoes.findViewById(R.id.tamanhoTextoSeekBar);
        // The seek bar raises 5 to 10, and saving stores that raised value.
        tamanho.setProgress(5);
        assertEquals(10, tamanho.getProgress());
        Telas.clica(opcoes, R.id.botao_salvar);
        assertEquals(10, configuracoes().getInt("parametroTamanhoFonte", 0));
    }

    @Test
    public void coresDeDiaEDeNoite() {
        // Day and night English colours are kept under separate keys, and the night switch picks
        // between them. The Hindi colour, never stored, uses each mode's default from
        // ConstantesSistema.
        configuracoes().edit().putInt("parametroCorFonteLingua1", Color.RED)
                .putInt("parametroCorFonteLingua1ModoNoturno", Color.GREEN).commit();
        assertEquals(Color.RED, linhaDoLivro(R.id.nome).getCurrentTextColor());
        assertEquals(ConstantesSistema.PARAMETRO_COR_FONTE_LINGUA_2_PADRAO, linhaDoLivro(R.id.telefone).getCurrentTextColor());

        configuracoes().edit().putBoolean("parametroModoNoturno", true).commit();
        assertEquals(Color.GREEN, linhaDoLivro(R.id.nome).getCurrentTextColor());
        assertEquals(ConstantesSistema.PARAMETRO_COR_FONTE_LINGUA_2_PADRAO_MODO_NOTURNO,
                linhaDoLivro(R.id.telefone).getCurrentTextColor());
    }

    @Test
    public void telaCheiaEscondeABarraDeEstado() throws Exception {
        configuracoes().edit().putBoolean("parametroTelaCheia", true).commit();
        // Both screens are built after the flag is committed, so each must start with
        // FLAG_FULLSCREEN set.
        Activity[] telas = { Robolectric.buildActivity(ContactosActivity.class).setup().get(), opcoes() };
        for (Activity tela : telas) {
            assertTrue(tela.getClass().getSimpleName(),
                    (tela.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        }
    }
}
