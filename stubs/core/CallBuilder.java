// Stand-in for the Play services client library's TaskApiCall.Builder: what the call runs with a
// connected client, completing its task.
package core;

import java.util.function.BiConsumer;

import service.ServiceClient;

import tasks.TaskResult;

public final class CallBuilder {
    public BiConsumer<ServiceClient, TaskResult> runner;
}
