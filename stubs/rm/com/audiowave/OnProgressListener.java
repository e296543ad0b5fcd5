// Part of the AudioWaveView stand-in (com.github.alxrm:audiowave-progressbar, not served by any
// registry): progress is a percentage, 0 to 100.
package rm.com.audiowave;

/**
 * Callbacks AudioWaveView fires from drags.
 */
public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean fromUser);
}
