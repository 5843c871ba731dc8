/*
 * Drives one play/stop button against RadioService, which the activity both starts and binds. A
 * tap stops the stream if it is playing, starts it if play() succeeds, and otherwise shows the
 * loader. The service's prepared broadcast then finishes a waiting tap by hiding the loader and
 * calling play() again, so the loader's visibility is the only record that a tap is pending. The
 * binding and the receiver both end in onDestroy.
 */
package com.talvalin.hat.gurudwara;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;

import com.talvalin.hat.gurudwara.radio_service.RadioService;
import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Plays and stops the live Gurbani radio through RadioService. While the stream prepares, the
 * loader shows until the service's prepared broadcast arrives.
 */
public class ActivityRadioStream extends BaseActivity {

    /**
     * Set when the binder connects and cleared on disconnect. The click handler and the receiver
     * use it without a null check, so both assume a connection has already arrived.
     */
    private RadioService radioService;
    private Button radioPlayStopBtn;
    private View loaderLayout;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            radioService = ((RadioService.RadioServiceBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            radioService = null;
        }
    };

    private BroadcastReceiver preparedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a tap that is still waiting for the stream starts it.
            if (loaderLayout.getVisibility() == View.VISIBLE) {
                loaderLayout.setVisibility(View.GONE);
                // play() can still return false here; the button then stays at Play and the loader
                // stays hidden.
                showPlaying(radioService.play());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_stream);
        setTitle("Radio");

        radioPlayStopBtn = (Button) findViewById(R.id.radioPlayStopBtn);
        loaderLayout = findViewById(R.id.loaderLayout);
        radioPlayStopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases. A false from play() means the stream is not ready yet, so the
                // loader is shown to mark the tap as waiting for the prepared broadcast.
                if (radioService.isPlaying()) {
                    radioService.stop();
                    showPlaying(false);
                } else if (radioService.play()) {
                    showPlaying(true);
                } else {
                    loaderLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        Intent intent = new Intent(this, RadioService.class);
        // The service is started as well as bound, so its life does not end with this binding.
        startService(intent);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        registerReceiver(preparedReceiver, new IntentFilter(RadioService.RADIO_SERVICE_PREPARED_SOUND));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
        unregisterReceiver(preparedReceiver);
    }

    private void showPlaying(boolean playing) {
        radioPlayStopBtn.setSelected(playing);
        radioPlayStopBtn.setText(playing ? "Stop" : "Play");
    }
}
