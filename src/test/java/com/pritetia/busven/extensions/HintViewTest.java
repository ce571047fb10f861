/*
 * Builds a HintView directly from an attribute set carrying R.attr.hint, then checks that tv_hint
 * shows first the attribute's text and then the text passed to setText.
 */
package com.pritetia.busven.extensions;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pritetia.busven.AppHarness;
import com.pritetia.busven.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** HintView shows its hint attribute's text. */
public class HintViewTest extends AppHarness {

    @Test
    public void showsTheHintAttributeAndSetTextChangesIt() {
        HintView view = new HintView(app, Robolectric.buildAttributeSet().addAttribute(R.attr.hint, "Søg efter stop").build());
        // No inflater builds this view, so onFinishInflate is called by hand before tv_hint is
        // looked up.
        view.onFinishInflate();
        TextView hint = view.findViewById(R.id.tv_hint);
        assertEquals("Søg efter stop", hint.getText().toString());

        view.setText("Vælg et stop");
        assertEquals("Vælg et stop", hint.getText().toString());
    }
}
