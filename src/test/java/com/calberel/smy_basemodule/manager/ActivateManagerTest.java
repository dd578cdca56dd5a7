/*
 * Sets up a logged-in user and subscribes this test to EventBus, then calls
 * ActivateManager.checkActivateCode and expects an IllegalStateException. After letting background
 * and main-looper work run, it checks that neither the activation callback fired nor an OrderEvent
 * was posted. setUp and tearDown pair the registration and the stored user.
 */
package com.calberel.smy_basemodule.manager;

import static com.calberel.project.TestSupport.startBackend;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.bratetra.basecomponet.BaseComponetContext;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The activation code is sealed with the key in assets/rsa_public_key.pem; that file is absent,
 * so an activation is refused: the request can't be sealed, nothing is sent or unlocked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivateManagerTest {

    /**
     * Written only by onOrderEvent; null means no OrderEvent reached this test.
     */
    private OrderEvent orderEvent;

    @Subscribe
    public void onOrderEvent(OrderEvent event) {
        orderEvent = event;
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BaseComponetContext.setApplication(app);
        startBackend();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("1");
        user.account = "13800000001";
        SharedPreference.setUserInfo(user);
        // Registered last, after the user is stored. It is unregistered in tearDown because
        // EventBus.getDefault() is process-wide, and a leftover registration would receive events
        // from other tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void withoutTheKeyFileActivationIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda record the call, since captured locals must be
        // effectively final.
        boolean[] activated = {false};
        ActivateManager manager = new ActivateManager(activity);
        manager.setiActivate(() -> activated[0] = true);

        // the request is sealed before it is sent: with no key the sealing fails and nothing is sent
        assertThrows(IllegalStateException.class, () -> manager.checkActivateCode("ABCD1234EF", ""));
        // The sleep and idle give any background work or posted callback a chance to run, so the
        // two absence checks do not pass merely because nothing had run yet.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activated[0]);
        assertNull(orderEvent);
    }
}
