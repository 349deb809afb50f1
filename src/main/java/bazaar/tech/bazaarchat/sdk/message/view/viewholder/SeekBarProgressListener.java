/*
 * Seeks voice-note playback when the user drags a seek bar. A user-driven progress change updates
 * the view holder's stored position and moves the player from MediaPlayerHelper to that point.
 * Programmatic changes, touch start and touch stop cause no action.
 */
package bazaar.tech.bazaarchat.sdk.message.view.viewholder;

import android.widget.SeekBar;

import bazaar.tech.bazaarchat.sdk.voicenote.viewmodel.MediaPlayerHelper;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final SendMessagesViewHolder holder;
    public final MediaPlayerHelper helper;

    public SeekBarProgressListener(final SendMessagesViewHolder holder, MediaPlayerHelper helper) {
        this.holder = holder;
        this.helper = helper;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Skipping non-user changes means progress that code sets on the bar does not seek the
        // player again.
        if (fromUser) {
            holder.setCurrentSeekPosition(progress);

            // Progress goes straight to seekTo, so the seek bar's range must use the same units as
            // the player's seek position.
            MediaPlayerHelper.getPlayer().seekTo(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
