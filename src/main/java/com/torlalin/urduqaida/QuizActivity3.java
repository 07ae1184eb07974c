/*
 * Runs a four-choice quiz in which the options come from QuizData.quizAlphaOption and the prompt
 * image comes from QuizData.quizTitleImage, on layout activity_quiz3. setValues chooses a row,
 * makes its first entry the answer by storing it as the tag of tvLabel, and places the row's
 * images in shuffled slots. onTouch matches the touched image's tag against that answer, marks its
 * slot, and on success starts the next round 500 ms later. A round's sound plays only when the
 * speaker icon is tapped.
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

public class QuizActivity3 extends BaseActivity implements View.OnClickListener, View.OnTouchListener{

    ImageView tvLabel, ivBackButton, ivSoundLoud;
    RelativeLayout rlLabel;

    RelativeLayout rlViews[];
    ImageView[] imageViews;
    RelativeLayout ansLayout;
    ArrayList<Integer> number = new ArrayList<>();
    int tag, randomQuiz;
    Random rand;
    /**
     * Current row from quizAlphaOption; entry 0 is the answer, and no more than four entries fit
     * the slots.
     */
    int[] correctImage;
    /**
     * Entry i is the container holding row entry i; each container carries i as its tag.
     */
    ArrayList<MyView> rlAddView;
    ArrayList<Integer> list;
    MediaPlayer meidaPlayer;

    int adCounter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz3);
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
        // Plays the sound at index row plus 20, with the row taken from quizAlphaOption.
        if(v == ivSoundLoud)
        {
            playSound(randomQuiz + 20);
        }

        else if(v == ivBackButton)
        {
            onBackPressed();
        }

    }

    protected void setValues() {

        Log.d("", "quizAlphaOption.length: " + QuizData.quizAlphaOption.length );
        rand = new Random();
        // The pick is from 0 to length-1, so every row of quizAlphaOption can be shown. With 8
        // rows, the pick is 0..7.
        randomQuiz = rand.nextInt(QuizData.quizAlphaOption.length);
        correctImage = QuizData.quizAlphaOption[randomQuiz];
        // Stored on the label so onTouch can find the answer after the shuffle has moved it.
        tag = correctImage[0];


        Log.d("", "randomQuiz: " + randomQuiz );

        rlAddView = new ArrayList<>();
        // quizTitleImage is indexed by the quizAlphaOption row, so it needs at least as many
        // entries.
        tvLabel.setBackgroundResource(QuizData.quizTitleImage[randomQuiz]);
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

            // With list [3,2,1,0] the answer lands in slot 3 and entry 3 lands in slot 0. Each
            // image is tagged with its resource id.
            imageViews[list.get(i)].setBackgroundResource(correctImage[i]);
            imageViews[list.get(i)].setTag(correctImage[i]);

            myView.rlMatched = rlViews[list.get(i)];
            myView.rlMatched.setBackgroundResource(R.drawable.shape1);
            // Row index tag, read back in onTouch as a position in rlAddView.
            myView.rlMatched.setTag(i);
            rlAddView.add(myView);
            System.out.println("Random: " + list.get(i));

            imageViews[list.get(i)].setOnTouchListener(this);


        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Requires each touched image to be a direct child of a RelativeLayout whose tag is an
        // Integer.
        ansLayout = (RelativeLayout) v.getParent();
        int pos = (Integer) ansLayout.getTag();

        // Compares boxed values, so the resource id must equal the answer id stored on tvLabel.
        if (v.getTag().equals(tvLabel.getTag())) {


            for (int i = 0; i < correctImage.length; i++) {

                // No slot reacts to touches again until setValues reattaches the listeners.
                imageViews[list.get(i)].setOnTouchListener(null);

            }
            // rlAddView.get(pos) resolves to the touched container, since pos is its own row
            // index.
            rlAddView.get(pos).rlMatched.setBackgroundResource(R.drawable.shape_correct);
            playSound(100);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    adCounter ++;

                    // Deals a new round and clears the earlier correct and wrong marks back to
                    // shape1.
                    setValues();
                }
            },500);


        } else {
            playSound(101);
            // Marks only this slot; it can be touched again, and the mark persists until the next
            // round.
            ansLayout.setBackgroundResource(R.drawable.shape_wrong);
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Music restarts only when the base-class player exists, is paused and Globals.isMute is
        // false.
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
        // Finishing before overridePendingTransition makes the slide animation apply to this
        // screen's exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    class MyView {
        RelativeLayout rlMatched;
    }



}
