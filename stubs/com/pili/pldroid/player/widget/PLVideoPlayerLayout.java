// Stand-in for PLDroidPlayer (com.pili.pldroid.player), not served. The shared body of
// PLVideoView and PLVideoTextureView: a FrameLayout that plays a local path or URL with
// android.media.MediaPlayer onto a TextureView child (so it follows view rotation), keeps the
// state (path, playing, position, duration, buffer), drives an attached IMediaController and
// calls the prepared and video-size listeners the app sets. No native decoder.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

/**
 * Plays one path at a time through android.media.MediaPlayer. setVideoPath, or start() when no
 * player exists, opens a new player and prepares it asynchronously. Until onMediaPrepared runs,
 * the wish to play and any seek are kept in fields and applied then, and the MediaPlayerControl
 * getters answer from those fields: position is the pending seek and duration is 0. stopPlayback
 * releases the player, so a later start() opens the path again. The TextureView's surface goes to
 * whichever player exists when the surface becomes available, and is taken back when it is
 * destroyed.
 */
public abstract class PLVideoPlayerLayout extends FrameLayout
        implements IMediaController.MediaPlayerControl {
    private static final String TAG = "PLVideoPlayer";

    private final TextureView textureView;
    private Surface surface;
    private MediaPlayer player;
    private String path;
    private boolean prepared;
    private boolean wantPlaying;
    private long pendingSeek;
    private boolean looping;
    private int bufferPercent;
    private int displayOrientation;
    private long prepareStart;
    private IMediaController controller;
    private View bufferingIndicator;
    private PLOnPreparedListener onPreparedListener;
    private PLOnVideoSizeChangedListener onVideoSizeChangedListener;

    protected PLVideoPlayerLayout(Context context) {
        this(context, null);
    }

    protected PLVideoPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected PLVideoPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (player != null) player.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoPath(String path) {
        this.path = path;
        openVideo();
    }

    private void openVideo() {
        releasePlayer();
        if (path == null || path.isEmpty()) return;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        setBuffering(true);
        try {
            mp.setDataSource(getContext(), Uri.parse(path));
            if (surface != null) mp.setSurface(surface);
            mp.setLooping(looping);
            mp.setOnPreparedListener(this::onMediaPrepared);
            mp.setOnVideoSizeChangedListener((m, w, h) -> notifySize(w, h));
            mp.setOnBufferingUpdateListener((m, percent) -> bufferPercent = percent);
            mp.setOnInfoListener((m, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) setBuffering(true);
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                        || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) setBuffering(false);
                return false;
            });
            mp.setOnCompletionListener(m -> {
                wantPlaying = false;
                if (controller != null) controller.show(0);
            });
            mp.setOnErrorListener((m, what, extra) -> {
                Log.w(TAG, "playback error " + what + "/" + extra + " for " + path);
                setBuffering(false);
                return true;
            });
            prepareStart = SystemClock.elapsedRealtime();
            mp.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + path, e);
            setBuffering(false);
        }
    }

    private void onMediaPrepared(MediaPlayer mp) {
        prepared = true;
        // A local file is fully buffered; a stream reports its own percentage as it loads.
        if (path != null && !path.startsWith("http")) bufferPercent = 100;
        setBuffering(false);
        if (pendingSeek > 0) {
            mp.seekTo((int) pendingSeek);
            pendingSeek = 0;
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared((int) (SystemClock.elapsedRealtime() - prepareStart));
        }
        if (wantPlaying && player == mp && !mp.isPlaying()) mp.start();
        notifySize(mp.getVideoWidth(), mp.getVideoHeight());
    }

    private void notifySize(int width, int height) {
        if (width > 0 && height > 0 && onVideoSizeChangedListener != null) {
            onVideoSizeChangedListener.onVideoSizeChanged(width, height);
        }
    }

    private void setBuffering(boolean buffering) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(buffering ? View.VISIBLE : View.GONE);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
        prepared = false;
        bufferPercent = 0;
    }

    @Override
    public void start() {
        wantPlaying = true;
        if (player == null && path != null) openVideo();
        if (prepared && !player.isPlaying()) player.start();
    }

    @Override
    public void pause() {
        wantPlaying = false;
        if (prepared && player.isPlaying()) player.pause();
    }

    /** Ends the session and frees the decoder; a later start() opens the path again. */
    public void stopPlayback() {
        wantPlaying = false;
        pendingSeek = 0;
        if (player != null && prepared) player.stop();
        releasePlayer();
        setBuffering(false);
        if (controller != null) controller.hide();
    }

    @Override
    public void seekTo(long position) {
        if (prepared) player.seekTo((int) position);
        else pendingSeek = position;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : pendingSeek;
    }

    @Override
    public long getDuration() {
        return prepared ? Math.max(0, player.getDuration()) : 0;
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    public void setMediaController(IMediaController controller) {
        if (this.controller != null) this.controller.hide();
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    public void setBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
        setBuffering(player != null && !prepared);
    }

    /** Kept for the caller; the stand-in draws the picture unrotated. */
    public void setDisplayOrientation(int orientation) {
        displayOrientation = orientation;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    /** A tap toggles the attached controller, as a player view does. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controller != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (controller.isShowing()) controller.hide();
            else controller.show();
            return true;
        }
        return controller != null || super.onTouchEvent(event);
    }
}
