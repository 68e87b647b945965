/*
 * Builds ExampleActivity through setup under Robolectric, waits out the SDK's network and disk
 * executors, calls useServices and prints the report. It then checks the report for init success,
 * both events, the monitor report and the settings reply.
 */
package com.bytedance.osdk.example;

import static org.junit.Assert.assertTrue;

import com.bytedance.osdk.inner.host_api.network.AppExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Runs the example app under Robolectric and prints what the SDK gave back. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRunTest {
    /**
     * Queues a countdown and waits up to 20 seconds for it. If the executor runs tasks in order,
     * work queued before it has finished by the time this returns.
     */
    private static void drain(Executor executor) throws InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        executor.execute(latch::countDown);
        assertTrue(latch.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void run() throws Exception {
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
        ExampleActivity activity = controller.get();
        // Waits for the work that onCreate queued on the network executor before the services are
        // used.
        drain(AppExecutors.getInstance().networkIO());
        activity.useServices();
        drain(AppExecutors.getInstance().diskIO());
        List<String> report = activity.report();
        // The report is taken before destroy, since destroy stops the settings server.
        controller.destroy();
        for (String line : report) {
            System.out.println(line);
        }
        String all = String.join("\n", report);
        assertTrue(all, all.contains("init: success"));
        assertTrue(all, all.contains("event: osdk_example_before_ready"));
        assertTrue(all, all.contains("event: osdk_example_click"));
        assertTrue(all, all.contains("monitor: {\"service\":\"example_service\""));
        assertTrue(all, all.contains("settings: {\"message\": \"success\""));
    }
}
