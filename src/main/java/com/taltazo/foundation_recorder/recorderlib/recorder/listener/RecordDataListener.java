package com.taltazo.foundation_recorder.recorderlib.recorder.listener;

/**
 * PCM bytes of each chunk read from the microphone. Called on the main thread.
 */
public interface RecordDataListener {
    void onData(byte[] data);
}
