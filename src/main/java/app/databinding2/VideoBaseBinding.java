package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView shopImage;
    public final YouTubePlayerView videoPlayer;

    static {
        // Assigned in a static block rather than inline, so Java does not treat it as a constant
        // and callers read it at run time.
        DEFAULT_VALUE = 0;
    }

    public VideoBaseBinding(Object _bindingComponent, View _root, ImageView shopImage, YouTubePlayerView videoPlayer) {
        super(0, _root, _bindingComponent);
        this.shopImage = shopImage;
        this.videoPlayer = videoPlayer;
    }
}
