/*
 * Shows the about screen from InfoActivityBinding and keeps the shared background theme in step
 * with it: the theme resumes on entry unless muted, and pauses on leaving. The back button calls
 * onBackPressed, so the button and the Back key both finish with the same slide.
 */
package com.torlalin.urduqaida;

import android.os.Bundle;
import android.view.View;

import com.torlalin.urduqaida.databinding.InfoActivityBinding;
import com.torlalin.urduqaida.helper.Globals;

/**
 * About screen, shown through its binding. Its back button and the Back key close it.
 */
public class InfoActivity extends BaseActivity {
    InfoActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        currentActivityContext = this;
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null player is skipped, and a muted or already playing theme is not started again.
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

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so the closing uses the slide-left pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
