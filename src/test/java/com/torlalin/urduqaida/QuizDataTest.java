package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlalin.urduqaida.helper.QuizData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The rules that the quizzes set for QuizData.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizDataTest {
    @Test
    public void rowsHoldFourDistinctPairedOptionsWithTitlesAndSounds() throws Exception {
        int rows = QuizData.quizAlphaOption.length;
        assertTrue(rows >= 2);
        assertTrue(QuizData.quizImageOption.length >= rows);
        assertEquals(rows, QuizData.quizTitleNames.length);
        assertEquals(rows, QuizData.quizTitleAlpha.length);
        assertEquals(rows, QuizData.quizTitleImage.length);
        assertEquals(rows, Arrays.stream(QuizData.quizTitleNames).distinct().count());

        Map<Integer, Integer> pictureOfLetter = new HashMap<>();
        for (int r = 0; r < rows; r++) {
            int[] letters = QuizData.quizAlphaOption[r];
            int[] pictures = QuizData.quizImageOption[r];
            assertEquals(4, Arrays.stream(letters).distinct().count());
            assertEquals(4, Arrays.stream(pictures).distinct().count());
            assertEquals(QuizData.quizTitleAlpha[r], letters[0]);
            assertEquals(QuizData.quizTitleImage[r], pictures[0]);
            for (int i = 0; i < 4; i++) {
                Integer known = pictureOfLetter.putIfAbsent(letters[i], pictures[i]);
                assertEquals("letter and picture pair in row " + r, known == null ? pictures[i] : known, pictures[i]);
            }
            RuntimeEnvironment.getApplication().getAssets().openFd((20 + r) + ".mp3").close();
        }
        assertEquals(pictureOfLetter.size(), pictureOfLetter.values().stream().distinct().count());
    }
}
