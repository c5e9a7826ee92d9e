/*
 * Resolves the launcher activity's class by name from the package manager's launch intent and
 * builds it with that intent. It then reads the book rows straight from the list adapter and
 * renders the decor view into an ARGB bitmap compressed to PNG at quality 100.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app's launcher activity under Robolectric, prints the book rows and saves the screen
 * as target/start.png. Run by README's start command; the plain test command skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the class the launch intent names, so the test follows whichever activity the app
        // declares as its launcher.
        Class<? extends Activity> classe = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(classe, launcher).setup().get();

        ListView lista = activity.findViewById(android.R.id.list);
        // Asks the adapter for each row directly, so rows that lie off screen are printed too.
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            View linha = lista.getAdapter().getView(i, null, lista);
            System.out.println(((TextView) linha.findViewById(R.id.nome)).getText() + " | "
                    + ((TextView) linha.findViewById(R.id.telefone)).getText());
        }

        View tela = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out width and height, which setup has already
        // produced.
        Bitmap imagem = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
        tela.draw(new Canvas(imagem));
        // The target directory must already exist, because FileOutputStream does not create
        // missing directories.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            imagem.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start.png");
    }
}
