package ca.svickery.shlandriod;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void appResourcesLoad() {
        assertEquals("Light Devices", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
