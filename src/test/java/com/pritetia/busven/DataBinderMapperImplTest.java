/*
 * Checks the generated data-binding mapper. It binds a view only when the view's tag names the
 * same layout that was asked for, and rejects untagged or mismatched views. It returns null for
 * layouts it has no binding for, and maps tags to layout ids and binding ids to names.
 */
package com.pritetia.busven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import com.pritetia.busven.databinding.ActivityIntroBinding;

import org.junit.Test;

/** The generated mapper's checks of a layout's root tag. */
public class DataBinderMapperImplTest extends AppHarness {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void bindsOnlyAKnownLayoutWithItsOwnTag() {
        // A real inflation gives the root its layout tag, which the plain views further down lack.
        View root = android.view.LayoutInflater.from(app).inflate(R.layout.activity_intro, new FrameLayout(app), false);
        assertTrue(mapper.getDataBinder(null, root, R.layout.activity_intro) instanceof ActivityIntroBinding);
        // item_hint is unknown to the mapper, and its tag also maps to 0 below, so even an
        // untagged view gives null rather than an error.
        assertNull(mapper.getDataBinder(null, new View(app), R.layout.item_hint));

        View untagged = new View(app);
        try {
            mapper.getDataBinder(null, untagged, R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A well-formed tag of another layout is still refused, because the tag must name the
        // layout requested.
        untagged.setTag("layout/activity_intro_0");
        try {
            mapper.getDataBinder(null, untagged, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("The tag for activity_main is invalid."));
        }
        // An array of roots for this layout gives null, not a binding.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
    }

    @Test
    public void looksUpLayoutsByTagAndBindingIdsByNumber() {
        assertEquals(R.layout.fragment_map, mapper.getLayoutId("layout/fragment_map_0"));
        assertEquals(0, mapper.getLayoutId("layout/item_hint_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR._all maps to its name, while an id the mapper does not know, such as 1, gives null.
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertNull(mapper.convertBrIdToString(1));
    }
}
