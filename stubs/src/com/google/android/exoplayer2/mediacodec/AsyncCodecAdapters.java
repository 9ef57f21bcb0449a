// Helper beside ExoPlayer's (served) media codec classes, not a stand-in: the asynchronous adapter
// and its factory are package-private there, so the app reaches that factory through this class.
package com.google.android.exoplayer2.mediacodec;

public final class AsyncCodecAdapters {

    private AsyncCodecAdapters() {
    }

    /** ExoPlayer's asynchronous adapter factory for one track type. */
    public static MediaCodecAdapter.Factory factory(int trackType, boolean synchronizeCodecInteractionsWithQueueing) {
        return new AsynchronousMediaCodecAdapter.Factory(trackType, synchronizeCodecInteractionsWithQueueing);
    }
}
