/*
 * A TextView that sets its typeface from the bundled asset fonts/roboto/Roboto-Regular.ttf in each
 * of its constructors. Views declared in layouts therefore render in that font without extra code.
 */
package br.com.quabedex.bilingualBibleHindiEnglish;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewRoboto extends TextView {
    public TextViewRoboto(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        createFont();
    }

    public TextViewRoboto(Context context, AttributeSet attrs) {
        super(context, attrs);
        createFont();
    }

    public TextViewRoboto(Context context) {
        super(context);
        createFont();
    }

    public void createFont() {
        // The path is relative to the app's assets folder, and the file is loaded again for each
        // view constructed.
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "fonts/roboto/Roboto-Regular.ttf");
        setTypeface(font);
    }
}
