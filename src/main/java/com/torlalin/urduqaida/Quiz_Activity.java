/*
 * Runs a pick-the-picture round. A random quiz row supplies a title image and four option images,
 * and the first option is the one that matches the title. setValues plays the row's sound, tags
 * the title with the correct drawable id, shuffles the options into four slots and tags each
 * option with its own drawable id. onTouch compares a touched option's tag with the title's tag. A
 * match marks its slot correct, locks every option and loads a new round after 500 ms, while a
 * mismatch marks the slot wrong.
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

public class Quiz_Activity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    RelativeLayout ansLayout,rlLabel;
    RelativeLayout[] rlViews;
    ImageView[] imageViews;
    Random rand;
    int randomQuiz;
    ArrayList<Integer> number = new ArrayList<>();
    int[] correctImage;
    ArrayList<MyView> rlAddView;
    ImageView ivSoundLoud;
    ImageView ivBackButton;
    MediaPlayer meidaPlayer;
    ImageView tvLabel;
    int tag;
    ArrayList<Integer> list;

    int adCounter = 0 ;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_);

        currentActivityContext = this;
        imageViews = new ImageView[]{(ImageView) findViewById(R.id.iv1), (ImageView) findViewById(R.id.iv2),
                (ImageView) findViewById(R.id.iv3), (ImageView) findViewById(R.id.iv4)};
        // The title image; its tag holds the correct option's drawable id for the current round.
        tvLabel = (ImageView) findViewById(R.id.tvNameObject);
        ivBackButton = (ImageView) findViewById(R.id.ivBackButton);
        ivBackButton.setOnClickListener(this);
        ivSoundLoud = (ImageView) findViewById(R.id.ivSoundLoud);
        rlLabel = (RelativeLayout) findViewById(R.id.rlLabel);
        rlLabel.setOnClickListener(this);
        ivSoundLoud.setOnClickListener(this);
        rlViews = new RelativeLayout[]{(RelativeLayout) findViewById(R.id.rl1), (RelativeLayout) findViewById(R.id.rl2),
                (RelativeLayout) findViewById(R.id.rl3), (RelativeLayout) findViewById(R.id.rl4)};
        for (int i = 0; i < rlViews.length; i++) {
            rlViews[i].getBackground().setAlpha(1000);
        }

        showGoogleAdmob();
        loadFullAdd();

        setValues();
    }

    @Override
    public void onClick(View v) {
        // The speaker icon and the title box both replay the row's sound, whose id is the row
        // index plus 20.
        if (v == ivSoundLoud) {
            playSound(randomQuiz+20);
        }else if (v == rlLabel) {
            playSound(randomQuiz+20);
        } else if (v == ivBackButton) {
            onBackPressed();
        }
    }

    /**
     * Called for the first round and after every correct answer. Resetting each slot's background
     * to shape1 also clears the marks left by earlier answers. The shuffled indices address
     * four-element view arrays, so each row is expected to hold four options.
     */
    protected void setValues() {
        Log.d("", "quizImages.length: " + QuizData.quizImageOption.length);
        rand = new Random();
        // Same range as in QuizActivity4: every row can be chosen. quizTitleNames must follow the
        // order of quizImageOption.
        randomQuiz = rand.nextInt(QuizData.quizImageOption.length);
        // The row's sound plays as each round starts.
        playSound(randomQuiz+20);
        correctImage = QuizData.quizImageOption[randomQuiz];
        // the first option of each quiz is the correct answer
        tag = correctImage[0];
        Log.d("", "randomQuiz: " + randomQuiz);
        rlAddView=new ArrayList<MyView>();
        tvLabel.setBackgroundResource(QuizData.quizTitleNames[randomQuiz]);
        // onTouch compares against this tag, so the correct answer is whichever option carries
        // option 0's drawable id.
        tvLabel.setTag(tag);

        list=new ArrayList<>();
        // Shuffles 0..n-1 so option i goes to slot list.get(i); for example, list=[2,0,3,1] puts
        // the correct option 0 in slot 2.
        for(int i=0;i<correctImage.length;i++){
            list.add(i);
        }
        Collections.shuffle(list);
        for(int i=0;i<correctImage.length;i++){
            MyView m=new MyView();
            System.out.println(list.get(i));

            imageViews[list.get(i)].setBackgroundResource(correctImage[i]);
            imageViews[list.get(i)].setTag(correctImage[i]);
            m.rlMatched=rlViews[list.get(i)];
            m.rlMatched.setBackgroundResource(R.drawable.shape1);
            // The slot's tag is the option index i, read back in onTouch as position.
            m.rlMatched.setTag(i);
            rlAddView.add(m);
            System.out.println("Random: " + list.get(i));
            imageViews[list.get(i)].setOnTouchListener(this);

        }

    }

    /**
     * Treats any touch action on an option as an answer, and always returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        ansLayout = (RelativeLayout) v.getParent();
        // position is the option index shown in this slot, and rlAddView.get(position) holds this
        // same container. With list=[2,0,3,1], touching the option in slot 3 gives position 2, and
        // rlAddView.get(2).rlMatched is rlViews[list.get(2)], which is slot 3.
        int position= (int) ansLayout.getTag();

        // Integer.equals compares values, so the touched drawable id matches the title's tag only
        // for option 0.
        if (v.getTag().equals(tvLabel.getTag())) {
            // Removes every option's listener so no further answer counts during the 500 ms before
            // the next round; setValues registers them again.
            for (int i=0;i<correctImage.length;i++){
                imageViews[list.get(i)].setOnTouchListener(null);
            }
            rlAddView.get(position).rlMatched.setBackgroundResource(R.drawable.shape_correct);
            playSound(100);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adCounter++;
                    setValues();

                }
            }, 500);

        } else  {
            playSound(101);
            // The wrong mark stays until setValues resets the slot, and the option keeps its
            // listener, so it can be touched again.
            ansLayout.setBackgroundResource(R.drawable.shape_wrong);

        }

        return false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (bgmediaplayer != null && !bgmediaplayer.isPlaying() && !Globals.isMute) {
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

    /**
     * Closes without showing an interstitial.
     */
    @Override
    public void onBackPressed() {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

    }

    class MyView {
        RelativeLayout rlMatched;

    }

}
