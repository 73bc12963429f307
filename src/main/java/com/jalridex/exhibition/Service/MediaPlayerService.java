/*
 * Bound service that streams audio from the path passed in the file_path extra. Binding builds and
 * prepares a MediaPlayer through replay, and onPrepared starts playback. progressRunnable then
 * polls the position every 50 ms on the handler and reports it to the listener. Unbinding stops
 * the polling and releases the player. The fields mediaPlayer, duration and bufferPercent are
 * shared by these callbacks, and replay is also the path taken after an error or when play finds
 * no player.
 */
package com.jalridex.exhibition.Service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import tw.com.ixvovia.java_tool.Tool.InternetTool;

public class MediaPlayerService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {

    public MediaPlayer mediaPlayer=null;

    public Handler handler=new Handler();
    public boolean prepared=false;
    public int duration=0;
    public float position=0f;

    public float bufferPercent=0f;
    public String filePath="";



    public InternetTool internetTool;

    public final IBinder binder=new LocalBinder();

    public OnMediaPlayerListener listener;

    public void setOnMediaPlayerListener(OnMediaPlayerListener listener){
        this.listener=listener;
    }


    /**
     * onPrepared receives whole seconds, onProgress receives a fraction of the duration, and
     * onCompletion fires when a fully buffered track ends.
     */
    public interface OnMediaPlayerListener {
        void onPrepared(int second);

        void onProgress(float percent);

        void onCompletion();
    }


    public class LocalBinder extends Binder {
        public MediaPlayerService getService(){
            return  MediaPlayerService.this;
        }
    }

    @Override
    public IBinder onBind( Intent intent) {
        Bundle bundle = intent.getExtras();
        // The binding Intent must carry extras holding file_path, since getExtras returns null
        // when there are none.
        filePath= bundle.getString("file_path");

        internetTool=new InternetTool(this);
        replay();



        return  binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        handler.removeCallbacks(progressRunnable);
        release();

        return super.onUnbind(intent);
    }


    public void play(){
        // With no player, replay prepares a new one and onPrepared starts it, so play also works
        // after release.
        if(mediaPlayer!=null){
            mediaPlayer.start();
            startProgressUpdates();
        }else{
            replay();
        }

    }


    public void pause(){
        if(mediaPlayer!=null)
            mediaPlayer.pause();

        handler.removeCallbacks(progressRunnable);
    }

    public void replay(){

        // Without a connection nothing happens, and any existing player is kept as it is.
        if(internetTool.isInternetConnection()){
            try{
                // Drops any previous player first, so only one MediaPlayer is held at a time.
                release();

                mediaPlayer=new MediaPlayer();

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnBufferingUpdateListener(this);
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
                // Preparation is asynchronous, so playback begins in onPrepared rather than here.
                mediaPlayer.prepareAsync();

                startProgressUpdates();
            }catch(Exception ignored){
                // A player that could not take the source is dropped, and so is the polling loop.
                handler.removeCallbacks(progressRunnable);
                release();
            }
        }

    }

    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {

            if (listener != null && mediaPlayer != null && mediaPlayer.isPlaying()) {
                float currentPosition = mediaPlayer.getCurrentPosition();
                // Both values are milliseconds, so a position of 45000 in a 180000 track reports
                // 0.25.
                float progress = currentPosition / duration;
                listener.onProgress(progress);
            }

            // The runnable reschedules itself on every run, playing or not, so the loop goes on
            // until removeCallbacks stops it.
            handler.postDelayed(this, 50);
        }
    };

    public final void startProgressUpdates(){
        // Removing first keeps a second start from running two polling loops side by side.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Completion is acted on only when buffering has reported 100 percent.
        if(bufferPercent==100f){
            mediaPlayer.seekTo(0);

            handler.removeCallbacks(progressRunnable);

            if(listener!=null){
                listener.onCompletion();
                listener.onProgress(0f);
            }
        }
    }

    @Override
    public void onBufferingUpdate( MediaPlayer mediaPlayer, int percent) {
        bufferPercent=percent;
    }

    @Override
    public void onPrepared( MediaPlayer mediaPlayer) {
        prepared=true;

        if(listener!=null){
            // duration is recorded only when a listener is set, and a duration of 180000 ms is
            // reported as 180.
            duration=mediaPlayer.getDuration();
            listener.onPrepared(duration/1000);
        }

        mediaPlayer.start();

    }



    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // On any error the player is rebuilt from filePath, and returning false lets MediaPlayer
        // go on to call onCompletion.
        replay();
        return false;
    }

    public void release(){
        if(mediaPlayer !=null){
            mediaPlayer.release();
            mediaPlayer =null;
        }
    }

    public float getPosition(){
        float current=0f;

        // Before the first onPrepared the result is 0; once prepared, the value is also stored in
        // position.
        if(prepared){
            if(mediaPlayer!=null)
                current=mediaPlayer.getCurrentPosition();

            position=current;
        }

        return current;
    }


    public boolean isPlaying(){
        return mediaPlayer !=null && mediaPlayer.isPlaying();
    }
}
