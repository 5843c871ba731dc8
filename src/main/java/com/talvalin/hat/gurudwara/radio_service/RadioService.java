/*
 * Plays a network audio stream from a service that clients both start and bind. A start request
 * gets the audio manager and asks for audio focus. Each grant builds a new MediaPlayer that
 * prepares asynchronously, and when it is ready the service sets isPrepared and broadcasts
 * RADIO_SERVICE_PREPARED_SOUND. Bound clients reach the instance through RadioServiceBinder and
 * call play, stop and isPlaying. The focus listener works on the same player and flags.
 * audioManager is only set on a start request, so one must come before play() or onDestroy.
 */
package com.talvalin.hat.gurudwara.radio_service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

public class RadioService extends Service {
    /**
     * Receivers of this action know that play() will now start sound and return true.
     */
    public static String RADIO_SERVICE_PREPARED_SOUND = "com.talvalin.hat.gurudwara.radio_service.prepared";
    private RadioServiceBinder binder = new RadioServiceBinder();

    private MediaPlayer mediaPlayer;
    private WifiManager wifiManager;
    private boolean isFocusGranted = false;
    /**
     * This is set true only by preparedListener, and cleared on each new focus grant and on
     * release.
     */
    private boolean isPrepared;
    private TelephonyManager telManager;
    private boolean wasPlayingBeforeCall;
    private AudioManager audioManager;
    /**
     * This marks a pause caused by transient focus loss, so that on regain only such a pause is
     * resumed and a user's own pause is not.
     */
    private boolean wasPlayinBeforeFocusLoss = false;

    AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d("onAudioFocusChange", "" + focusChange);
            // Focus codes not listed here, such as loss with ducking, cause no action.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Release clears isFocusGranted, so the next play() requests focus again and
                    // builds a fresh player.
                    releaseAndStopMediaPlayer();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        wasPlayinBeforeFocusLoss = true;
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    // The isPrepared check keeps start() off a player that is still preparing.
                    if (mediaPlayer != null && wasPlayinBeforeFocusLoss && isPrepared()) {
                        mediaPlayer.start();
                        wasPlayinBeforeFocusLoss = false;
                    }
                    break;
            }
        }
    };


    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            isPrepared = true;
            sendBroadcast(new Intent(RADIO_SERVICE_PREPARED_SOUND));
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request asks for focus again and, when granted, builds a new player in
        // place of the old one.
        startAction();

        return super.onStartCommand(intent, flags, startId);
    }

    private void startAction() {
        Log.d(getClass().getSimpleName(), "service started");
        wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        focusAudioRequest();
    }

    private void focusAudioRequest() {
        // The request asks for lasting focus on the music stream, and the result is either granted
        // or failed.
        int result = audioManager.requestAudioFocus(onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // The flag is cleared before the new player exists, so play() returns false until this
            // player reports it is prepared.
            isPrepared = false;
            isFocusGranted = true;
            setupMediaPlayer();
        } else {
            isFocusGranted = false;
            Toast.makeText(this, "Can not play sound over other sound...", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // The partial wake lock keeps the CPU running for playback while the screen is off.
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

        try {
            mediaPlayer.setDataSource("http://sgpc.net:8070/live32");
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.setOnPreparedListener(preparedListener);
    }

    /**
     * Returns true only when sound starts now. Example: after stop(), the call requests focus,
     * builds a new player and returns false; once the broadcast arrives, a second call starts it
     * and returns true. A refused focus request also gives false.
     */
    public boolean play() {
        if (!isFocusGranted) {
            focusAudioRequest();
            if (!isFocusGranted)
                return false;
        }
        if (mediaPlayer == null)
            setupMediaPlayer();
        // On a prepared player, start() also resumes after a pause.
        if (isPrepared)
            mediaPlayer.start();

        return isPrepared;
    }

    public void stop() {
        // Focus is not abandoned here and is only given up in onDestroy.
        releaseAndStopMediaPlayer();
    }

    /**
     * A playing player is stopped first. Any player, paused or still preparing too, is then
     * released and the flags are cleared.
     */
    private void releaseAndStopMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            isPrepared = false;
            isFocusGranted = false;
        }
    }

    public boolean isPlaying() {
        return (mediaPlayer != null && mediaPlayer.isPlaying());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onDestroy() {
        Log.d(getClass().getSimpleName(), "service destroyed");
        releaseAndStopMediaPlayer();

        // The player is released first, and then the focus listener is removed so it gets no more
        // callbacks.
        audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        super.onDestroy();
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    /**
     * The client casts the returned IBinder to this class and gets the running service object
     * directly.
     */
    public class RadioServiceBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }


}
