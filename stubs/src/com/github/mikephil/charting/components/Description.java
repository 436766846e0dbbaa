// Stand-in for MPAndroidChart's chart Description (library not available here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
