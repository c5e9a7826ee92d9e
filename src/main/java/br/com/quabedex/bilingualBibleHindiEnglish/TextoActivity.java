/*
 * Shows one chapter of the bilingual text as a list whose rows come from a database cursor for the
 * book and chapter named in the launching intent. Tapping rows toggles their list positions in
 * versiculosSelecionados, which the click and scroll listeners both read to paint a selection
 * background, and which also decides whether the navigation header or the options header is
 * visible. The mark button saves the selected verse ids through datasource, clears the selection
 * and rebuilds the list so marked rows show a yellow highlight. The share button turns the
 * selected rows into plain text. The previous and next buttons ask datasource for the neighbouring
 * chapter and start a new instance of this screen with its ids.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

import util.ConstantesSistema;
import util.ListActivityCasaOpen;

public class TextoActivity extends ListActivityCasaOpen {

    /**
     * Book id from the intent. Every query in this class uses it, and showOpcoes passes it on.
     */
    int idLivro;
    int idCapitulo;
    ArrayList<Integer> coloredItems = new ArrayList<Integer>();
    /**
     * lista das posicoes dos versiculos selecionados
     */
    ArrayList<Integer> versiculosSelecionados = new ArrayList<Integer>();
    ArrayList<Integer> versiculosMarcados = new ArrayList<Integer>();
    String subtitle[];
    String title[];
    int icon[];
    DBAdapter datasource;
    View cabecalhoNavegacao;
    View cabecalhoOpcoes;
    /**
     * Replaced on every setaListView call. The mark and share handlers read rows through it by
     * list position, so stored positions refer to whatever adapter is current.
     */
    ListAdapter adapter;
    Button voltar;
    Button avancar;
    ImageButton marcaImageButton;
    ImageButton compartilhaImageButton;
    ImageButton buscaImageButton;
    Button escolheLivro;
    /**
     * Holds the verse number from the intent as a 1-based value until onCreate turns it into a
     * 0-based list position.
     */
    Integer posicaoVersiculo;
    Contacto contacto;
    View lastSelectedView;

    /**
     * datasource must be open and both ids read before criaBotoes and setaListView run, because
     * both query by idLivro and idCapitulo.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.texto);

        criaPropaganda();

        datasource = new DBAdapter(this);
        datasource.open();
        idLivro = getIntent().getIntExtra("idLivro", ConstantesSistema.PRIMEIRO_LIVRO);
        idCapitulo = getIntent().getIntExtra("idCapitulo", ConstantesSistema.PRIMEIRO_CAPITULO);

        View listGeral = findViewById(R.id.listGeral);

        // Sets a bottom margin equal to the smart banner height so the last rows are not covered
        // by the bottom-aligned ad, and places the list under the header.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 0, 0, AdSize.SMART_BANNER.getHeightInPixels(this));
        params.addRule(RelativeLayout.BELOW, R.id.cabecalho);
        listGeral.setLayoutParams(params);

        setaModoNoturno();

        criaBotoes();

        setaListView();

        posicaoVersiculo = getIntent().getIntExtra("versiculoParam", ConstantesSistema.PRIMEIRO_VERSICULO);

        if (posicaoVersiculo != null) {
            // Converts the verse to a list position: versiculoParam 5 becomes position 4. A value
            // of 0 becomes -1, so no scroll is scheduled.
            posicaoVersiculo--;
            if (posicaoVersiculo >= 0) {
                // Runs 500 ms later on the list's message queue, after setaListView has attached
                // the adapter, so the requested row exists to be selected.
                getListView().postDelayed(new Runnable() {
                    public void run() {
                        getListView().setSelection(posicaoVersiculo);
                    }
                }, 500);

            }
        }
    }

    // The buttons still query datasource after onCreate, so it is closed only with the screen.
    @Override
    protected void onDestroy() {
        datasource.close();
        super.onDestroy();
    }

    /**
     * Reads the night-mode setting from the base class. Only when it is true is the root
     * background repainted with fundo2; otherwise the layout's own colour stays.
     */
    private void setaModoNoturno() {
        Boolean modoNoturno = super.getConfiguracaoModoNoturno();
        //caso não esteja em modo noturno, mantém a cor padrão
        if (modoNoturno) {
            View mainLayout = findViewById(R.id.layoutGeral);
            mainLayout.getRootView().setBackgroundColor(getResources().getColor(R.color.fundo2));
        }
    }

    /**
     * Math.random returns a value in [0, 1), so this returns true for values below 0.5, which is
     * about half of all calls.
     */
    public static boolean getRandomBoolean() {
        double number = Math.random();

        if (number < 0.5) {
            return true;
        } else {
            return false;
        }
    }

    //BANNER ANDROID
    private void criaPropaganda() {
        // Pins the banner to the bottom-left of the RelativeLayout before loading an ad request
        // into it.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        mAdView.setLayoutParams(params);
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("E0B956DF1B411930D569285D6854EC1B").build();
        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);

        // Reserves the banner's height at the bottom of the list and keeps the list below the
        // header, so ad and text do not overlap.
        View listGeral = findViewById(R.id.listGeral);
        RelativeLayout.LayoutParams paramsListGeral = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        paramsListGeral.setMargins(0, 0, 0, com.google.android.gms.ads.AdSize.SMART_BANNER.getHeightInPixels(this));
        paramsListGeral.addRule(RelativeLayout.BELOW, R.id.cabecalho);
        listGeral.setLayoutParams(paramsListGeral);
        //FIM BANNER ANDROID
    }

    private void criaBotoes() {
        // Looked up before the listeners are set, because the book name is used to build the label
        // at the book-choice button.
        Contacto nomeLivro = datasource.getNomeLivo(idLivro);
        /*------ CABECALHO -----*/
        cabecalhoOpcoes = findViewById(R.id.cabecalho_opcoes);
        cabecalhoNavegacao = findViewById(R.id.cabecalho_navegacao);
        marcaImageButton = (ImageButton) findViewById(R.id.marcaImageButton);
        compartilhaImageButton = (ImageButton) findViewById(R.id.compartilhaImageButton);
        buscaImageButton = (ImageButton) findViewById(R.id.buscaImageButton);
        escolheLivro = (Button) findViewById(R.id.livro);
        voltar = (Button) findViewById(R.id.voltar);
        avancar = (Button) findViewById(R.id.avancar);

        /*----- DECLARAÇÃO DE LISTENERS -----*/
        marcaImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps each selected list position to its row's idVersiculo. adapter.getItem moves
                // the shared cursor to that position before the column is read, and the collected
                // ids are then passed to atualizaMarcador in a single call.
                ArrayList<Long> versiculosAtualizados = new ArrayList<Long>();
                Cursor versiculo;
                for (int i = 0; i < versiculosSelecionados.size(); i++) {
                    versiculo = (Cursor) adapter.getItem(versiculosSelecionados.get(i));
                    versiculosAtualizados.add(versiculo.getLong(versiculo.getColumnIndex("idVersiculo")));
                }
                datasource.atualizaMarcador(versiculosAtualizados);

                limpaSelecaoVersiculos();

                //SALVANDO A POSICAO ATUAL DA LISTA
                Parcelable state = getListView().onSaveInstanceState();
                // The old cursor does not reflect the new marks, so the list is queried again. The
                // binder then highlights rows whose column 5 is set. Scroll state is saved before
                // the rebuild and restored after it, so the view does not jump.
                setaListView();
                //RESTAURANDO A POSICAO DA LISTA
                getListView().onRestoreInstanceState(state);
            }
        });
        compartilhaImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ORDENANDO A LISTA DE VERSICULOS PELA POSICAO, POIS PODEM TER SIDO SELECIONADOS FORA DE ORDEM
                Collections.sort(versiculosSelecionados);
                String text = "";
                Cursor versiculo;
                // For each selected row, appends the verse number with its dots removed, then ".
                // ", then the text of the _id column and a space. For example, verse "3." gives
                // "3. " followed by that row's _id text. The button label and a fixed address line
                // come after all the verses.
                for (int i = 0; i < versiculosSelecionados.size(); i++) {
                    versiculo = (Cursor) adapter.getItem(versiculosSelecionados.get(i));
                    text = text + versiculo.getString(versiculo.getColumnIndex("versiculo")).replace(".", "") + ". ";
                    text = text + versiculo.getString(versiculo.getColumnIndex("_id")) + " ";
                }
                text = text + "\n" + escolheLivro.getText();
                text = text + "\n\nhttps://play.google.com/store/apps/details?id=br.com.quabedex.bilingualBibleHindiEnglish";
                Intent shareIntent = new Intent();
                shareIntent.setAction(android.content.Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.setType("text/plain");
                //caso receba mais de um aplicativo na decisão, utiliza opções do sistema para escolher oque fazer
                Intent openInChooser = Intent.createChooser(shareIntent, getResources().getString(R.string.compartilhar_com));
                // The chooser is started only when some activity can handle a plain-text
                // ACTION_SEND; otherwise startActivity would throw ActivityNotFoundException.
                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(openInChooser);
                }
            }
        });
        buscaImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button only opens this activity's options menu.
                openOptionsMenu();
            }
        });
        // The label is the book's English name followed by the chapter number, for example
        // "Genesis 3".
        escolheLivro.setText(nomeLivro.getZNAME_ENG() + " " + idCapitulo);
        escolheLivro.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // setaEstiloClick turns the button text white as feedback before the new screen
                // opens.
                setaEstiloClick(escolheLivro);
                Intent contactoActivity = new Intent(TextoActivity.this, ContactosActivity.class);
                startActivity(contactoActivity);
            }
        });
        avancar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setaEstiloClick(avancar);
                // Columns 3 and 4 of the returned cursor are read as the next chapter's book and
                // chapter. These locals shadow the fields, so this screen keeps its own ids. The
                // cursor is closed before the new screen is started with an implicit intent that
                // uses this screen's action name.
                Cursor capituloConteudo = datasource.getProximoTexto(idLivro, idCapitulo);
                int idLivro = capituloConteudo.getInt(3);
                int idCapitulo = capituloConteudo.getInt(4);
                capituloConteudo.close();
                Intent novoIntent = new Intent("br.com.quabedex.bilingualBibleHindiEnglish.TextoActivity");
                novoIntent.putExtra("idCapitulo", idCapitulo);
                novoIntent.putExtra("idLivro", idLivro);
                startActivity(novoIntent);
            }
        });
        voltar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setaEstiloClick(voltar);
                // Same flow as the next button, but getAnteriorTexto supplies the preceding
                // chapter's book and chapter from columns 3 and 4.
                Cursor capituloConteudo = datasource.getAnteriorTexto(idLivro, idCapitulo);
                int idLivro = capituloConteudo.getInt(3);
                int idCapitulo = capituloConteudo.getInt(4);
                capituloConteudo.close();
                Intent novoIntent = new Intent("br.com.quabedex.bilingualBibleHindiEnglish.TextoActivity");
                novoIntent.putExtra("idCapitulo", idCapitulo);
                novoIntent.putExtra("idLivro", idLivro);
                startActivity(novoIntent);
            }
        });
    }

    /**
     * If pos is on screen, returns the live child at pos minus the first visible position. For
     * example, with first visible 10 and 5 children, the last is 14, and pos 12 gives child 2.
     * Otherwise it builds a new detached row through the adapter with no recycled view, so changes
     * to that row never reach the screen.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    /**
     * Exactly one of the two header bars is visible after each call: options when true, navigation
     * when false.
     */
    private void trocaBotoes(boolean mostraCabecalhoOpcoes) {
        if (mostraCabecalhoOpcoes) {
            cabecalhoOpcoes.setVisibility(View.VISIBLE);
            cabecalhoNavegacao.setVisibility(View.GONE);
        } else {
            cabecalhoOpcoes.setVisibility(View.GONE);
            cabecalhoNavegacao.setVisibility(View.VISIBLE);
        }
    }

    private void setaEstiloClick(Button botao) {
        botao.setTextColor(Color.WHITE);
    }

    /**
     * opens the options screen for the current book and chapter
     */
    public void showOpcoes() {
        // Passes this screen's action name under activityURL, together with the current book and
        // chapter ids.
        Intent opcoesActivity = new Intent(this, OpcoesActivity.class);
        opcoesActivity.putExtra("activityURL", "br.com.quabedex.bilingualBibleHindiEnglish.TextoActivity");
        opcoesActivity.putExtra("idLivro", idLivro);
        opcoesActivity.putExtra("idCapitulo", idCapitulo);
        startActivity(opcoesActivity);
    }

    private void setaListView() {

        // A rebuild after marking drops the previous adapter's cursor, which changeCursor closes.
        if (adapter != null) {
            ((SimpleCursorAdapter) adapter).changeCursor(null);
        }
        // The rows are bound from this cursor: _id goes to nome, conteudo to telefone and
        // versiculo to versiculo, following the from array and the matching id array.
        Cursor texto = datasource.getTexto(idLivro, idCapitulo);
        String[] from = new String[]{"_id", "conteudo", "versiculo"};
        adapter = new SimpleCursorAdapter(this, R.layout.list_texto_b, texto, from, new int[]{R.id.nome, R.id.telefone, R.id.versiculo});
        ((SimpleCursorAdapter) adapter).setViewBinder(new SimpleCursorAdapter.ViewBinder() {
            // Branches on the cursor column index and rereads the value by column name. Columns
            // other than 0, 1 and 2 return false, so SimpleCursorAdapter binds them in its default
            // way.
            public boolean setViewValue(View v, Cursor cursor, int col) {
                String text = "";
                Boolean colorir = false;
                // versiculo marcado (coluna 5 preenchida) deve ser realcado
                if (cursor.getString(5) != null) {
                    colorir = true;
                }
                // Only conteudo uses the TextViewHindi view and the second-language colour; the
                // _id and verse columns use TextViewRoboto with the first-language colour. All
                // three take the configured font size.
                if (col == 1) {
                    text = cursor.getString(cursor.getColumnIndex("conteudo"));
                    TextViewHindi textResult = (TextViewHindi) v;
                    textResult.setTextSize(getConfiguracaoTamanhoFonte());
                    textResult.setTextColor(getConfiguracaoCorFonteLingua2());
                    setaTextoItemListView(textResult, colorir, text);
                    return true;
                } else if (col == 0) {
                    text = cursor.getString(cursor.getColumnIndex("_id"));
                    TextViewRoboto textResult = (TextViewRoboto) v;
                    textResult.setTextSize(getConfiguracaoTamanhoFonte());
                    textResult.setTextColor(getConfiguracaoCorFonteLingua1());
                    setaTextoItemListView(textResult, colorir, text);
                    return true;
                } else if (col == 2) {
                    text = cursor.getString(cursor.getColumnIndex("versiculo"));
                    TextViewRoboto textResult = (TextViewRoboto) v;
                    textResult.setTextSize(getConfiguracaoTamanhoFonte());
                    textResult.setTextColor(getConfiguracaoCorFonteLingua1());
                    setaTextoItemListView(textResult, colorir, text);
                    return true;
                }
                return false;
            }

            // For a marked verse, the whole string gets a yellow BackgroundColorSpan from 0 to its
            // length; for example "12" is spanned over 0 to 2. Unmarked verses are set as plain
            // text.
            private void setaTextoItemListView(TextView textResult, Boolean colorir, String text) {
                if (colorir) {
                    Spannable WordtoSpan = Spannable.Factory.getInstance().newSpannable(text);
                    WordtoSpan.setSpan(new BackgroundColorSpan(Color.YELLOW), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textResult.setText(WordtoSpan);
                } else {
                    textResult.setText(text);
                }
            }
        });
        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // ListView recycles row views, so a reused row keeps the background of the
                // position it showed before. Each scroll callback therefore repaints every visible
                // row from versiculosSelecionados.
                ListView lv = getListView();
                View v;
                if (visibleItemCount > 0) {
                    // Goes from the first visible row to the last visible row inclusive. All these
                    // positions are on screen, so getViewByPosition returns live children.
                    for (int i = firstVisibleItem; i <= lv.getLastVisiblePosition(); i++) {
                        v = getViewByPosition(i, lv);
                        LinearLayout row = (LinearLayout) v.findViewById(R.id.versiculo_texto);
                        LinearLayout row2 = (LinearLayout) v.findViewById(R.id.versiculo_texto_ingles);

                        if (versiculosSelecionados.contains(i)) {
                            row.setBackgroundColor(getResources().getColor(R.color.cor_selecao));
                            row2.setBackgroundColor(getResources().getColor(R.color.cor_selecao));

                        } else {
                            row.setBackgroundColor(0);
                            row2.setBackgroundColor(0);
                        }
                    }
                }
            }
        });
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int posicao, long id) {
                View rowViewSelected = getViewByPosition(posicao, getListView());
                LinearLayout row = (LinearLayout) rowViewSelected.findViewById(R.id.versiculo_texto);
                LinearLayout row2 = (LinearLayout) rowViewSelected.findViewById(R.id.versiculo_texto_ingles);

                if (versiculosSelecionados.contains(posicao)) {
                    // Wrapping the position in an Integer makes remove delete that value from the
                    // list; remove with a plain int would delete by index instead.
                    versiculosSelecionados.remove(new Integer(posicao));
                    //TROCAR COR FUNDO
                    row.setBackgroundColor(0);
                    row2.setBackgroundColor(0);
                } else {
                    versiculosSelecionados.add(new Integer(posicao));
                    //TROCAR COR FUNDO
                    row.setBackgroundColor(getResources().getColor(R.color.cor_selecao));
                    row2.setBackgroundColor(getResources().getColor(R.color.cor_selecao));

                }

                // The options header stays up while at least one row is selected, and the
                // navigation header returns when the selection becomes empty.
                if (versiculosSelecionados.isEmpty()) {
                    trocaBotoes(false);
                } else {
                    trocaBotoes(true);
                }
            }
        });
        // Attaches the new adapter. The scroll and click listeners above are registered again on
        // each rebuild and replace the earlier ones.
        setListAdapter(adapter);

    }

    /**
     * Empties the selection and shows the navigation bar again. Row backgrounds are reset when the
     * list is next rebuilt or scrolled.
     */
    private void limpaSelecaoVersiculos() {
        versiculosSelecionados.clear();
        trocaBotoes(false);
    }

}
