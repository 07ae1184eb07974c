package com.torlalin.urduqaida;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The quiz menu.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizMenuTest extends AppTest {
    @Test
    public void buttonsOpenTheFourQuizzesAndBackCloses() {
        QuizMenuActivity menu = start(QuizMenuActivity.class);
        click(menu, R.id.btn1);
        started(menu, QuizActivity.class);
        click(menu, R.id.btn2);
        started(menu, QuizActivity2.class);
        click(menu, R.id.btn3);
        started(menu, QuizActivity3.class);
        click(menu, R.id.btn4);
        started(menu, QuizActivity4.class);

        ShadowLooper.idleMainLooper();
        click(menu, R.id.ivBackButton);
        assertTrue(menu.isFinishing());
    }
}
