// Stand-in for ML Kit's TextRecognition (library not available here): no OCR model can run here, so
// the recognizer finds no text and every image completes with an empty Text result.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

public class TextRecognition {

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            @Override
            public Task<Text> process(InputImage image) {
                return Tasks.forResult(new Text("", Collections.<Text.TextBlock>emptyList()));
            }

            @Override
            public void close() {
            }
        };
    }
}
