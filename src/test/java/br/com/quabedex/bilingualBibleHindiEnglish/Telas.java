/*
 * Test helper that opens screens as the app itself would, by resolving each intent against the
 * manifest and then letting the main looper run its pending work before the test checks anything.
 * The methods chain together: abre launches a screen, proxima follows the intent that screen
 * started, and texto builds the intent for a reading screen. The list and click helpers drive
 * views and then idle the looper the same way.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Opens screens the way the app starts them: through the manifest, from the intents it sends. */
final class Telas {

    private Telas() {
    }

    static Activity abre(Intent intent) throws ClassNotFoundException {
        // Resolution goes through the package manager, so an intent whose action no manifest entry
        // declares fails here with the intent shown in the message.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, info);
        // The class comes from the manifest entry, and asSubclass throws ClassCastException if
        // that entry is not an Activity.
        Class<? extends Activity> tela = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs the screen through create, start, resume and becoming visible before it is
        // returned.
        Activity activity = Robolectric.buildActivity(tela, intent).setup().get();
        // Runs work the screen posted while starting, so that views filled asynchronously are
        // ready.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Opens the screen that the given one started last. */
    static Activity proxima(Activity activity) throws ClassNotFoundException {
        // Robolectric removes the intent it returns from the started ones it recorded.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return abre(intent);
    }

    static Activity texto(int livro, int capitulo) throws ClassNotFoundException {
        return abre(new Intent("br.com.quabedex.bilingualBibleHindiEnglish.TextoActivity")
                .putExtra("idLivro", livro).putExtra("idCapitulo", capitulo));
    }

    static TextView campo(AdapterView<?> lista, int posicao, int id) {
        // A null convertView makes the adapter build a fresh row. The result is null if that row
        // has no view with this id.
        return (TextView) lista.getAdapter().getView(posicao, null, lista).findViewById(id);
    }

    static void toca(AdapterView<?> lista, int posicao) {
        shadowOf(lista).performItemClick(posicao);
        ShadowLooper.idleMainLooper();
    }

    static void clica(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
