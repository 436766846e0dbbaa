package com.jallavio.autodial.ui;

import static com.jallavio.autodial.ui.SearchViews.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MobilePrettyNumActivityTest {

    @Before
    public void setUp() {
        TestServer.loginNewUser();
    }

    @Test
    public void prettyPatternMatchesOnlyNumbersHoldingIt() {
        MobilePrettyNumActivity screen = Robolectric.buildActivity(MobilePrettyNumActivity.class).setup().get();
        MobileSearchActivityTest.pickCity(screen, 0);
        screen.findViewById(R.id.ll_zgyd).performClick();
        click(screen.findViewById(R.id.rv_remark), "8888");

        screen.findViewById(R.id.btn_start).performClick();
        List<String> phones = MobileSearchActivityTest.results(screen);
        // Six China Mobile segments in Shenzhen, each with one number ending in 8888.
        assertEquals(6, phones.size());
        for (String phone : phones) {
            assertTrue(phone, Arrays.asList("1380037", "1380085", "1390111", "1390159", "1500185", "1500233").contains(phone.substring(0, 7)));
            assertTrue(phone, phone.endsWith("8888"));
        }
    }
}
