package com.taltazo.foundation_recorder.recorderlib.recorder.listener;

/**
 * Magnitude spectrum (0..127 per frequency band, low to high) of the latest chunk, for a waveform view. Called on the main thread.
 */
public interface RecordFftDataListener {
    void onFftData(byte[] data);
}
