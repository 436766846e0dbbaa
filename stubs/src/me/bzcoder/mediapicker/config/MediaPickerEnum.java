// Stand-in for SmartMediaPicker's MediaPickerEnum (library not available here): camera, album or both.
package me.bzcoder.mediapicker.config;

public enum MediaPickerEnum {
    BOTH, CAMERA, PHOTO_PICKER
}
