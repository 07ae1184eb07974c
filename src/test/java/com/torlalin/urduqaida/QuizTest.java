package com.torlalin.urduqaida;

import static org.junit.Assert.assertEquals;

import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torlalin.urduqaida.helper.QuizData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * The four quizzes and the twin of the first.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest extends AppTest {
    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static ImageView option(ImageView[] views, int drawable) {
        for (ImageView view : views) {
            if (view.getTag().equals(drawable)) {
                return view;
            }
        }
        throw new AssertionError("no option shows " + drawable);
    }

    private static int slot(View option) {
        return drawn(((View) option.getParent()).getBackground());
    }

    /**
     * A wrong touch turns its slot red and plays 101; the right one turns its slot green, plays
     * 100, and half a second later a new question clears the slots.
     */
    private static void answerWrongThenRight(BaseActivity quiz, ImageView[] views, int[] row) throws Exception {
        ImageView wrong = option(views, row[1]);
        touch(wrong);
        assertEquals(R.drawable.shape_wrong, slot(wrong));
        assertPlaying("101", quiz.mediaPlayer);

        ImageView right = option(views, row[0]);
        touch(right);
        assertEquals(R.drawable.shape_correct, slot(right));
        assertPlaying("100", quiz.mediaPlayer);
        idle(499);
        assertEquals(R.drawable.shape_correct, slot(right));
        idle(1);
        for (ImageView view : views) {
            assertEquals(R.drawable.shape1, slot(view));
        }
    }

    @Test
    public void quiz1AsksTheWordAndScoresTouches() throws Exception {
        QuizActivity quiz = start(QuizActivity.class);
        int row = quiz.randomQuiz;
        assertEquals(QuizData.quizTitleNames[row], drawn(quiz.tvLabel.getBackground()));
        assertPlaying(String.valueOf(20 + row), quiz.mediaPlayer);
        answerWrongThenRight(quiz, quiz.imageViews, QuizData.quizImageOption[row]);
        assertPlaying(String.valueOf(20 + quiz.randomQuiz), quiz.mediaPlayer);

        click(quiz.ivSoundLoud);
        assertPlaying(String.valueOf(20 + quiz.randomQuiz), quiz.mediaPlayer);
        quiz.playSound(101);
        click(quiz.rlLabel);
        assertPlaying(String.valueOf(20 + quiz.randomQuiz), quiz.mediaPlayer);
    }

    @Test
    public void quiz1TwinAsksTheWordAndScoresTouches() throws Exception {
        Quiz_Activity quiz = start(Quiz_Activity.class);
        int row = quiz.randomQuiz;
        assertEquals(QuizData.quizTitleNames[row], drawn(quiz.tvLabel.getBackground()));
        assertPlaying(String.valueOf(20 + row), quiz.mediaPlayer);
        answerWrongThenRight(quiz, quiz.imageViews, QuizData.quizImageOption[row]);
    }

    @Test
    public void quiz2AsksTheLetterWithPictureOptions() throws Exception {
        QuizActivity2 quiz = start(QuizActivity2.class);
        int row = quiz.randomQuiz;
        assertEquals(QuizData.quizTitleAlpha[row], drawn(quiz.tvLabel.getBackground()));
        answerWrongThenRight(quiz, quiz.imageViews, QuizData.quizImageOption[row]);
        click(quiz.ivSoundLoud);
        assertPlaying(String.valueOf(20 + quiz.randomQuiz), quiz.mediaPlayer);
    }

    @Test
    public void quiz3AsksThePictureWithLetterOptions() throws Exception {
        QuizActivity3 quiz = start(QuizActivity3.class);
        int row = quiz.randomQuiz;
        assertEquals(QuizData.quizTitleImage[row], drawn(quiz.tvLabel.getBackground()));
        answerWrongThenRight(quiz, quiz.imageViews, QuizData.quizAlphaOption[row]);
        click(quiz.ivSoundLoud);
        assertPlaying(String.valueOf(20 + quiz.randomQuiz), quiz.mediaPlayer);
    }

    private static void drop(View picture, ImageView letter) {
        touch(picture);
        assertEquals(View.INVISIBLE, picture.getVisibility());
        letter.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, picture,
                new ClipDescription("", new String[0]), null, null, null, false));
        letter.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_ENDED, 0, 0, 0, 0, 0, picture,
                null, null, null, null, true));
        assertEquals(View.VISIBLE, picture.getVisibility());
    }

    @Test
    public void quiz4MatchesDraggedPicturesToTheirLetters() throws Exception {
        QuizActivity4 quiz = start(QuizActivity4.class);
        int row = quiz.randomQuiz;
        for (int pair = 0; pair < 4; pair++) {
            View picture = quiz.rlAddView2.get(pair).rlMatched2;
            ImageView letter = (ImageView) quiz.rlAddView.get(pair).rlMatched.getChildAt(0);
            assertEquals(QuizData.quizAlphaOption[row][pair], drawn(letter.getBackground()));
            assertEquals(QuizData.quizImageOption[row][pair], drawn(((ImageView) ((ViewGroup) picture).getChildAt(0)).getBackground()));

            View otherLetterSlot = quiz.rlAddView.get((pair + 1) % 4).rlMatched;
            if (pair == 0) {
                drop(picture, (ImageView) ((ViewGroup) otherLetterSlot).getChildAt(0));
                assertEquals(R.drawable.shape_wrong, drawn(picture.getBackground()));
                assertPlaying("101", quiz.mediaPlayer);
                idle(500);
                assertEquals(R.drawable.shape1, drawn(picture.getBackground()));
            }

            drop(picture, letter);
            touch(picture);
            assertEquals(View.VISIBLE, picture.getVisibility());
            assertEquals(R.drawable.shape_correct, drawn(quiz.rlAddView.get(pair).rlMatched.getBackground()));
            assertEquals(QuizData.quizImageOption[row][pair], drawn(letter.getBackground()));
            assertPlaying("100", quiz.mediaPlayer);
        }
        idle(1999);
        assertEquals(R.drawable.shape_correct, drawn(quiz.rlAddView.get(0).rlMatched.getBackground()));
        idle(1);
        assertEquals(R.drawable.shape1, drawn(quiz.rlAddView.get(0).rlMatched.getBackground()));
        assertEquals(0, quiz.dragCount);
    }

    @Test
    public void everyRowIsAskedInEachQuiz() {
        BaseActivity[] quizzes = {start(QuizActivity.class), start(QuizActivity2.class), start(QuizActivity3.class),
                start(QuizActivity4.class), start(Quiz_Activity.class)};
        for (BaseActivity quiz : quizzes) {
            Set<Integer> asked = new HashSet<>();
            for (int question = 0; question < 400; question++) {
                asked.add(ask(quiz));
            }
            assertEquals(quiz.getClass().getSimpleName(), QuizData.quizAlphaOption.length, asked.size());
        }
    }

    private static int ask(BaseActivity quiz) {
        if (quiz instanceof QuizActivity) {
            ((QuizActivity) quiz).setValues();
            return ((QuizActivity) quiz).randomQuiz;
        } else if (quiz instanceof QuizActivity2) {
            ((QuizActivity2) quiz).setValues();
            return ((QuizActivity2) quiz).randomQuiz;
        } else if (quiz instanceof QuizActivity3) {
            ((QuizActivity3) quiz).setValues();
            return ((QuizActivity3) quiz).randomQuiz;
        } else if (quiz instanceof QuizActivity4) {
            ((QuizActivity4) quiz).setValues();
            return ((QuizActivity4) quiz).randomQuiz;
        }
        ((Quiz_Activity) quiz).setValues();
        return ((Quiz_Activity) quiz).randomQuiz;
    }
}
