/*
 * TextView that sets its typeface from a bundled font asset whenever it is built from XML,
 * skipping the asset load while shown in the layout editor preview.
 */
package com.pritetia.busven.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Style for texts wiht Gotham book font
 */

public class TextViewGothamBook extends TextView {

    public TextViewGothamBook(Context context, AttributeSet attrs) {
        super(context, attrs);

        if(!isInEditMode()) {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Rounded-Book_.ttf"));
        }
    }
}
