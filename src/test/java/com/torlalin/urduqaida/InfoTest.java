/*
 * Starts InfoActivity and checks that its content view is the binding's root, and that both the
 * back button and onBackPressed finish it.
 */
package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The info screen, shown through its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoTest extends AppTest {
    @Test
    public void showsThroughItsBindingAndBackButtonCloses() {
        InfoActivity info = start(InfoActivity.class);
        View content = info.findViewById(android.R.id.content);
        // The first child of android.R.id.content is what setContentView placed; its id shows that
        // the binding root was used.
        assertEquals(R.id.RelativeLayout2, ((android.view.ViewGroup) content).getChildAt(0).getId());
        // The field and a lookup by id must give the same view object.
        assertEquals(info.findViewById(R.id.btnBack), info.binding.btnBack);
        click(info, R.id.btnBack);
        assertTrue(info.isFinishing());
    }

    @Test
    public void backKeyCloses() {
        InfoActivity info = start(InfoActivity.class);
        info.onBackPressed();
        assertTrue(info.isFinishing());
    }
}
