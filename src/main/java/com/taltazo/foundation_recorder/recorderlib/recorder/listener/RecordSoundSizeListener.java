package com.taltazo.foundation_recorder.recorderlib.recorder.listener;

/**
 * Loudness of the latest chunk in decibels (0 is silence, about 90 is very loud). Called on the main thread.
 */
public interface RecordSoundSizeListener {
    void onSoundSize(int soundSize);
}
