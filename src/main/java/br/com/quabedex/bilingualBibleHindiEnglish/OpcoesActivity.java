/*
 * A settings screen for font size, full screen, night mode and four font colours: two languages,
 * each in day and night variants. onCreate loads each value from the "Configuracoes" preferences
 * into fields and binds the widgets, and every widget listener writes only to those fields. Save
 * copies all seven fields back under the same keys, shows a toast and redirects; Cancel redirects
 * without saving. Two colour dialogs, one for day and one for night, are each shared by two
 * targets, and a boolean flag set just before the dialog opens decides which field and button
 * receive the picked colour. The redirect returns to the screen named in the "activityURL" extra
 * and passes back the book and chapter ids.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import com.chiralcode.colorpicker.ColorPickerDialog;

import util.ActivityCasaOpen;
import util.ConstantesSistema;

public class OpcoesActivity extends ActivityCasaOpen {
	/**
	 * The default here is overwritten in initializeVariables by the stored value, whose own
	 * fallback is also 16.
	 */
	int tamanhoDaFonte = 16;
	boolean telaCheia = false;
    boolean modoNoturno = false;

    int corDaFonteLingua1;
	int corDaFonteLingua2;
    int corDaFonteLingua1ModoNoturno;
    int corDaFonteLingua2ModoNoturno;

    /**
     * Lowest font size the seek bar may hold; lower positions are pushed back up to this value.
     */
    static int MIN_VALUE_TAMANHO_FONTE = 10;
	/* Variaveis que contem a activity que foi chamada, para sempre ser possível de se retornar para ela */
	String activityURL;
	/* Parametros a serem passados de uma Activity para outra */
	Integer idLivro;
	Integer idCapitulo;
	
	Button botaoCancelar;
	Button botaoSalvar;
	Button botaoCorLingua1;
	Button botaoCorLingua2;
	Button botaoCorLingua1ModoNoturno;
	Button botaoCorLingua2ModoNoturno;
    TextViewRoboto textoCorLingua1;
    TextViewRoboto textoCorLingua2;
    TextViewRoboto textoCorLingua1ModoNoturno;
    TextViewRoboto textoCorLingua2ModoNoturno;
	ColorPickerDialog colorPickerDialog;
	ColorPickerDialog colorPickerDialogModoNoturno;
	private TextViewRoboto textViewTamanhoDaFonte;
    private SeekBar seekBarTamanhoDaFonte;
	CheckBox checkBoxTelaCheia;
	CheckBox checkBoxModoNoturno;
	int initialColor = Color.WHITE;
	/**
	 * Picks the target of the shared day dialog: true sends the colour to language 1, false to
	 * language 2. Each click listener sets it before calling show().
	 */
	Boolean corLingua1 = true;
    int initialColorModoNoturno = Color.WHITE;
    /**
     * Does the same job as corLingua1, but for the night-mode dialog.
     */
    Boolean corLingua1ModoNoturno = true;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opcoes);
		// Must run first: it assigns the seek bar and check boxes that the listeners below attach
		// to. Because the listeners are attached afterwards, the initial setProgress and
		// setChecked calls there do not fire them.
		initializeVariables();
        initializeBotoes();

        seekBarTamanhoDaFonte.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging to 7 calls setProgress(10), which fires this listener again with 10,
                // and that call stores 10 in tamanhoDaFonte.
                if (progress < MIN_VALUE_TAMANHO_FONTE) {
                    seekBar.setProgress(MIN_VALUE_TAMANHO_FONTE);
                } else {
                    tamanhoDaFonte = progress;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The label is refreshed only when the drag ends, so it can lag behind the value
                // while the user is still dragging.
                textViewTamanhoDaFonte.setText(tamanhoDaFonte + "");
            }
        });

        checkBoxTelaCheia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                telaCheia = isChecked;
            }
        });

        checkBoxModoNoturno.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                modoNoturno = isChecked;
            }
        });
    }
    
    private void initializeVariables() {
    	tamanhoDaFonte = getConfiguracaoTamanhoFonte();
    	telaCheia = getConfiguracaoTelaCheia();
        modoNoturno = getConfiguracaoModoNoturno();
    	corDaFonteLingua1 = getConfiguracaoCorFonteLingua1();
    	corDaFonteLingua2 = getConfiguracaoCorFonteLingua2();
        corDaFonteLingua1ModoNoturno = getConfiguracaoCorFonteLingua1ModoNoturno();
        corDaFonteLingua2ModoNoturno = getConfiguracaoCorFonteLingua2ModoNoturno();
    	// Falls back to the first book and chapter when the caller passed no ids; redireciona
    	// sends these ids back out.
    	idLivro = getIntent().getIntExtra("idLivro", ConstantesSistema.PRIMEIRO_LIVRO);
    	idCapitulo = getIntent().getIntExtra("idCapitulo", ConstantesSistema.PRIMEIRO_CAPITULO);
		activityURL = getIntent().getStringExtra("activityURL");
		// With no caller given, the redirect goes to ContactosActivity. This exact literal is what
		// redireciona tests for.
		activityURL = (activityURL == null ? "br.com.quabedex.bilingualBibleHindiEnglish.ContactosActivity" : activityURL);
		seekBarTamanhoDaFonte = (SeekBar) findViewById(R.id.tamanhoTextoSeekBar);
		seekBarTamanhoDaFonte.setProgress(getConfiguracaoTamanhoFonte());
		textViewTamanhoDaFonte = (TextViewRoboto) findViewById(R.id.tamanhoTextoTextView);
		textViewTamanhoDaFonte.setText(String.valueOf(seekBarTamanhoDaFonte.getProgress()) + "");
		checkBoxTelaCheia = (CheckBox) findViewById(R.id.checkBoxTelaCheia);
		checkBoxTelaCheia.setChecked(getConfiguracaoTelaCheia());
        checkBoxModoNoturno = (CheckBox) findViewById(R.id.checkBoxModoNoturno);
        checkBoxModoNoturno.setChecked(getConfiguracaoModoNoturno());
        // initialColor is only the starting colour at construction; each click later resets it to
        // the current field value with setInitialColor.
        colorPickerDialog = new ColorPickerDialog(this, initialColor,
                new ColorPickerDialog.OnColorSelectedListener() {

                    @Override
                    public void onColorSelected(int color) {
                        if (corLingua1) {
                            corDaFonteLingua1 = color;
                            // The buttons are assigned later in initializeBotoes, but this runs
                            // only when a colour is picked, and by then they are set.
                            setaCorBotao(botaoCorLingua1, color);
                        } else {
                            corDaFonteLingua2 = color;
                            setaCorBotao(botaoCorLingua2, color);
                        }
                    }
                });
        colorPickerDialogModoNoturno = new ColorPickerDialog(this, initialColorModoNoturno,
                new ColorPickerDialog.OnColorSelectedListener() {

                    @Override
                    public void onColorSelected(int color) {
                        if (corLingua1ModoNoturno) {
                            corDaFonteLingua1ModoNoturno = color;
                            setaCorBotao(botaoCorLingua1ModoNoturno, color);
                        } else {
                            corDaFonteLingua2ModoNoturno = color;
                            setaCorBotao(botaoCorLingua2ModoNoturno, color);
                        }
                    }
                });
    }

	private void initializeBotoes() {
    	botaoCancelar = (Button) findViewById (R.id.botao_cancelar);
    	botaoCancelar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                redireciona();
			}
		});
        botaoSalvar = (Button) findViewById (R.id.botao_salvar);
        botaoSalvar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same preferences file and keys as the getConfiguracao getters, so what
                // is saved here is what the next load reads.
                SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putInt("parametroTamanhoFonte", tamanhoDaFonte);
                editor.putInt("parametroCorFonteLingua1", corDaFonteLingua1);
                editor.putInt("parametroCorFonteLingua2", corDaFonteLingua2);
                editor.putInt("parametroCorFonteLingua1ModoNoturno", corDaFonteLingua1ModoNoturno);
                editor.putInt("parametroCorFonteLingua2ModoNoturno", corDaFonteLingua2ModoNoturno);
                editor.putBoolean("parametroTelaCheia", telaCheia);
                editor.putBoolean("parametroModoNoturno", modoNoturno);
                // commit() writes synchronously, so the values are on disk before the toast and
                // the redirect.
                editor.commit();
                String sucesso = getResources().getString(R.string.sucesso);
                Toast.makeText( getApplicationContext() , sucesso , Toast.LENGTH_SHORT).show();
                // The redirect happens only after saving; Cancel calls the same method and
                // discards the field changes.
                redireciona();
            }
        });
        /* Lingua 1 */
        botaoCorLingua1 = (Button) findViewById (R.id.buttonColor1);
        int corDoBotaoLingua1 = getConfiguracaoCorFonteLingua1();
        // The button is painted with the stored colour, not the field, but both hold the same
        // value at this point because initializeVariables has already run.
        setaCorBotao(botaoCorLingua1, corDoBotaoLingua1);
        botaoCorLingua1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1 = true;
                // Opening the dialog on the current field value means a second edit before saving
                // starts from the colour just picked, not the stored one.
                colorPickerDialog.setInitialColor(corDaFonteLingua1);
                colorPickerDialog.show();
            }
        });

        botaoCorLingua2 = (Button) findViewById (R.id.buttonColor2);
        int corDoBotaoLingua2 = getConfiguracaoCorFonteLingua2();
        setaCorBotao(botaoCorLingua2, corDoBotaoLingua2);
        botaoCorLingua2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1 = false;
                // The flag is set to false before show(), so the shared dialog's callback writes
                // to language 2 and its button.
                colorPickerDialog.setInitialColor(corDaFonteLingua2);
                colorPickerDialog.show();
            }
        });

        // The text label beside the button opens the same dialog for the same target, so either
        // view can be tapped.
        textoCorLingua1 = (TextViewRoboto) findViewById (R.id.textViewCorFonteLingua1);
        textoCorLingua1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1 = true;
                colorPickerDialog.setInitialColor(corDaFonteLingua1);
                colorPickerDialog.show();
            }
        });

        textoCorLingua2 = (TextViewRoboto) findViewById (R.id.textViewCorFonteLingua2);
        textoCorLingua2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1 = false;
                colorPickerDialog.setInitialColor(corDaFonteLingua2);
                colorPickerDialog.show();
            }
        });

        /* Lingua 1 modo noturno*/
        botaoCorLingua1ModoNoturno = (Button) findViewById (R.id.buttonColor1ModoNoturno);
        int corDoBotaoLingua1ModoNoturno = getConfiguracaoCorFonteLingua1ModoNoturno();
        setaCorBotao(botaoCorLingua1ModoNoturno, corDoBotaoLingua1ModoNoturno);
        botaoCorLingua1ModoNoturno.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1ModoNoturno = true;
                // The night dialog is independent of the day one, so day and night colours for a
                // language never overwrite each other.
                colorPickerDialogModoNoturno.setInitialColor(corDaFonteLingua1ModoNoturno);
                colorPickerDialogModoNoturno.show();
            }
        });
        /* Lingua 2 modo noturno*/
        botaoCorLingua2ModoNoturno = (Button) findViewById (R.id.buttonColor2ModoNoturno);
        int corDoBotaoLingua2ModoNoturno = getConfiguracaoCorFonteLingua2ModoNoturno();
        setaCorBotao(botaoCorLingua2ModoNoturno, corDoBotaoLingua2ModoNoturno);
        botaoCorLingua2ModoNoturno.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1ModoNoturno = false;
                colorPickerDialogModoNoturno.setInitialColor(corDaFonteLingua2ModoNoturno);
                colorPickerDialogModoNoturno.show();
            }
        });

        textoCorLingua1ModoNoturno = (TextViewRoboto) findViewById (R.id.textViewCorFonteLingua1ModoNoturno);
        textoCorLingua1ModoNoturno.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1ModoNoturno = true;
                colorPickerDialogModoNoturno.setInitialColor(corDaFonteLingua1ModoNoturno);
                colorPickerDialogModoNoturno.show();
            }
        });

        textoCorLingua2ModoNoturno = (TextViewRoboto) findViewById (R.id.textViewCorFonteLingua2ModoNoturno);
        textoCorLingua2ModoNoturno.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                corLingua1ModoNoturno = false;
                colorPickerDialogModoNoturno.setInitialColor(corDaFonteLingua2ModoNoturno);
                colorPickerDialogModoNoturno.show();
            }
        });
    }

    private void setaCorBotao(Button button, int cor) {
        // Assumes the button background is a GradientDrawable; any other drawable type makes this
        // cast throw ClassCastException. Changing the colour tints the drawable in place.
        GradientDrawable background = (GradientDrawable) button.getBackground();
        if (background != null) {
            background.setColor(cor);
        }
    }

    private int getConfiguracaoTamanhoFonte() {
        SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
        // The key and the default of 16 must match what Save writes in initializeBotoes.
        int parametroTamanhoFonte = settings.getInt("parametroTamanhoFonte", 16);
        return parametroTamanhoFonte;
    }

    private int getConfiguracaoCorFonteLingua1() {
        SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
        // With no stored value, language 1 is black by day and white at night (see the night
        // getter below).
        int parametroCorFonteLingua1 = settings.getInt("parametroCorFonteLingua1", Color.BLACK);
        return parametroCorFonteLingua1;
    }

    private int getConfiguracaoCorFonteLingua1ModoNoturno() {
        SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
        int parametroCorFonteLingua1ModoNoturno = settings.getInt("parametroCorFonteLingua1ModoNoturno", Color.WHITE);
        return parametroCorFonteLingua1ModoNoturno;
    }

    private int getConfiguracaoCorFonteLingua2() {
        SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
        // The default language 2 colours come from ConstantesSistema, with separate values for day
        // and night.
        int parametroCorFonteLingua2 = settings.getInt("parametroCorFonteLingua2", ConstantesSistema.PARAMETRO_COR_FONTE_LINGUA_2_PADRAO);
        return parametroCorFonteLingua2;
    }

    private int getConfiguracaoCorFonteLingua2ModoNoturno() {
        SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
        int parametroCorFonteLingua2ModoNoturno = settings.getInt("parametroCorFonteLingua2ModoNoturno", ConstantesSistema.PARAMETRO_COR_FONTE_LINGUA_2_PADRAO_MODO_NOTURNO);
        return parametroCorFonteLingua2ModoNoturno;
    }

    private boolean getConfiguracaoTelaCheia() {
        SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
        boolean parametroTelaCheia = settings.getBoolean("parametroTelaCheia", false);
        return parametroTelaCheia;
    }

    public boolean getConfiguracaoModoNoturno() {
        SharedPreferences settings = getSharedPreferences("Configuracoes", Context.MODE_PRIVATE);
        boolean parametroModoNoturno = settings.getBoolean("parametroModoNoturno", false);
        return parametroModoNoturno;
    }

    /** Vai para a activity que chamou anteriormente */
    private void redireciona() {
        // This is a reference comparison. It is true for the default literal assigned in
        // initializeVariables, because identical literals share one object. A string that arrives
        // through the intent extra is a different object and takes the else branch.
        if (activityURL == "br.com.quabedex.bilingualBibleHindiEnglish.ContactosActivity") {
            Intent cActivity = new Intent(this , ContactosActivity.class);
            setaVariaveisIntent(cActivity);
            startActivity(cActivity);
        } else {
            // Here the string is used as an Intent action, so some activity must declare that
            // action for startActivity to find a target.
            Intent cActivity = new Intent(activityURL);
            setaVariaveisIntent(cActivity);
            startActivity(cActivity);
        }
    }
    
    
    private void setaVariaveisIntent(Intent intent) {
        // Returns the ids that this screen received, so the target screen can reopen the same book
        // and chapter.
        intent.putExtra("idLivro", idLivro);
        intent.putExtra("idCapitulo", idCapitulo);
	}
}
