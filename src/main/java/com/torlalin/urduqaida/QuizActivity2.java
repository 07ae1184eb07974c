/*
 * Runs the same shuffled four-choice quiz as the first quiz screen, on layout activity_quiz2, with
 * title images taken from QuizData.quizTitleAlpha. Each setValues call picks a row of
 * quizImageOption whose first entry is the answer, stores that id as the tag of tvLabel, and
 * scatters the row's images over the slots. onTouch judges a touch by comparing tags. On a match
 * it locks the slots and starts a new round after 500 ms. Unlike the first screen, no sound plays
 * when a round starts; it plays only when the speaker icon is tapped.
 */
package com.torlalin.urduqaida;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torlalin.urduqaida.helper.Globals;
import com.torlalin.urduqaida.helper.QuizData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class QuizActivity2 extends BaseActivity implements View.OnClickListener, View.OnTouchListener{

    ImageView tvLabel, ivBackButton, ivSoundLoud;
    RelativeLayout rlLabel;

    RelativeLayout rlViews[];
    ImageView[] imageViews;
    RelativeLayout ansLayout;
    ArrayList<Integer> number = new ArrayList<>();
    int tag, randomQuiz;
    Random rand;
    /**
     * Row for the current round; element 0 is the answer. At most four entries fit the slot
     * arrays.
     */
    int[] correctImage;
    /**
     * Position i holds the container that received row entry i, which is the value that container
     * carries as its tag.
     */
    ArrayList<MyView> rlAddView;
    /**
     * Maps row entry i to the slot list.get(i), reshuffled every round.
     */
    ArrayList<Integer> list;

    MediaPlayer meidaPlayer;

    int adCounter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz2);
        currentActivityContext = this;

        imageViews = new ImageView[]{
                (ImageView) findViewById(R.id.iv1),
                (ImageView) findViewById(R.id.iv2),
                (ImageView) findViewById(R.id.iv3),
                (ImageView) findViewById(R.id.iv4)
        };
        tvLabel = (ImageView) findViewById(R.id.tvNameObject);

        ivBackButton = (ImageView) findViewById(R.id.ivBackButton);
        ivBackButton.setOnClickListener(this);

        ivSoundLoud = (ImageView) findViewById(R.id.ivSoundLoud);

        rlLabel = (RelativeLayout) findViewById(R.id.rlLabel);

        rlLabel.setOnClickListener(this);
        ivSoundLoud.setOnClickListener(this);

        rlViews = new RelativeLayout[]{
                (RelativeLayout) findViewById(R.id.rl1),
                (RelativeLayout) findViewById(R.id.rl2),
                (RelativeLayout) findViewById(R.id.rl3),
                (RelativeLayout) findViewById(R.id.rl4)
        };
        showGoogleAdmob();

        loadFullAdd();

        setValues();


    }

    @Override
    public void onClick(View v) {
        // Replays the sound at index row number plus 20. This is the only place this screen plays
        // a round's sound.
        if(v == ivSoundLoud)
        {
            playSound(randomQuiz + 20);
        }
        else if(v == ivBackButton)
        {
            // Closes the screen with the same slide animation as onBackPressed.
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        }

    }

    protected void setValues() {

        Log.d("", "quizImages.length: " + QuizData.quizImageOption.length );
        rand = new Random();
        // The bound is exclusive, so any row of quizImageOption can be chosen. With 10 rows, the
        // pick is 0..9.
        randomQuiz = rand.nextInt(QuizData.quizImageOption.length);
        correctImage = QuizData.quizImageOption[randomQuiz];
        // Saved as the label's tag so onTouch can recognise the answer wherever the shuffle puts
        // it.
        tag = correctImage[0];


        Log.d("", "randomQuiz: " + randomQuiz );

        rlAddView = new ArrayList<>();
        // quizTitleAlpha is indexed by the same row, so it must have at least as many entries as
        // quizImageOption has rows.
        tvLabel.setBackgroundResource(QuizData.quizTitleAlpha[randomQuiz]);
        tvLabel.setTag(tag);

        list = new ArrayList<>();
        for (int i = 0; i < correctImage.length; i++) {
            list.add(i);
        }

        // Shuffle the list
        Collections.shuffle(list);


        for (int i = 0; i < correctImage.length; i++) {
            MyView myView = new MyView();
            System.out.println(list.get(i));

            // For example, list [1,3,0,2] puts the answer in slot 1 and entry 1 in slot 3. The tag
            // is the resource id, not the slot.
            imageViews[list.get(i)].setBackgroundResource(correctImage[i]);
            imageViews[list.get(i)].setTag(correctImage[i]);

            myView.rlMatched = rlViews[list.get(i)];
            myView.rlMatched.setBackgroundResource(R.drawable.shape1);
            // The tag is the row index, so it doubles as an index into rlAddView.
            myView.rlMatched.setTag(i);
            rlAddView.add(myView);
            System.out.println("Random: " + list.get(i));

            // Touch handling is switched back on for every slot of the new round after a correct
            // answer turned it off.
            imageViews[list.get(i)].setOnTouchListener(this);


        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The cast and the Integer unboxing rely on each image sitting directly inside a tagged rl
        // container.
        ansLayout = (RelativeLayout) v.getParent();
        int pos = (Integer) ansLayout.getTag();

        // Equal values mean the touched image's resource id is the one stored from
        // correctImage[0].
        if (v.getTag().equals(tvLabel.getTag())) {


            for (int i = 0; i < correctImage.length; i++) {

                // Clearing all listeners keeps extra touches from counting while the delayed next
                // round is pending.
                imageViews[list.get(i)].setOnTouchListener(null);

            }
            // Because pos is the container's own row index, this entry is the touched container.
            rlAddView.get(pos).rlMatched.setBackgroundResource(R.drawable.shape_correct);
            playSound(100);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adCounter ++;

                    // Starts a fresh round: a new row, new shuffle, slot backgrounds back to
                    // shape1 and listeners restored.
                    setValues();
                }
            },500);


        } else {
            playSound(101);
            // The wrong mark stays on this slot until the next setValues call redraws the slots.
            ansLayout.setBackgroundResource(R.drawable.shape_wrong);
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared background player only when it exists, is paused and sound is not
        // muted.
        if (bgmediaplayer != null && !bgmediaplayer.isPlaying()) {
            if(!Globals.isMute)
                bgmediaplayer.start();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (bgmediaplayer != null && bgmediaplayer.isPlaying()) {
            bgmediaplayer.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes first, then sets the slide used for leaving this screen.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    class MyView {
        RelativeLayout rlMatched;
    }


}
