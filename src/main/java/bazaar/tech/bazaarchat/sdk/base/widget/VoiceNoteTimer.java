/*
 * Drives the two-minute recording countdown for a VoiceNoteView. On every half-second tick it
 * writes the elapsed time into the timer label and switches the mic button between two
 * backgrounds. On finish it runs the view's stop action and then resets recording. It reads and
 * writes the view's public recording and cancelled fields directly.
 */
package bazaar.tech.bazaarchat.sdk.base.widget;

import android.os.CountDownTimer;

import com.tech.bazaar.shipper.R;

public final class VoiceNoteTimer extends CountDownTimer {
        public final VoiceNoteView voiceNoteView;

        // Counts down two minutes of recording, ticking every half second.
        public VoiceNoteTimer( VoiceNoteView voiceNoteView) {
            super(120000L , 500L);
            this.voiceNoteView = voiceNoteView;
        }

        @Override
        public void onFinish() {
            // The stop action is invoked before resetRecording.
            voiceNoteView.getSetStopRecordAction().invoke();

            voiceNoteView.resetRecording();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            final int micBackgroundId;
            // Elapsed time in seconds. The long subtraction divided by 1000 is integer division,
            // so the value is already whole before it is widened to double, and Math.ceil leaves
            // it unchanged. Example: 119,300 ms left gives 700 / 1000 = 0, so the label reads
            // 0:00.
            final double duration = (120000L -
                    millisUntilFinished) / 1000;

            final int finalDuration = (int) Math.ceil(duration);

            final int minutesToShow = finalDuration / 60;
            final int secondsToShow = finalDuration % 60;

            // Sets cancelled on any tick whose seconds part is non-zero, for example at 1:05 but
            // not at 0:00 or 1:00.
            if (secondsToShow > 0) {
                voiceNoteView.cancelled = true;
            }

            // The recording flag flips on every tick, so with the 500 ms interval the mic
            // background alternates between the two drawables twice a second.
            if (voiceNoteView.recording) {
                voiceNoteView.recording = false;

                micBackgroundId = R.drawable.ic_tapped_mic_bg;
            } else {
                voiceNoteView.recording = true;

                micBackgroundId = R.drawable.ic_tapped_rev_mic_bg;
            }

            voiceNoteView.getBinding().micButton.setBackgroundResource(micBackgroundId);

            // Seconds below 10 get a leading zero. Example: 65 s elapsed gives 1 minute and 5
            // seconds, shown as "1:05 / 2:00".
            final int bit = secondsToShow < 10 ? 1 : 0;
            String builder = "" + minutesToShow +
                    ":" +
                    (bit == 0 ? String.valueOf(secondsToShow) : "0" + secondsToShow) +
                    " / 2:00";

            voiceNoteView.getBinding().timerInput.setText(builder);
        }
    }
