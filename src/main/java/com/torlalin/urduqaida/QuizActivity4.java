/*
 * Runs a drag-and-drop matching round. One randomly chosen quiz row supplies four letter images
 * and four picture images, which setValues shuffles into two rows of slots. The player drags a
 * picture card from the bottom row onto a letter in the top row: onTouch starts the drag and
 * records the card's pair index in selectedTag, and onDrag compares that index with the target
 * container's pair index on drop. Correct drops mark the target, move the picture onto it and add
 * to dragCount, and after four matches a new round loads two seconds later. Background music
 * follows the activity's pause and resume.
 */
package com.torlalin.urduqaida;

import android.content.ClipData;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torlalin.urduqaida.helper.Globals;
import com.torlalin.urduqaida.helper.QuizData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class QuizActivity4 extends BaseActivity implements View.OnClickListener, View.OnDragListener, View.OnTouchListener {
    RelativeLayout ansLayout;
    /**
     * rlViews are the four top containers and rlViews2 the four bottom cards. After setValues each
     * container's tag is the index of the pair it shows, so screen order and pair order differ.
     */
    RelativeLayout[] rlViews,rlViews2;
    ImageView[] imageViews,imageViews2;
    Random rand;
    int randomQuiz;
    ArrayList<Integer> number = new ArrayList<>();
    /**
     * Entry i of correctImage (letter) and entry i of correctImage2 (picture) form pair i of the
     * current row, so correctImage2 must be at least as long as correctImage.
     */
    int[] correctImage,correctImage2;
    ArrayList<MyView> rlAddView,rlAddView2;
    ImageView ivSoundLoud,ivBackButton;
    MediaPlayer meidaPlayer;
    int tag;
    ArrayList<Integer> list,list2;
    /**
     * Pair index of the card being dragged, written in onTouch and compared in onDrag on drop.
     */
    int selectedTag;
    ImageView touch;
    /**
     * Correct matches in the current round; it goes back to 0 as soon as it reaches 4.
     */
    int dragCount =0;

    int adCounter = 0 ;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz4);

        currentActivityContext = this;
        // onDrag casts each drop target's parent to RelativeLayout and reads its integer tag,
        // which setValues places on the rl containers.
        imageViews = new ImageView[]{(ImageView) findViewById(R.id.iv1), (ImageView) findViewById(R.id.iv2),
                (ImageView) findViewById(R.id.iv3), (ImageView) findViewById(R.id.iv4)};
        imageViews2 = new ImageView[]{(ImageView) findViewById(R.id.iv5), (ImageView) findViewById(R.id.iv6),
                (ImageView) findViewById(R.id.iv7), (ImageView) findViewById(R.id.iv8)};
        ivBackButton =(ImageView) findViewById(R.id.ivBackButton);
        ivBackButton.setOnClickListener(this);
        ivSoundLoud = (ImageView) findViewById(R.id.ivSoundLoud);
        ivSoundLoud.setOnClickListener(this);
        rlViews = new RelativeLayout[]{(RelativeLayout) findViewById(R.id.rl1), (RelativeLayout) findViewById(R.id.rl2),
                (RelativeLayout) findViewById(R.id.rl3), (RelativeLayout) findViewById(R.id.rl4)};
        rlViews2 = new RelativeLayout[]{(RelativeLayout) findViewById(R.id.rl5), (RelativeLayout) findViewById(R.id.rl6),
                (RelativeLayout) findViewById(R.id.rl7), (RelativeLayout) findViewById(R.id.rl8)};

        showGoogleAdmob();
        loadFullAdd();

        setValues();
    }

    @Override
    public void onClick(View v) {
        if (v == ivSoundLoud) {
            // Replays the current row's sound; the id passed is the row index plus 20, so row 3
            // plays sound 23.
            playSound(randomQuiz+20);
        } else if (v == ivBackButton) {
            onBackPressed();
        }
    }

    /**
     * Starts the first round and runs again after each completed round, so it rewrites every
     * slot's background, tag and listener rather than relying on earlier state. The shuffled
     * indices address four-element view arrays, so each row is expected to hold four entries,
     * which is also the count dragCount waits for.
     */
    protected void setValues() {
        Log.d("", "quizAlphaOption.length: " + QuizData.quizAlphaOption.length);
        rand = new Random();
        // nextInt(length) gives 0..length-1, so every quiz row can be chosen.
        randomQuiz = rand.nextInt(QuizData.quizAlphaOption.length);
        correctImage = QuizData.quizAlphaOption[randomQuiz];
        correctImage2 = QuizData.quizImageOption[randomQuiz];
        tag = correctImage[0];
        Log.d("", "randomQuiz: " + randomQuiz);
        rlAddView=new ArrayList<MyView>();
        rlAddView2=new ArrayList<MyView>();

        list=new ArrayList<>();
        list2=new ArrayList<>();
        // list and list2 start as 0..n-1 and are shuffled separately, so letter i and picture i
        // land in independent slots; for example, list=[2,0,3,1] puts letter 0 in slot 2.
        for(int i=0;i<correctImage.length;i++){
            list.add(i);
            list2.add(i);
        }
        Collections.shuffle(list);
        Collections.shuffle(list2);
        for(int i=0;i<correctImage.length;i++){
            MyView m=new MyView();
            MyView m2=new MyView();
            System.out.println(list.get(i));
            imageViews[list.get(i)].setBackgroundResource(correctImage[i]);
            rlViews[list.get(i)].setTag(correctImage[i]);
            m.rlMatched=rlViews[list.get(i)];
            m.rlMatched.setBackgroundResource(R.drawable.shape1);
            // the container's tag ends up as the pair index, which is what matching compares
            m.rlMatched.setTag(i);
            rlAddView.add(m);

            // Same placement for the picture side, using list2's independent order.
            imageViews2[list2.get(i)].setBackgroundResource(correctImage2[i]);
            rlViews2[list2.get(i)].setTag(correctImage2[i]);
            m2.rlMatched2=rlViews2[list2.get(i)];
            m2.rlMatched2.setBackgroundResource(R.drawable.shape1);
            m2.rlMatched2.setTag(i);
            rlAddView2.add(m2);

            System.out.println("Random: " + list.get(i));
            // Only the top-row images receive drops and only the bottom-row containers start
            // drags.
            imageViews[list.get(i)].setOnDragListener(this);
            rlViews2[list2.get(i)].setOnTouchListener(this);

        }

    }

    /**
     * Runs on each top-row image for every drag event. Returning true for every event, including
     * ACTION_DRAG_STARTED, is what keeps the view receiving the later DROP and ENDED events.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {

        // The dragged bottom card, passed as local state by onTouch.
        View view = (View) event.getLocalState();
        int action = event.getAction();

        switch (action) {
            case DragEvent.ACTION_DROP:
                // v is the top image, and its parent container carries the pair index.
                ansLayout = (RelativeLayout) v.getParent();
                int position= (int) ansLayout.getTag();
                Log.d("Texting", "Texting/" + ansLayout.getTag() + "/" + selectedTag);
                // Pair indices are compared as strings, so a container tagged 2 matches a card
                // dragged with selectedTag 2.
                if (ansLayout.getTag().toString().equalsIgnoreCase(String.valueOf(selectedTag))) {
                    ansLayout.setBackgroundResource(R.drawable.shape_correct);
                    playSound(100);
                    // The card's own background is removed because its picture now appears on the
                    // target.
                    view.setBackground(null);
                    // A matched card can no longer be dragged, so it counts once; setValues
                    // makes every card draggable again for the next round.
                    view.setOnTouchListener(null);
                    // The letter image is replaced by the matched picture, picked from
                    // correctImage2 by the target's pair index.
                    v.setBackgroundResource(correctImage2[position]);
                    // Clears the card's child views so the emptied card shows no picture;
                    // setValues fills them again next round.
                    for (int childIndex=0; childIndex<((ViewGroup)view).getChildCount(); childIndex++){
                        ((ViewGroup)view).getChildAt(childIndex).setBackgroundResource(0);
                    }
                    dragCount++;
                } else {
                    playSound(101);
                    // A wrong drop flashes the card with shape_wrong and resets it to shape1 after
                    // 500 ms. dragCount is unchanged and the card keeps its listener, so it can be
                    // tried again.
                    view.setBackgroundResource(R.drawable.shape_wrong);
                    ahandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setBackgroundResource(R.drawable.shape1);
                        }
                    }, 500);
                }

                // all four pairs matched: load the next round
                if (dragCount == 4) {
                    // Reset at once so the next round counts from zero; the reload waits 2000 ms
                    // so the last match stays visible.
                    dragCount=0;
                    ahandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adCounter++;
                            setValues();
                        }
                    }, 2000);

                }
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                break;


            // Every drag ends here, whether the card was dropped on a match, a mismatch or
            // nowhere, so the card hidden in onTouch reappears. The case falls through to default.
            case DragEvent.ACTION_DRAG_ENDED:
                view.setVisibility(View.VISIBLE);
            default:
                break;


        }
        return true;
    }

    /**
     * Only ACTION_DOWN starts a drag; any other action returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ClipData dragData = ClipData.newPlainText("", "");
            View.DragShadowBuilder dsb = new View.DragShadowBuilder(v);
            // Passing v as local state is how onDrag gets the card back through getLocalState.
            v.startDrag(dragData, dsb, v, 0);
            selectedTag= (int) v.getTag();

            // Hidden while dragging so only the drag shadow shows.
            v.setVisibility(View.INVISIBLE);
            return true;
        } else {
            return false;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the background music unless the app is muted; onPause pauses it.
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
     * Closes straight away without showing an interstitial, with a slide animation.
     */
    @Override
    public void onBackPressed() {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

    }

    /**
     * One container per pair, either rlMatched for the top row or rlMatched2 for the bottom row;
     * each instance fills only one of the two.
     */
    class MyView {
        RelativeLayout rlMatched;
        RelativeLayout rlMatched2;



    }

}
