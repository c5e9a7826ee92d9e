/*
 * A TextView that sets its own typeface from the bundled asset fonts/DroidHindi.ttf in each
 * constructor. Any layout that declares it shows text in that font with no further setup.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewHindi extends TextView {
    public TextViewHindi(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        createFont();
    }

    public TextViewHindi(Context context, AttributeSet attrs) {
        super(context, attrs);
        createFont();
    }

    public TextViewHindi(Context context) {
        super(context);
        createFont();
    }

    public void createFont() {
        // The asset is loaded again on every call, so once for each view constructed.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/DroidHindi.ttf");
        setTypeface(font);
    }
}
