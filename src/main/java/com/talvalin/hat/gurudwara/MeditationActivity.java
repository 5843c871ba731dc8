/*
 * Toggles a looping chant and uses the button's selected state as the only flag. When unselected,
 * a tap creates and starts a fresh MediaPlayer. When selected, a tap stops it. stopPlayer also
 * runs in onPause, so leaving the screen stops and releases the player.
 */
package com.talvalin.hat.gurudwara;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Plays the Waheguru chant in a loop while the play button is selected.
 */
public class MeditationActivity extends BaseActivity {

    private MediaPlayer mediaPlayer;
    private View playButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation);
        setTitle("Meditation");

        playButton = findViewById(R.id.playButton);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playButton.isSelected()) {
                    stopPlayer();
                } else {
                    // A new player is made on each start. The previous one was already released,
                    // because the button is selected only after a start and the next tap stops it.
                    mediaPlayer = MediaPlayer.create(MeditationActivity.this, R.raw.waheguru_sound);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.start();
                    playButton.setSelected(true);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayer();
    }

    private void stopPlayer() {
        // The null check lets onPause call this when nothing was started. Clearing the field after
        // release stops a second call from touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playButton.setSelected(false);
    }
}
