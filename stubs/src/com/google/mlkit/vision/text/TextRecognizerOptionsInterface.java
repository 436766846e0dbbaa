// Stand-in for ML Kit's TextRecognizerOptionsInterface (library not available here).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
