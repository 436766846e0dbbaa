package com.jallavio.autodial.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.privevia.assemble.global.ApplicationGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void applicationFromManifestSetsUpAppContext() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertSame(RuntimeEnvironment.getApplication(), MyApp.getContext());
        assertSame(RuntimeEnvironment.getApplication(), ApplicationGlobal.getAppContext());
    }
}
