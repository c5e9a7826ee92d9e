/*
 * Small replacement for the colour picker dialog, written from its callers: red, green and blue
 * sliders start at the initial colour, a strip shows the colour, and OK hands it to the listener.
 */
package com.chiralcode.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Red, green and blue sliders take the place of the library's colour wheel; the listener and
 * buttons match its use.
 */
public class ColorPickerDialog extends AlertDialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final View amostra;
    private final SeekBar[] canais = new SeekBar[3];

    public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        amostra = new View(context);
        layout.addView(amostra, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        SeekBar.OnSeekBarChangeListener mostraCor = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                amostra.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < canais.length; i++) {
            canais[i] = new SeekBar(context);
            canais[i].setMax(255);
            canais[i].setOnSeekBarChangeListener(mostraCor);
            layout.addView(canais[i]);
        }
        setView(layout);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorSelected(getColor());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        setInitialColor(initialColor);
    }

    public void setInitialColor(int color) {
        canais[0].setProgress(Color.red(color));
        canais[1].setProgress(Color.green(color));
        canais[2].setProgress(Color.blue(color));
        amostra.setBackgroundColor(getColor());
    }

    private int getColor() {
        return Color.rgb(canais[0].getProgress(), canais[1].getProgress(), canais[2].getProgress());
    }
}
