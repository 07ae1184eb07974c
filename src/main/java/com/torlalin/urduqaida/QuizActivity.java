/*
 * Runs a picture quiz one round at a time. setValues picks a random row of
 * QuizData.quizImageOption, shows that row's title image, plays the row's sound and deals the
 * row's images into the four slots in shuffled order. The row's first entry is the right answer:
 * its resource id becomes the tag of tvLabel, and each image is tagged with its own resource id.
 * onTouch compares the touched image's tag with the label tag and marks the slot; after a match it
 * waits 500 ms and calls setValues again. Background music from the base class pauses in onPause
 * and restarts in onResume unless muted.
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

public class QuizActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener{




    ImageView tvLabel, ivBackButton, ivSoundLoud;
    RelativeLayout rlLabel;

    RelativeLayout rlViews[];
    ImageView[] imageViews;
    RelativeLayout ansLayout;
    ArrayList<Integer> number = new ArrayList<>();
    int tag, randomQuiz;
    Random rand;
    /**
     * Resource ids for the current round. Index 0 is the answer, and the length must not exceed
     * the four slots in imageViews.
     */
    int[] correctImage;
    /**
     * Indexed by row position i, not by slot. Entry i holds the container that received
     * correctImage[i], so onTouch can find a container from its Integer tag.
     */
    ArrayList<MyView> rlAddView;
    /**
     * Slot order for the current round: list.get(i) is the slot index that receives row entry i.
     */
    ArrayList<Integer> list;
    MediaPlayer meidaPlayer;

    int adCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_);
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
        for (int i = 0; i < rlViews.length; i++) {
            rlViews[i].getBackground().setAlpha(1000);
        }

        showGoogleAdmob();
        loadFullAdd();
        setValues();


    }

    @Override
    public void onClick(View v) {
        // The speaker icon and the label area both replay the round's sound, using the same index
        // setValues played: the row number plus 20.
        if(v == ivSoundLoud)
        {
            playSound(randomQuiz + 20);
        }
        else    if(v == rlLabel)
        {
            playSound(randomQuiz + 20);
        }

        else if(v == ivBackButton)
        {
            onBackPressed();
        }

    }

    protected void setValues() {

        Log.d("", "quizImages.length: " + QuizData.quizImageOption.length );
        rand = new Random();
        // The pick is from 0 to length-1, because nextInt's bound is exclusive, so every row can
        // be asked.
        randomQuiz = rand.nextInt(QuizData.quizImageOption.length);
        playSound(randomQuiz + 20);
        correctImage = QuizData.quizImageOption[randomQuiz];
        // The answer is shuffled away from any fixed slot below, so this tag is the only thing
        // that identifies it later.
        tag = correctImage[0];


        Log.d("", "randomQuiz: " + randomQuiz );

        rlAddView = new ArrayList<>();
        tvLabel.setBackgroundResource(QuizData.quizTitleNames[randomQuiz]);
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

            // With list [2,0,3,1], entry 0 (the answer) goes to slot 2 and entry 1 goes to slot 0,
            // and so on. Each image carries its own resource id for the comparison in onTouch.
            imageViews[list.get(i)].setBackgroundResource(correctImage[i]);
            imageViews[list.get(i)].setTag(correctImage[i]);

            myView.rlMatched = rlViews[list.get(i)];
            myView.rlMatched.setBackgroundResource(R.drawable.shape1);
            // The container gets the row index i, not the slot index, which matches its position
            // in rlAddView. In the example above, rl3 gets tag 0.
            myView.rlMatched.setTag(i);
            rlAddView.add(myView);
            System.out.println("Random: " +list.get(i));

            // Listeners are attached again every round because a correct answer removes them.
            imageViews[list.get(i)].setOnTouchListener(this);


        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The parent is cast to RelativeLayout and its tag is read as an Integer, so each iv view
        // must sit directly inside one of the rl containers tagged in setValues.
        ansLayout = (RelativeLayout) v.getParent();
        int pos = (Integer) ansLayout.getTag();

        // Integer.equals compares values, so this matches when the touched image has the same
        // resource id as correctImage[0].
        if (v.getTag().equals(tvLabel.getTag())) {


            for (int i = 0; i < correctImage.length; i++) {

                // Removing every slot listener stops further touches from being judged during the
                // 500 ms pause before the next round.
                imageViews[list.get(i)].setOnTouchListener(null);

            }
            // pos is the row index this container was tagged with, so rlAddView.get(pos) gives
            // back ansLayout itself.
            rlAddView.get(pos).rlMatched.setBackgroundResource(R.drawable.shape_correct);
            playSound(100);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    adCounter ++;

                    // Picks a new row, which may be the same one again, resets each filled slot to
                    // shape1 and reattaches the listeners.
                    setValues();
                }
            },500);


        } else {
            playSound(101);
            // Only the touched slot is marked, and it keeps the mark until setValues redraws the
            // slots. The other slots stay touchable.
            ansLayout.setBackgroundResource(R.drawable.shape_wrong);
        }
        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // bgmediaplayer belongs to BaseActivity. It restarts only if it exists, is stopped, and
        // Globals.isMute is false.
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
        // The slide animation is set right after finish so that it applies to closing this screen.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    class MyView {
        RelativeLayout rlMatched;
    }

}
