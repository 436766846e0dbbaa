package com.taltazo.foundation_recorder.recorderlib.recorder.listener;

import java.io.File;

/**
 * The finished recording file, once recording stops. Called on the main thread.
 */
public interface RecordResultListener {
    void onResult(File result);
}
