/*
 * Checks that TelemetryClient.sendTelemetry carries a record to the PlayServices test service
 * intact, together with the API name as the "api" extra. It also checks that the extra is left out
 * without a name, and that asInterface gives null for a null binder.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import api.ApiSettings;

import gms.PlayServices;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.TelemetryOptions;
import service.TelemetryRecord;

import tasks.TaskResult;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    /**
     * Builds a fresh client on the Robolectric application and the main looper for each send, and
     * returns the send's task.
     */
    private static TaskResult send(String apiName, TelemetryRecord record) {
        Context context = RuntimeEnvironment.getApplication();
        return new TelemetryClient(context, TelemetryClient.API, new TelemetryOptions(apiName), new ApiSettings(Looper.getMainLooper()))
                .sendTelemetry(record);
    }

    @Test
    public void sendTelemetryReachesTheService() {
        TelemetryRecord record = new TelemetryRecord(3, Arrays.asList("first", "second"));
        TaskResult task = send("moncodeatlas", record);
        // The task is expected to be complete as soon as sendTelemetry returns, with no exception.
        assertTrue(task.isComplete());
        assertNull(task.getException());
        // Reads the last record received, because the received list is static and sends from other
        // tests may already be in it.
        TelemetryRecord received = PlayServices.telemetry.received.get(PlayServices.telemetry.received.size() - 1);
        assertEquals(3, received.configVersion);
        assertEquals(record.entries, received.entries);
        // The API name passed to TelemetryOptions comes back under the "api" key in the service's
        // extras.
        assertEquals("moncodeatlas", PlayServices.telemetry.extras.getString("api"));
    }

    @Test
    public void apiExtraOnlyWithAnApiNameAndNoInterfaceWithoutABinder() {
        send(null, new TelemetryRecord(1, Arrays.asList("entry")));
        assertFalse(PlayServices.telemetry.extras.containsKey("api"));
        // Every other constructor argument may be null, because asInterface is called with a null
        // binder.
        assertNull(new TelemetryServiceClient(null, null, null, new TelemetryOptions(null), null, null).asInterface(null));
    }
}
