/*
 * Exposes the video dialog's shop ImageView and YouTubePlayerView to subclasses, with no observed
 * fields, as the 0 given to the base shows. inflate builds the binding from layout_video_dialog,
 * detached from any parent, so the caller must place the returned root itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView shopImage;
    public final YouTubePlayerView videoPlayer;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoBaseBinding(Object _bindingComponent, View _root, ImageView shopImage, YouTubePlayerView videoPlayer) {
        super(_bindingComponent, _root, 0);
        this.shopImage = shopImage;
        this.videoPlayer = videoPlayer;
    }

    public static VideoBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.layout_video_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
